/*
 * Lets the tween engine scale a Hurricane one axis at a time. Types 3 and 4 each read or write a
 * single float, for the x scale and the y scale.
 */
package com.rennorio.cotyphu.tweens;

import aurelienribon.tweenengine.TweenAccessor;

import com.rennorio.cotyphu.objects.Hurricane;

public class HurricaneTween implements TweenAccessor<Hurricane> {

	@Override
	public int getValues(Hurricane pv_target, int pv_tweenType, float[] pv_returnValues) {
		switch (pv_tweenType) {
			case 3:	// scale x
				pv_returnValues[0] = pv_target.getScaleX();
				return 1;
			case 4:	// scale y
				pv_returnValues[0] = pv_target.getScaleY();
				return 1;
			// Any other type reports no values and is ignored on write.
			default:
				return 0;
		}
	}

	@Override
	public void setValues(Hurricane pv_target, int pv_tweenType, float[] pv_newValues) {
		switch (pv_tweenType) {
			case 3:	// scale x
				pv_target.setScaleX(pv_newValues[0]);
				break;
			case 4:	// scale y
				pv_target.setScaleY(pv_newValues[0]);
				break;
		}
	}
}
