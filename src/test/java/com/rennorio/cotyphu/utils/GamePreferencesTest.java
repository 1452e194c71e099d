/*
 * Tests that GamePreferences saves settings to a named libGDX preferences store, reads them back
 * into GameConfig and its own fields, ranks the highscore slots, and refuses to resume a finished
 * or missing game. Before each test the shared static mv_prefs is pointed at a private store and
 * emptied. After each test that store is emptied and its file deleted, so no test sees another's
 * data.
 */
package com.rennorio.cotyphu.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.rennorio.cotyphu.GdxTestSupport;

/**
 * Runs on a store of its own, so the game's own preferences are left alone.
 */
class GamePreferencesTest {
	private static final String NAME = "cotyphu-test-gamepreferences";

	@BeforeEach
	void openStore() {
		GdxTestSupport.start();
		// Every GamePreferences call in these tests goes through this static field, so replacing
		// it redirects all reads and writes to the test store.
		GamePreferences.mv_prefs = Gdx.app.getPreferences(NAME);
		GamePreferences.mv_prefs.clear();
		// Flushing the cleared store makes the file on disk empty too, which matters because the
		// restart test reloads from that file.
		GamePreferences.mv_prefs.flush();
	}

	@AfterEach
	void removeStore() {
		GamePreferences.mv_prefs.clear();
		GamePreferences.mv_prefs.flush();
		// Headless preferences keep their file under ".prefs/" in external storage, the same
		// folder the restart test passes to HeadlessPreferences.
		Gdx.files.external(".prefs/" + NAME).delete();
	}

	@Test
	void settingsAreKeptAcrossARestart() {
		GamePreferences.saveBoolean("sound", false);
		GamePreferences.saveBoolean("speed2x", true);
		GamePreferences.saveInteger("board_type", 2);
		GamePreferences.saveString("player_name", "Lan");
		// The running session sees the change at once.
		assertEquals(0f, GameConfig.VOLUME);

		// A restart reads the store back from its file.
		GamePreferences.mv_prefs = new HeadlessPreferences(NAME, ".prefs/");
		// These values differ from the saved ones, so the asserts below pass only if loadSettings
		// really wrote them.
		GameConfig.VOLUME = 1f;
		GameConfig.SPEED = 1;
		GameConfig.BOARD_TYPE = 1;
		GamePreferences.loadSettings();

		// Sound false is read back as volume 0, and speed2x true as speed 2.
		assertEquals(0f, GameConfig.VOLUME);
		assertFalse(GamePreferences.mv_sound);
		assertEquals(2, GameConfig.SPEED);
		assertTrue(GamePreferences.mv_speed2x);
		assertEquals(2, GameConfig.BOARD_TYPE);
		assertEquals(2, GamePreferences.mv_boardType);
		assertEquals("Lan", GameConfig.PLAYER_NAME);
		// Neither help nor start money was saved, so these values are the defaults loadSettings
		// falls back to.
		assertTrue(GamePreferences.mv_help);
		assertEquals(20000, GameConfig.START_MONEY);
	}

	@Test
	void highscoresAreOrderedHighestFirstAndTheLowestSlotIsFound() {
		// Slot 2 is left unset on purpose and reads as score 0.
		GamePreferences.mv_prefs.putInteger("highscore_s1", 300);
		GamePreferences.mv_prefs.putInteger("highscore_s3", 500);
		GamePreferences.mv_prefs.putInteger("highscore_s4", 100);
		GamePreferences.mv_prefs.putInteger("highscore_s5", 500);
		GamePreferences.loadHighscores();

		// Slots are listed by score, highest first: 3 and 5 (both 500) keep slot order, then 1
		// (300), 4 (100) and 2 (0).
		assertEquals(Arrays.asList(3, 5, 1, 4, 2), GamePreferences.getHighscores());
		assertEquals(0, GamePreferences.getMinScore());
		assertEquals(2, GamePreferences.mv_minIndex);
	}

	@Test
	void aFinishedGameCannotBeResumed() {
		// A stored GAME_OVER state must clear a CAN_RESUME flag that was set before loading.
		GamePreferences.mv_prefs.putString("game_state", "GAME_OVER");
		GameConfig.CAN_RESUME = true;
		GamePreferences.loadSavedGame();
		assertFalse(GameConfig.CAN_RESUME);
	}

	/**
	 * The store was emptied in openStore, so no saved game exists here.
	 */
	@Test
	void withNoSaveTheLoadFails() {
		// LoadingScreen catches this and clears CAN_RESUME.
		assertThrows(IllegalArgumentException.class, GamePreferences::loadSavedGame);
	}
}
