/*
 * Keeps game-wide state as public static fields that any code can read and write, plus a few
 * settings saved through libGDX Preferences in the store named PBpref. CargarScore must run before
 * any preference getter or setter, because it is the only place prefs is assigned; calling one
 * earlier throws NullPointerException. It seeds defaults for missing keys: high score 0, sound and
 * music on, level 1. Each setter writes and flushes at once. resetear_valores puts the per-round
 * fields back to their starting values between games.
 */
package com.ralvetec.balloonssplash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.ralvetec.Carga.Insumos;

public class Datos
{
	
	public static final float VIEWPORT_WIDTH = 800;
	public static final float VIEWPORT_HEIGHT = 480;
	/**
	 * Starts null, and no code in this class assigns it.
	 */
	public static BitmapFont font;
	/**
	 * Has no initializer, so it stays null until something assigns a phase.
	 */
	public static GameState currentState;
	
	public static final String vUnlock1 = "CgkIve-h8pUeEAIQAQ";
	public static final String vUnlock2 = "CgkIve-h8pUeEAIQAg";
	public static final String vUnlock3 = "CgkIve-h8pUeEAIQAw";
	public static final String vUnlock4 = "CgkIve-h8pUeEAIQBA";
	public static final String vUnlock5 = "CgkIve-h8pUeEAIQBQ";
	public static final String vUnlock6 = "CgkIve-h8pUeEAIQBg";
	public static final String vUnlock7 = "CgkIve-h8pUeEAIQBw";
	public static final String vUnlock8 = "CgkIve-h8pUeEAIQCA";
	
	/**
	 * These flags and the counters below are plain statics with no synchronization;
	 * resetear_valores restores only some of them.
	 */
	public static boolean bombaactivada = false;
	
	public static boolean BOSS_ACTIVO= false;
	public static boolean estagooglepon = false;
    public static boolean ARMA_RAYO_ACTIVA = false;
	public static boolean confactivo =false;
	public static boolean confmasopcactivo = false;
	public static boolean isGAMEOVER = false;
	public static boolean isPAUSE = false;
	public static boolean isNAVE_ACTIVA = true;
	public static boolean isDIBUJARSCOREGO = false;
	public static boolean AMARUNO_SALIO = false;
	public static boolean ismuestraefectons = true;
	public static boolean LASER_ACTIVO = false;
	public static boolean SUPRA_ACTIVA = false;
	public static boolean BOSS_ACTIVAR_ARMAS = false;
	public static boolean derecha = true;
	
	
	
	public static float PELOTA_POSICION_FINAL = -460f;
	public static float PELOTA_POSICION_INICIAL = 575f;
	public static float PELOTA_VELOCIDAD_BAJADA = 2.5f;
	public static float TIMER_MISIL_N = 7.0f;
	public static float CANTIDAD_MISIL_N = 0.0f;
	public static float CANTIDAD_BALAS_BASICAS = 0f;
	public static float SCALA =0.5f;
	public static float VIDA_NAVE_PRINCIPAL = 1.0f;
	public static float VIDA_ARMAS_BOSS = 4.0f;
	public static float VIDA_BOSS = 1.0f;
	public static float ESPERA_AL_BOSS = 0.0f;
	public static float SCALA_ARMAS = 0.3f;
	public static float TIMER_ESPERA_BOSS = 3.0f;
	public static float SCALA_BALAS = 1.0f;
	public static float SCALA_MISILN = 0.5f;
	public static float SCALA_NUBES = 0.5f;
	public static float SCALA_NUBES_APLHA = 2.0f;
	public static float SCALA_ESTRELLAS = 0.4f;
	public static float POS_X_NAVE = 40.0f;
	public static float DIRECCION_NP_X = 0.0f;
	public static float Px = 0f;
	public static float Py = 100f;
	public static float Pw = 50f;
	public static float Ph = 50f;
	public static float pxLaserBoss = 0f;
	public static float pyLaserBoss = 10f;
	
	
	
		
		
		
	
