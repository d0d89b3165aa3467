package com.google.android.gms.games.leaderboard;

/**
 * Stand-in for one score on a leaderboard of the games service.
 */
public class LeaderboardScore {

	private final String holderName;
	private final long score;

	public LeaderboardScore(String holderName, long score) {
		this.holderName = holderName;
		this.score = score;
	}

	public String getScoreHolderDisplayName() {
		return holderName;
	}

	/**
	 * Plain digits here; the service gives the score formatted for its leaderboard.
	 */
	public String getDisplayScore() {
		return String.valueOf(score);
	}
}
