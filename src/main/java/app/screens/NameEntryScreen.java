/*
 * Collects a display name for each player in turn, one step per player, and reuses the same text
 * field, title label and avatar images across steps. buildUi creates the actors and calls
 * setupStep(0). Each OK press runs saveName, which stores the text in one of four GameConfig name
 * fields. It then either prepares the next step or, once GameConfig.stepCount is reached, saves
 * preferences and opens AiSettingsScreen. The avatar and shirt images for a step come from that
 * player's GameConfig avatar number and color. Touching the field lifts the form by shiftAmount
 * and hides the HUD; touching the backdrop, title or images, or typing Enter, lowers it again.
 */
package app.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import app.draretec.Game;
import app.scene.ActionButton;
import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.Prefs;
import app.model.PlayerColor;
import app.util.Layout;

public class NameEntryScreen extends BaseScreen2 {
	private ActionButton nextButton, backButton;
	private Image backgroundImage, headerImage, avatarImage, colorImage;
	private CheckBox hideNameCheck;
	private TextField nameField;
	private Label titleLabel;
	/**
	 * Vertical distance the form moves while the on-screen keyboard is up. raiseForKeyboard adds
	 * it once and restorePosition removes it once.
	 */
	private final int shiftAmount = Layout.scaled(50);
	private boolean keyboardShown;
	/**
	 * Zero-based index of the player being named. saveName increments it before use, so after the
	 * first OK it is 1.
	 */
	private int step = 0;

	public NameEntryScreen(Game game) {
		super(game);
		// All four names are cleared whenever this screen is created, including on return from
		// AiSettingsScreen. Every player is therefore asked again from the first step.
		GameConfig.personText = "";
		GameConfig.planeText = "";
		GameConfig.thirdText = "";
		GameConfig.fourthText = "";
		this.keyboardShown = false;
	}

	// Stores the entered name for the current player, then moves on to the next player or screen.
	private void saveName() {
		String playerName = nameField.getText();
		// Only an empty field or the exact text Player is replaced; any other default text is
		// stored as it stands.
		if (playerName.equals("Player") || playerName.equals("")) {
			playerName = "NONAME";
		}
		// Pre-increment: the name typed at step 0 is stored under case 1, at step 1 under case 2
		// and so on; values above 4 store nothing. Example with stepCount 2: the first OK gives 1
		// and stores personText, and since 1 is not 2, setupStep(1) runs. The second OK gives 2,
		// stores planeText and leaves for AiSettingsScreen.
		int nextStep = ++step;

		switch (nextStep) {
			case 1:
				GameConfig.personText = playerName;
				break;
			case 2:
				GameConfig.planeText = playerName;
				break;
			case 3:
				GameConfig.thirdText = playerName;
				break;
			case 4:
				GameConfig.fourthText = playerName;
				break;
			default:
				break;
		}
		if (nextStep == GameConfig.stepCount) {
			// Preferences are written only at the final step. The name is also stored as
			// player_name only when there is a single player.
			Prefs.setBooleanPref("show_name", GameConfig.showName);
			if (GameConfig.stepCount == 1) { Prefs.setStringPref("player_name", playerName); }
			game.setScreen(new AiSettingsScreen(game));
		} else {
			setupStep(nextStep);
		}
	}

