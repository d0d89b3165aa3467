/*
 * Times the start, from Host.start through the splash to the main menu, which must take at least
 * 3.5 seconds but come within 5 seconds of frames. On the menu it checks that each key image is at
 * half scale, that there are five ImagenAnimada actors, and that the slogan in the current
 * language and the menu music are present, printing each one it finds. It then runs until about 10
 * seconds after the start, checks the menu is still up, and disposes the game.
 */
package com.valravio.lineforce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Menu_Principal;
import com.ralvetec.Screens.SplashScreen;
import com.ralvetec.balloonssplash.Idiomas;
import com.valravio.lineforce.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** The start: MainActivity, the splash with the brand logo, then the main menu. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashThenMainMenu() {
		long started = System.nanoTime();
		Host host = Host.start();
		// The cast fails unless the first screen is the splash, and the brand logo must appear on
		// it exactly once.
		SplashScreen splash = (SplashScreen) host.screen();
		assertEquals(1, Escena.images(splash.stage, Insumos.imglogomarca).size());

		assertTrue(host.runUntil(5, () -> host.screen() instanceof Menu_Principal));
		// The time is measured in real time from before Host.start, so the splash lasts at least
		// 3.5 s.
		assertTrue((System.nanoTime() - started) / 1e9 >= 3.5);
		host.run(1);

		Stage stage = Menu_Principal.stage;
		Map<String, TextureRegion> shown = new LinkedHashMap<>();
		shown.put("title", Insumos.imglineforce);
		shown.put("PLAY", Insumos.imgplay_boton);
		shown.put("SETUP", Insumos.imgbotonsettup);
		shown.put("MORE", Insumos.imgbotonmore);
		for (Map.Entry<String, TextureRegion> entry : shown.entrySet()) {
			// get(0) throws if the image is missing; only the first match has its scale checked.
			Image image = Escena.images(stage, entry.getValue()).get(0);
			assertEquals(0.5f, image.getScaleX(), 0.01f);
			System.out.println("menu shows: " + entry.getKey());
		}
		assertEquals(5, Escena.of(stage, ImagenAnimada.class).size());
		System.out.println("menu shows: smoke x5");
		String slogan = Idiomas.getInstance().getString("txtEslogan");
		assertTrue(Escena.texts(stage).contains(slogan));
		System.out.println("menu shows: " + slogan);
		assertTrue(Insumos.menufx.isPlaying());
		System.out.println("menu music playing");

		// Runs the time left until 10 s after the start; if that time has already passed, the
		// argument is negative and no frame runs.
		host.run(10 - (System.nanoTime() - started) / 1e9f);
		assertTrue(host.screen() instanceof Menu_Principal);
		assertFalse(Escena.images(stage, Insumos.imgplay_boton).isEmpty());
		assertNotNull(Insumos.pestar);

		// Closing the app releases the screen and the loaded assets, the menu music with them.
		host.game().dispose();
		assertFalse(Insumos.menufx.isPlaying());
	}
}
