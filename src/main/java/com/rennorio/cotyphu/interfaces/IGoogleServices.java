/*
 * Platform hooks for sign-in, achievements, scores, ads and rating; an implementation reaches
 * MyGame through its constructor.
 */
package com.rennorio.cotyphu.interfaces;

public interface IGoogleServices {
	public void signIn();

	public void signOut();

	public void unlockAchievement(String mv_achievementId);

	public void submitScore(long mv_score);

	public void showAds(boolean mv_show);

	public void showScores();

	public void showArchievements();

	public boolean isSignedIn();

	public void rateGame();
}
