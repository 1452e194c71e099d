package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.objects.Plane;

public class SavedPlane extends Plane {

	/**
	 * Saves size, flips, index, position and flight flag by plain assignment.
	 */
	public void copyFrom(Plane plane)
	{
		mv_height = plane.mv_height;
		mv_index = plane.mv_index; 
		mv_isFinishedFly = plane.mv_isFinishedFly;
		mv_isFlipX = plane.mv_isFlipX;
		mv_isFlipY = plane.mv_isFlipY;
		mv_position = plane.mv_position;
		mv_width = plane.mv_width; 
	}
}
