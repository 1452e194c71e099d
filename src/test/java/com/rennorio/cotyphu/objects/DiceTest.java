/*
 * Tests Dice as GameController rolls and resumes it. A roll started by resetDice finishes only
 * while render is called with elapsed milliseconds. The face is always one to six. A die copied
 * into SavedDice mid-roll and read back through Json comes back finished on the face the original
 * roll stops on. NUM_DICE is set to 2 and one SpriteBatch is made for the whole class.
 */
package com.rennorio.cotyphu.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Json;
import com.rennorio.cotyphu.GdxTestSupport;
import com.rennorio.cotyphu.save.SavedDice;
import com.rennorio.cotyphu.utils.GameConfig;

/**
 * Dice as GameController uses them with two dice (1200x720); the board renderer advances a roll
 * with render(batch, ms).
 */
class DiceTest {
	/**
	 * Shared by every test; renderUntilFinished and the mid-roll test wrap their render calls in
	 * begin and end.
	 */
	private static SpriteBatch mv_batch;

	@BeforeAll
	static void loadGameAssets() {
		GdxTestSupport.loadGameAssets();
		GameConfig.NUM_DICE = 2;
		mv_batch = new SpriteBatch();
	}

	private static void renderUntilFinished(Dice pv_dice) {
		mv_batch.begin();
		// Stops when the roll finishes or after 500 frames of 16 ms (8 s), so a roll that never
		// ends fails the next assertion instead of hanging.
		for (int i = 0; i < 500 && !pv_dice.isFinishedRoll(); i++) pv_dice.render(mv_batch, 16);
		mv_batch.end();
	}

	@Test
	void rollEndsOnAFaceOnlyThroughRender() {
		Dice v_dice = new Dice(false, 1);
		v_dice.initFirstTime();
		v_dice.resetDice();
		assertFalse(v_dice.isFinishedRoll());
		renderUntilFinished(v_dice);
		assertTrue(v_dice.isFinishedRoll());
		int v_face = v_dice.getDiceUpNumber();
		assertTrue(v_face >= 1 && v_face <= 6, "face " + v_face);
		// A second round of rendering after the finish must leave the face unchanged.
		renderUntilFinished(v_dice);
		assertEquals(v_face, v_dice.getDiceUpNumber());
	}

	@Test
	void facesAreOneToSix() {
		Dice v_dice = new Dice(false, 1);
		Set<Integer> v_faces = new TreeSet<Integer>();
		// Across 300 draws, all six faces must turn up and nothing else. The TreeSet sorts them,
		// so the string comparison holds.
		for (int i = 0; i < 300; i++) {
			v_dice.initFirstTime();
			v_faces.add(v_dice.getDiceUpNumber());
		}
		assertEquals("[1, 2, 3, 4, 5, 6]", v_faces.toString());
	}

	@Test
	void dieSavedMidRollResumesFinishedOnTheFaceTheRollEndsOn() {
		Dice v_dice = new Dice(false, 1);
		v_dice.resetDice();
		mv_batch.begin();
		// Ten frames of 16 ms leave the roll unfinished, which the next line asserts, so the copy
		// is taken mid-roll.
		for (int i = 0; i < 10; i++) v_dice.render(mv_batch, 16);
		mv_batch.end();
		assertFalse(v_dice.isFinishedRoll());
		// As GameController.saveObjects and GamePreferences.loadSavedGame do.
		SavedDice v_saved = new SavedDice();
		v_saved.copyFrom(v_dice);
		String v_text = new Json().toJson(v_saved, SavedDice.class);
		Dice v_resumed = new Dice(false, 1);
		v_resumed.resumeFrom(new Json().fromJson(SavedDice.class, v_text));

		// The original is rendered to its end only after the copy was made. The resumed die has
		// had no render at all, yet it must already be finished on that same face.
		renderUntilFinished(v_dice);
		assertTrue(v_resumed.isFinishedRoll());
		assertEquals(v_dice.getDiceUpNumber(), v_resumed.getDiceUpNumber());
	}
}
