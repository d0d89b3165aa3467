package com.google.android.gms.games.leaderboard;

/**
 * Stand-in for the games service's buffer of leaderboards; MainActivity reads nothing from it.
 */
public class LeaderboardBuffer {
}
