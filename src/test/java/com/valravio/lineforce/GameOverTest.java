/*
 * Plays one level three times to game over with set scores of 600, 4001 and 60. Each time it
 * checks the life bar, the red flash and explosion, and the roughly 4 s wait before the game-over
 * screen. It also checks the score, best score and star count shown there. REPLAY restarts with a
 * zero score, and MENU leads to a fresh menu. After an app restart the stored high score must
 * equal the best seen here.
 */
package com.valravio.lineforce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Objetos.NavePrincipal;
import com.ralvetec.Objetos.ParticleEffectActor;
import com.ralvetec.Screens.GameOver;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.Screens.Menu_Principal;
import com.ralvetec.balloonssplash.Datos;
import com.valravio.lineforce.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Damage and game over with the best score kept; REPLAY and MENU. */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest {

	/**
	 * Width in pixels of the life bar's region; full life gives 332.
	 */
	private static int barWidth() {
		return ((TextureRegionDrawable) Juego_MundoL1.ibarra_gui.getDrawable()).getRegion().getRegionWidth();
	}

	/**
	 * Highest score reached across the deaths of this one test, checked against the screen and,
	 * after restart, the stored high score.
	 */
	private int best = 0;

	/**
	 * Plays until the ship dies with at least the given score (hits on the way add a little), and
	 * checks the game-over screen that follows.
	 */
	private GameOver dieWithScore(Host host, int score, int stars) {
		assertTrue(host.runUntil(6, () -> !Datos.isPAUSE));
		assertEquals(332, barWidth());
		assertTrue(Piloto.takeHit(host, 40));
		// After one hit the bar is narrower than full but no narrower than 332 times the life,
		// truncated; at life 0.9 that is 298.
		assertTrue(barWidth() < 332 && barWidth() >= (int) (332 * Datos.VIDA_NAVE_PRINCIPAL));

		Datos.score = score;
		// With life at 0.01, the next enemy bullet takes it below zero.
		Datos.VIDA_NAVE_PRINCIPAL = 0.01f;
		NavePrincipal ship = Juego_MundoL1.navePrincipal;
		// Watched every frame: the hit, the flashes and the explosion may all come within a drag.
		long[] died = new long[1];
		// seen[0] records a frame with the ship tinted red, seen[1] a frame with an explosion
		// particle actor on the stage.
		boolean[] seen = new boolean[2];
		host.eachFrame = () -> {
			// Only the first frame with negative life is timed, so later frames do not move the
			// start of the wait.
			if (died[0] == 0 && Datos.VIDA_NAVE_PRINCIPAL < 0)
				died[0] = System.nanoTime();
			seen[0] |= ship.getColor().equals(Color.RED);
			seen[1] |= !Escena.of(Juego_MundoL1.stage, ParticleEffectActor.class).isEmpty();
		};
		assertTrue(Piloto.takeHit(host, 40));
		assertTrue(Datos.VIDA_NAVE_PRINCIPAL < 0);
		assertTrue(host.runUntil(6, () -> host.screen() instanceof GameOver));
		host.eachFrame = () -> {
		};
		assertTrue(seen[0] && seen[1]);
		// The game-over screen must come 4 s after death, give or take 0.5 s.
		assertEquals(4, (System.nanoTime() - died[0]) / 1e9, 0.5);

		GameOver screen = (GameOver) host.screen();
		host.run(1);
		// Mirrors the screen's Best Score line: for 600 then 4001 then 60 it shows 600, 4001 and
		// 4001.
		best = Math.max(best, Datos.score);
		assertTrue(Escena.texts(screen.stage).contains("Your Score :    " + Datos.score));
		assertTrue(Escena.texts(screen.stage).contains("Best Score :    " + best));
		// Stars for the three runs: 600 gives 2, 4001 gives 3, 60 gives 1.
		assertEquals(stars, Escena.images(screen.stage, Insumos.imgestrella).size());
		return screen;
	}

	private static void touch(Host host, Stage stage, TextureRegion button) {
		Image image = Escena.images(stage, button).get(0);
		SettingsTest.touch(host, image);
	}

	@Test
	public void gameOverKeepsTheBestScoreThenReplayAndMenu() {
		Host host = SettingsTest.menu(Host.start());
		Menu_Principal first = (Menu_Principal) host.screen();
		// SETUP and MORE are opened on the first menu so the test can check later that their
		// panels did not outlive it.
		SettingsTest.touch(host, first.isetup_boton);
		SettingsTest.touch(host, first.imas_boton);
		Piloto.play(host);
		GameOver over = dieWithScore(host, 600, 2);

		touch(host, over.stage, Insumos.imgreplay_boton);
		assertTrue(host.screen() instanceof Juego_MundoL1);
		// REPLAY starts the level with the score back at zero.
		assertEquals(0, Datos.score);
		over = dieWithScore(host, 4001, 3);

		touch(host, over.stage, Insumos.imgreplay_boton);
		over = dieWithScore(host, 60, 1);

		touch(host, over.stage, Insumos.imgmenu_boton);
		assertTrue(host.screen() instanceof Menu_Principal);
		SettingsTest.menu(host);
		// The panels left open before PLAY are gone; the new menu's SETUP opens and closes its own.
		Menu_Principal menu = (Menu_Principal) host.screen();
		assertNull(first.iconfmusic.getStage());
		assertNull(first.iscore.getStage());
		SettingsTest.touch(host, menu.isetup_boton);
		assertNotNull(menu.iconfmusic.getStage());
		SettingsTest.touch(host, menu.isetup_boton);
		assertNull(menu.iconfmusic.getStage());
		Piloto.play(host);
		// The game reached from the new menu runs and fires its basic bullets.
		assertTrue(host.runUntil(6, () -> !Datos.isPAUSE && !Juego_MundoL1.arrBalasBasicas.isEmpty()));

		host = SettingsTest.menu(host.restart());
		// The best score survives an app restart.
		assertEquals(best, Datos.getHighScore());
	}
}