	/**
	 * The parameter shadows the step field. Step 0 runs from buildUi before titleLabel and
	 * nameField exist, so only later steps change their text. Steps 3 and above all take the
	 * default case and use player four's avatar, color and texts.
	 */
	private void setupStep(int step) {

		PlayerColor playerColor;
		int avatar;

		switch (step) {
			case 0:
				// The two images are created once here and reused by every later step, which only
				// swaps their drawables.
				avatarImage = new Image();
				colorImage = new Image();
				avatar = GameConfig.avatarOne;
				playerColor = GameConfig.currentPerson;
				break;
			case 1:
				avatar = GameConfig.avatarTwo;
				playerColor = GameConfig.colorTwo;
				titleLabel.setText(Assets.textBundle.get("select3.name2"));
				nameField.setText(Assets.textBundle.get("player.2"));
				break;
			case 2:
				avatar = GameConfig.avatarThree;
				playerColor = GameConfig.colorThree;
				titleLabel.setText(Assets.textBundle.get("select3.name3"));
				nameField.setText(Assets.textBundle.get("player.3"));
				break;
			default:
				avatar = GameConfig.avatarFour;
				playerColor = GameConfig.colorFour;
				titleLabel.setText(Assets.textBundle.get("select3.name4"));
				nameField.setText(Assets.textBundle.get("player.4"));
				break;
		}
		setAvatar(avatar);
		setColorImage(avatar, playerColor);
		// Listeners are attached only at step 0, matching the single creation of the images, so
		// later steps do not stack duplicate listeners.
		if (step == 0) {
			avatarImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					restorePosition();
					return true;
				}
			});
			colorImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					restorePosition();
					return true;
				}
			});
		}
	}

	// Hides the on-screen keyboard and moves the form back down.
	private void restorePosition() {
		// The flag makes this a no-op unless the form is raised, so repeated taps never push
		// actors below their base positions.
		if (keyboardShown) {
			keyboardShown = false;
			nameField.getOnscreenKeyboard().show(false);
			titleLabel.setPosition(titleLabel.getX(), titleLabel.getY() - shiftAmount);
			nameField.setPosition(nameField.getX(), nameField.getY() - shiftAmount);
			backButton.setPosition(backButton.getX(), backButton.getY() - shiftAmount);
			nextButton.setPosition(nextButton.getX(), nextButton.getY() - shiftAmount);
			hideNameCheck.setPosition(hideNameCheck.getX(), hideNameCheck.getY() - shiftAmount);
			avatarImage.setPosition(avatarImage.getX(), avatarImage.getY() - shiftAmount);
			if (colorImage != null) {
				colorImage.setPosition(colorImage.getX(), colorImage.getY() - shiftAmount);
			}
			backgroundImage.setPosition(backgroundImage.getX(), backgroundImage.getY() - shiftAmount);
			headerImage.setPosition(headerImage.getX(), headerImage.getY() - shiftAmount);
			game.getHud().setVisible(true);
		}
	}

	// Moves the form up so the on-screen keyboard does not cover it.
	private void raiseForKeyboard() {
		// Mirrors restorePosition actor for actor. A second touch on the field while raised does
		// nothing, so the form never climbs more than one shiftAmount.
		if (!keyboardShown) {
			keyboardShown = true;
			titleLabel.setPosition(titleLabel.getX(), titleLabel.getY() + shiftAmount);
			nameField.setPosition(nameField.getX(), nameField.getY() + shiftAmount);
			backButton.setPosition(backButton.getX(), backButton.getY() + shiftAmount);
			nextButton.setPosition(nextButton.getX(), nextButton.getY() + shiftAmount);
			hideNameCheck.setPosition(hideNameCheck.getX(), hideNameCheck.getY() + shiftAmount);
			avatarImage.setPosition(avatarImage.getX(), avatarImage.getY() + shiftAmount);
			if (colorImage != null) {
				colorImage.setPosition(colorImage.getX(), colorImage.getY() + shiftAmount);
			}
			backgroundImage.setPosition(backgroundImage.getX(), backgroundImage.getY() + shiftAmount);
			headerImage.setPosition(headerImage.getX(), headerImage.getY() + shiftAmount);
			game.getHud().setVisible(false);
		}
	}

	/**
	 * Avatar numbers 1 to 7 pick their own frame list, and any other value falls to the eighth.
	 * The first frame of the chosen list is shown.
	 */
	private void setAvatar(int avatar) {
		TextureAtlas.AtlasRegion avatarRegion;
		switch (avatar) {
			case 1:
				avatarRegion = Assets.player1.get(0);
				break;
			case 2:
				avatarRegion = Assets.player2.get(0);
				break;
			case 3:
				avatarRegion = Assets.player3.get(0);
				break;
			case 4:
				avatarRegion = Assets.player4.get(0);
				break;
			case 5:
				avatarRegion = Assets.player5.get(0);
				break;
			case 6:
				avatarRegion = Assets.player6.get(0);
				break;
			case 7:
				avatarRegion = Assets.player7.get(0);
				break;
			default:
				avatarRegion = Assets.player8.get(0);
		}
		avatarImage.setDrawable(new TextureRegionDrawable(avatarRegion));
		avatarImage.setSize(avatarRegion.getRegionWidth(), avatarRegion.getRegionHeight());
		// Centres the image on x = scaled(-171). For example, if that gives -171 and the region is
		// 80 wide, x is round(-171 - 40) = -211.
		avatarImage.setPosition(Math.round(Layout.scaled(-171) - avatarImage.getWidth() / 2), Layout.scaled(-39));

		// The position was just reset to its lowered base, so the shift is reapplied while the
		// form is raised, keeping the image level with the other actors.
		if (keyboardShown) { avatarImage.setY(avatarImage.getY() + shiftAmount); }
	}

	/**
	 * Picks a shirt overlay from the player's color and the same avatar number ranges as setAvatar
	 * (1 to 7, else 8). Color B selects no region.
	 */
	private void setColorImage(int avatar, PlayerColor playerColor) {
		TextureRegion colorRegion = null;
		switch (avatar) {
			case 1:
				switch (playerColor) {
					case R:
						colorRegion = Assets.shirt1Red;
						break;
					case G:
						colorRegion = Assets.shirt1Green;
						break;
					case Y:
						colorRegion = Assets.shirt1Yellow;
						break;
					case B:
						break;
				}
				break;
			case 2:
				switch (playerColor) {
					case R:
						colorRegion = Assets.shirt2Red;
						break;
					case G:
						colorRegion = Assets.shirt2Green;
						break;
					case Y:
						colorRegion = Assets.shirt2Yellow;
						break;
					case B:
						break;
				}
				break;
			case 3:
				switch (playerColor) {
					case R:
						colorRegion = Assets.shirt3Red;
						break;
					case G:
						colorRegion = Assets.shirt3Green;
						break;
					case Y:
						colorRegion = Assets.shirt3Yellow;
						break;
					case B:
						break;
				}
				break;
			case 4:
				switch (playerColor) {
					case R:
						colorRegion = Assets.shirt4Red;
						break;
					case G:
						colorRegion = Assets.shirt4Green;
						break;
					case Y:
						colorRegion = Assets.shirt4Yellow;
						break;
					case B:
						break;
				}
				break;
			case 5:
				switch (playerColor) {
					case R:
						colorRegion = Assets.shirt5Red;
						break;
					case G:
						colorRegion = Assets.shirt5Green;
						break;
					case Y:
						colorRegion = Assets.shirt5Yellow;
						break;
					case B:
						break;
				}
				break;
			case 6:
				switch (playerColor) {
					case R:
						colorRegion = Assets.shirt6Red;
						break;
					case G:
						colorRegion = Assets.shirt6Green;
						break;
					case Y:
						colorRegion = Assets.shirt6Yellow;
						break;
					case B:
						break;
				}
				break;
			case 7:
				switch (playerColor) {
					case R:
						colorRegion = Assets.shirt7Red;
						break;
					case G:
						colorRegion = Assets.shirt7Green;
						break;
					case Y:
						colorRegion = Assets.shirt7Yellow;
						break;
					case B:
						break;
				}
				break;
			default:
				switch (playerColor) {
					case R:
						colorRegion = Assets.shirt8Red;
						break;
					case G:
						colorRegion = Assets.shirt8Green;
						break;
					case Y:
						colorRegion = Assets.shirt8Yellow;
						break;
					case B:
						break;
				}
		}
		// For B, colorRegion is still null, so the image is hidden rather than given a drawable
		// built from that region.
		if (playerColor != PlayerColor.B) {
			colorImage.setDrawable(new TextureRegionDrawable(colorRegion));
			colorImage.setSize(colorRegion.getRegionWidth(), colorRegion.getRegionHeight());
			colorImage.setPosition(Math.round(Layout.scaled(-171) - colorImage.getWidth() / 2), Layout.scaled(-39));
			colorImage.setVisible(true);
		} else {
			colorImage.setVisible(false);
		}
		// Applied even when hidden, so the image's y matches the form's raised state if a later
		// step shows it.
		if (keyboardShown) {colorImage.setY(colorImage.getY() + shiftAmount);}
	}

	@Override
	void act(float delta) {
	}

	@Override
	public boolean keyUp(int keycode) {
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.B) {
			game.setScreen(new PlayerSelectScreen2(game));
		}
		// Returning false leaves the key unconsumed.
		return false;
	}

	@Override
	public void onShow() {
		game.getHud().setVisible(true);
	}

	@Override
	public void buildUi() {
		clearScreen();

		// Any touch on the backdrop lowers the form. Returning true claims the touch, so this
		// listener receives the rest of it.
		backdrop.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				restorePosition();
				return true;
			}
		});
		Drawable drawable = new TextureRegionDrawable(Assets.labelBar);
		headerImage = new Image(drawable);
		drawable = new TextureRegionDrawable(Assets.rectTint).tint(GameConfig.colorOverlay);
		backgroundImage = new Image(drawable);
		// Must run before the actors below are added, because it creates avatarImage and
		// colorImage, which root receives at the end of this method.
		setupStep(0);
		Label.LabelStyle labelStyle = new Label.LabelStyle();
		labelStyle.font = Assets.dialogFont;
		String labelString;
		// A single player gets the general title. With more players, the title names player one,
		// and later steps change it.
		if (GameConfig.stepCount == 1) {
			labelString = Assets.textBundle.get("select3.name");
		} else {
			labelString = Assets.textBundle.get("select3.name1");
		}
		titleLabel = new Label(labelString, labelStyle);
		titleLabel.setAlignment(Align.center);
		titleLabel.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				restorePosition();
				return true;
			}
		});
		TextField.TextFieldStyle textFieldStyle = new TextField.TextFieldStyle();
		textFieldStyle.font = Assets.nameFont;
		textFieldStyle.fontColor = Color.BLACK;
		textFieldStyle.background = new TextureRegionDrawable(Assets.textField);
		textFieldStyle.cursor = new TextureRegionDrawable(Assets.cursor);
		// Widens the background's left padding by ten scaled units and sets a fixed bottom
		// padding, so typed text starts inside the field art.
		textFieldStyle.background.setLeftWidth(textFieldStyle.background.getLeftWidth() + Layout.scaled(10));
		textFieldStyle.background.setBottomHeight(Layout.scaled(4));
		// A single player starts from GameConfig.playerName; with more players, the field starts
		// from the bundled default for player one.
		if (GameConfig.stepCount == 1) {
			labelString = GameConfig.playerName;
		} else {
			labelString = Assets.textBundle.get("player.1");
		}
		nameField = new TextField(labelString, textFieldStyle);
		// Typing stops once the text reaches twelve characters.
		nameField.setMaxLength(12);
		nameField.setTextFieldListener(new TextField.TextFieldListener() {
			public void keyTyped(TextField textField, char character) {
				// Enter lowers the form but does not save; saving happens only through the OK
				// button.
				if (character == '\n') {
					restorePosition();
				}
			}
		});
		nameField.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				raiseForKeyboard();
				return true;
			}
		});

		backButton = new ActionButton(Assets.btnBack) {
			@Override
			public void onClick() {
				game.setScreen(new PlayerSelectScreen2(game));
			}
		};
		nextButton = new ActionButton(Assets.btnOk) {
			@Override
			public void onClick() {
				saveName();
			}
		};
		CheckBox.CheckBoxStyle checkBoxStyle = new CheckBox.CheckBoxStyle();
		checkBoxStyle.font = Assets.dialogFont;
		checkBoxStyle.checkboxOff = new TextureRegionDrawable(Assets.checkbox.get(0));
		checkBoxStyle.checkboxOn = new TextureRegionDrawable(Assets.checkbox.get(1));

		labelString = Assets.textBundle.get("select3.hide.name");
		hideNameCheck = new CheckBox(labelString, checkBoxStyle);
		// The box shows the inverse of showName. A click writes the inverse back to GameConfig,
		// and saveName persists it at the last step.
		hideNameCheck.setChecked(!GameConfig.showName);
		hideNameCheck.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameConfig.showName = !hideNameCheck.isChecked();
			}
		});

		headerImage.setPosition(-Assets.labelBar.getRegionWidth() / 2, Layout.scaled(112));
		backgroundImage.setBounds(Layout.scaled(-233), Layout.scaled(-139), Layout.scaled(466), Layout.scaled(1));
		titleLabel.setBounds(Layout.scaled(-234), Layout.scaled(124), Layout.scaled(468), Layout.scaled(43));
		// The field is sized from its texture's unscaled pixel size, unlike the scaled offsets
		// used for its position.
		nameField.setBounds(Layout.scaled(-105), Layout.scaled(-3), Assets.textField.getRegionWidth(), Assets.textField.getRegionHeight());
		backButton.setPosition(Layout.scaled(-157), Layout.scaled(-224));
		nextButton.setPosition(Layout.scaled(6), Layout.scaled(-224));
		hideNameCheck.setPosition(Layout.scaled(-215), Layout.scaled(-109));

		// Actors draw in the order they are added, so backgroundImage, added last, is drawn above
		// the rest.
		root.addActor(headerImage);
		root.addActor(titleLabel);
		root.addActor(nameField);
		root.addActor(backButton);
		root.addActor(nextButton);
		root.addActor(hideNameCheck);
		root.addActor(avatarImage);
		root.addActor(colorImage);
		root.addActor(backgroundImage);
	}
}
