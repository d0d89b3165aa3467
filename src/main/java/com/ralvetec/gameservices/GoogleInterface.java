package com.ralvetec.gameservices;

/**
 * Declares the game-services calls the game makes: sign-in state, leaderboard submit and display,
 * and achievement unlock and display.
 */
public interface GoogleInterface {
	public boolean getSignedIn();
	public void Login();
	public void LogOut();
	public void submitScore(int highscore);
	public void getScores();
	public void unlockAchievementGPGS(String achievementId);
	public void getAchievementsGPGS();
	public void getScoresData();

}
