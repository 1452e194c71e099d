package com.rennorio.framework.utils;

import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.framework.viewport.VirtualViewportCreator;

public class ViewportHelper {
	/**
	 * The viewport creator for the game's virtual size (GameConfig.VIRTUAL_WIDTH x VIRTUAL_HEIGHT),
	 * the area every screen lays out. Every screen asks for preset 2, the only one.
	 */
	public static VirtualViewportCreator getViewport(int pv_preset) {
		return new VirtualViewportCreator(GameConfig.VIRTUAL_WIDTH, GameConfig.VIRTUAL_HEIGHT);
	}
}
