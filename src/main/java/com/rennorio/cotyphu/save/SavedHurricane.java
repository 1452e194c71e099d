/*
 * Hurricane subclass whose copyFrom takes only another hurricane's position.
 */
package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.objects.Hurricane;

public class SavedHurricane extends Hurricane {

	public void copyFrom(Hurricane hurricane)
	{
		mv_position = hurricane.mv_position;
	}
}
