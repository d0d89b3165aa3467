/*
 * Game entry point: create loads the shared assets, builds four screens that each hold this game,
 * and shows the splash screen first.
 */
package com.ralvetec;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.GameOver;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.Screens.Lost;
import com.ralvetec.Screens.Menu_Principal;
import com.ralvetec.Screens.SplashScreen;
import com.ralvetec.balloonssplash.BalloonsSplash;
import com.ralvetec.gameservices.GoogleInterface;

public class BalloonsSplashGame extends Game {
	
	SplashScreen	splashscreen;
	GameOver		gameover;
	Lost			lostscreen;
	BalloonsSplash	ballonssplash;
	Menu_Principal	menuprincipal;
	Juego_MundoL1	juego_MundoL1;
	GoogleInterface googleInterface;
	public static final Screen BalloonsSplash = null;
	
	/**
	 * Static so other classes can reach the platform services without this game; the constructor
	 * overwrites it for each new instance.
	 */
	public static GoogleInterface platformInterface;

	public BalloonsSplashGame(GoogleInterface aaGoogleInterface){
		platformInterface=aaGoogleInterface;
}

	@Override
	public void create() {
		// Loaded before the screens below are constructed, so they find the assets ready.
		Insumos.load();
		splashscreen = new SplashScreen (this);
		ballonssplash= new BalloonsSplash(this);
		menuprincipal = new Menu_Principal(this);
		juego_MundoL1 = new Juego_MundoL1(this);
		setScreen(splashscreen);
	}

	@Override
	public void dispose() {
		// Hides the current screen, which releases what it built, then the loaded assets.
		super.dispose();
		Insumos.dispose();
	}

}
