package com.google.android.gms.games.leaderboard;

/**
 * Stand-in for the games service's buffer of leaderboards; MainActivity reads nothing from it.
 */
public class LeaderboardBuffer {

	/** The stand-in holds nothing to release. */
	public void close() {
	}
}
