/*
 * Checks that a game saved through GameController.saveGame comes back unchanged when a second
 * controller is built with RESUME_GAME set. The test points GamePreferences at a store of its own
 * and sets up one human and two computers with two dice. It runs the first update, changes money,
 * property and the plane, then saves. It then overwrites the dice and computer counts, reloads the
 * save, and compares state, turn order, texts, bank, plane position and each colour's person and
 * token between the two controllers.
 */
package com.rennorio.cotyphu.game;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.rennorio.cotyphu.GdxTestSupport;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.interfaces.IGoogleServices;
import com.rennorio.cotyphu.objects.Person;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums.ColorName;
import com.rennorio.cotyphu.utils.GamePreferences;

/**
 * Runs on a preference store of its own, so the game's own save is left alone.
 */
class GameControllerSaveTest {
	/**
	 * The cleanup deletes the file under .prefs/ with this same name, so it must match the name
	 * passed to getPreferences.
	 */
	private static final String NAME = "cotyphu-test-savegame";

	@AfterEach
	void removeStore() {
		// Cleared so that a later test building a GameController starts a new game instead of
		// resuming this one.
		GameConfig.RESUME_GAME = false;
		// The store is emptied and flushed before its file is deleted, so nothing saved here
		// survives.
		GamePreferences.mv_prefs.clear();
		GamePreferences.mv_prefs.flush();
		Gdx.files.external(".prefs/" + NAME).delete();
	}

	@Test
	void aSavedGameIsResumedInTheSameState() {
		GdxTestSupport.start();
		// Swapped in before anything is saved, so saveGame and loadSavedGame both work on the test
		// store.
		GamePreferences.mv_prefs = Gdx.app.getPreferences(NAME);
		GamePreferences.mv_help = false;
		GameConfig.NUM_PLAYER = 1;
		GameConfig.NUM_COMPUTER = 2;
		GameConfig.NUM_DICE = 2;
		GameConfig.P1_NAME = "An";
		GameConfig.P1_COLOR = ColorName.R;
		GameConfig.P1_FACE = 1;
		GameConfig.RESUME_GAME = false;
		final AssetManager v_manager = GdxTestSupport.loadGameAssets();
		// The controller gets its assets from getManager, so this anonymous MyGame hands over the
		// preloaded manager without running create.
		MyGame v_game = new MyGame(mock(IGoogleServices.class)) {
			@Override
			public AssetManager getManager() {
				return v_manager;
			}
		};

		GameController v_saved = new GameController(v_game);
		// START gives the first turn its dice.
		v_saved.update(0.016f);
		Person v_red = v_saved.getPerson(ColorName.R);
		// Red gets square 2 and loses 1500, so its money and property list differ from a fresh
		// game, and a round trip that dropped them would fail.
		v_saved.getBank().addProperty(v_red, 2);
		v_red.decreaseMoney(1500);
		// A plane that has flown part of its way.
		v_saved.getPlane().init(2);
		v_saved.getPlane().update();
		v_saved.saveGame(false);

		// These values differ from the saved ones, so the two equality checks after the resume
		// show that the counts came from the save.
		GameConfig.NUM_DICE = 1;
		GameConfig.NUM_COMPUTER = 0;
		GameConfig.CAN_RESUME = true;
		GamePreferences.loadSavedGame();
		// Set to true just before the load, this assertion requires loadSavedGame to leave it true
		// for the save just written.
		assertTrue(GameConfig.CAN_RESUME);
		GameConfig.RESUME_GAME = true;
		GameController v_resumed = new GameController(v_game);

		assertEquals(2, GameConfig.NUM_DICE);
		assertEquals(2, GameConfig.NUM_COMPUTER);
		assertEquals(v_saved.getGameState(), v_resumed.getGameState());
		assertEquals(v_saved.getStateType(), v_resumed.getStateType());
		assertEquals(v_saved.getTurnArray(), v_resumed.getTurnArray());
		assertEquals(v_saved.getTurnIndex(), v_resumed.getTurnIndex());
		assertEquals(v_saved.getDialogText(), v_resumed.getDialogText());
		assertEquals(v_saved.getPlaneText(), v_resumed.getPlaneText());
		assertEquals(v_saved.getCurrentPerson().getColorName(), v_resumed.getCurrentPerson().getColorName());
		assertArrayEquals(v_saved.getBank().getPropertyInfosArray(), v_resumed.getBank().getPropertyInfosArray());
		assertEquals(v_saved.getPlane().position, v_resumed.getPlane().position);
		// All four colours are walked, so a colour with no person before the save must also have
		// none after it.
		for (ColorName v_color : new ColorName[] { ColorName.R, ColorName.Y, ColorName.G, ColorName.B }) {
			Person v_before = v_saved.getPerson(v_color);
			Person v_after = v_resumed.getPerson(v_color);
			if (v_before == null) {
				assertNull(v_after);
				continue;
			}
			assertEquals(v_before.getName(), v_after.getName());
			assertEquals(v_before.getMoney(), v_after.getMoney());
			assertEquals(v_before.getPropertyIndexes(), v_after.getPropertyIndexes());
			assertEquals(v_saved.getBox(v_color).getCurrentIndexOnBoard(), v_resumed.getBox(v_color).getCurrentIndexOnBoard());
		}
	}

	/**
	 * What LoadingScreen loads before it opens the game.
	 */
}
