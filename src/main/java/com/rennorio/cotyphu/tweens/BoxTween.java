/*
 * Lets the tween engine animate a Box. getValues copies the current position, tint or one scale
 * axis into the engine's array and returns how many floats it wrote, and setValues writes the
 * interpolated values back under the same type number. The type numbers 1 to 4 have to mean the
 * same thing in both methods.
 */
package com.rennorio.cotyphu.tweens;

import aurelienribon.tweenengine.TweenAccessor;

import com.rennorio.cotyphu.objects.Box;

public class BoxTween implements TweenAccessor<Box> {

	@Override
	public int getValues(Box pv_target, int pv_tweenType, float[] pv_returnValues) {
		switch (pv_tweenType) {
			case 1:	// position
				pv_returnValues[0] = pv_target.getX();
				pv_returnValues[1] = pv_target.getY();
				return 2;
			// All four r, g, b, a channels are tweened together, so a fade also needs the colour
			// channels.
			case 2:	// colour
				pv_returnValues[0] = pv_target.getTint().r;
				pv_returnValues[1] = pv_target.getTint().g;
				pv_returnValues[2] = pv_target.getTint().b;
				pv_returnValues[3] = pv_target.getTint().a;
				return 4;
			case 3:	// scale x
				pv_returnValues[0] = pv_target.getScaleX();
				return 1;
			case 4:	// scale y
				pv_returnValues[0] = pv_target.getScaleY();
				return 1;
			default:
				return 0;
		}
	}

	@Override
	public void setValues(Box pv_target, int pv_tweenType, float[] pv_newValues) {
		switch (pv_tweenType) {
			case 1:	// position
				pv_target.setPosition(pv_newValues[0], pv_newValues[1]);
				break;
			case 2:	// colour
				// The channels are set on the object that getTint returns, not through a setter.
				pv_target.getTint().set(pv_newValues[0], pv_newValues[1], pv_newValues[2], pv_newValues[3]);
				break;
			case 3:	// scale x
				pv_target.setScaleX(pv_newValues[0]);
				break;
			case 4:	// scale y
				pv_target.setScaleY(pv_newValues[0]);
				break;
		}
	}
}
