/*
 * Chance subclass whose copyFrom takes another card's content, money, plane index and chance
 * index.
 */
package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.objects.Chance;

public class SavedChance extends Chance {

	public void copyFrom(Chance chance)
	{
		mv_content = chance.mv_content;
		mv_money = chance.mv_money;
		mv_planeIndex = chance.mv_planeIndex;
		mv_chanceIndex = chance.mv_chanceIndex; 
	}
}
