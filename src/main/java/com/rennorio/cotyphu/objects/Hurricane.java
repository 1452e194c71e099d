/*
 * Draws a hurricane sprite that spins on every update and can shrink through a parallel tween.
 * init must run first to create the position, the sprite and the tween manager. setPosition places
 * the sprite relative to a Box, createTween starts the shrink, and render applies the current
 * position before drawing.
 */
package com.rennorio.cotyphu.objects;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.rennorio.cotyphu.save.SavedHurricane;
import com.rennorio.cotyphu.tweens.HurricaneTween;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;

public class Hurricane {
	private Sprite sprite;
	private TweenManager tweenManager;
	public Vector2 mv_position;
	private int width;
	private int height;
	
	public void init() {
		mv_position = new Vector2();
		sprite = new Sprite();
		sprite.setRegion(AssetLoader.t_hurricane);
		width = AssetLoader.t_hurricane.getRegionWidth();
		height = AssetLoader.t_hurricane.getRegionHeight();
		// Setting the origin at the centre makes rotation and scaling pivot around the middle of
		// the texture.
		sprite.setOrigin(width / 2, height / 2);
		tweenManager = new TweenManager();
		Tween.registerAccessor(Hurricane.class, new HurricaneTween());
	}
	
	public void setPosition(Box box) {
		if (GameConfig.VIRTUAL_HEIGHT == 480) {
			// The offset depends on the resolution and moves the sprite's corner up-left of the
			// box. Example: at height 480, a box at (200,300) gives (137,237).
			mv_position.x = box.getX() - 63;
			mv_position.y = box.getY() - 63;
		} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
			mv_position.x = box.getX() - 94;
			mv_position.y = box.getY() - 94;
		} else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
			mv_position.x = box.getX() - 141;
			mv_position.y = box.getY() - 141;
		} else if (GameConfig.VIRTUAL_HEIGHT == 768) {
			mv_position.x = box.getX() - 70;
			mv_position.y = box.getY() - 70;
		} else {
			mv_position.x = box.getX() - 140;
			mv_position.y = box.getY() - 140;
		}
	}
	
	public void createTween() {
		// Resets the scale so that a repeated call starts from full size, not from the last
		// tween's end values.
		sprite.setScale(1, 1);
		Timeline.createParallel().push(Tween.to(this, 3, 3000 / GameConfig.SPEED).target(0)).
			push(Tween.to(this, 4, 3000 / GameConfig.SPEED).target(0.2f)).start(tweenManager);
	}
	
	public void update(float delta) {
		// A negative angle turns the sprite clockwise, by 0.1 degrees for each unit of delta.
		sprite.rotate(-0.1f * delta);
		tweenManager.update(delta);
	}
	
	public void render(SpriteBatch batcher) {
		// Bounds are reapplied on every draw, so changes to the public mv_position show on the
		// next frame.
		sprite.setBounds(mv_position.x, mv_position.y, width, height);
		sprite.draw(batcher);
	}
	
	public float getScaleX() {
		return sprite.getScaleX();
	}
	
	public float getScaleY() {
		return sprite.getScaleY();
	}
	
	public void setScaleX(float x) {
		// Also resets the Y scale to 1. A later setScaleY keeps X, but setScaleX called after
		// setScaleY discards that Y value.
		sprite.setScale(x, 1);
	}
	
	public void setScaleY(float y) {
		sprite.setScale(sprite.getScaleX(), y);
	}
	
	public void resumeFrom(SavedHurricane savedHurricane) {
		// Takes over the saved object's vector itself, so later moves change the SavedHurricane
		// too.
		mv_position = savedHurricane.mv_position;
	}
}
