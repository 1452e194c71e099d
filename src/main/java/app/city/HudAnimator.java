/*
 * Keeps one board sprite whose image is picked from a numeric type and whose rectangle is chosen
 * by screen height. show sets a small start box, sets active to false, and hands the final
 * rectangle, a duration and the listener to a call that adds to the tweens group. hide sets the
 * final rectangle directly. active becomes true from the listener or from hide, so callers check
 * isActive before treating the board as ready.
 */
package app.city;

import app.assets.Assets;
import app.assets.GameConfig;
import app.tween.ButtonAccessor;
import com.badlogic.gdx.graphics.g2d.k_2;
import com.badlogic.gdx.graphics.g2d.l_2;

public class HudAnimator {

	private f0.h_2 tweens;

	private k_2 sprite;

	private boolean active;

	/**
	 * Its only effect is turning active true when called with type 8; show attaches it, and show
	 * is the only method here that sets active back to false.
	 */
	private f0.f_2 listener = new f0.f_2() {

		/** {@inheritDoc} */
		@Override
		public void a(int type, f0.a_2<?> source) {
			// 8 is the tween completion event
			if (type == 8) {
				active = true;
			}
		}
	};

	/** Instantiates a new hud animator. */
	public HudAnimator() {
		// up to four values per tween
		f0.d_2.F(4);
		f0.d_2.E(HudAnimator.class, new ButtonAccessor());
		tweens = new f0.h_2();
		sprite = new k_2();
		sprite.F(1, 1, 1, 0.6f);
	}

	/**
	 * Show.
	 *
	 * @param type
	 *            the type
	 */
	public void show(int type) {
		active = false;
		// A type of 35 selects rectChance, while 40 or 25 select rectRisk.
		if (type >= 30 && type < 40) {
			// select the board depending on type
			sprite.m(Assets.rectChance);
		} else {
			sprite.m(Assets.rectRisk);
		}

		// Heights 480, 720, 1080 and 768 have their own start points and rectangles; any other
		// height falls to the default branch, which starts from a 4 by 4 box instead of 2 by 2.
		switch (GameConfig.screenHeight)
		{
			case 480:
			{
				setBounds(399f,159f,2,2);
				// The duration is 1500 divided by gameSpeed, so a gameSpeed of 2 gives 750.
				f0.d_2.L(this,
						1,
						1500 / GameConfig.gameSpeed).J(107f,93f,585f, 134f)
						.s(listener)
						.u(tweens);
				break;
			}
			case 720:
			{
				setBounds(598f,240f,2,2);
				f0.d_2.L(this,
						1,
						1500 / GameConfig.gameSpeed).J(160f,140f,878f, 201f)
						.s(listener)
						.u(tweens);
				break;
			}
			case 1080:
			{
				setBounds(898f,358f,2,2);
				f0.d_2.L(this,
						1,
						1500 / GameConfig.gameSpeed).J(240f,208f,1318f, 304f)
						.s(listener)
						.u(tweens);
				break;
			}
			case 768:
			{
				setBounds(512f,234f,2,2);
				f0.d_2.L(this,
						1,
						1500 / GameConfig.gameSpeed).J(130f,128f,765f, 215f)
						.s(listener)
						.u(tweens);
				break;
			}
			default:
			{
				setBounds(1024f,468f,4,4);
				f0.d_2.L(this,
						1,
						1500 / GameConfig.gameSpeed).J(260f,256f,1530f, 430f)
						.s(listener)
						.u(tweens);
				break;
			}

		}

	}

	/**
	 * Hide.
	 *
	 * @param type
	 *            the type
	 */
	public void hide(int type) {
		if (type >= 20 && type < 30) {
			// select the board depending on type
			sprite.m(Assets.rectChance);
		} else {
			sprite.m(Assets.rectRisk);
		}
		// The board is marked ready at once, because hide sets the final rectangle directly
		// instead of waiting for the listener.
		active = true;
		switch (GameConfig.screenHeight)
		{
			case 480:
			{
				sprite.E(107f,93f,585f, 134f);
				break;
			}
			case 720:
			{
				sprite.E(159f,139f,880f, 203f);
				break;
			}
			case 1080:
			{
				sprite.E(240f,208f,1318f, 304f);
				break;
			}
			case 768:
			{
				sprite.E(130f,128f,765f, 215f);
				break;
			}
			default:
			{
				sprite.E(260f,256f,1530f, 430f);
				break;
			}

		}
	}

	public boolean isActive() {
		return active;
	}

	/**
	 * Sets the sprite bounds.
	 */
	public void setBounds(float x, float y, float width, float height) {
		sprite.E(x,y,width,height);
	}

	public void draw(l_2 batch) {
		sprite.o(batch);
	}

	/**
	 * Update (tweens).
	 *
	 * @param delta
	 *            the delta
	 */
	public void update(float delta) {
		// This is the only place in this class where delta reaches the tweens group that show adds
		// to.
		tweens.b(delta);
	}

	public F0.l_2 getBounds() {
		return sprite.p();
	}
}
