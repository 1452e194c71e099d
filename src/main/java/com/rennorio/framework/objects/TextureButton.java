package com.rennorio.framework.objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.utils.Array;

/**
 * A button drawn from atlas frames: frame 0 up, frame 1 pressed. x and y are its bottom-left
 * corner and its bounds are the size of frame 0. A push button (isButton true) shows frame 1 for a
 * moment after a touch; a toggle (isButton false: checkboxes, radio buttons) keeps its pressed
 * state and flips it on each touch.
 */
public class TextureButton {
	// How long a push button shows its pressed frame, in milliseconds
	private static final float PRESS_TIME = 100;

	private Array<AtlasRegion> mv_regions;
	private boolean mv_isButton;
	private boolean mv_isPressed;
	private float mv_pressTime;
	private int mv_x;
	private int mv_y;

	public TextureButton(int pv_x, int pv_y, Array<AtlasRegion> pv_regions, boolean pv_isButton) {
		this(pv_regions, pv_isButton);
		setPosition(pv_x, pv_y);
	}

	public TextureButton(Array<AtlasRegion> pv_regions, boolean pv_isButton) {
		mv_regions = pv_regions;
		mv_isButton = pv_isButton;
	}

	public void setPosition(int pv_x, int pv_y) {
		mv_x = pv_x;
		mv_y = pv_y;
	}

	/**
	 * A hit starts a push button's pressed frame, or flips a toggle.
	 */
	public boolean isTouchDown(int pv_x, int pv_y) {
		if (!isClicked(pv_x, pv_y)) return false;
		if (mv_isButton) {
			mv_isPressed = true;
			mv_pressTime = PRESS_TIME;
		} else {
			mv_isPressed = !mv_isPressed;
		}
		return true;
	}

	/**
	 * Only the hit test; the state is left as it is.
	 */
	public boolean isClicked(int pv_x, int pv_y) {
		AtlasRegion v_region = mv_regions.get(0);
		return pv_x >= mv_x && pv_x <= mv_x + v_region.getRegionWidth()
				&& pv_y >= mv_y && pv_y <= mv_y + v_region.getRegionHeight();
	}

	public boolean isPressed() {
		return mv_isPressed;
	}

	public void setPressed(boolean pv_isPressed) {
		mv_isPressed = pv_isPressed;
	}

	public void render(SpriteBatch pv_batch, float pv_deltaMs) {
		if (mv_isButton && mv_isPressed) {
			mv_pressTime -= pv_deltaMs;
			if (mv_pressTime <= 0) {
				mv_isPressed = false;
			}
		}
		pv_batch.draw(mv_regions.get(mv_isPressed ? 1 : 0), mv_x, mv_y);
	}
}
