package com.google.android.gms.games.leaderboard;

/**
 * Stand-in for the games service's callback for loaded leaderboard scores.
 */
public interface OnLeaderboardScoresLoadedListener {
	void onLeaderboardScoresLoaded(int statusCode, LeaderboardBuffer leaderboards,
			LeaderboardScoreBuffer scores);
}
