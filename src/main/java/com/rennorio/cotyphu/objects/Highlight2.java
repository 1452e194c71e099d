/*
 * Animates a translucent panel that grows from a tiny square to a fixed rectangle, with the
 * rectangle chosen by the virtual screen height. createHighlight picks the texture and starts the
 * tween. The caller then calls update each frame to advance it, polls isFinishedTween, and draws
 * with render. resume skips the animation and places the panel at its final bounds.
 */
package com.rennorio.cotyphu.objects;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.rennorio.cotyphu.tweens.Highlight2Tween;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;

public class Highlight2 {
	
	private TweenManager tweenManager;
	private TweenCallback finishedCallback;
	private boolean finishedTween;
	private Sprite sprite;
	
	public Highlight2() {
		// Allows the four values (x, y, width, height) passed to target below.
		Tween.setCombinedAttributesLimit(4);
		Tween.registerAccessor(Highlight2.class, new Highlight2Tween());
		tweenManager = new TweenManager();
		finishedCallback = new TweenCallback() {
			
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				if (type == TweenCallback.COMPLETE) {
					// Only the COMPLETE event marks the end, so other callback types leave the
					// flag false.
					finishedTween = true;
				}
			}
		};
		sprite = new Sprite();
		// An alpha of 0.6 lets the board show through the panel.
		sprite.setColor(1, 1, 1, 0.6f);
	}
	
	public void createHighlight(int index) {
		finishedTween = false;
		// Board indices 30..39 get the chance texture, and every other index gets the risk
		// texture.
		if (index>= 30 && index< 40) {
			sprite.setRegion(AssetLoader.rect_chance);
		} else
			sprite.setRegion(AssetLoader.rect_risk);
		
		if (GameConfig.VIRTUAL_HEIGHT == 480) {
			// The start point is near the centre of the target rectangle: 107+585/2 ≈ 399 and
			// 93+134/2 = 160. The panel therefore grows outward from its middle over 1500/SPEED
			// time units.
			setBound(399, 159, 2, 2);
			Tween.to(this, 1, 1500 / GameConfig.SPEED).target(107, 93, 585, 134)
				.setCallback(finishedCallback).start(tweenManager);
		} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
			setBound(598, 240, 2, 2);
			Tween.to(this, 1, 1500 / GameConfig.SPEED).target(160, 140, 878, 201)
				.setCallback(finishedCallback).start(tweenManager);
		} else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
			setBound(898, 358, 2, 2);
			Tween.to(this, 1, 1500 / GameConfig.SPEED).target(240, 208, 1318, 304)
				.setCallback(finishedCallback).start(tweenManager);
		} else if (GameConfig.VIRTUAL_HEIGHT == 768) {
			setBound(512, 234, 2, 2);
			Tween.to(this, 1, 1500 / GameConfig.SPEED).target(130, 128, 765, 215)
				.setCallback(finishedCallback).start(tweenManager);
		} else {
			// The fallback branch covers any height not listed, and it starts from a 4×4 square.
			setBound(1024, 468, 4, 4);
			Tween.to(this, 1, 1500 / GameConfig.SPEED).target(260, 256, 1530, 430)
				.setCallback(finishedCallback).start(tweenManager);
		}
	}
	
	public void setBound(float x, float y, float width, float height) {
		sprite.setBounds(x, y, width, height);
	}
	
	public Rectangle getBound() {
		return sprite.getBoundingRectangle();
	}

	public boolean isFinishedTween() {
		return finishedTween;
	}
	
	public void update(float delta) {
		tweenManager.update(delta);
	}
	
	public void render(SpriteBatch batcher) {
		sprite.draw(batcher);
	}
	
	public void resume(int index) {
		if (index>=30 && index<40) {
			sprite.setRegion(AssetLoader.rect_chance);
		} else
			sprite.setRegion(AssetLoader.rect_risk);
		
		// Marked as finished at once because no tween runs here, and the bounds below equal each
		// branch's tween target.
		finishedTween = true;
		if (GameConfig.VIRTUAL_HEIGHT == 480) {
			sprite.setBounds(107, 93, 585, 134);
		} else if (GameConfig.VIRTUAL_HEIGHT == 720) {
			sprite.setBounds(160, 140, 878, 201);
		} else if (GameConfig.VIRTUAL_HEIGHT == 1080) {
			sprite.setBounds(240, 208, 1318, 304);
		} else if (GameConfig.VIRTUAL_HEIGHT == 768) {
			sprite.setBounds(130, 128, 765, 215);
		} else {
			sprite.setBounds(260, 256, 1530, 430);
		}
	}
}
