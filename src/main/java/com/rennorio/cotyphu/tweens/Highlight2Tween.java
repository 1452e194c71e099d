/*
 * Lets the tween engine move and resize a Highlight2 in one tween. Type 1 reads x, y, width and
 * height from the getBound rectangle, and setValues passes the four interpolated values to
 * setBound in that order.
 */
package com.rennorio.cotyphu.tweens;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.math.Rectangle;
import com.rennorio.cotyphu.objects.Highlight2;

public class Highlight2Tween implements TweenAccessor<Highlight2> {

	@Override
	public int getValues(Highlight2 pv_target, int pv_tweenType, float[] pv_returnValues) {
		switch (pv_tweenType) {
			case 1:	// x, y, width, height
				Rectangle v_bound = pv_target.getBound();
				pv_returnValues[0] = v_bound.x;
				pv_returnValues[1] = v_bound.y;
				pv_returnValues[2] = v_bound.width;
				pv_returnValues[3] = v_bound.height;
				return 4;
			// Any other type reports no values, and setValues ignores it.
			default:
				return 0;
		}
	}

	@Override
	public void setValues(Highlight2 pv_target, int pv_tweenType, float[] pv_newValues) {
		switch (pv_tweenType) {
			case 1:	// x, y, width, height
				pv_target.setBound(pv_newValues[0], pv_newValues[1], pv_newValues[2], pv_newValues[3]);
				break;
		}
	}
}
