package app.city;

import app.assets.Assets;
import app.assets.GameConfig;
import app.state.DiceState;
import com.badlogic.gdx.graphics.g2d.k_2;
import com.badlogic.gdx.graphics.g2d.l_2;

public class DiceSequence
{

	/** The current item in the sequence. */
	public int index;

	/** the current fixed bonus die. */
	private int bonusDie;

	/** True when the current sequence counts the bonus dice. */
	private boolean hasBonus;

	/** The time elapsed for displaying the current item of the sequence. */
	public float elapsed;

	/** The sprite sequence for the dice. */
	private I0.c_2<com.badlogic.gdx.graphics.g2d.m_2.a_2> frames;

	/** the dice sprites */
	private k_2 sprite;

	/** The dice sprite screen position. */
	private F0.m_2 position;

	/** The dice sprite size. */
	private int width, height;

	/** this array stores the face of the 21 sequence elements. */
	public int[]dice;

	/** the dice sequence thresholds. */
	private float[]thresholds;

	/**
	 * Leaves every field unset; draw needs the setup done by the other constructor.
	 */
	public DiceSequence() {
	}

	/***
	 * Creates the dice roll animation.
	 *
	 * @param hasBonus
	 *            the has bonus
	 * @param dicePosition
	 *            the dice position
	 */
	public DiceSequence(Boolean hasBonus,int dicePosition) {
		// get the sequence of frames
		sprite=new k_2();
		frames = Assets.dice;;
		position = new F0.m_2();
		// screenType 1 takes its size from the first frame. Otherwise sizes are fixed per screen
		// height, and dicePosition 1 takes the smaller x (295 against 404 at height 480).
		if (GameConfig.screenType == 1)
		{
			switch (GameConfig.screenHeight)
			{
				case 480:
				{
					position.a = 335f;
					position.b = 246f;
					break;
				}
				case 720:
				{
					position.a = 503f;
					position.b = 369f;
					break;
				}
				case 1080:
				{
					position.a = 754f;
					position.b = 554f;
					break;
				}
				case 768:
				{
					position.a = 414f;
					position.b = 374f;
					break;
				}
				default:
				{
					position.a = 828f;
					position.b = 748f;
					break;
				}
			}
			width = frames.get(0).c();
			height = frames.get(0).b();
		} else {

			if(dicePosition == 1)
			{
				switch (GameConfig.screenHeight)
				{
					case 480:
					{
						position.a = 295f;
						position.b = 261f;
						width=102 ;
						height=105 ;
						break;
					}
					case 720:
					{
						position.a = 443f;
						position.b = 392f;
						width=153 ;
						height=158 ;
						break;
					}
					case 1080:
					{
						position.a = 664f;
						position.b = 587f;
						width=230 ;
						height=236 ;
						break;
					}
					case 768:
					{
						position.a = 365f;
						position.b = 431f;
						width=144 ;
						height=150 ;
						break;
					}
					default:
					{
						position.a = 730f;
						position.b = 862f;
						width=288 ;
						height=300 ;
						break;
					}
				}
			}
			else
			{
				switch (GameConfig.screenHeight)
				{
					case 480:
					{
						position.a = 404f;
						position.b = 261f;
						width=102 ;
						height=105 ;
						break;
					}
					case 720:
					{
						position.a = 606f;
						position.b = 392f;
						width=153 ;
						height=158 ;
						break;
					}
					case 1080:
					{
						position.a = 909f;
						position.b = 587f;
						width=230 ;
						height=236 ;
						break;
					}
					case 768:
					{
						position.a = 516f;
						position.b = 431f;
						width=144 ;
						height=150 ;
						break;
					}
					default:
					{
						position.a = 1032f;
						position.b = 862f;
						width=288 ;
						height=300 ;
						break;
					}
				}
			}
		}
		// 21 faces need 20 thresholds, one for each step from slot 0 to slot 20.
		dice = new int[21];
		thresholds = new float[20];
		initThresholds();
		// hasBonus is a Boolean, so a null argument throws NullPointerException on unboxing here.
		this.hasBonus = hasBonus;
		elapsed=0;
		index=0;
	}

