package com.rennorio.cotyphu.screens;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.rennorio.cotyphu.GdxTestSupport;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.interfaces.IGoogleServices;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GameEnums.ColorName;
import com.rennorio.cotyphu.utils.GamePreferences;

/**
 * A whole game in a 1200x720 window, stepped a frame of 0.25 s at a time, every frame drawn by the
 * board renderer: a missing region or object fails the frame, and dice or dust that never finish
 * leave the game stuck before its game-over screen.
 */
class GameScreenTest {
	private static final String PREFS = "cotyphu-test-gamescreen";

	private MyGame mv_game;
	private Input mv_input;
	private int mv_frame;
	private boolean mv_tapping;

	private Graphics mv_graphics;
	private Input mv_realInput;

	@AfterEach
	void restore() {
		mv_game.dispose();
		GamePreferences.mv_prefs.clear();
		GamePreferences.mv_prefs.flush();
		Gdx.files.external(".prefs/" + PREFS).delete();
		Gdx.graphics = mv_graphics;
		Gdx.input = mv_realInput;
	}

	@Test
	void oneHumanAndThreeComputersPlayUntilTheWinnersGameOverScreen() {
		GdxTestSupport.start();
		mv_graphics = Gdx.graphics;
		mv_realInput = Gdx.input;
		Graphics v_graphics = spy(Gdx.graphics);
		when(v_graphics.getWidth()).thenReturn(1200);
		when(v_graphics.getHeight()).thenReturn(720);
		when(v_graphics.getDeltaTime()).thenReturn(0.25f);
		Gdx.graphics = v_graphics;
		mv_input = mock(Input.class);
		when(mv_input.justTouched()).thenAnswer(inv -> mv_tapping && mv_frame % 20 == 0);
		Gdx.input = mv_input;

		mv_game = new MyGame(mock(IGoogleServices.class));
		mv_game.create();
		GamePreferences.mv_prefs = Gdx.app.getPreferences(PREFS);
		step(() -> mv_game.getScreen() instanceof MenuScreen, 100000);

		// What Select1 to Select5 leave for a game of one human and three computers.
		GameConfig.NUM_PLAYER = 1;
		GameConfig.NUM_COMPUTER = 3;
		GameConfig.NUM_DICE = 2;
		GameConfig.START_MONEY = 10000;
		GameConfig.P1_NAME = "An";
		GameConfig.P1_COLOR = ColorName.R;
		GameConfig.P1_FACE = 1;
		GameConfig.RESUME_GAME = false;
		GamePreferences.mv_autoDice = true;
		GamePreferences.mv_help = false;
		mv_game.setScreen(new LoadingScreen(mv_game, LoadingScreen.TYPE_GAME_FROM_MENU));
		step(() -> mv_game.getScreen() instanceof GameScreen, 100000);

		// The human answers every prompt at (800, 208): on both "yes" and the "1" button.
		when(mv_input.getX()).thenReturn(800);
		when(mv_input.getY()).thenReturn(720 - 208);
		mv_tapping = true;
		step(() -> mv_game.getScreen() instanceof GameOverScreen || mv_game.getScreen() instanceof InputScreen,
				200000);
		assertTrue(GameConfig.TOTAL_MONEY > 0);
	}

	private void step(BooleanSupplier pv_done, int pv_maxFrames) {
		for (int i = 0; i < pv_maxFrames; i++) {
			if (pv_done.getAsBoolean()) return;
			mv_frame++;
			mv_game.render();
			if (i % 1000 == 0) clearInvocations(mv_input);
		}
		assertTrue(pv_done.getAsBoolean(), "not reached in " + pv_maxFrames + " frames");
	}
}
