/*
 * Plane subclass whose copyFrom takes another plane's layout size, index, finished flag, remaining
 * moves, mirroring and position.
 */
package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.objects.Plane;

public class SavedPlane extends Plane {

	public void copyFrom(Plane plane)
	{
		layoutHeight = plane.layoutHeight;
		index = plane.index; 
		finished = plane.finished;
		movesLeft = plane.movesLeft;
		mirrored = plane.mirrored;
		position = plane.position;
		layoutWidth = plane.layoutWidth; 
	}
}
