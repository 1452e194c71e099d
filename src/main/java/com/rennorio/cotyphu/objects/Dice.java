package com.rennorio.cotyphu.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rennorio.cotyphu.save.SavedDice;
import com.rennorio.cotyphu.utils.AssetLoader;
import com.rennorio.cotyphu.utils.GameConfig;

public class Dice
{

	/** The current item in the sequence. */
	public int index;

	/** The frame of the last die (its face minus 1); a resume rebuilds the last die from it. */
	public int mv_currentFrame;

	/** the current fixed bonus die. */
	private int bonusDie;

	/** True when the current sequence counts the bonus dice. */
	private boolean hasBonus;

	/** The time elapsed for displaying the current item of the sequence. */
	public float mv_timeElapsed;

	/** The sprite sequence for the dice. */
	public transient Array<TextureAtlas.AtlasRegion> mv_textureRegionArray;

	/** the dice sprites */
	private transient Sprite sprite;

	/** The dice sprite screen position. */
	private Vector2 position;

	/** The dice sprite size. */
	private int width, height;

	/** this array stores the face of the 21 sequence elements. */
	public int[]dice;

	/** the dice sequence thresholds. */
	private float[]thresholds;

	/**
	 * Leaves every field unset; render needs the setup done by the other constructor.
	 */
	public Dice() {
	}

	/***
	 * Creates the dice roll animation.
	 *
	 * @param hasBonus
	 *            the has bonus
	 * @param dicePosition
	 *            the dice position
	 */
	public Dice(Boolean hasBonus,int dicePosition) {
		// get the sequence of frames
		sprite=new Sprite();
		mv_textureRegionArray = AssetLoader.a_dice;;
		position = new Vector2();
		// NUM_DICE 1 takes its size from the first frame. Otherwise sizes are fixed per screen
		// height, and dicePosition 1 takes the smaller x (295 against 404 at height 480).
		if (GameConfig.NUM_DICE == 1)
		{
			switch (GameConfig.VIRTUAL_HEIGHT)
			{
				case 480:
				{
					position.x = 335f;
					position.y = 246f;
					break;
				}
				case 720:
				{
					position.x = 503f;
					position.y = 369f;
					break;
				}
				case 1080:
				{
					position.x = 754f;
					position.y = 554f;
					break;
				}
				case 768:
				{
					position.x = 414f;
					position.y = 374f;
					break;
				}
				default:
				{
					position.x = 828f;
					position.y = 748f;
					break;
				}
			}
			width = mv_textureRegionArray.get(0).getRegionWidth();
			height = mv_textureRegionArray.get(0).getRegionHeight();
		} else {

			if(dicePosition == 1)
			{
				switch (GameConfig.VIRTUAL_HEIGHT)
				{
					case 480:
					{
						position.x = 295f;
						position.y = 261f;
						width=102 ;
						height=105 ;
						break;
					}
					case 720:
					{
						position.x = 443f;
						position.y = 392f;
						width=153 ;
						height=158 ;
						break;
					}
					case 1080:
					{
						position.x = 664f;
						position.y = 587f;
						width=230 ;
						height=236 ;
						break;
					}
					case 768:
					{
						position.x = 365f;
						position.y = 431f;
						width=144 ;
						height=150 ;
						break;
					}
					default:
					{
						position.x = 730f;
						position.y = 862f;
						width=288 ;
						height=300 ;
						break;
					}
				}
			}
			else
			{
				switch (GameConfig.VIRTUAL_HEIGHT)
				{
					case 480:
					{
						position.x = 404f;
						position.y = 261f;
						width=102 ;
						height=105 ;
						break;
					}
					case 720:
					{
						position.x = 606f;
						position.y = 392f;
						width=153 ;
						height=158 ;
						break;
					}
					case 1080:
					{
						position.x = 909f;
						position.y = 587f;
						width=230 ;
						height=236 ;
						break;
					}
					case 768:
					{
						position.x = 516f;
						position.y = 431f;
						width=144 ;
						height=150 ;
						break;
					}
					default:
					{
						position.x = 1032f;
						position.y = 862f;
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
		mv_timeElapsed=0;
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
				dice[i] = MathUtils.random(1, 6);
			} else {
				dice[i] = MathUtils.random(7, 12);
			}
		}
		// The bonus die replaces the last slot, so setParamsForTest must run before initFirstTime or resetDice.
		if (hasBonus) {
			dice[20] = bonusDie;
		}
		mv_currentFrame = dice[20] - 1;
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
		mv_timeElapsed = mv_timeElapsed + delta;
		if (mv_timeElapsed >= thresholds[index] && index < 20) {
			// Elapsed restarts at 0 and any overshoot is dropped.
			index++;
			// reset elapsed time
			mv_timeElapsed = 0;
			// play die roll sound
			AssetLoader.s_dice.play(GameConfig.VOLUME);
		}
		// Faces start at 1 and frames at 0, so face 6 selects frame 5.
		return dice[index] - 1;
	}

	/**
	 * Gets the last die.
	 *
	 * @return the last die
	 */
	public int getDiceUpNumber() {
		return dice[20];
	}

	/**
	 * Starts the sequence.
	 */
	public void initFirstTime() {
		// Starts at slot 20, so isFinishedRoll is true at once and render shows only the last face, with
		// no rolling steps.
		dice = new int[21];
		fillDice();
		// initialize index
		index = 20;
		mv_timeElapsed = 0;
	}

	/**
	 * Indicates if the dice sequence has been completed.
	 *
	 * @return true, if is finished
	 */
	public boolean isFinishedRoll() {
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
	public void render(SpriteBatch batch, float delta) {
		int die = advance(delta);
		sprite.setRegion(mv_textureRegionArray.get(die));
		sprite.setBounds(position.x,position.y,width,height);
		sprite.draw(batch);
	}

	/**
	 * Restart play in player turn.
	 */
	public void resetDice() {
		// Starts at slot 0, so render plays all 20 timed steps before it reaches the last face.
		dice = new int[21];
		fillDice();
		// reset index
		index = 0;
		// reset elapsed time
		mv_timeElapsed = 0;
	}

	/**
	 * Restores dice state for continue playing.
	 *
	 * @param state
	 * the dice state
	 */
	public void resumeFrom(SavedDice state) {
		// Only the last die is saved, so the die resumes finished, showing it.
		index = 20;
		mv_currentFrame = state.mv_currentFrame;
		dice = new int[21];
		dice[20] = mv_currentFrame + 1;
		mv_timeElapsed = state.mv_timeElapsed;
	}

	/**
	 * Sets the last die.
	 *
	 * @param value
	 *            the new last die
	 */
	public void setLastDie(int value) {
		// initFirstTime and resetDice replace the array, so a value set before them is lost.
		dice[20] = value;
		mv_currentFrame = value - 1;
	}

	/**
	 * Sets the bonus.
	 *
	 * @param value
	 *            the value
	 */
	public void setParamsForTest(boolean value, int die) {
		hasBonus = value;
		bonusDie = die;
	}
}
