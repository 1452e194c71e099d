package com.rennorio.framework.viewport;

/**
 * The size of the world area a camera shows, in virtual units.
 */
public class VirtualViewport {
	private float mv_virtualWidth;
	private float mv_virtualHeight;

	public VirtualViewport(float pv_virtualWidth, float pv_virtualHeight) {
		mv_virtualWidth = pv_virtualWidth;
		mv_virtualHeight = pv_virtualHeight;
	}

	public float getVirtualWidth() {
		return mv_virtualWidth;
	}

	public float getVirtualHeight() {
		return mv_virtualHeight;
	}
}
