package app.city;

import app.assets.Assets;
import app.assets.GameConfig;
import app.state.SpriteState;
import app.tween.NodeAccessor;
import com.badlogic.gdx.graphics.g2d.k_2;
import com.badlogic.gdx.graphics.g2d.l_2;

/**
 * The floating, rotating icon.
 */
public class FloatingIcon {

	/** The sprite. */
	private k_2 sprite;

	/** The sprite width/ height. */
	private int width, height;

	/** the sprite position. */
	public F0.m_2 position;

	/** The tween group. */
	private f0.h_2 tweens;

	public float getX()
	{
		return sprite.v();
	}

	public float getY()
	{
		return sprite.w();
	}

	/** Initializes the floating icon. */
	public void init() {
		// init must run before show, draw or placeAtCorner, which use position, sprite and tweens.
		position = new F0.m_2();
		sprite=new k_2();
		sprite.m(Assets.hurricane);
		width=Assets.hurricane.c();
		height=Assets.hurricane.b();
		// Integer halves, so a width of 101 gives 50.
		sprite.H(width / 2,height / 2);
		// create the tween manager
		tweens = new f0.h_2();
		// register the tween accessor
		f0.d_2.E(FloatingIcon.class, new NodeAccessor());
	}

	/** Displays the floating icon. */
	public void show() {
		// create the animation sequence
		sprite.M(1, 1);
		// The scale goes back to 1 by 1 first so every show starts from full size. Each tween
		// lasts 3000 / gameSpeed, which is 1500 at speed 2.
		f0.c_2.B()
		.D(f0.d_2.L(this,
				3,
				3000 / GameConfig.gameSpeed).H(0))
		.D(f0.d_2.L(this,
				4,
				3000 / GameConfig.gameSpeed)
				.H(0.2f))
		.u(tweens);
	}

	/**
	 * Draws the floating icon.
	 *
	 * @param batch
	 *            the batch
	 */
	public void draw(l_2 batch) {
		sprite.E(position.a,position.b,width,height);
		sprite.o(batch);
	}

	/**
	 * Applies the stored position to the floating icon.
	 *
	 * @param state
	 *            the current floating icon state
	 */
	public void applyState(SpriteState state) {
		// The state's position object itself is kept, so a change to either shows in both.
		this.position = state.position;
	}

	/**
	 * Places the icon to start position.
	 *
	 * @param c
	 *            the template configuration
	 */
	public void placeAtCorner(DisplayConfig c) {
		// Offsets scale with screen height: 63 at 480, 94 at 720, 141 at 1080. Unlisted heights
		// use 140.
		switch (GameConfig.screenHeight)
		{
			case 480:
			{
				position.a = c.getX() - 63f;
				position.b = c.getY() - 63f;
				break;
			}
			case 720:
			{
				position.a = c.getX() - 94f;
				position.b = c.getY() - 94f;
				break;
			}
			case 1080:
			{
				position.a = c.getX() - 141f;
				position.b = c.getY() - 141f;
				break;
			}
			case 768:
			{
				position.a = c.getX() - 70f;
				position.b = c.getY() - 70f;
				break;
			}
			default:
			{
				position.a = c.getX() - 140f;
				position.b = c.getY() - 140f;
				break;
			}
		}
	}

	public void setScaleX(float v) {
		sprite.M(v,1);
	}

	public void setScaleY(float v) {
		sprite.M(sprite.v(),v);
	}

	/**
	 * Rotates the icon and updates the tweens.
	 *
	 * @param delta
	 *            the delta
	 */
	public void update(float delta) {
		// The turn is proportional to delta: a delta of 16 turns by 1.6 in the negative direction.
		sprite.B(-0.1f * delta);
		tweens.b(delta);
	}
}
