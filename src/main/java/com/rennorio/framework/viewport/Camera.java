package com.rennorio.framework.viewport;

import com.badlogic.gdx.graphics.OrthographicCamera;

/**
 * An orthographic camera whose viewport is a virtual viewport; the whole window shows it.
 */
public class Camera extends OrthographicCamera {
	private VirtualViewport mv_virtualViewport;

	public Camera(VirtualViewport pv_virtualViewport) {
		setVirtualViewport(pv_virtualViewport);
		updateViewport();
		update();
	}

	public void setVirtualViewport(VirtualViewport pv_virtualViewport) {
		mv_virtualViewport = pv_virtualViewport;
	}

	public void updateViewport() {
		viewportWidth = mv_virtualViewport.getVirtualWidth();
		viewportHeight = mv_virtualViewport.getVirtualHeight();
	}
}
