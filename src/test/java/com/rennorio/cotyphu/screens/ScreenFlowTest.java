package com.rennorio.cotyphu.screens;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.rennorio.cotyphu.GdxTestSupport;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.game.GameController;
import com.rennorio.cotyphu.interfaces.IGoogleServices;
import com.rennorio.cotyphu.objects.Help;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums.ColorName;
import com.rennorio.cotyphu.utils.GameEnums.GameState;
import com.rennorio.cotyphu.utils.GamePreferences;

/**
 * The routes between the screens, in a 1200x720 window, touched where the user touches. Taps are
 * given in the 720 layout's coordinates, whose origin is the centre of the window.
 */
class ScreenFlowTest {
	private static final String PREFS = "cotyphu-test-screenflow";

	private final Map<Field, Object> mv_statics = new HashMap<>();
	private Graphics mv_oldGraphics;
	private Input mv_oldInput;
	private Net mv_oldNet;
	private IGoogleServices mv_services;
	private boolean mv_signedIn;
	private MyGame mv_game;
	private InputProcessor mv_processor;
	private boolean mv_touched;
	private int mv_x, mv_y;

	@BeforeEach
	void start() throws Exception {
		GdxTestSupport.start();
		for (Class<?> v_class : new Class<?>[] { GameConfig.class, GamePreferences.class })
			for (Field v_field : v_class.getFields())
				if (!Modifier.isFinal(v_field.getModifiers())) mv_statics.put(v_field, v_field.get(null));
		mv_oldGraphics = Gdx.graphics;
		mv_oldInput = Gdx.input;
		mv_oldNet = Gdx.net;
		Graphics v_graphics = spy(Gdx.graphics);
		when(v_graphics.getWidth()).thenReturn(1200);
		when(v_graphics.getHeight()).thenReturn(720);
		when(v_graphics.getDeltaTime()).thenReturn(0.05f);
		Gdx.graphics = v_graphics;
		Input v_input = mock(Input.class);
		when(v_input.justTouched()).thenAnswer(inv -> mv_touched);
		when(v_input.getX()).thenAnswer(inv -> mv_x);
		when(v_input.getY()).thenAnswer(inv -> mv_y);
		doAnswer(inv -> mv_processor = inv.getArgument(0)).when(v_input).setInputProcessor(any());
		Gdx.input = v_input;
		Gdx.net = mock(Net.class);
		mv_services = mock(IGoogleServices.class);
		when(mv_services.isSignedIn()).thenAnswer(inv -> mv_signedIn);
		launch();
	}

	@AfterEach
	void restore() throws Exception {
		mv_game.dispose();
		GamePreferences.mv_prefs.clear();
		GamePreferences.mv_prefs.flush();
		Gdx.files.external(".prefs/" + PREFS).delete();
		for (Map.Entry<Field, Object> v_entry : mv_statics.entrySet()) v_entry.getKey().set(null, v_entry.getValue());
		Gdx.graphics = mv_oldGraphics;
		Gdx.input = mv_oldInput;
		Gdx.net = mv_oldNet;
	}

	@Test
	void startShowsATipWhileLoadingThenTheMenu() throws InterruptedException {
		assertInstanceOf(LoadingScreen.class, mv_game.getScreen());
		Set<String> v_tips = new HashSet<>();
		for (int i = 1; i <= 26; i++) v_tips.add(Help.getContent(i));
		BitmapFont v_font = AssetLoader.f_help;
		AssetLoader.f_help = spy(v_font);
		mv_game.render();
		verify(AssetLoader.f_help).draw(any(Batch.class), argThat(pv_text -> v_tips.contains(pv_text.toString())),
				anyFloat(), anyFloat(), anyFloat(), anyInt(), anyBoolean());
		AssetLoader.f_help = v_font;
		until(MenuScreen.class);
	}

