/*
 * Box subclass whose copyFrom takes another box's position, board indices, prison flag, colour,
 * player flag and tween-finished flags.
 */
package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.objects.Box;

public class SavedBox extends Box {

	public void copyFrom(Box box)
    {
        mv_position = box.mv_position;
        mv_boxIndex = box.mv_boxIndex;
        mv_indexOnBoard = box.mv_indexOnBoard;
        mv_inPrison = box.mv_inPrison;
        mv_colorName = box.mv_colorName;
        mv_isPlayer = box.mv_isPlayer;
        mv_isFinishedMoveTween = box.mv_isFinishedMoveTween;
        mv_isFinishedColorTween = box.mv_isFinishedColorTween;
    }
}
