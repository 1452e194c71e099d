package com.rennorio.cotyphu.objects;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.rennorio.cotyphu.save.SavedMoneyUp;
import com.rennorio.cotyphu.tweens.MoneyUpTween;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;

/**
 * The moving text label.
 */
public class MoneyUp {

	/** The tween group. */
	private transient TweenManager tweens;

	/** The completed tween listener. */
	private transient TweenCallback listener;

	/** The current text to display */
	public String mv_text;

	/** The current label position. */
	public Vector2 mv_position;

	/** The destination position. */
	public Vector2 mv_target;

	/** The current alpha. */
	public float mv_alpha;

	/** Indicates when the text disappears from the screen. */
	public boolean mv_isFinishedTween;

	/** The font text color. */
	private Color textColor;

	/** The font shadow color. */
	private Color shadowColor;

	/**
	 * Initialises the label colors, tweens and callback.
	 */
	public void init() {
		// The alpha of both colours is overwritten on every draw from the label alpha.
		shadowColor = new Color(0.99607843f, 0.9137255f, 0.015686275f, 1f);
		textColor = new Color(0.40392157f, 0.40392157f, 0.40392157f, 1f);
		Tween.registerAccessor(MoneyUp.class, new MoneyUpTween());
		// create the animation sequence
		tweens = new TweenManager();
		// mv_isFinishedTween turns true only on event 8, when the createTween animation completes;
		// createTween sets it back to false.
		listener = new TweenCallback() {

			/**
			 * {@inheritDoc}
			 */
			@Override
			public void onEvent(int type, BaseTween<?> source) {
				// 8 is the tween completion event
				if (type == 8) {
					mv_isFinishedTween = true;
				}
			}
		};
	}

	/**
	 * Gets the alpha.
	 *
	 * @return the alpha
	 */
	public float getAlpha() {
		return mv_alpha;
	}

	/**
	 * Gets the x.
	 *
	 * @return the x
	 */
	public float getX() {
		return mv_position.x;
	}

	/**
	 * Gets the y.
	 *
	 * @return the y
	 */
	public float getY() {
		return mv_position.y;
	}

	/**
	 * Checks if is done.
	 *
	 * @return true, if is done
	 */
	public boolean isFinishedTween() {
		return mv_isFinishedTween;
	}

	/**
	 * Draws the label text.
	 *
	 * @param batch the batch
	 */
	public void render(SpriteBatch batch) {
		// update alpha
		textColor.a = mv_alpha;
		// Both colours take the current alpha each frame so the two passes fade together.
		shadowColor.a = mv_alpha;
		AssetLoader.f_money_small.setColor(textColor);
		switch (GameConfig.VIRTUAL_HEIGHT)
		{
			case 480:
			{
				// The textColor pass is drawn offset 1 right and 1 down, then the shadowColor pass
				// goes on top at the exact position. Offset and width grow with screen height: 1
				// and 240 at 480, 3 and 540 at 1080.
				AssetLoader.f_money_small.draw(batch, mv_text, mv_position.x + 1f, mv_position.y - 1f, 240f, Align.center, true);
				AssetLoader.f_money_small.setColor(shadowColor);
				AssetLoader.f_money_small.draw(batch, mv_text, mv_position.x, mv_position.y, 240f, Align.center, true);
				break;
			}
			case 720:
			{
				AssetLoader.f_money_small.draw(batch, mv_text, mv_position.x + 2f, mv_position.y - 2f, 360f, Align.center, true);
				AssetLoader.f_money_small.setColor(shadowColor);
				AssetLoader.f_money_small.draw(batch, mv_text, mv_position.x, mv_position.y, 360f, Align.center, true);
				break;
			}
			case 1080:
			{
				AssetLoader.f_money_small.draw(batch, mv_text, mv_position.x + 3f, mv_position.y - 3f, 540f, Align.center, true);
				AssetLoader.f_money_small.setColor(shadowColor);
				AssetLoader.f_money_small.draw(batch, mv_text, mv_position.x, mv_position.y, 540f, Align.center, true);
				break;
			}
			case 768:
			{
				AssetLoader.f_money_small.draw(batch, mv_text, mv_position.x + 2f, mv_position.y - 2f, 240f, Align.center, true);
				AssetLoader.f_money_small.setColor(shadowColor);
				AssetLoader.f_money_small.draw(batch, mv_text, mv_position.x, mv_position.y, 240f, Align.center, true);
				break;
			}
			default:
			{
				AssetLoader.f_money_small.draw(batch, mv_text, mv_position.x + 3f, mv_position.y - 3f, 480f, Align.center, true);
				AssetLoader.f_money_small.setColor(shadowColor);
				AssetLoader.f_money_small.draw(batch, mv_text, mv_position.x, mv_position.y, 480f, Align.center, true);
				break;
			}
		}
	}

	/**
	 * Copies the specified text label.
	 *
	 * @param other
	 *            the other text label
	 */
	public void resumeFrom(SavedMoneyUp other) {
		// mv_position and mv_target are shared rather than copied, so the two labels move together
		// afterwards. Tweens and colours stay this label's own.
		this.mv_alpha = other.mv_alpha;
		this.mv_isFinishedTween = other.mv_isFinishedTween;
		this.mv_position = other.mv_position;
		this.mv_target = other.mv_target;
		this.mv_text = other.mv_text;
	}

	/**
	 * Sets the alpha.
	 *
	 * @param alpha
	 *            the new alpha
	 */
	public void setAlpha(float alpha) {
		this.mv_alpha = alpha;
	}

	/**
	 * Sets the position.
	 *
	 * @param x
	 *            the x
	 * @param y
	 *            the y
	 */
	public void setPosition(float x, float y) {
		// Writes into the shared position object rather than replacing it.
		this.mv_position.x = x;
		this.mv_position.y = y;
	}

	/**
	 * Shows the text label with its animation.
	 *
	 * @param text
	 *            the text
	 * @param position
	 *            the position
	 * @param origin
	 *            the destination
	 */
	public void createTween(String text, Vector2 position, Vector2 origin) {
		this.mv_text = text;
		// The caller's position object is kept, so setPosition changes it too.
		this.mv_position=position;
		this.mv_target = origin;
		mv_isFinishedTween = false;
		this.mv_alpha = 1;
		// Each tween lasts 2000 / SPEED, which is 1000 at speed 2. The listener is attached to
		// the combined set.
		Timeline.createParallel()
		.push(Tween.to(this,
				1,
				2000 / GameConfig.SPEED)
				.target(origin.x, origin.y))
		.push(Tween.to(this,
				3,
				2000 / GameConfig.SPEED)
				.target(0)
				.ease(Quad.INOUT))
		.setCallback(listener)
		.start(tweens);
	}

	/**
	 * Update (tweens).
	 *
	 * @param delta
	 *            the delta
	 */
	public void update(float delta) {
		tweens.update(delta);
	}

}