	@Test
	void aNewGameTakesTheChoicesOfTheFiveSelectScreensIntoTheGame() throws InterruptedException {
		until(MenuScreen.class);
		tap(-93, -166);			// play, with no saved game
		until(Select1Screen.class);
		tap(65, -138);			// two computers
		tap(-94, -301);			// OK
		until(Select2Screen.class);
		tap(149, 47);			// the next face
		tap(-94, -301);
		until(Select3Screen.class);
		typeName(252, 46, "An");
		tapStage(-94, -301);	// OK
		until(Select4Screen.class);
		tap(-168, -138);		// one die
		tap(-283, 89);			// easy
		tap(-94, -301);
		until(Select5Screen.class);
		tap(-252, 74);			// the new board
		tap(-264, -138);		// 1000 less start money
		tap(-94, -301);
		until(LoadingScreen.class);
		until(GameScreen.class);

		assertEquals(1, GameConfig.NUM_PLAYER);
		assertEquals(2, GameConfig.NUM_COMPUTER);
		assertEquals(2, GameConfig.P1_FACE);
		assertEquals(ColorName.R, GameConfig.P1_COLOR);
		assertEquals("An", GameConfig.P1_NAME);
		assertEquals(1, GameConfig.NUM_DICE);
		assertEquals(1, GameConfig.AI_MODE);
		assertEquals(2, GamePreferences.mv_prefs.getInteger("board_type"));
		assertEquals(19000, GamePreferences.mv_prefs.getInteger("start_money"));
	}

	@Test
	void theQuitPopupSavesTheGameAndReturnsToTheMenu() throws InterruptedException {
		enterGame();
		tapBoard(179, 503);		// quit
		tapBoard(629, 242);		// the popup's OK
		until(LoadingScreen.class);
		until(MenuScreen.class);
		assertTrue(GameConfig.CAN_RESUME);
	}

	@Test
	void theSettingButtonOpensItsPopupWithoutRollingTheDice() throws Exception {
		enterGame();
		Field v_field = GameScreen.class.getDeclaredField("mv_controller");
		v_field.setAccessible(true);
		GameController v_controller = (GameController) v_field.get(mv_game.getScreen());
		for (int i = 0; i < 3000 && v_controller.getGameState() != GameState.SELECT_DICE; i++) mv_game.render();
		assertEquals(GameState.SELECT_DICE, v_controller.getGameState());
		tapBoard(180, 435);		// settings
		assertTrue(v_controller.getPopup().isShowing());
		assertEquals(GameState.SELECT_DICE, v_controller.getGameState());
	}

	@Test
	void aGameSavedOnPauseIsResumedThroughTheMenusPopup() throws InterruptedException {
		enterGame();
		mv_game.pause();
		mv_game.dispose();
		// Started again, with other counts than the saved ones.
		GameConfig.NUM_COMPUTER = 3;
		GameConfig.NUM_DICE = 1;
		launch();
		until(MenuScreen.class);
		tap(-93, -166);			// play opens the popup
		tap(31, -112);			// resume
		until(GameScreen.class);
		assertEquals(1, GameConfig.NUM_COMPUTER);
		assertEquals(2, GameConfig.NUM_DICE);
	}

	@Test
	void aWinnersHighScoreIsNamedAndListedThenContinueStartsAgain() throws InterruptedException {
		enterGame();
		// What the game sets when the one human wins above the lowest high score.
		GameConfig.TOTAL_MONEY = 45000;
		GameConfig.IS_PLAYER_WINNER = true;
		mv_game.setScreen(new LoadingScreen(mv_game, LoadingScreen.TYPE_INPUT_FROM_GAME));
		until(InputScreen.class);
		typeName(200, -3, "Binh");
		tapStage(-94, -153);	// OK
		until(GameOverScreen.class);
		assertEquals("Binh", GamePreferences.mv_prefs.getString("highscore_n" + GamePreferences.mv_minIndex));
		assertEquals(45000, GamePreferences.mv_prefs.getInteger("highscore_s" + GamePreferences.mv_minIndex));
		tap(227, -216);			// continue
		until(LoadingScreen.class);
		until(Select1Screen.class);
	}

	@Test
	void theTopButtonOpensTheRecordsWhoseLeaderboardNeedsASignIn() throws InterruptedException {
		AssetLoader.f_info = null;	// as on a start: no game has built its fonts yet
		until(MenuScreen.class);
		tap(-93, -274);			// top
		until(RecordScreen.class);
		tap(160, -108);			// leaderboard, signed out
		verify(mv_services, never()).showScores();
		mv_signedIn = true;
		tap(160, -108);
		verify(mv_services).showScores();
		tap(-351, -108);		// your high scores
		until(HighscoreScreen.class);
	}

