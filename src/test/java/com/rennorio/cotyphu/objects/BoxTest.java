package com.rennorio.cotyphu.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.math.Vector2;
import com.rennorio.cotyphu.GdxTestSupport;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums.ColorName;

/**
 * A token moved as GameController moves it in DICE_ROLL and BOX_MOVE (1200x720, normal speed).
 */
class BoxTest {

	@BeforeAll
	static void loadGameAssets() {
		GdxTestSupport.loadGameAssets();
		GameConfig.SPEED = 1;
	}

	@Test
	void moveLandsOnTheSquareStepsAheadAndWrapsPastTheStart() {
		Box v_box = new Box(ColorName.R, true);
		v_box.setPosition(33);
		int v_oldIndex = v_box.getCurrentIndexOnBoard();
		v_box.createMoveTween(5);
		assertFalse(v_box.isFinishedMove());
		for (int i = 0; i < 200 && !v_box.isFinishedMove(); i++) v_box.updateMove(16);

		assertTrue(v_box.isFinishedMove());
		assertEquals(2, v_box.getCurrentIndexOnBoard());
		// GameController pays the start bonus when the index after the move is lower.
		assertTrue(v_box.getCurrentIndexOnBoard() < v_oldIndex);
		Vector2 v_square = v_box.positionFor(2);
		assertEquals(v_square.x, v_box.getX());
		assertEquals(v_square.y, v_box.getY());
	}
}
