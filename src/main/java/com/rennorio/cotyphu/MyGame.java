/*
 * Starts the game: create builds the shared AssetManager, loads saved preferences, initialises
 * Help, sizes the virtual screen from the device height and then opens a LoadingScreen in menu
 * mode. Screens reach the asset manager and the platform services object through the getters.
 * Replacing a screen queues the old one's dispose for the next frame. Shutdown releases the asset
 * manager after the base class.
 */
package com.rennorio.cotyphu;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.rennorio.cotyphu.interfaces.IGoogleServices;
import com.rennorio.cotyphu.objects.Help;
import com.rennorio.cotyphu.screens.LoadingScreen;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.cotyphu.utils.GamePreferences;

public class MyGame extends Game {
	public MyGame(IGoogleServices pv_googleServices) {
		this.mv_googleServices = pv_googleServices;
	}

	private AssetManager mv_manager;
	private IGoogleServices mv_googleServices;

	@Override
	public void create() {
		this.mv_manager = new AssetManager();

		GamePreferences.init();
		GamePreferences.loadSettings();

		Help.init();

		// Runs before the first screen is created, so GameConfig's virtual width, height and ratio
		// already hold their per-device values when the LoadingScreen is built.
		calcGameVirtualHeight();

		setScreen(new LoadingScreen(this, LoadingScreen.TYPE_MENU));
	}

	public AssetManager getManager() {
		return this.mv_manager;
	}

	public IGoogleServices getGoogleServices() {
		return this.mv_googleServices;
	}

	/**
	 * Game.setScreen hides the old screen but never disposes it. The old screen's render still
	 * finishes the frame in which it set the new one, so it is disposed after that frame.
	 */
	@Override
	public void setScreen(Screen pv_screen) {
		// Captured before super.setScreen replaces it. On the first call from create it is null,
		// so nothing is queued.
		final Screen v_oldScreen = getScreen();
		super.setScreen(pv_screen);
		if (v_oldScreen != null) Gdx.app.postRunnable(v_oldScreen::dispose);
	}

	@Override
	public void dispose() {
		super.dispose();
		mv_manager.dispose();
	}

	/**
	 * Picks a virtual size from the real pixel height in bands per target. An Android height of
	 * 720 falls in the 481–800 band and gives 1200x720; an iOS height of 1536 is above 1080 and
	 * gives 2048x1536. A target with no case keeps GameConfig's existing values.
	 */
	private void calcGameVirtualHeight() {
		int v_screenHeight = Gdx.graphics.getHeight();
		
		if (GameConfig.DEBUG_MODE) {
		}

		switch (GameConfig.TARGET) {
			case android:
				if (v_screenHeight <= 480) {
					GameConfig.VIRTUAL_HEIGHT = 480;
					GameConfig.VIRTUAL_WIDTH = 800;
				} else if (v_screenHeight <= 800) {
					GameConfig.VIRTUAL_HEIGHT = 720;
					GameConfig.VIRTUAL_WIDTH = 1200;
				} else {
					GameConfig.VIRTUAL_HEIGHT = 1080;
					GameConfig.VIRTUAL_WIDTH = 1800;
				}
				break;

			case ios:
				if (v_screenHeight <= 640) {
					GameConfig.VIRTUAL_HEIGHT = 720;
					GameConfig.VIRTUAL_WIDTH = 1200;
				} else if (v_screenHeight <= 750) {
					GameConfig.VIRTUAL_HEIGHT = 1080;
					GameConfig.VIRTUAL_WIDTH = 1800;
				} else if (v_screenHeight <= 768) {
					GameConfig.VIRTUAL_HEIGHT = 768;
					GameConfig.VIRTUAL_WIDTH = 1024;
				} else if (v_screenHeight <= 1080) {
					GameConfig.VIRTUAL_HEIGHT = 1080;
					GameConfig.VIRTUAL_WIDTH = 1800;
				} else {
					GameConfig.VIRTUAL_HEIGHT = 1536;
					GameConfig.VIRTUAL_WIDTH = 2048;
				}
				break;
		}
		// The cast forces float division: 1200/720 gives 1.667 instead of 1, and 1024/768 gives
		// 1.333.
		GameConfig.SCREEN_RATIO = (float) GameConfig.VIRTUAL_WIDTH / GameConfig.VIRTUAL_HEIGHT;

		System.out.println("GameConfig.VIRTUAL_HEIGHT = " + GameConfig.VIRTUAL_HEIGHT);
	}
}
