package com.valravio.lineforce;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.ralvetec.Objetos.ArmaRecogible;
import com.ralvetec.Objetos.BalaEnemigoPeq;
import com.ralvetec.Objetos.NavePrincipal;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.Screens.Menu_Principal;
import com.ralvetec.balloonssplash.Datos;
import com.valravio.lineforce.host.Host;

/** Plays the level as a player: PLAY on the menu, and drags that fly the ship. */
final class Piloto {

	private Piloto() {
	}

	/** From the main menu, PLAY, then waits until the ready and go messages are over. */
	static void play(Host host) {
		Menu_Principal menu = (Menu_Principal) host.screen();
		SettingsTest.touch(host, menu.iplay_boton);
		assertTrue(host.runUntil(1, () -> host.screen() instanceof Juego_MundoL1));
	}

	/**
	 * Drags until the ship is near (x, y): the ship follows 0.8 of a drag and stays in its limits.
	 * A drag moves the ship only once the finger has left the 20 px tap square, so a small move
	 * is made of a move away and a move back.
	 */
	static void fly(Host host, float x, float y) {
		// At most 10 drags; the ship may stop at its limits short of the goal.
		for (int i = 0; i < 10; i++) {
			NavePrincipal ship = Juego_MundoL1.navePrincipal;
			// The ship moves 0.8 of a drag: to move it 40 px the drag is 50 px.
			float dx = (x - ship.getX()) / 0.8f, dy = (y - ship.getY()) / 0.8f;
			// Close enough once the drag needed is under 1 px either way.
			if (Math.abs(dx) < 1 && Math.abs(dy) < 1)
				return;
			// Clamped so the drag, from the start picked below, ends inside the 800 by 480 screen:
			// 100 + 600 is 700.
			dx = Math.max(-600, Math.min(600, dx));
			dy = Math.max(-400, Math.min(400, dy));
			// A drag under 30 px might not leave the tap square, so the finger first moves 40 px
			// the other way.
			if (Math.hypot(dx, dy) < 30) {
				float away = dx > 0 ? -40 : 40;
				host.drag(400, 240, 400 + away, 240);
				// The move away is made up in the drag back.
				dx -= away;
			}
			// The drag starts on the side away from its direction, leaving room for the whole
			// move.
			float sx = dx > 0 ? 100 : 700, sy = dy > 0 ? 40 : 440;
			host.drag(sx, sy, sx + dx, sy + dy);
		}
	}

	/** Flies so that the ship's two basic bullets go up through the middle of the actor. */
	static void aimAt(Host host, Actor target) {
		// The ship's x 55 left of the target's scaled centre puts its two bullets either side of
		// that centre.
		fly(host, target.getX() + target.getWidth() * target.getScaleX() / 2 - 55, Juego_MundoL1.navePrincipal.getY());
	}

	/**
	 * Flies under the highest enemy bullet in flight until one hits the ship (its life changes)
	 * or the time is up; tells whether it was hit.
	 */
	static boolean takeHit(Host host, float maxSeconds) {
		float life = Datos.VIDA_NAVE_PRINCIPAL;
		return host.runUntil(maxSeconds, () -> {
			if (Datos.VIDA_NAVE_PRINCIPAL != life)
				return true;
			BalaEnemigoPeq highest = null;
			for (BalaEnemigoPeq bullet : Escena.of(Juego_MundoL1.stage, BalaEnemigoPeq.class))
				if (bullet.getY() > 200 && (highest == null || bullet.getY() > highest.getY()))
					highest = bullet;
			if (highest != null)
				fly(host, highest.getX() + 8 - 48, 0);
			return false;
		});
	}

	/** Drops a pickup onto the ship, as the level's pickup timer drops one from the top. */
	static void dropOnShip(ArmaRecogible pickup) {
		NavePrincipal ship = Juego_MundoL1.navePrincipal;
		// At 30 right and 60 above the ship's corner, the pickup lies over the ship; stageL4 is
		// where it is acted.
		pickup.setPosition(ship.getX() + 30, ship.getY() + 60);
		Juego_MundoL1.stageL4.addActor(pickup);
	}
}
