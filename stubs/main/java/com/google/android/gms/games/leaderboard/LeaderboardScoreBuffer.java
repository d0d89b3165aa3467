package com.google.android.gms.games.leaderboard;

import java.util.List;

/**
 * Stand-in for the games service's buffer of leaderboard scores.
 */
public class LeaderboardScoreBuffer {

	private final List<LeaderboardScore> scores;

	public LeaderboardScoreBuffer(List<LeaderboardScore> scores) {
		this.scores = scores;
	}

	public int getCount() {
		return scores.size();
	}

	public LeaderboardScore get(int position) {
		return scores.get(position);
	}

	/** The scores are plain objects here, so there is nothing held to release. */
	public void close() {
	}
}
