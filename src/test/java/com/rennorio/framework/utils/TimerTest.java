/*
 * Tests that a Timer finishes only after init, once its updates add up to the set time, and stays
 * finished until reset. It also checks that a partly run timer keeps its elapsed time through a
 * libGDX Json round trip.
 */
package com.rennorio.framework.utils;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.utils.Json;

class TimerTest {
	@Test
	void newTimerNeverFinishes() {
		Timer v_timer = new Timer();
		v_timer.update(1000);
		assertFalse(v_timer.isFinish());
	}

	@Test
	void finishesAfterItsTimeAndStaysFinishedUntilReset() {
		Timer v_timer = new Timer();
		v_timer.init(100);
		v_timer.update(60);
		assertFalse(v_timer.isFinish());
		// 60 + 40 equals the 100 set, so reaching the time exactly counts as finished.
		v_timer.update(40);
		assertTrue(v_timer.isFinish());
		v_timer.update(10);
		assertTrue(v_timer.isFinish());

		v_timer.reset();
		// After reset the timer behaves like a new one and never finishes.
		v_timer.update(1000);
		assertFalse(v_timer.isFinish());

		v_timer.init(50);
		assertFalse(v_timer.isFinish());
	}

	@Test
	void runningTimerSurvivesJson() {
		Timer v_timer = new Timer();
		v_timer.init(100);
		v_timer.update(60);
		Json v_json = new Json();
		Timer v_read = v_json.fromJson(Timer.class, v_json.toJson(v_timer, Timer.class));
		// The 60 already elapsed carried over: 90 is still short of 100, and 100 is reached on the
		// next update.
		v_read.update(30);
		assertFalse(v_read.isFinish());
		v_read.update(10);
		assertTrue(v_read.isFinish());
	}
}
