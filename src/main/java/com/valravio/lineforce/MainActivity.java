/*
 * Android activity that hosts the libGDX game, lays an ad banner over it and implements
 * GoogleInterface by delegating to GameHelper. The constructor builds the helper and a leaderboard
 * callback. onCreate sets up fullscreen, the ad, the helper and the game view, and passes this
 * activity to the game as its GoogleInterface. The lifecycle methods forward start, stop and
 * activity results to the helper. Sign-in and sign-out are posted to the UI thread, while the
 * other calls reach the games client directly on the calling thread.
 */
package com.valravio.lineforce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.gameservices.GoogleInterface;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;
import com.google.example.games.basegameutils.GameHelper;

public class MainActivity extends AndroidApplication implements GameHelper.GameHelperListener, GoogleInterface {

    private GameHelper gameHelper;

    /**
     * Leaderboard id shared by submitScore, getScores and getScoresData.
     */
    private static final String leaderboard_highscore = "CgkI17jf2MoIEAIQAA";
    
    private static final String AdMob_ID = "ca-app-pub-0000000000000000/0000000000";
    
    /**
     * Built once in the constructor and only handed to loadPlayerCenteredScores.
     */
    private OnLeaderboardScoresLoadedListener theLeaderboardListener;


    public MainActivity() {
        super();

        // Create the GameHelper.
        gameHelper = new GameHelper(this);
        // Helper debug output is logged under the tag GPGS.
        gameHelper.enableDebugLog(true, "GPGS");
        
        theLeaderboardListener = new OnLeaderboardScoresLoadedListener() {
        	// Runs asynchronously when a score load finishes; it only prints results and passes
        	// nothing back to the game.
        	public void onLeaderboardScoresLoaded(int i,LeaderboardBuffer scoreBuffer, LeaderboardScoreBuffer scoreData){
        		
				System.out.println("In call back");
				
			
				
				// With zero entries the loop is skipped, but both buffers are still closed below.
				for(int re = 0; re < scoreData.getCount() ;re++){
					
					System.out.println(scoreData.get(re).getScoreHolderDisplayName()+" : "+scoreData.get(re).getDisplayScore());
					}
				// Both buffers hold the service's data until they are closed.
				scoreBuffer.close();
				scoreData.close();
				}
			};
		
    }

  
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout layout = new RelativeLayout(this);
        // Window features must be requested before setContentView, which runs at the end of this
        // method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// create relative layout and set our game view
		RelativeLayout relativeLayout = new RelativeLayout(this);
		// create the ad view
		AdView adView = new AdView(this, AdSize.BANNER, AdMob_ID);
	    // request a new ad from the AdMob servers
	    AdRequest adRequest = new AdRequest();
	    adView.loadAd(adRequest);
		
	    // The helper reports sign-in results back to this activity through onSignInSucceeded and
	    // onSignInFailed.
	    gameHelper.setup(this);
		
       
	    // initializeForView returns the view instead of setting it as content, so it can be placed
	    // in the layout with the ad.
	    View gameView = initializeForView(new BalloonsSplashGame(this),cfg);
	    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		relativeLayout.addView(gameView, params);
		// Added after the game view, so the banner is drawn on top of it at the top-right corner.
		relativeLayout.addView(adView, params2);
		
		setContentView(relativeLayout);
        

        
    }

    @Override
    public void onStart() {
        super.onStart();
        // The helper receives each start and stop so its connection follows the activity's visible
        // lifetime.
        gameHelper.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        gameHelper.onStop();
    }

    @Override
    public void onActivityResult(int request, int response, Intent data) {
         super.onActivityResult(request, response, data);
         // Every request code, including 101 and 105 below, is forwarded so the helper can finish
         // sign-in flows that return here.
         gameHelper.onActivityResult(request, response, data);
    }

    @Override
    public void onSignInFailed() {
        System.out.println("sign in failed");
    }

    @Override
    public void onSignInSucceeded() {
        System.out.println("sign in succeeded");
    }

    
   
	
	@Override
	public void Login() {
		 try {
	               // Posted to the Android UI thread because the game calls this from the libGDX
	               // render thread; the catch only covers posting, not errors thrown later inside
	               // run.
	               runOnUiThread(new Runnable() {
	                     public void run() {
	                             gameHelper.beginUserInitiatedSignIn();
	                     }
	                });
	    } 
		 catch (final Exception ex)
		 {
			 System.out.println("No connected");
	    }
	}
	
	
	@Override
	public void LogOut() {
		 try {
             // Same posting as Login, with any exception from posting ignored.
             runOnUiThread(new Runnable() {
                   public void run() {
                           gameHelper.signOut();
                   }
              });
  } catch (final Exception ex) {
         
 }
	}



	@Override
	public boolean getSignedIn() {
		// Reads the helper's state directly, without switching threads.
		return gameHelper.isSignedIn();
	}



	@Override
	public void submitScore(int highscore) {
		System.out.println("in submit score");
		// Unlike Login, this calls the games client on the calling thread with no sign-in check.
		gameHelper.getGamesClient().submitScore(leaderboard_highscore, highscore);
		
	}



	@Override
	public void getScores() {
		
		// Opens the leaderboard screen; its result returns through onActivityResult with code 105.
		startActivityForResult(gameHelper.getGamesClient().getLeaderboardIntent(leaderboard_highscore), 105);
		
	}



	@Override
	public void unlockAchievementGPGS(String achievementId) {
		//unlocks achievement
		gameHelper.getGamesClient().unlockAchievement(achievementId);
		
	}



	@Override
	public void getAchievementsGPGS() {
		
		//shows all achievements
		startActivityForResult(gameHelper.getGamesClient().getAchievementsIntent(), 101);
		
	}



	@Override
	public void getScoresData() {
		
		// Results arrive later in theLeaderboardListener; nothing is returned to the caller.
		gameHelper.getGamesClient().loadPlayerCenteredScores(theLeaderboardListener,  leaderboard_highscore, 1, 1, 25);
		
	}

}
