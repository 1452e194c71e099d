package com.rennorio.cotyphu.objects;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

/**
 * Frame animation shared by Dust and Firework. Times are in milliseconds.
 */
public class AnimatedImage {
	protected Animation<AtlasRegion> animation;
	protected float stateTime;
	private Array<AtlasRegion> mv_regions;
	private boolean mv_flipX, mv_flipY;
	private float mv_x, mv_y, mv_width, mv_height;

	/**
	 * The size is taken from the first frame.
	 */
	public void setRegions(Array<AtlasRegion> pv_regions, boolean pv_flipX, boolean pv_flipY) {
		mv_regions = pv_regions;
		mv_flipX = pv_flipX;
		mv_flipY = pv_flipY;
		setWidth(pv_regions.get(0).getRegionWidth());
		setHeight(pv_regions.get(0).getRegionHeight());
	}

	/**
	 * Plays the first pv_numFrames regions, pv_frameDuration ms each, from pv_startTime ms.
	 */
	public void initSimpleAnimation(int pv_numFrames, float pv_frameDuration, float pv_startTime, boolean pv_loop) {
		Array<AtlasRegion> v_frames = new Array<AtlasRegion>();
		for (int i = 0; i < pv_numFrames; i++) {
			v_frames.add(mv_regions.get(i));
		}
		animation = new Animation<AtlasRegion>(pv_frameDuration, v_frames,
				pv_loop ? Animation.PlayMode.LOOP : Animation.PlayMode.NORMAL);
		stateTime = pv_startTime;
	}

	/**
	 * True once the last frame has had its time; for a looping animation, once the first loop has.
	 */
	public boolean isFinishAnimation() {
		return animation.isAnimationFinished(stateTime);
	}

	// random variation so the animations don't run in step
	public void randomFirstKeyFrame() {
		stateTime = MathUtils.random() * animation.getAnimationDuration();
	}

	public void act(float pv_delta) {
		stateTime += pv_delta;
	}

	public void render(SpriteBatch pv_batch, float pv_delta) {
		act(pv_delta);
		pv_batch.draw(animation.getKeyFrame(stateTime), mv_flipX ? mv_x + mv_width : mv_x, mv_flipY ? mv_y + mv_height : mv_y,
				mv_flipX ? -mv_width : mv_width, mv_flipY ? -mv_height : mv_height);
	}

	public void setPosition(float pv_x, float pv_y) {
		mv_x = pv_x;
		mv_y = pv_y;
	}

	public float getX() {
		return mv_x;
	}

	public void setX(float pv_x) {
		mv_x = pv_x;
	}

	public void setY(float pv_y) {
		mv_y = pv_y;
	}

	public void setWidth(float pv_width) {
		mv_width = pv_width;
	}

	public void setHeight(float pv_height) {
		mv_height = pv_height;
	}
}
