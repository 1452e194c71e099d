/*
 * Tests TextureButton's hit testing and its toggle and push modes, using two atlas frames cut from
 * a mocked texture.
 */
package com.rennorio.framework.objects;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import org.junit.jupiter.api.Test;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;

class TextureButtonTest {
	/**
	 * A fresh pair of frames is built for each test instance.
	 */
	private final Array<AtlasRegion> mv_frames = frames();

	// Two 40x20 frames: 0 up, 1 pressed
	private static Array<AtlasRegion> frames() {
		Texture v_texture = mock(Texture.class);
		// The region's texture coordinates are worked out from these sizes: 80x20 holds two 40x20
		// frames side by side.
		when(v_texture.getWidth()).thenReturn(80);
		when(v_texture.getHeight()).thenReturn(20);
		return Array.with(new AtlasRegion(v_texture, 0, 0, 40, 20), new AtlasRegion(v_texture, 40, 0, 40, 20));
	}

	@Test
	void toggleFlipsOnEachTouchInside() {
		// At (10, 20) with 40x20 frames the button covers x 10..50 and y 20..40; false gives the
		// toggle behaviour shown here.
		TextureButton v_button = new TextureButton(10, 20, mv_frames, false);
		assertTrue(v_button.isTouchDown(15, 25));
		assertTrue(v_button.isPressed());
		// x 51 is just past the right edge, and a miss leaves the pressed state as it was.
		assertFalse(v_button.isTouchDown(51, 25));
		assertTrue(v_button.isPressed());
		// The corner (50, 40) counts as inside, so the edges are inclusive, and this second hit
		// releases the toggle.
		assertTrue(v_button.isTouchDown(50, 40));
		assertFalse(v_button.isPressed());
	}

	@Test
	void pushButtonShowsPressedFrameBriefly() {
		SpriteBatch v_batch = mock(SpriteBatch.class);
		TextureButton v_button = new TextureButton(10, 20, mv_frames, true);
		v_button.isTouchDown(15, 25);
		// After 16 time units the pressed frame 1 is still drawn; after a further 100 the button
		// has gone back to frame 0 and is released.
		v_button.render(v_batch, 16);
		verify(v_batch).draw(eq(mv_frames.get(1)), anyFloat(), anyFloat());
		v_button.render(v_batch, 100);
		verify(v_batch).draw(eq(mv_frames.get(0)), anyFloat(), anyFloat());
		assertFalse(v_button.isPressed());
	}

	@Test
	void isClickedOnlyHitTests() {
		TextureButton v_button = new TextureButton(10, 20, mv_frames, false);
		// isClicked reports a hit without pressing; y 41 is one past the top edge at 40.
		assertTrue(v_button.isClicked(15, 25));
		assertFalse(v_button.isPressed());
		assertFalse(v_button.isClicked(15, 41));
	}
}
