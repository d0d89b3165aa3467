/*
 * Keeps each leaderboard's highest submitted score and the unlocked achievement ids in memory for
 * this object only.
 */
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the games service client. It keeps the local player's best score per leaderboard
 * and the unlocked achievements in memory, and answers from them.
 */
public class GamesClient {

	static final String PLAYER_NAME = "Local player";

	private final Context context;
	private final Map<String, Long> bestScores = new HashMap<String, Long>();
	private final Set<String> achievements = new HashSet<String>();

	public GamesClient(Context context) {
		this.context = context;
	}

	public void submitScore(String leaderboardId, long score) {
		Long best = bestScores.get(leaderboardId);
		if (best == null || score > best)
			bestScores.put(leaderboardId, score);
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		return new Intent("games.SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId)
				.setPackage(context.getPackageName());
	}

	public void unlockAchievement(String achievementId) {
		achievements.add(achievementId);
	}

	public Intent getAchievementsIntent() {
		return new Intent("games.SHOW_ACHIEVEMENTS")
				.putExtra("unlocked", achievements.toArray(new String[0]))
				.setPackage(context.getPackageName());
	}

	public void loadPlayerCenteredScores(OnLeaderboardScoresLoadedListener listener,
			String leaderboardId, int span, int leaderboardCollection, int maxResults) {
		List<LeaderboardScore> scores = new ArrayList<LeaderboardScore>();
		Long best = bestScores.get(leaderboardId);
		if (best != null && maxResults > 0)
			scores.add(new LeaderboardScore(PLAYER_NAME, best));
		// The listener is called at once on the caller's thread with status 0, whereas the real
		// client loads from the server and calls back later.
		listener.onLeaderboardScoresLoaded(0, new LeaderboardBuffer(),
				new LeaderboardScoreBuffer(scores));
	}
}
