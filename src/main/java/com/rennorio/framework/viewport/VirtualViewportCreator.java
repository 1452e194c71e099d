package com.rennorio.framework.viewport;

/**
 * Chooses the virtual viewport for a window: the whole minimum area (the game's virtual size)
 * stays visible, and the window's aspect ratio is kept, so a wider window shows more width and a
 * taller one more height (the screens' backgrounds reach past the minimum area for that).
 */
public class VirtualViewportCreator {
	private float mv_minWidth;
	private float mv_minHeight;

	public VirtualViewportCreator(float pv_minWidth, float pv_minHeight) {
		mv_minWidth = pv_minWidth;
		mv_minHeight = pv_minHeight;
	}

	public VirtualViewport getVirtualViewportForLandscape(int pv_screenWidth, int pv_screenHeight) {
		float v_aspect = (float) pv_screenWidth / pv_screenHeight;
		if (v_aspect >= mv_minWidth / mv_minHeight) {
			return new VirtualViewport(mv_minHeight * v_aspect, mv_minHeight);
		}
		return new VirtualViewport(mv_minWidth, mv_minWidth / v_aspect);
	}
}
