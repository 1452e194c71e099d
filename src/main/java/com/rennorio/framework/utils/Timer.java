package com.rennorio.framework.utils;

/**
 * A countdown in the caller's unit (milliseconds or seconds, as long as init and update agree).
 * A new or reset timer is idle and never finishes; init starts it, and once the time has passed
 * it stays finished until the next init or reset. Plain fields and the no-argument constructor
 * let libGDX Json save and restore it.
 */
public class Timer {
	private float mv_duration;
	private float mv_elapsed;
	private boolean mv_isActive;

	public Timer() {
	}

	public void init(float pv_duration) {
		mv_duration = pv_duration;
		mv_elapsed = 0;
		mv_isActive = true;
	}

	public void update(float pv_delta) {
		if (mv_isActive) {
			mv_elapsed += pv_delta;
		}
	}

	public boolean isFinish() {
		return mv_isActive && mv_elapsed >= mv_duration;
	}

	public void reset() {
		mv_elapsed = 0;
		mv_isActive = false;
	}
}
