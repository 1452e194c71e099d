package com.rennorio.cotyphu.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.rennorio.cotyphu.MyGame;
import com.rennorio.cotyphu.stubs.GoogleServicesStub;

/**
 * Starts the game in a 1200x720 window, so that MyGame picks the 1200x720 virtual size, with the
 * stand-in for the Google Play services.
 */
public class DesktopLauncher {
	public static void main(String[] pv_args) {
		Lwjgl3ApplicationConfiguration v_config = new Lwjgl3ApplicationConfiguration();
		v_config.setWindowedMode(1200, 720);
		GoogleServicesStub v_services = new GoogleServicesStub();
		// The platform side signs in at start; the game only asks isSignedIn (RecordScreen's leaderboard).
		v_services.signIn();
		new Lwjgl3Application(new MyGame(v_services), v_config);
	}
}
