/*
 * A user sign-in calls onSignInSucceeded synchronously, where the real helper connects to the
 * service; setup must come first, since it stores the listener and creates the GamesClient.
 */
package com.google.example.games.basegameutils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.games.GamesClient;

/**
 * Stand-in for the sign-in helper of the games service. A sign-in the user asks for signs the
 * local player in at once and tells the listener; nothing reaches a server.
 */
public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();

		void onSignInSucceeded();
	}

	private final Activity activity;
	private GameHelperListener listener;
	private GamesClient gamesClient;
	private boolean signedIn = false;
	private boolean debugLog = false;
	private String debugTag = "GameHelper";

	public GameHelper(Activity activity) {
		this.activity = activity;
	}

	public void enableDebugLog(boolean enabled, String tag) {
		debugLog = enabled;
		debugTag = tag;
	}

	public void setup(GameHelperListener listener) {
		this.listener = listener;
		gamesClient = new GamesClient(activity);
		debugLog("setup");
	}

	public void onStart(Activity activity) {
		debugLog("onStart");
	}

	public void onStop() {
		debugLog("onStop");
	}

	public void onActivityResult(int request, int response, Intent data) {
		debugLog("onActivityResult " + request + " " + response);
	}

	public void beginUserInitiatedSignIn() {
		debugLog("beginUserInitiatedSignIn");
		signedIn = true;
		listener.onSignInSucceeded();
	}

	public void signOut() {
		debugLog("signOut");
		signedIn = false;
	}

	public boolean isSignedIn() {
		return signedIn;
	}

	public GamesClient getGamesClient() {
		return gamesClient;
	}

	private void debugLog(String message) {
		if (debugLog)
			Log.d(debugTag, message);
	}
}
