package com.rennorio.cotyphu.stubs;

import com.badlogic.gdx.Gdx;
import com.rennorio.cotyphu.interfaces.IGoogleServices;

/**
 * A plain stand-in for the Google Play services (sign-in, leaderboard, achievements, ads and
 * rating), which are not rebuilt: signIn and signOut set the flag that isSignedIn returns, and
 * every other call is only logged.
 */
public class GoogleServicesStub implements IGoogleServices {
	private static final String TAG = "GoogleServicesStub";

	private boolean mv_isSignedIn;

	@Override
	public void signIn() {
		mv_isSignedIn = true;
	}

	@Override
	public void signOut() {
		mv_isSignedIn = false;
	}

	@Override
	public void unlockAchievement(String pv_achievementId) {
		Gdx.app.log(TAG, "unlockAchievement " + pv_achievementId);
	}

	@Override
	public void submitScore(long pv_score) {
		Gdx.app.log(TAG, "submitScore " + pv_score);
	}

	@Override
	public void showAds(boolean pv_show) {
		Gdx.app.log(TAG, "showAds " + pv_show);
	}

	@Override
	public void showScores() {
		Gdx.app.log(TAG, "showScores");
	}

	@Override
	public void showArchievements() {
		Gdx.app.log(TAG, "showArchievements");
	}

	@Override
	public boolean isSignedIn() {
		return mv_isSignedIn;
	}

	@Override
	public void rateGame() {
		Gdx.app.log(TAG, "rateGame");
	}
}
