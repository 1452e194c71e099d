/*
 * CityManager subclass whose copyFrom adopts another manager's city index array by reference.
 */
package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.objects.CityManager;

public class SavedCityManager extends CityManager {

	public void copyFrom(CityManager cityManager)
	{
		mv_cityIndexArray = cityManager.mv_cityIndexArray; 
	}
}
