/*
 * Runs the in-game screen. show builds a GameController and a LocalGameOverRenderer, then
 * initStage builds a scene2d stage sized by GameConfig.screenHeight. That stage holds the top
 * buttons, the board-cell toggles and the dialogs, and show then hands several of those dialogs
 * back to the controller's fields. Each frame, render advances the controller's turn, draws the
 * renderer's view and then draws the stage over it. Key releases reach this screen before the
 * stage through an input multiplexer; like the on-screen buttons, the back and menu keys enable
 * the game's input state and make one of two dialogs visible. The controller must exist before
 * initStage runs, because every cell toggle and most dialogs receive it.
 */
package app.screens;

import app.assets.Assets;
import app.assets.GameConfig;
import app.assets.Prefs;
import board.GameController;
import game.board.LocalGameOverRenderer;
import app.draretec.Game;
import app.dialog.AuctionInfoDialog;
import app.dialog.HelpDialog;
import app.dialog.MessageDialog;
import app.dialog.PropertyDialog;
import app.dialog.QuitDialog2;
import app.dialog.SaveScoreDialog;
import app.dialog.SettingsDialog2;
import model.GameState;
import model.ScreenId;
import app.scene.PauseOverlay;
import app.scene.ToggleRowA;
import app.scene.ToggleRowB;
import widgets.ActionButton;
import widgets.ChoiceItem;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class GameScreen extends BaseScreen {
	/**
	 * Rebuilt by each initStage call; the previous stage is disposed first.
	 */
	private Stage stage;

	/**
	 * Created anew in every show call and passed to the cell toggles and to most dialogs, so it
	 * must be set before initStage runs.
	 */
	private GameController controller;
	/**
	 * Draws the board under the stage: render calls it before stage.draw, and resize forwards each
	 * new size to it.
	 */
	private LocalGameOverRenderer gameView;

	// Menu
	private SettingsDialog2 pauseMenu;
	/**
	 * Made visible by the quit button and by the back key outside the RESUME_FAILED state.
	 */
	private QuitDialog2 settingsMenu;
	private PropertyDialog hudPanel;
	private AuctionInfoDialog infoPanel;
	private SaveScoreDialog tutorialPanel;
	/**
	 * Kept as a field because initStage sets it as pauseMenu.onClose and its click handler writes
	 * pauseMenu.speedBox, which keeps the two controls in step.
	 */
	private ChoiceItem<Void> speedButton;

	/**
	 * Built once in the constructor and added again to every new stage in initStage; show also
	 * passes it to the GameController constructor.
	 */
	private HelpDialog hud;

	/**
	 * Like hud, this outlives each stage and is handed to the controller as its dialog field in
	 * show.
	 */
	private PauseOverlay background;

	/**
	 * Passed to the controller's constructor and also assigned to controller.rules in show.
	 */
	private MessageDialog overlay;

	/**
	 * Only creates the three actors that outlive the stage; the stage, controller and dialogs wait
	 * for show. Clearing GameConfig.resumeSaved and disabling the input state run on every
	 * construction, and the buttons and keys below enable the input state again when they open a
	 * dialog.
	 */
	public GameScreen(Game game) {
		super(game);

		this.hud = new HelpDialog(ScreenId.GAME);
		this.background = new PauseOverlay();
		this.overlay = new MessageDialog(ScreenId.GAME, this.game.skin);

		// Do not resume the game by default
		GameConfig.resumeSaved = false;

		// Disable input adapter
		game.getInputState().setEnabled(false);
	}

	// Initialise buttons
	private void addButtons() {
		// The quit button opens QuitDialog2 (settingsMenu) and turns the input state on. The
		// settings button below opens SettingsDialog2 (pauseMenu) and turns it on as well.
		final ActionButton quitBtn = new ActionButton(Assets.btnQuit) {
			@Override
			public void onClick() {
				// Switch to settings window
				GameScreen.this.game.getInputState().setEnabled(true);
				// The controller's overlay is hidden before the dialog is made visible; the
				// settings handler below uses the same order.
				GameScreen.this.controller.hideOverlay();
				settingsMenu.setVisible(true);
			}
		};

		final ActionButton btnSetting = new ActionButton(Assets.btnSetting){
			@Override
			public void onClick() {
				// Switch to settings window
				GameScreen.this.game.getInputState().setEnabled(true);
				GameScreen.this.controller.hideOverlay();
				pauseMenu.setVisible(true);
			}
		};

		// The third argument sets the initial checked state, so the button starts checked only
		// when GameConfig.gameSpeed is already 2.
		speedButton = new ChoiceItem<Void>(Assets.btnSpeed, null, GameConfig.gameSpeed == 2) {
			@Override
			public void onClick() {
				// Everything else is derived from the toggled flag. From speed 1, a click gives
				// checked true, gameSpeed 2, a checked speedBox in the settings dialog and the
				// stored "speed2x" pref set to true. A second click reverses each of these.
				checked = !checked;

				GameConfig.gameSpeed = checked ? 2 : 1;
				// pauseMenu is created in initStage after addButtons returns, so this line relies
				// on the click happening after initStage has finished.
				GameScreen.this.pauseMenu.speedBox.setChecked(GameConfig.gameSpeed == 2);
				Prefs.setBooleanPref("speed2x", checked);

				GameScreen.this.controller.hideOverlay();
			}
		};

		// Positions are fixed per screen height. At 480, 720 and 1080 the three buttons form a
		// column at one x with y falling; at 480 the step is 45, giving 321, 276 and 231. At 768
		// and every other height they form a row at one y with x rising; at 768 the step is 70,
		// giving 411, 481 and 551. Any height not listed, such as 1536, takes the default branch.
		switch (GameConfig.screenHeight) {
		case 480:
			quitBtn.setPosition(106, 321);
			btnSetting.setPosition(106, 276);
			speedButton.setPosition(106, 231);
			break;
		case 720:
			quitBtn.setPosition(159, 482);
			btnSetting.setPosition(159, 414);
			speedButton.setPosition(159, 347);
			break;
		case 768:
			quitBtn.setPosition(411, 604);
			btnSetting.setPosition(481, 604);
			speedButton.setPosition(551, 604);
			break;
		case 1080:
			quitBtn.setPosition(239, 723);
			btnSetting.setPosition(239, 621);
			speedButton.setPosition(239, 521);
			break;
		default:
			quitBtn.setPosition(822, 1208);
			btnSetting.setPosition(962, 1208);
			speedButton.setPosition(1102, 1208);
		}

		// Added before the cell toggles and the dialogs, so scene2d draws these under every actor
		// added later.
		stage.addActor(quitBtn);
		stage.addActor(btnSetting);
		stage.addActor(speedButton);
	}

	// Initialise buttons
	private void addLevelButtons() {
		// The trailing numbers are the cell indexes given to each toggle by setCell below.
		// ToggleRowA is used for cells 8, 23 and 33, and ToggleRowB for all the others.
		ToggleRowB magentaLandBtn = new ToggleRowB(); // 2
		ToggleRowB magentaLandBtn2 = new ToggleRowB(); // 3
		ToggleRowB magentaLandBtn3 = new ToggleRowB(); // 4
		ToggleRowB greenLandBtn = new ToggleRowB(); // 5
		ToggleRowB greenLandBtn2 = new ToggleRowB(); // 6
		ToggleRowB greenLandBtn3 = new ToggleRowB(); // 7
		ToggleRowA greenLandBtn4 = new ToggleRowA(); // 8

		ToggleRowB redLandBtn = new ToggleRowB(); // 10
		ToggleRowB redLandBtn2 = new ToggleRowB(); // 11
		ToggleRowB redLandBtn3 = new ToggleRowB(); // 12
		ToggleRowB yellowLandBtn = new ToggleRowB(); // 13
		ToggleRowB yellowLandBtn2 = new ToggleRowB(); // 14
		ToggleRowB yellowLandBtn3 = new ToggleRowB(); // 15
		ToggleRowB redLandBtn4 = new ToggleRowB(); // 16
		ToggleRowB redLandBtn5 = new ToggleRowB(); // 17

		ToggleRowB yellowLandBtn4 = new ToggleRowB(); // 20
		ToggleRowB yellowLandBtn5 = new ToggleRowB(); // 21
		ToggleRowB yellowLandBtn6 = new ToggleRowB(); // 22
		ToggleRowA magentaLandBtn4 = new ToggleRowA(); // 23
		ToggleRowB magentaLandBtn5 = new ToggleRowB(); // 24
		ToggleRowB magentaLandBtn6 = new ToggleRowB(); // 25
		ToggleRowB magentaLandBtn7 = new ToggleRowB(); // 26

		ToggleRowB blueLandBtn = new ToggleRowB(); // 28
		ToggleRowB greenLandBtn5 = new ToggleRowB(); // 29
		ToggleRowB greenLandBtn6 = new ToggleRowB(); // 30
		ToggleRowB greenLandBtn7 = new ToggleRowB(); // 31
		ToggleRowB blueLandBtn2 = new ToggleRowB(); // 32
		ToggleRowA blueLandBtn3 = new ToggleRowA(); // 33
		ToggleRowB blueLandBtn4 = new ToggleRowB(); // 34
		ToggleRowB blueLandBtn5 = new ToggleRowB(); // 35

		// Each chain attaches a toggle to the controller, sets its x, y, width and height in stage
		// units, then binds it to a cell. Within a row, neighbouring cells step by width plus a
		// gap: at 480 the top row runs from cell 2 at x 586 down to cell 8 at x 214, in steps of
		// 62 for 61-wide toggles. The 480, 720 and 1080 branches bind cells 10 and 28 but not 11
		// and 29. The 768 and default branches bind 11 and 29 but not 10 and 28.
		switch (GameConfig.screenHeight) {
		case 480:
			magentaLandBtn.attachTo(controller).place(586, 3, 61, 74).setCell(2);
			magentaLandBtn2.attachTo(controller).place(524, 3, 61, 74).setCell(3);
			magentaLandBtn3.attachTo(controller).place(462, 3, 61, 74).setCell(4);
			greenLandBtn.attachTo(controller).place(400, 3, 61, 74).setCell(5);
			greenLandBtn2.attachTo(controller).place(338, 3, 61, 74).setCell(6);
			greenLandBtn3.attachTo(controller).place(276, 3, 61, 74).setCell(7);
			greenLandBtn4.attachTo(controller).place(214, 3, 61, 74).setCell(8);

			redLandBtn.attachTo(controller).place(90, 3, 61, 74).setCell(10);
			redLandBtn3.attachTo(controller).place(3, 78, 86, 53).setCell(12);
			yellowLandBtn.attachTo(controller).place(3, 132, 86, 53).setCell(13);
			yellowLandBtn2.attachTo(controller).place(3, 186, 86, 53).setCell(14);
			yellowLandBtn3.attachTo(controller).place(3, 240, 86, 53).setCell(15);
			redLandBtn4.attachTo(controller).place(3, 294, 86, 53).setCell(16);
			redLandBtn5.attachTo(controller).place(3, 348, 86, 53).setCell(17);

			yellowLandBtn4.attachTo(controller).place(152, 402, 61, 75).setCell(20);
			yellowLandBtn5.attachTo(controller).place(214, 402, 61, 75).setCell(21);
			yellowLandBtn6.attachTo(controller).place(276, 402, 61, 75).setCell(22);
			magentaLandBtn4.attachTo(controller).place(338, 402, 61, 75).setCell(23);
			magentaLandBtn5.attachTo(controller).place(400, 402, 61, 75).setCell(24);
			magentaLandBtn6.attachTo(controller).place(462, 402, 61, 75).setCell(25);
			magentaLandBtn7.attachTo(controller).place(524, 402, 61, 75).setCell(26);
			blueLandBtn.attachTo(controller).place(648, 402, 61, 75).setCell(28);

			greenLandBtn6.attachTo(controller).place(710, 348, 87, 53).setCell(30);
			greenLandBtn7.attachTo(controller).place(710, 294, 87, 53).setCell(31);
			blueLandBtn2.attachTo(controller).place(710, 240, 87, 53).setCell(32);
			blueLandBtn3.attachTo(controller).place(710, 186, 87, 53).setCell(33);
			blueLandBtn4.attachTo(controller).place(710, 132, 87, 53).setCell(34);
			blueLandBtn5.attachTo(controller).place(710, 78, 87, 53).setCell(35);
			break;
		case 720:
			magentaLandBtn.attachTo(controller).place(879, 5, 92, 111).setCell(2);
			magentaLandBtn2.attachTo(controller).place(786, 5, 92, 111).setCell(3);
			magentaLandBtn3.attachTo(controller).place(693, 5, 92, 111).setCell(4);
			greenLandBtn.attachTo(controller).place(600, 5, 92, 111).setCell(5);
			greenLandBtn2.attachTo(controller).place(507, 5, 92, 111).setCell(6);
			greenLandBtn3.attachTo(controller).place(414, 5, 92, 111).setCell(7);
			greenLandBtn4.attachTo(controller).place(321, 5, 92, 111).setCell(8);

			redLandBtn.attachTo(controller).place(135, 5, 92, 111).setCell(10);
			redLandBtn3.attachTo(controller).place(5, 117, 129, 80).setCell(12);
			yellowLandBtn.attachTo(controller).place(5, 198, 129, 80).setCell(13);
			yellowLandBtn2.attachTo(controller).place(5, 279, 129, 80).setCell(14);
			yellowLandBtn3.attachTo(controller).place(5, 360, 129, 80).setCell(15);
			redLandBtn4.attachTo(controller).place(5, 441, 129, 80).setCell(16);
			redLandBtn5.attachTo(controller).place(5, 522, 129, 80).setCell(17);

			yellowLandBtn4.attachTo(controller).place(228, 603, 92, 113).setCell(20);
			yellowLandBtn5.attachTo(controller).place(321, 603, 92, 113).setCell(21);
			yellowLandBtn6.attachTo(controller).place(414, 603, 92, 113).setCell(22);
			magentaLandBtn4.attachTo(controller).place(507, 603, 92, 113).setCell(23);
			magentaLandBtn5.attachTo(controller).place(600, 603, 92, 113).setCell(24);
			magentaLandBtn6.attachTo(controller).place(693, 603, 92, 113).setCell(25);
			magentaLandBtn7.attachTo(controller).place(786, 603, 92, 113).setCell(26);
			blueLandBtn.attachTo(controller).place(972, 603, 92, 113).setCell(28);

			greenLandBtn6.attachTo(controller).place(1065, 522, 131, 80).setCell(30);
			greenLandBtn7.attachTo(controller).place(1065, 441, 131, 80).setCell(31);
			blueLandBtn2.attachTo(controller).place(1065, 360, 131, 80).setCell(32);
			blueLandBtn3.attachTo(controller).place(1065, 279, 131, 80).setCell(33);
			blueLandBtn4.attachTo(controller).place(1065, 198, 131, 80).setCell(34);
			blueLandBtn5.attachTo(controller).place(1065, 117, 131, 80).setCell(35);
			break;
		case 768:
			magentaLandBtn.attachTo(controller).place(733, 3, 86, 93).setCell(2);
			magentaLandBtn2.attachTo(controller).place(645, 3, 86, 93).setCell(3);
			magentaLandBtn3.attachTo(controller).place(557, 3, 86, 93).setCell(4);
			greenLandBtn.attachTo(controller).place(469, 3, 86, 93).setCell(5);
			greenLandBtn2.attachTo(controller).place(381, 3, 86, 93).setCell(6);
			greenLandBtn3.attachTo(controller).place(293, 3, 86, 93).setCell(7);
			greenLandBtn4.attachTo(controller).place(205, 3, 86, 93).setCell(8);

			redLandBtn2.attachTo(controller).place(3, 98, 112, 80).setCell(11);
			redLandBtn3.attachTo(controller).place(3, 180, 112, 80).setCell(12);
			yellowLandBtn.attachTo(controller).place(3, 262, 112, 80).setCell(13);
			yellowLandBtn2.attachTo(controller).place(3, 344, 112, 80).setCell(14);
			yellowLandBtn3.attachTo(controller).place(3, 426, 112, 80).setCell(15);
			redLandBtn4.attachTo(controller).place(3, 508, 112, 80).setCell(16);
			redLandBtn5.attachTo(controller).place(3, 590, 112, 80).setCell(17);

			yellowLandBtn4.attachTo(controller).place(205, 672, 86, 93).setCell(20);
			yellowLandBtn5.attachTo(controller).place(293, 672, 86, 93).setCell(21);
			yellowLandBtn6.attachTo(controller).place(381, 672, 86, 93).setCell(22);
			magentaLandBtn4.attachTo(controller).place(469, 672, 86, 93).setCell(23);
			magentaLandBtn5.attachTo(controller).place(557, 672, 86, 93).setCell(24);
			magentaLandBtn6.attachTo(controller).place(645, 672, 86, 93).setCell(25);
			magentaLandBtn7.attachTo(controller).place(733, 672, 86, 93).setCell(26);

			greenLandBtn5.attachTo(controller).place(909, 590, 112, 80).setCell(29);
			greenLandBtn6.attachTo(controller).place(909, 508, 112, 80).setCell(30);
			greenLandBtn7.attachTo(controller).place(909, 426, 112, 80).setCell(31);
			blueLandBtn2.attachTo(controller).place(909, 344, 112, 80).setCell(32);
			blueLandBtn3.attachTo(controller).place(909, 262, 112, 80).setCell(33);
			blueLandBtn4.attachTo(controller).place(909, 180, 112, 80).setCell(34);
			blueLandBtn5.attachTo(controller).place(909, 98, 112, 80).setCell(35);
			break;
		case 1080:
			magentaLandBtn.attachTo(controller).place(1319, 7, 137, 167).setCell(2);
			magentaLandBtn2.attachTo(controller).place(1179, 7, 137, 167).setCell(3);
			magentaLandBtn3.attachTo(controller).place(1040, 7, 137, 167).setCell(4);
			greenLandBtn.attachTo(controller).place(900, 7, 137, 167).setCell(5);
			greenLandBtn2.attachTo(controller).place(761, 7, 137, 167).setCell(6);
			greenLandBtn3.attachTo(controller).place(621, 7, 137, 167).setCell(7);
			greenLandBtn4.attachTo(controller).place(482, 7, 137, 167).setCell(8);

			redLandBtn.attachTo(controller).place(203, 7, 137, 167).setCell(10);
			redLandBtn3.attachTo(controller).place(7, 176, 194, 119).setCell(12);
			yellowLandBtn.attachTo(controller).place(7, 297, 194, 119).setCell(13);
			yellowLandBtn2.attachTo(controller).place(7, 419, 194, 119).setCell(14);
			yellowLandBtn3.attachTo(controller).place(7, 540, 194, 119).setCell(15);
			redLandBtn4.attachTo(controller).place(7, 662, 194, 119).setCell(16);
			redLandBtn5.attachTo(controller).place(7, 783, 194, 119).setCell(17);

			yellowLandBtn4.attachTo(controller).place(342, 905, 137, 169).setCell(20);
			yellowLandBtn5.attachTo(controller).place(482, 905, 137, 169).setCell(21);
			yellowLandBtn6.attachTo(controller).place(621, 905, 137, 169).setCell(22);
			magentaLandBtn4.attachTo(controller).place(761, 905, 137, 169).setCell(23);
			magentaLandBtn5.attachTo(controller).place(900, 905, 137, 169).setCell(24);
			magentaLandBtn6.attachTo(controller).place(1040, 905, 137, 169).setCell(25);
			magentaLandBtn7.attachTo(controller).place(1179, 905, 137, 169).setCell(26);
			blueLandBtn.attachTo(controller).place(1458, 905, 137, 169).setCell(28);

			greenLandBtn6.attachTo(controller).place(1598, 783, 196, 119).setCell(30);
			greenLandBtn7.attachTo(controller).place(1598, 662, 196, 119).setCell(31);
			blueLandBtn2.attachTo(controller).place(1598, 540, 196, 119).setCell(32);
			blueLandBtn3.attachTo(controller).place(1598, 419, 196, 119).setCell(33);
			blueLandBtn4.attachTo(controller).place(1598, 297, 196, 119).setCell(34);
			blueLandBtn5.attachTo(controller).place(1598, 176, 196, 119).setCell(35);
			break;
		default:
			magentaLandBtn.attachTo(controller).place(1466, 6, 172, 186).setCell(2);
			magentaLandBtn2.attachTo(controller).place(1290, 6, 172, 186).setCell(3);
			magentaLandBtn3.attachTo(controller).place(1114, 6, 172, 186).setCell(4);
			greenLandBtn.attachTo(controller).place(938, 6, 172, 186).setCell(5);
			greenLandBtn2.attachTo(controller).place(762, 6, 172, 186).setCell(6);
			greenLandBtn3.attachTo(controller).place(586, 6, 172, 186).setCell(7);
			greenLandBtn4.attachTo(controller).place(410, 6, 172, 186).setCell(8);

			redLandBtn2.attachTo(controller).place(6, 196, 224, 160).setCell(11);
			redLandBtn3.attachTo(controller).place(6, 360, 224, 160).setCell(12);
			yellowLandBtn.attachTo(controller).place(6, 524, 224, 160).setCell(13);
			yellowLandBtn2.attachTo(controller).place(6, 688, 224, 160).setCell(14);
			yellowLandBtn3.attachTo(controller).place(6, 852, 224, 160).setCell(15);
			redLandBtn4.attachTo(controller).place(6, 1016, 224, 160).setCell(16);
			redLandBtn5.attachTo(controller).place(6, 1180, 224, 160).setCell(17);

			yellowLandBtn4.attachTo(controller).place(410, 1344, 172, 186).setCell(20);
			yellowLandBtn5.attachTo(controller).place(586, 1344, 172, 186).setCell(21);
			yellowLandBtn6.attachTo(controller).place(762, 1344, 172, 186).setCell(22);
			magentaLandBtn4.attachTo(controller).place(938, 1344, 172, 186).setCell(23);
			magentaLandBtn5.attachTo(controller).place(1114, 1344, 172, 186).setCell(24);
			magentaLandBtn6.attachTo(controller).place(1290, 1344, 172, 186).setCell(25);
			magentaLandBtn7.attachTo(controller).place(1466, 1344, 172, 186).setCell(26);

			greenLandBtn5.attachTo(controller).place(1818, 1180, 224, 160).setCell(29);
			greenLandBtn6.attachTo(controller).place(1818, 1016, 224, 160).setCell(30);
			greenLandBtn7.attachTo(controller).place(1818, 852, 224, 160).setCell(31);
			blueLandBtn2.attachTo(controller).place(1818, 688, 224, 160).setCell(32);
			blueLandBtn3.attachTo(controller).place(1818, 524, 224, 160).setCell(33);
			blueLandBtn4.attachTo(controller).place(1818, 360, 224, 160).setCell(34);
			blueLandBtn5.attachTo(controller).place(1818, 196, 224, 160).setCell(35);
		}

		// Added after the top buttons and before the dialogs, so the dialogs draw over the board
		// cells.
		stage.addActor(magentaLandBtn);
		stage.addActor(magentaLandBtn2);
		stage.addActor(magentaLandBtn3);
		stage.addActor(greenLandBtn);
		stage.addActor(greenLandBtn2);
		stage.addActor(greenLandBtn3);
		stage.addActor(greenLandBtn4);

		stage.addActor(redLandBtn);
		stage.addActor(redLandBtn2);
		stage.addActor(redLandBtn3);
		stage.addActor(yellowLandBtn);
		stage.addActor(yellowLandBtn2);
		stage.addActor(yellowLandBtn3);
		stage.addActor(redLandBtn4);
		stage.addActor(redLandBtn5);

		stage.addActor(yellowLandBtn4);
		stage.addActor(yellowLandBtn5);
		stage.addActor(yellowLandBtn6);
		stage.addActor(magentaLandBtn4);
		stage.addActor(magentaLandBtn5);
		stage.addActor(magentaLandBtn6);
		stage.addActor(magentaLandBtn7);
		stage.addActor(blueLandBtn);

		stage.addActor(greenLandBtn5);
		stage.addActor(greenLandBtn6);
		stage.addActor(greenLandBtn7);
		stage.addActor(blueLandBtn2);
		stage.addActor(blueLandBtn3);
		stage.addActor(blueLandBtn4);
		stage.addActor(blueLandBtn5);
	}

	/**
	 * Must run after controller is assigned, because the toggles and dialogs take it. A repeated
	 * call disposes the old stage and builds a new one with fresh buttons, toggles and dialogs,
	 * but it re-adds the same hud, background and overlay actors.
	 */
	private void initStage() {
		if (stage != null) {
			stage.dispose();
		}
		// The width and height passed here are the coordinates the placements are written for. For
		// example, 720 gives 1200 by 720, and the 720 bottom cell row at y 603 with height 113
		// ends at 716. Any unlisted height gets 2048 by 1536.
		switch (GameConfig.screenHeight) {
		case 480:
			stage = new Stage(new L0.b_2(800, 480));
			break;
		case 720:
			stage = new Stage(new L0.b_2(1200, 720));
			break;
		case 768:
			stage = new Stage(new L0.b_2(1024, 768));
			break;
		case 1080:
			stage = new Stage(new L0.b_2(1800, 1080));
			break;
		default:
			stage = new Stage(new L0.b_2(2048, 1536));
			break;
		}

		// Centres the camera at half the stage size, so coordinate (0, 0) sits at the lower-left
		// corner that the fixed positions in addButtons and addLevelButtons count from.
		stage.getCamera().position.set(stage.getWidth() / 2, stage.getHeight() / 2, 0);
		stage.getCamera().update();

		// Both helpers add actors to the stage just created and read GameConfig.screenHeight again
		// to place them.
		addButtons();
		addLevelButtons();

		pauseMenu = new SettingsDialog2(ScreenId.GAME, game, controller);
		hudPanel = new PropertyDialog(ScreenId.GAME, controller);
		infoPanel = new AuctionInfoDialog(ScreenId.GAME, controller);
		settingsMenu = new QuitDialog2(ScreenId.GAME, controller);
		// speedButton is non-null here only because addButtons has already run.
		pauseMenu.onClose = speedButton;

		// Add order sets draw order: hud first, then the dialogs, the background, the overlay and
		// finally tutorialPanel, which is drawn above all of them.
		stage.addActor(hud);
		stage.addActor(pauseMenu);
		stage.addActor(settingsMenu);
		stage.addActor(hudPanel);
		stage.addActor(infoPanel);
		stage.addActor(background);
		stage.addActor(overlay);

		// Receives the stage itself as well as the controller, so it can only be built once the
		// stage exists.
		tutorialPanel = new SaveScoreDialog(controller, stage);
		stage.addActor(tutorialPanel);
	}

	@Override
	public void pause() {
		// Runs when the application is paused; the false argument goes straight to the
		// controller's save.
		controller.saveGame(false);
	}

	@Override
	public void resize(int width, int height) {
		// Both the board view and the stage must learn the new size; the true argument recentres
		// the stage camera on its viewport.
		gameView.resize(width, height);
		stage.getViewport().update(width, height, true);
	}

	@Override
	public void dispose() {
		stage.dispose();
	}

	@Override
	public void render(float delta) {
		// The turn advances before the ready check, so the controller keeps updating even on
		// frames where nothing is drawn.
		controller.updateTurn(delta);
		// When isReady is true after the update, the frame returns before the clear, and neither
		// the board nor the stage is acted on or drawn that frame.
		if (controller.isReady)
			return;

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// The board view draws first and the stage draws over it; stage.act runs the actors'
		// actions for this frame before they are drawn.
		gameView.render(delta);

		stage.act(delta);
		stage.draw();
	}

	@Override
	public boolean keyUp(int keycode) {
		// Returns false for every key, so the multiplexer also passes the release on to the stage.
		switch (keycode) {
		case Keys.BACK:
		case Keys.B:
			// In the RESUME_FAILED state the back key calls controller.start instead of opening
			// the dialog.
			if (controller.model == GameState.RESUME_FAILED) {
				controller.start();
			} else {
				// Switch to settings menu
				game.getInputState().setEnabled(true);
				settingsMenu.setVisible(true);
			}
			break;
		case Keys.MENU:
		case Keys.M:
			// Switch to settings menu
			game.getInputState().setEnabled(true);
			pauseMenu.setVisible(true);
			break;
		}

		return false;
	}

	@Override
	public void show() {
		// A new controller and renderer are made on each show, and they reuse the hud and overlay
		// built in the constructor.
		controller = new GameController(this.game, hud, overlay);
		gameView = new LocalGameOverRenderer(controller);

		// Sits between creating the controller and wiring it, because the dialogs it builds need
		// the controller and the assignments below need the dialogs.
		initStage();

		// Hands the renderer's stage and camera, plus five stage actors, to the controller's
		// public fields.
		controller.audio = gameView.stage;
		controller.timer = gameView.camera2;
		controller.moveController = hudPanel;
		controller.propertyController = infoPanel;
		controller.dialog = background;
		controller.tradeController = tutorialPanel;
		controller.rules = overlay;

		// This screen comes first in the multiplexer, so keyUp sees each key before the stage
		// does.
		InputProcessor[] processors = { this, stage };
		InputMultiplexer multiplexer = new InputMultiplexer(processors);
		Gdx.input.setInputProcessor(multiplexer);

		// Catching the back key stops the platform's default back handling, so the release reaches
		// keyUp.
		Gdx.input.setCatchKey(Keys.BACK, true);
	}
}
