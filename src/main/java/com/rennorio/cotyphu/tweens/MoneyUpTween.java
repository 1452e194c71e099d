/*
 * Lets the tween engine move and fade a MoneyUp. Type 1 carries the x, y position as two values,
 * and type 3 carries the alpha as one value.
 */
package com.rennorio.cotyphu.tweens;

import aurelienribon.tweenengine.TweenAccessor;

import com.rennorio.cotyphu.objects.MoneyUp;

public class MoneyUpTween implements TweenAccessor<MoneyUp> {

	@Override
	public int getValues(MoneyUp pv_target, int pv_tweenType, float[] pv_returnValues) {
		switch (pv_tweenType) {
			case 1:	// position
				pv_returnValues[0] = pv_target.getX();
				pv_returnValues[1] = pv_target.getY();
				return 2;
			// Type 3 means alpha here, while BoxTween uses 3 for scale x, so a type number only
			// has a meaning within its own accessor.
			case 3:	// alpha
				pv_returnValues[0] = pv_target.getAlpha();
				return 1;
			default:
				return 0;
		}
	}

	@Override
	public void setValues(MoneyUp pv_target, int pv_tweenType, float[] pv_newValues) {
		switch (pv_tweenType) {
			case 1:	// position
				pv_target.setPosition(pv_newValues[0], pv_newValues[1]);
				break;
			case 3:	// alpha
				pv_target.setAlpha(pv_newValues[0]);
				break;
		}
	}
}
