/*
 * MoneyUp subclass whose copyFrom takes another instance's alpha, tween-finished flag, position,
 * target and text.
 */
package com.rennorio.cotyphu.save;

import com.rennorio.cotyphu.objects.MoneyUp;

public class SavedMoneyUp extends MoneyUp {
	
	public void copyFrom(MoneyUp moneyup)
	{
		mv_alpha = moneyup.mv_alpha;
		mv_isFinishedTween = moneyup.mv_isFinishedTween;
		mv_position = moneyup.mv_position;
		mv_target = moneyup.mv_target;
		mv_text = moneyup.mv_text;
	}
}
