/*
 * Tests that a Dust animation built from the dust regions of the game_720 pack, with 15 frames of
 * 50 ms, is still unfinished after 14 renders of 50 ms and finished after the 15th.
 */
package com.rennorio.cotyphu.objects;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.mock;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.rennorio.cotyphu.GdxTestSupport;

class DustTest {

	@Test
	void finishesAfterFifteenFramesOfFiftyMs() {
		GdxTestSupport.start();
		AssetManager v_manager = new AssetManager();
		v_manager.load("packs/android/720/game_720.pack", TextureAtlas.class);
		v_manager.finishLoading();
		TextureAtlas v_atlas = v_manager.get("packs/android/720/game_720.pack", TextureAtlas.class);
		// A mocked batch: the test needs no drawing.
		SpriteBatch v_batch = mock(SpriteBatch.class);
		// As GameController.initDust starts it; the board renderer draws it in ms.
		Dust v_dust = new Dust();
		v_dust.setRegions(v_atlas.findRegions("dust"), false, false);
		v_dust.initSimpleAnimation(15, 50.0f, 0.0f, false);

		// 14 × 50 = 700 ms, one frame short of the 750 ms that 15 frames take.
		for (int i = 0; i < 14; i++) v_dust.render(v_batch, 50);
		assertFalse(v_dust.isFinishAnimation());
		v_dust.render(v_batch, 50);
		assertTrue(v_dust.isFinishAnimation());
	}
}
