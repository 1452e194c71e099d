/*
 * Shows a setup panel with two rows of toggles, one of three values (1 to 3) and one of two (1 to
 * 2), plus back and OK buttons. The constructor presets two GameConfig values, and buildUi clears
 * the screen, lays out every actor and adds it to root. The buttons and the back key replace this
 * screen with the next or previous screen of the setup flow.
 */
package app.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import app.collections.Array;
import app.draretec.Game;
import app.scene.ActionButton;
import app.scene.ChoiceItem;
import app.scene.Checkbox1Toggle;
import app.scene.Checkbox2Toggle;
import app.assets.Assets;
import app.assets.GameConfig;
import app.util.Layout;

public class AiSettingsScreen extends BaseScreen2 {

	public AiSettingsScreen(Game game) {
		super(game);
		// Both values are overwritten each time this screen is constructed. Going back to the name
		// screen and returning therefore starts from these presets again.
		GameConfig.aiFirst = 2;
		GameConfig.aiSecond = 3;
	}

	@Override
	void act(float delta) {
	}

	@Override
	public boolean keyUp(int keycode) {
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.B) {
			game.setScreen(new NameEntryScreen(game));
		}
		// Returning false leaves the key unconsumed, whether or not the screen changed.
		return false;
	}

	@Override
	public void onShow() {
		game.getHud().setVisible(true);
	}

	@Override
	public void buildUi() {
		clearScreen();

		Label.LabelStyle labelStyle = game.skin.get("label_dialog", Label.LabelStyle.class);
		Label labelAi = new Label(Assets.textBundle.get("select4.ai"), labelStyle);
		labelAi.setAlignment(Align.center);
		Label labelDice = new Label(Assets.textBundle.get("select4.dice"), labelStyle);
		labelDice.setAlignment(Align.center);
		Image backgroundImage = new Image(new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay));
		Image headerImage = new Image(Assets.labelBar);
		Image bottomImage = new Image(Assets.labelBar);
		// Each toggle's group field points at the one array that holds every member of its row.
		// The AI row and the dice row use separate arrays.
		Array<ChoiceItem> aiChoices = new Array<ChoiceItem>();
		Checkbox2Toggle choiceAi1 = new Checkbox2Toggle(Assets.btnEasy, 1, false);
		Checkbox2Toggle choiceAi2 = new Checkbox2Toggle(Assets.btnMedium, 2, false);
		Checkbox2Toggle choiceAi3 = new Checkbox2Toggle(Assets.btnHard, 3, true);
		aiChoices.add(choiceAi1);
		aiChoices.add(choiceAi2);
		aiChoices.add(choiceAi3);
		choiceAi1.group = aiChoices;
		choiceAi2.group = aiChoices;
		choiceAi3.group = aiChoices;
		Array<ChoiceItem> diceChoices = new Array<ChoiceItem>();
		Checkbox1Toggle choice1 = new Checkbox1Toggle(Assets.btn1, 1, false);
		Checkbox1Toggle choice2 = new Checkbox1Toggle(Assets.btn2, 2, true);
		diceChoices.add(choice1);
		diceChoices.add(choice2);
		choice1.group = diceChoices;
		choice2.group = diceChoices;
		ActionButton okButton = new ActionButton(Assets.btnOk) {
			@Override
			public void onClick() {
				game.setScreen(new GameStartScreen(game));
			}
		};
		ActionButton backButton = new ActionButton(Assets.btnBack) {
			@Override
			public void onClick() {
				game.setScreen(new NameEntryScreen(game));
			}
		};
		// Positions are scaled offsets around x=0. The two header bars below centre on that line
		// by using minus half their unscaled region width.
		labelAi.setBounds(Layout.scaled(-234), Layout.scaled(124), Layout.scaled(468), Layout.scaled(43));
		labelDice.setBounds(Layout.scaled(-234), Layout.scaled(-28), Layout.scaled(468), Layout.scaled(43));
		backgroundImage.setBounds(Layout.scaled(-233), Layout.scaled(-139), Layout.scaled(466), Layout.scaled(1));
		headerImage.setPosition(-Assets.labelBar.getRegionWidth() / 2, Layout.scaled(112));
		bottomImage.setPosition(-Assets.labelBar.getRegionWidth() / 2, Layout.scaled(-40));
		choiceAi1.setPosition(Layout.scaled(-202), Layout.scaled(36));
		choiceAi2.setPosition(Layout.scaled(-47), Layout.scaled(36));
		choiceAi3.setPosition(Layout.scaled(108), Layout.scaled(36));
		choice1.setPosition(Layout.scaled(-125), Layout.scaled(-115));
		choice2.setPosition(Layout.scaled(30), Layout.scaled(-115));
		okButton.setPosition(Layout.scaled(6), Layout.scaled(-224));
		backButton.setPosition(Layout.scaled(-157), Layout.scaled(-224));

		// Actors draw in the order they are added. Both label bars go first, so the labels and
		// controls added later sit on top of them.
		root.addActor(headerImage);
		root.addActor(bottomImage);
		root.addActor(backgroundImage);
		root.addActor(labelAi);
		root.addActor(labelDice);
		root.addActor(choiceAi1);
		root.addActor(choiceAi2);
		root.addActor(choiceAi3);
		root.addActor(choice1);
		root.addActor(choice2);
		root.addActor(backButton);
		root.addActor(okButton);
	}
}
