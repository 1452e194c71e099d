package com.rennorio.cotyphu.screens;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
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

	private GL20 mv_gl;
	private Graphics mv_graphics;
	private Input mv_realInput;

	@AfterEach
	void restore() {
		mv_game.dispose();
		GamePreferences.mv_prefs.clear();
		GamePreferences.mv_prefs.flush();
		Gdx.files.external(".prefs/" + PREFS).delete();
		Gdx.gl = Gdx.gl20 = mv_gl;
		Gdx.graphics = mv_graphics;
		Gdx.input = mv_realInput;
	}

	@Test
	void oneHumanAndThreeComputersPlayUntilTheWinnersGameOverScreen() {
		GdxTestSupport.start();
		mv_gl = Gdx.gl20;
		mv_graphics = Gdx.graphics;
		mv_realInput = Gdx.input;
		Gdx.gl = Gdx.gl20 = quietGl();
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

	/**
	 * A GL that accepts everything, as GdxTestSupport's mock does, but records nothing: a whole game
	 * makes millions of calls. Shaders and programs get id 1, since libGDX takes 0 as a failure.
	 */
	private static GL20 quietGl() {
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (pv_proxy, pv_method, pv_args) -> {
			String v_name = pv_method.getName();
			if (v_name.equals("glGetShaderiv") || v_name.equals("glGetProgramiv")) {
				int v_query = (Integer) pv_args[1];
				if (v_query == GL20.GL_COMPILE_STATUS || v_query == GL20.GL_LINK_STATUS) ((IntBuffer) pv_args[2]).put(0, 1);
			} else if (v_name.equals("glGetIntegerv") && (Integer) pv_args[0] == GL20.GL_MAX_TEXTURE_SIZE) {
				((IntBuffer) pv_args[1]).put(0, 4096);
			}
			if (v_name.equals("glCreateShader") || v_name.equals("glCreateProgram")) return 1;
			Class<?> v_type = pv_method.getReturnType();
			if (v_type == int.class) return 0;
			if (v_type == boolean.class) return false;
			if (v_type == float.class) return 0f;
			if (v_type == String.class) return "";
			return null;
		});
	}
}