	@Test
	void theBoardOfThe768LayoutWithoutAQuitButtonTakesATouch() throws InterruptedException {
		enterGame();
		// The 720 art stands in for the 768 layout's.
		mv_game.getManager().setLoader(TextureAtlas.class, new TextureAtlasLoader(pv_name -> Gdx.files.internal(pv_name.replace("768", "720"))));
		mv_game.getManager().load("packs/android/768/game_768.pack", TextureAtlas.class);
		mv_game.getManager().finishLoading();
		GameConfig.VIRTUAL_HEIGHT = 768;
		mv_game.setScreen(new GameScreen(mv_game));
		tapBoard(10, 10);		// on no button
	}

	@Test
	void theRecordsOfThe768AndDefaultLayoutsShowTheirButtons() throws InterruptedException {
		until(MenuScreen.class);
		tap(-93, -274);			// top
		until(RecordScreen.class);
		for (int v_height : new int[] { 768, 1536 }) {
			GameConfig.VIRTUAL_HEIGHT = v_height;
			mv_game.setScreen(new RecordScreen(mv_game));
			mv_game.render();
		}
	}

	@Test
	void theMoreButtonAndTheBannerOpenTheirLinks() throws InterruptedException {
		until(MenuScreen.class);
		tap(148, -274);			// more
		verify(Gdx.net).openURI(startsWith("market://"));
		// The test's Net opens no link, so the web store page is opened in its place.
		verify(Gdx.net).openURI(startsWith("https://play.google.com/store/apps/developer"));
		clearInvocations(Gdx.net);
		tap(-93, -274);
		until(RecordScreen.class);
		tap(-351, -108);
		until(HighscoreScreen.class);
		tap(0, -340);			// the banner along the bottom edge
		verify(Gdx.net).openURI(startsWith("https://"));
	}

	/**
	 * MyGame.create() sets its own preference store; the test's store takes its place before the
	 * first frame reads it.
	 */
	private void launch() {
		mv_game = new MyGame(mv_services);
		mv_game.create();
		GamePreferences.mv_prefs = Gdx.app.getPreferences(PREFS);
		GamePreferences.loadSettings();
	}

	/**
	 * One human against one computer, without the help popup, past the game's START.
	 */
	private void enterGame() throws InterruptedException {
		until(MenuScreen.class);
		GamePreferences.saveBoolean("help", false);
		GameConfig.NUM_PLAYER = 1;
		GameConfig.NUM_COMPUTER = 1;
		GameConfig.NUM_DICE = 2;
		mv_game.setScreen(new LoadingScreen(mv_game, LoadingScreen.TYPE_GAME_FROM_MENU));
		until(GameScreen.class);
		mv_game.render();
		mv_game.render();
	}

	/**
	 * Taps the end of the name field, clears it, types the name and ends with Enter.
	 */
	private void typeName(int pv_x, int pv_y, String pv_name) {
		tapStage(pv_x, pv_y);
		for (int i = 0; i < 14; i++) mv_processor.keyTyped('\b');
		for (char v_char : (pv_name + "\n").toCharArray()) mv_processor.keyTyped(v_char);
	}

	/**
	 * Frames until the screen is shown; the pause gives the asset manager's loading thread its time.
	 */
	private void until(Class<? extends Screen> pv_type) throws InterruptedException {
		for (int i = 0; i < 3000 && !pv_type.isInstance(mv_game.getScreen()); i++) {
			mv_game.render();
			Thread.sleep(1);
		}
		assertInstanceOf(pv_type, mv_game.getScreen());
	}

	private void tap(int pv_x, int pv_y) {
		tapWindow(pv_x + 600, 360 - pv_y);
	}

	/**
	 * The board's camera looks at the middle of the layout, so its origin is the bottom-left corner.
	 */
	private void tapBoard(int pv_x, int pv_y) {
		tapWindow(pv_x, 720 - pv_y);
	}

	private void tapWindow(int pv_x, int pv_y) {
		mv_x = pv_x;
		mv_y = pv_y;
		mv_touched = true;
		mv_game.render();
		mv_touched = false;
		mv_game.render();
	}

	/**
	 * Select3Screen and InputScreen take touches through their stage, on a frame they have drawn.
	 */
	private void tapStage(int pv_x, int pv_y) {
		mv_game.render();
		mv_processor.touchDown(pv_x + 600, 360 - pv_y, 0, 0);
		mv_processor.touchUp(pv_x + 600, 360 - pv_y, 0, 0);
		mv_game.render();
	}
}
