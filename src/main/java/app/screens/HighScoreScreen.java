/*
 * Shows the five stored high scores in a table over a tinted card, then checks the stored scores
 * against a checksum. The constructor loads the scores from Prefs, show builds the layout and runs
 * the check last. A failed check clears the stored scores, shows an error and makes the next touch
 * leave the screen. The back key, B and the back button return to the online or local screen,
 * chosen by GameConfig.online.
 */
package app.screens;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.Prefs;
import app.draretec.Game;
import app.dialog.MessageDialog;
import model.ScreenId;
import util.Layout;
import widgets.ActionButton;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;

public class HighScoreScreen extends BaseScreen2 {
	private MessageDialog fakeScoresAlert;
	/**
	 * Holds the slot ids that show reads at positions 0 to 4, so the list needs at least five
	 * entries.
	 */
	private ArrayList<Integer> scores;
	/**
	 * Set only by a failed checksum; after that, any touch leaves the screen.
	 */
	private boolean scoresInvalid;

	public HighScoreScreen(Game app) {
		super(app);
		this.fakeScoresAlert = new MessageDialog(ScreenId.MENU, this.app.skin);

		Prefs.loadHighscores();
		scores = Prefs.getHighscoreNames();
	}

	private void goBack() {
		app.setScreen(GameConfig.online ? new OnlineScreen(app) : new LocalScreen(app));
	}

	@Override
	void update(float delta) {

	}

	/**
	 * Maps an id from 1 to 5 to the stored name for that slot; any other id gives an empty string.
	 */
	private String getAssetName(int id) {
		switch (id) {
		case 1:
			return Prefs.highscoreName1;
		case 2:
			return Prefs.highscoreName2;
		case 3:
			return Prefs.highscoreName3;
		case 4:
			return Prefs.highscoreName4;
		case 5:
			return Prefs.highscoreName5;
		default:
			return "";
		}
	}

	/**
	 * Builds the amount text for a slot: id 3 with a stored score of 1500 gives "$1500", and an id
	 * outside 1 to 5 gives "$0".
	 */
	private String getPrizeText(int id) {
		long prize;
		switch (id) {
		case 1:
			prize = Prefs.highscoreScore1;
			break;
		case 2:
			prize = Prefs.highscoreScore2;
			break;
		case 3:
			prize = Prefs.highscoreScore3;
			break;
		case 4:
			prize = Prefs.highscoreScore4;
			break;
		case 5:
			prize = Prefs.highscoreScore5;
			break;
		default:
			prize = 0;
			break;
		}

		return "$" + prize;
	}

	/**
	 * A mismatch between the freshly computed checksum and the stored "highscores_checksum" clears
	 * the stored scores and shows the alert. The table labels are already built by then and keep
	 * their text.
	 */
	private void verifyScores() {
		String checksum = Prefs.computeChecksum();
		if (!(checksum.equals(Prefs.store.getString("highscores_checksum")))) {
			Prefs.clearHighscores();
			fakeScoresAlert.showError(Assets.textBundle.get("alert.fake.scores"));
			scoresInvalid = true;
		}
	}

	@Override
	public boolean keyUp(int keycode) {
		switch (keycode) {
		case Keys.BACK:
		case Keys.B:
			goBack();
		}
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// goBack is called only after a failed check; the event is still returned as unhandled.
		if (scoresInvalid)
			goBack();

		return false;
	}

	@Override
	public void show() {
		Label.LabelStyle style = new Label.LabelStyle(Assets.infoFont, Color.WHITE);

		Image city = new Image(Assets.cityRegion),
				coins = new Image(Assets.coins),
				cash = new Image(Assets.money);

		// Each image's x is minus half its region width, which centres it on x = 0.
		city.setPosition(-Assets.cityRegion.getRegionWidth() / 2, Layout.scale(-45));
		coins.setPosition(-Assets.coins.getRegionWidth() / 2, Layout.scale(-82));
		cash.setPosition(-Assets.money.getRegionWidth() / 2, Layout.scale(-190 - 110));

		Image cardBox = new Image(new TextureRegionDrawable(Assets.rectTint).tint(new Color(0, 0, 0, 0.85f)));
		// Divisions are integer and happen before Layout.scale, so the card is 480 by 332 and
		// starts at -240, -166, centred on the origin.
		cardBox.setBounds(Layout.scale(-480 / 2), Layout.scale(-332 / 2), Layout.scale(480), Layout.scale(332));

		Image topRule = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
		topRule.setBounds(Layout.scale(-503 / 2), Layout.scale(247 / 2), Layout.scale(503), Layout.scale(1));

		Image bottomRule = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
		bottomRule.setBounds(Layout.scale(-503 / 2), Layout.scale(-171 / 2), Layout.scale(503), Layout.scale(1));

		ActionButton backBtn = new ActionButton(Assets.btnBack) {
			@Override
			public void onClick() {
				goBack();
			}
		};
		backBtn.setPosition(-backBtn.getButtonWidth() / 2, Layout.scale(-314 / 2));

		// Column widths of 30, 290 and 130 before scaling add up to 450, the width given to both
		// rule rows.
		final int col0 = Layout.scale(3 * 10);
		final int col1 = Layout.scale(29 * 10);
		final int col2 = Layout.scale(13 * 10);
		Table table = new Table();
		table.row().height(Layout.scale(23 * 2));
		table.add(new Label("#", style)).width(col0);
		table.add(new Label(Assets.textBundle.get("player"), style)).width(col1);
		Label priceHeader = new Label(Assets.textBundle.get("asset"), style);
		priceHeader.setAlignment(Align.right);
		table.add(priceHeader).width(col2);

		table.row().height(Layout.scale(1));
		table.add(topRule).colspan(3).width(Layout.scale(450));

		// Row i shows rank i + 1, with the name and amount looked up by the id scores.get(i).
		for (int i = 0; i < 5; i++) {
			table.row().height(Layout.scale(20 * 2));
			table.add(new Label("" + (i + 1), style)).width(col0);
			table.add(new Label(getAssetName(scores.get(i)), style)).width(col1);
			Label p = new Label(getPrizeText(scores.get(i)), style);
			p.setAlignment(Align.right);
			table.add(p).width(col2);
		}

		table.row().height(Layout.scale(1));
		table.add(bottomRule).colspan(3).width(Layout.scale(450));

		table.row().height(Layout.scale(42 * 2));
		table.add(backBtn).colspan(3);

		stage.addActor(city);
		stage.addActor(coins);
		stage.addActor(cash);
		stage.addActor(cardBox);
		stage.addActor(table);
		stage.addActor(fakeScoresAlert);

		addFrame();

		// Runs after every actor is added, so the alert is already on the stage when it is shown.
		verifyScores();
	}

	@Override
	public void restoreInput() {
		app.getInputState().setEnabled(true);
	}
}
