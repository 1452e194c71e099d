/*
 * Checks Prison.checkInPrison with four seats, two of them empty as null. It returns false while
 * nobody is jailed and true once the blue person is. The visit fee is then 200, and the visit text
 * shows it as $200.
 */
package com.rennorio.cotyphu.objects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.rennorio.cotyphu.GdxTestSupport;
import com.rennorio.cotyphu.utils.GameEnums.ColorName;

/**
 * The visit square as GameController.handleVisitPrison asks it, with removed players as null.
 */
class PrisonTest {

	@Test
	void visitCostsAFeeOnlyWhileSomeoneIsJailed() {
		GdxTestSupport.loadGameAssets();
		Person v_yellow = new Person("B", ColorName.Y, 2, true);
		Person v_blue = new Person("D", ColorName.B, 4, false);
		Prison v_prison = new Prison();

		// Null seats are passed as the game passes removed players; with nobody in prison the
		// result is false.
		assertFalse(v_prison.checkInPrison(null, v_yellow, null, v_blue));

		v_blue.setInPrison(true);
		assertTrue(v_prison.checkInPrison(null, v_yellow, null, v_blue));
		assertEquals(200, v_prison.getVisitPrice());
		assertTrue(v_prison.getVisitString().contains("$200"));
	}
}
