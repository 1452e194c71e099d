/*
 * Counts whole seconds down from the value given to reset, adding each update's delta to total and
 * taking one second off per 1000 accumulated; draw shows the count, and pause freezes it until the
 * next reset.
 */
package app.city;

import app.assets.Assets;
import app.assets.GameConfig;
import app.layout.Layout;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.l_2;

public class CountdownTimer {

	/** The remaining seconds and the warning threshold. */
	private int seconds,startSeconds = 3;

	/** The total milliseconds. */
	private float total;

	private boolean finished;

	private boolean paused;

	public void reset(int initial) {
		seconds = initial;
		total = 0;
		finished = false;
		paused = false;
	}

	public boolean isFinished() {
		return finished;
	}

	public void draw (l_2 batch, boolean smallBoard)
	{
		//update text depending on remaining seconds
		if(!smallBoard)
		{
			batch.G(Assets.bgClock,Layout.scaled(141), Layout.scaled(263));
			Assets.clockFont.setColor (seconds > startSeconds ? Color.WHITE : Color.RED);
			// Counts below 10 get a leading zero, so 7 shows as 07 while 12 shows as 12.
			Assets.clockFont.draw(batch, seconds < 10 ? "0" + seconds : "" + seconds, Layout.scaled(141), Layout.scaled(292),Layout.scaled(140), 1, false);
		}
		else
		{
			batch.G(Assets.bgClock,Layout.scaled(330), Layout.scaled(363));
			Assets.clockFont.setColor (seconds > startSeconds ? Color.WHITE : Color.RED);
			Assets.clockFont.draw(batch, seconds < 10 ? "0" + seconds : "" + seconds, Layout.scaled(330), Layout.scaled(392),Layout.scaled(140), 1, false);
		}

	}

	//stops the countdown
	public void pause(){
		finished = false;
		paused = true;
	}

	public void update (float delta)
	{
		if(!paused && seconds > 0) {
			total += delta;
			if (total >= 1000) {
				// Total is set back to 0 rather than reduced by 1000, so any excess is dropped:
				// 990 plus a delta of 30 gives 1020, and the next second starts again from 0.
				total = 0;
				seconds--;
				if (seconds <= startSeconds) {
					//play clock tick sound
					Assets.soundTick.j
							(GameConfig.soundVolume);
				}
				// From reset(5), the tick plays at 3, 2, 1 and 0, and finished turns true on the
				// fifth step.
				if (seconds == 0) {
					finished = true;
				}
			}
		}
	}
}
