package com.rennorio.framework.viewport;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.math.Vector3;
import com.rennorio.cotyphu.GdxTestSupport;
import com.rennorio.cotyphu.utils.GameConfig;
import com.rennorio.framework.utils.ViewportHelper;

class VirtualViewportCreatorTest {
	// Asserts that the world point (x, y) lands on the window point (ndcX, ndcY), -1..1 each way
	private static void assertCorner(Camera pv_camera, float pv_x, float pv_y, float pv_ndcX, float pv_ndcY) {
		Vector3 v_ndc = new Vector3(pv_x, pv_y, 0).prj(pv_camera.combined);
		assertTrue(v_ndc.epsilonEquals(pv_ndcX, pv_ndcY, v_ndc.z, 0.0001f), v_ndc.toString());
	}

	private static void resize(Camera pv_camera, VirtualViewportCreator pv_creator, int pv_width, int pv_height) {
		pv_camera.setVirtualViewport(pv_creator.getVirtualViewportForLandscape(pv_width, pv_height));
		pv_camera.updateViewport();
		pv_camera.update();
	}

	@Test
	void keepsTheWholeGameAreaVisibleForEachWindow() {
		GdxTestSupport.start();
		GameConfig.VIRTUAL_WIDTH = 1200;
		GameConfig.VIRTUAL_HEIGHT = 720;
		VirtualViewportCreator v_creator = ViewportHelper.getViewport(2);

		// 5:3 shows exactly the game area, centred on the camera at 0,0
		Camera v_camera = new Camera(v_creator.getVirtualViewportForLandscape(1200, 720));
		assertCorner(v_camera, -600, 360, -1, 1);

		// Wider: the full height and more width
		resize(v_camera, v_creator, 1600, 900);
		assertCorner(v_camera, -640, 360, -1, 1);

		// 4:3: the full width and more height
		resize(v_camera, v_creator, 1024, 768);
		assertCorner(v_camera, 600, -450, 1, -1);
	}
}
