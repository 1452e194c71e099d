package app.city;

import app.assets.Assets;
import app.assets.GameConfig;
import app.tween.LabelAccessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.l_2;

/**
 * The moving text label.
 */
public class TextLabel {

	/** The tween group. */
	private f0.h_2 tweens;

	/** The completed tween listener. */
	private f0.f_2 listener;

	/** The current text to display */
	public String text;

	/** The current label position. */
	public F0.m_2 position;

	/** The destination position. */
	public F0.m_2 origin;

	/** The current alpha. */
	public float alpha;

	/** Indicates when the text disappears from the screen. */
	public boolean done;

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
		f0.d_2.E(TextLabel.class, new LabelAccessor());
		// create the animation sequence
		tweens = new f0.h_2();
		// done turns true only on event 8, when the show animation completes; show sets it back to
		// false.
		listener = new f0.f_2() {

			/**
			 * {@inheritDoc}
			 */
			@Override
			public void a(int type, f0.a_2<?> source) {
				// 8 is the tween completion event
				if (type == 8) {
					done = true;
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
		return alpha;
	}

	/**
	 * Gets the x.
	 *
	 * @return the x
	 */
	public float getX() {
		return position.a;
	}

	/**
	 * Gets the y.
	 *
	 * @return the y
	 */
	public float getY() {
		return position.b;
	}

	/**
	 * Checks if is done.
	 *
	 * @return true, if is done
	 */
	public boolean isDone() {
		return done;
	}

	/**
	 * Draws the label text.
	 *
	 * @param batch the batch
	 */
	public void draw(l_2 batch) {
		// update alpha
		textColor.a = alpha;
		// Both colours take the current alpha each frame so the two passes fade together.
		shadowColor.a = alpha;
		Assets.scoreFont.setColor(textColor);
		switch (GameConfig.screenHeight)
		{
			case 480:
			{
				// The textColor pass is drawn offset 1 right and 1 down, then the shadowColor pass
				// goes on top at the exact position. Offset and width grow with screen height: 1
				// and 240 at 480, 3 and 540 at 1080.
				Assets.scoreFont.draw(batch, text, position.a + 1f, position.b - 1f, 240f, 1, true);
				Assets.scoreFont.setColor(shadowColor);
				Assets.scoreFont.draw(batch, text, position.a, position.b, 240f, 1, true);
				break;
			}
			case 720:
			{
				Assets.scoreFont.draw(batch, text, position.a + 2f, position.b - 2f, 360f, 1, true);
				Assets.scoreFont.setColor(shadowColor);
				Assets.scoreFont.draw(batch, text, position.a, position.b, 360f, 1, true);
				break;
			}
			case 1080:
			{
				Assets.scoreFont.draw(batch, text, position.a + 3f, position.b - 3f, 540f, 1, true);
				Assets.scoreFont.setColor(shadowColor);
				Assets.scoreFont.draw(batch, text, position.a, position.b, 540f, 1, true);
				break;
			}
			case 768:
			{
				Assets.scoreFont.draw(batch, text, position.a + 2f, position.b - 2f, 240f, 1, true);
				Assets.scoreFont.setColor(shadowColor);
				Assets.scoreFont.draw(batch, text, position.a, position.b, 240f, 1, true);
				break;
			}
			default:
			{
				Assets.scoreFont.draw(batch, text, position.a + 3f, position.b - 3f, 480f, 1, true);
				Assets.scoreFont.setColor(shadowColor);
				Assets.scoreFont.draw(batch, text, position.a, position.b, 480f, 1, true);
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
	public void copyFrom(TextLabel other) {
		// position and origin are shared rather than copied, so the two labels move together
		// afterwards. Tweens and colours stay this label's own.
		this.alpha = other.alpha;
		this.done = other.done;
		this.position = other.position;
		this.origin = other.origin;
		this.text = other.text;
	}

	/**
	 * Sets the alpha.
	 *
	 * @param alpha
	 *            the new alpha
	 */
	public void setAlpha(float alpha) {
		this.alpha = alpha;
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
		this.position.a = x;
		this.position.b = y;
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
	public void show(String text, F0.m_2 position, F0.m_2 origin) {
		this.text = text;
		// The caller's position object is kept, so setPosition changes it too.
		this.position=position;
		this.origin = origin;
		done = false;
		this.alpha = 1;
		// Each tween lasts 2000 / gameSpeed, which is 1000 at speed 2. The listener is attached to
		// the combined set.
		f0.c_2.B()
		.D(f0.d_2.L(this,
				1,
				2000 / GameConfig.gameSpeed)
				.I(origin.a, origin.b))
		.D(f0.d_2.L(this,
				3,
				2000 / GameConfig.gameSpeed)
				.H(0)
				.B(g0.b_2.a))
		.s(listener)
		.u(tweens);
	}

	/**
	 * Update (tweens).
	 *
	 * @param delta
	 *            the delta
	 */
	public void update(float delta) {
		tweens.b(delta);
	}

}
