/*
 * Drives MainActivity through Host to the main menu, taps SETUP and then the music and sound
 * icons, and checks both the flags in Datos and the disable overlays that appear over the icons.
 * An image counts as shown only while it is on a stage. The music-off setting must then survive a
 * restart, while the SETUP and MORE panels, left open before it, come back closed.
 */
package com.valravio.lineforce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Menu_Principal;
import com.ralvetec.balloonssplash.Datos;
import com.valravio.lineforce.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings: SETUP opens music, sound and info; music and sound toggle and are kept across restarts. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Fails the test unless the menu replaces the splash within 6 seconds of frames; 0.6 s more of
	 * frames then run before the caller touches anything.
	 */
	static Host menu(Host host) {
		assertTrue(host.runUntil(6, () -> host.screen() instanceof Menu_Principal));
		host.run(0.6f);
		return host;
	}

	/**
	 * Taps the point Escena.center gives for the actor, then lets 0.4 s of frames pass so the
	 * tap's effect is in place before the next assertion.
	 */
	static void touch(Host host, Actor actor) {
		Vector2 center = Escena.center(actor);
		host.touch(center.x, center.y);
		host.run(0.4f);
	}

	/**
	 * Maps an image that is off the stage to null, so assertNull reads as "not shown".
	 */
	private static Image shown(Image image) {
		return image.getStage() == null ? null : image;
	}

	@Test
	public void musicAndSoundToggleAndAreKept() {
		Host host = menu(Host.start());
		Menu_Principal screen = (Menu_Principal) host.screen();
		touch(host, screen.isetup_boton);
		assertTrue(screen.iconfmusic.getStage() != null && screen.iconfsound.getStage() != null
				&& screen.iconfinfo.getStage() != null);
		assertNull(shown(screen.iconfdisablemusic));
		assertNull(shown(screen.iconfdisablesound));

		// Turning music off must reach both the Datos flag and the confmusic preference, whose
		// default of true makes a missing key fail, and must show the overlay with the disable
		// texture.
		touch(host, screen.iconfmusic);
		assertFalse(Datos.getConfiMusic());
		assertFalse(host.activity.getSharedPreferences("PBpref", Context.MODE_PRIVATE).getBoolean("confmusic", true));
		assertEquals(Insumos.imgdisable, ((com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable) shown(
				screen.iconfdisablemusic).getDrawable()).getRegion());
		// The overlay is itself the switch back: tapping it turns music on and removes the
		// overlay.
		touch(host, screen.iconfdisablemusic);
		assertTrue(Datos.getConfiMusic());
		assertNull(shown(screen.iconfdisablemusic));

		touch(host, screen.iconfsound);
		assertFalse(Datos.getConfiSound());
		assertTrue(shown(screen.iconfdisablesound) != null);
		touch(host, screen.iconfdisablesound);
		assertTrue(Datos.getConfiSound());
		assertNull(shown(screen.iconfdisablesound));

		// Music is left off here, and closing SETUP hides both the icon and its overlay.
		touch(host, screen.iconfmusic);
		touch(host, screen.isetup_boton);
		assertNull(shown(screen.iconfmusic));
		assertNull(shown(screen.iconfdisablemusic));

		// SETUP and MORE are left open when the app is closed: the new menu starts with both shut.
		touch(host, screen.isetup_boton);
		touch(host, screen.imas_boton);
		// Keeps the old screen so the test can check that its panels were shut when the app was
		// torn down.
		Menu_Principal earlier = screen;
		host = menu(host.restart());
		screen = (Menu_Principal) host.screen();
		assertNull(shown(earlier.iconfdisablemusic));
		assertNull(shown(earlier.iscore));
		// Music, left off before the restart, is still off, and the menu music stays silent.
		assertFalse(Datos.getConfiMusic());
		assertFalse(Insumos.menufx.isPlaying());
		touch(host, screen.isetup_boton);
		// Reopening SETUP shows the music overlay at once, while sound, turned back on earlier,
		// has none.
		assertTrue(shown(screen.iconfdisablemusic) != null);
		assertNull(shown(screen.iconfdisablesound));
		touch(host, screen.isetup_boton);
		assertNull(shown(screen.iconfmusic));
		// MORE opens and closes its panel, which holds iscore, in the same way as SETUP.
		touch(host, screen.imas_boton);
		assertTrue(shown(screen.iscore) != null);
		touch(host, screen.imas_boton);
		assertNull(shown(screen.iscore));
	}
}
