/*
 * Risk subclass whose copyFrom takes another card's content, money, plane index and risk index.
 */
package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.objects.Risk;

public class SavedRisk extends Risk {

	public void copyFrom(Risk risk)
	{
		mv_content = risk.mv_content; 
		mv_money = risk.mv_money; 
		mv_planeIndex = risk.mv_planeIndex; 
		mv_riskIndex = risk.mv_riskIndex; 
	}
}
