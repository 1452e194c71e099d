package com.rennorio.framework.utils;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;
import com.rennorio.cotyphu.utils.GameConfig;

public class SoundPlayer {
	private static float mv_waitMs;

	/**
	 * Called every frame: plays the sound at GameConfig.VOLUME whenever the wait has run out, then
	 * waits a random minMs..maxMs before the next one.
	 */
	public static void playRandomSound(Sound pv_sound, float pv_deltaMs, int pv_minMs, int pv_maxMs) {
		mv_waitMs -= pv_deltaMs;
		if (mv_waitMs <= 0) {
			pv_sound.play(GameConfig.VOLUME);
			mv_waitMs = MathUtils.random(pv_minMs, pv_maxMs);
		}
	}
}
