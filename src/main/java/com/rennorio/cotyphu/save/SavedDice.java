/*
 * Dice subclass whose copyFrom takes another die's current frame, texture regions and elapsed
 * time.
 */
package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.objects.Dice;

public class SavedDice extends Dice {
	
	public void copyFrom(Dice dice)
    {
        mv_currentFrame = dice.mv_currentFrame;
        mv_textureRegionArray = dice.mv_textureRegionArray;
        mv_timeElapsed = dice.mv_timeElapsed;
    }
}
