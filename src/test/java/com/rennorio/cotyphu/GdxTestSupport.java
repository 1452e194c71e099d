package com.rennorio.cotyphu;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;

/**
 * Starts one headless libGDX application for the tests, with a GL20 that accepts every call and
 * records nothing (a whole game makes millions of calls). It answers the shader and program status
 * queries with success and gives shaders and programs id 1, since libGDX takes 0 as a failure, so
 * that SpriteBatch, Texture and fonts can be built.
 */
public final class GdxTestSupport {
	private static boolean started;

	private GdxTestSupport() {
	}

	public static synchronized void start() {
		if (started) return;
		HeadlessApplicationConfiguration v_config = new HeadlessApplicationConfiguration();
		v_config.updatesPerSecond = -1;
		new HeadlessApplication(new ApplicationAdapter() {
		}, v_config);
		GL20 v_gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (pv_proxy, pv_method, pv_args) -> {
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
		Gdx.gl = v_gl;
		Gdx.gl20 = v_gl;
		started = true;
	}

	/**
	 * Starts the application and loads the game and players packs and the game sounds at the
	 * 1200x720 size, as LoadingScreen does before the game screen.
	 */
	public static AssetManager loadGameAssets() {
		start();
		GameConfig.VIRTUAL_WIDTH = 1200;
		GameConfig.VIRTUAL_HEIGHT = 720;
		GameConfig.SCREEN_RATIO = 1200f / 720;
		AssetManager v_manager = new AssetManager();
		String v_game = "packs/android/720/game_720.pack";
		String v_players = "packs/android/720/players_720.pack";
		v_manager.load(v_game, TextureAtlas.class);
		v_manager.load(v_players, TextureAtlas.class);
		String[] v_sounds = { "sound_dice.mp3", "sound_buy.mp3", "sound_box_move.wav", "sound_appear.wav",
				"sound_plane.wav", "sound_box_disappear.mp3", "sound_gameover.mp3", "sound_select.wav", "sound_cash.wav" };
		for (String v_sound : v_sounds) v_manager.load("sounds/" + v_sound, Sound.class);
		v_manager.finishLoading();
		AssetLoader.createAssetsForGame(v_manager, v_game);
		AssetLoader.createAssetsForPlayers(v_manager, v_players);
		return v_manager;
	}
}
