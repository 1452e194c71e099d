/*
 * Lets the tween engine fade or recolour a Highlight through its tint. Only type 2 is supported,
 * and it carries the four r, g, b, a channels.
 */
package com.rennorio.cotyphu.tweens;

import aurelienribon.tweenengine.TweenAccessor;

import com.rennorio.cotyphu.objects.Highlight;

public class HighlightTween implements TweenAccessor<Highlight> {

	@Override
	public int getValues(Highlight pv_target, int pv_tweenType, float[] pv_returnValues) {
		switch (pv_tweenType) {
			case 2:	// colour
				pv_returnValues[0] = pv_target.getTint().r;
				pv_returnValues[1] = pv_target.getTint().g;
				pv_returnValues[2] = pv_target.getTint().b;
				pv_returnValues[3] = pv_target.getTint().a;
				return 4;
			// Other types, including 1, report no values and are ignored on write, so only colour
			// tweens change a Highlight.
			default:
				return 0;
		}
	}

	@Override
	public void setValues(Highlight pv_target, int pv_tweenType, float[] pv_newValues) {
		switch (pv_tweenType) {
			case 2:	// colour
				pv_target.getTint().set(pv_newValues[0], pv_newValues[1], pv_newValues[2], pv_newValues[3]);
				break;
		}
	}
}