	/**
	 * Fills the dice sequence.
	 */
	private void fillDice() {
		for (int i = 0; i < 21; i++) {
			if (i % 2 == 0) {
				// Even slots use the 1 to 6 range and odd slots the 7 to 12 range of the same
				// call; advance subtracts 1 to get a frame index.
				dice[i] = F0.g_2.m(1, 6);
			} else {
				dice[i] = F0.g_2.m(7, 12);
			}
		}
		// The bonus die replaces the last slot, so setBonus must run before start or restart.
		if (hasBonus) {
			dice[20] = bonusDie;
		}
	}

	/** Initialize the dice sequence elapsed time thresholds for each die element. */
	private void initThresholds() {
		// Waits grow from 20 to 300 so the roll slows down; a full run adds up to 1725 in delta
		// units.
		thresholds[0] = 20;
		thresholds[1] = 20;
		thresholds[2] = 20;
		thresholds[3] = 20;

		thresholds[4] = 30;
		thresholds[5] = 30;
		thresholds[6] = 30;

		thresholds[7] = 40;
		thresholds[8] = 40;

		thresholds[9] = 50;

		thresholds[10] = 60;

		thresholds[11] = 70;

		thresholds[12] = 80;

		thresholds[13] = 90;

		thresholds[14] = 100;

		thresholds[15] = 125;

		thresholds[16] = 150;

		thresholds[17] = 200;

		thresholds[18] = 250;

		thresholds[19] = 300;
	}

	/**
	 * Advance the sequence elapsed time based on the thresholds.
	 *
	 * @param delta
	 *            the delta time
	 * @return the current sequence item
	 */
	private int advance(float delta) {
		// Slot 20 is final: elapsed stops growing and the last face keeps being shown.
		if (index == 20) {
			return dice[index] - 1;
		}
		elapsed = elapsed + delta;
		if (elapsed >= thresholds[index] && index < 20) {
			// Elapsed restarts at 0 and any overshoot is dropped.
			index++;
			// reset elapsed time
			elapsed = 0;
			// play die roll sound
			Assets.soundDice.j(GameConfig.soundVolume);
		}
		// Faces start at 1 and frames at 0, so face 6 selects frame 5.
		return dice[index] - 1;
	}

	/**
	 * Gets the last die.
	 *
	 * @return the last die
	 */
	public int getLastDie() {
		return dice[20];
	}

	/**
	 * Starts the sequence.
	 */
	public void start() {
		// Starts at slot 20, so isFinished is true at once and draw shows only the last face, with
		// no rolling steps.
		dice = new int[21];
		fillDice();
		// initialize index
		index = 20;
		elapsed = 0;
	}

	/**
	 * Indicates if the dice sequence has been completed.
	 *
	 * @return true, if is finished
	 */
	public boolean isFinished() {
		return index == 20;
	}

	/**
	 * Draws the next roll die frame.
	 *
	 * @param batch
	 *            the batch
	 * @param delta
	 *            the delta time
	 */
	public void draw(l_2 batch, float delta) {
		int die = advance(delta);
		sprite.m(frames.get(die));
		sprite.E(position.a,position.b,width,height);
		sprite.o(batch);
	}

	/**
	 * Restart play in player turn.
	 */
	public void restart() {
		// Starts at slot 0, so draw plays all 20 timed steps before it reaches the last face.
		dice = new int[21];
		fillDice();
		// reset index
		index = 0;
		// reset elapsed time
		elapsed = 0;
	}

	/**
	 * Restores dice state for continue playing.
	 *
	 * @param state
	 * the dice state
	 */
	public void restoreState(DiceState state) {
		index = state.index;
		// The state's array is used as is, so a later setLastDie writes into it too.
		dice = state.dice;
		elapsed = state.elapsed;
	}

	/**
	 * Sets the last die.
	 *
	 * @param value
	 *            the new last die
	 */
	public void setLastDie(int value) {
		// start and restart replace the array, so a value set before them is lost.
		dice[20] = value;
	}

	/**
	 * Sets the bonus.
	 *
	 * @param value
	 *            the value
	 */
	public void setBonus(boolean value, int die) {
		hasBonus = value;
		bonusDie = die;
	}
}