	public static int CANTIDAD_NAVE_MED_ACTUAL = 0;
	public static int CANTIDAD_NAVE_PEQ = 4;
	public static int CANTIDAD_NAVE_MED = 0;
	public static int CANTIDAD_VIDA_NAVMED = 3;
	public static int ESPERA_PARA_INC_NAVES_PEQ = 3;
	public static int ESPERA_PARA_INC_NAVES_MED = 6;
	public static int score = 0;
	public static int scoreAct = 0;
	public static int globosperdidos = 3;
	public static int numeroglobos = 1;
	public static int CONTEO = 0;
	public static int CANTIDAD_AVION_fANTASMAS = 0;
	public static int CONTEO_MONEDAS = 0;
	public static int CANTIDAD = 0;	
	public static int complejidad = 1;
	/**
	 * Null until CargarScore runs; every preference accessor below dereferences it.
	 */
	private static Preferences prefs;
	public static int LEVEL =1;
	

	
	
	
	public static void CargarScore() {
		// Opens or creates the store; each missing key is seeded so later getters return the
		// intended default rather than the library fallback of 0 or false.
		prefs = Gdx.app.getPreferences("PBpref");
		
		
		if (!prefs.contains("highScore")) {
			prefs.putInteger("highScore", 0);
		}
		
		if (!prefs.contains("confsound")) {
			prefs.putBoolean("confsound", true);// si es true permite sonido
			prefs.flush();
		}
		
		if (!prefs.contains("confmusic")) {
			prefs.putBoolean("confmusic", true);// si es true permite musica
			prefs.flush();
		}	
		
		
		if ( !prefs.contains("leve")) {
			// Flushed at once: the preferences read back only what was flushed, and an unflushed
			// level reads as 0.
			prefs.putInteger("leve", 1);
			prefs.flush();
		}
	
		
		
	}
	
	
	

	/**
	 * Overwrites unconditionally; no comparison with the stored value is made here.
	 */
	public static void setHighScore(int val) {
		
		prefs.putInteger("highScore", val);
		prefs.flush();
	}

	public static int getHighScore() {
		
		// Returns 0 if the key is absent, the library default for integers.
		return prefs.getInteger("highScore");
	}
	
	
	public static boolean getConfiSound()
	{
		
		// An absent key reads as false, so sound stays off until CargarScore seeds it as true.
		return prefs.getBoolean("confsound");
	}
	
	public static boolean getConfiMusic()
	{
		
		return prefs.getBoolean("confmusic");
	}

	/**
	 * Any int is stored as given, with no range check.
	 */
	public static void setLevel(int val) {
		prefs.putInteger("leve", val);
		prefs.flush();
	}
	
	public static int getLevel() {
	
		return prefs.getInteger("leve");
	}
	

	/**
	 * putBoolean takes a primitive, so passing null here throws NullPointerException on unboxing.
	 */
	public static void setConfiSound(Boolean val) {
		prefs.putBoolean("confsound", val);
		prefs.flush();
		
	}
	
	public static void setConfmusic(Boolean val) {
		prefs.putBoolean("confmusic", val);
		prefs.flush();
		
	}
	
	
	/**
	 * Fields not listed here, such as LEVEL, CONTEO and the coin count, keep their values across a
	 * reset.
	 */
	public static void resetear_valores()
	{
		ismuestraefectons = true;
		BOSS_ACTIVO= false;
		CANTIDAD_NAVE_MED_ACTUAL = 0;
		CANTIDAD_NAVE_PEQ = 4;
		CANTIDAD_NAVE_MED = 0;			
		CANTIDAD_MISIL_N = 0.0f;
		// Some values differ from the field initializers: basic bullets become 3 rather than 0,
		// and complejidad becomes 0 rather than 1, so a reset state is not the same as the state
		// at class load.
		CANTIDAD_BALAS_BASICAS = 3f;
		bombaactivada = false;			
		complejidad = 0 ;
		globosperdidos = 3;
		score = 0;
		scoreAct = 0;
		isGAMEOVER = false;
		isPAUSE = false;
		VIDA_NAVE_PRINCIPAL = 1.0f;
		isNAVE_ACTIVA = true;
		LASER_ACTIVO = false;
		ESPERA_AL_BOSS = 0.0f;
		VIDA_BOSS = 1.0f;	
		BOSS_ACTIVAR_ARMAS = false;
		SUPRA_ACTIVA = false;
		VIDA_ARMAS_BOSS = 4.0f;
		
		// The stops are skipped when sound is off; this read needs prefs, so CargarScore must have
		// run first.
		if(Datos.getConfiSound()){
			Insumos.laserbossfx.stop();
			Insumos.laserbossseqfx.stop();
			}
		
	}

	/**
	 * Screen phases the game moves between; Datos only stores the current one in currentState.
	 */
	public enum GameState {
		MENU, READY, RUNNING, GAMEOVER, HIGHSCORE, PAUSA
	}
}
