package com.valravio.lineforce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Objetos.BalaEnemigoMed;
import com.ralvetec.Objetos.BalaEnemigoPeq;
import com.ralvetec.Objetos.BallaBasica;
import com.ralvetec.Objetos.Coin;
import com.ralvetec.Objetos.EnemigoMed;
import com.ralvetec.Objetos.EnemigoPeq;
import com.ralvetec.Objetos.HumoFire;
import com.ralvetec.Objetos.NavePrincipal;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;
import com.valravio.lineforce.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Play: ready and go, firing, enemies that come and shoot, hits, score, progress, the ship's drag. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	@Test
	public void levelPlays() {
		Host host = SettingsTest.menu(Host.start());
		Piloto.play(host);
		Stage stage = Juego_MundoL1.stage;
		long go = System.nanoTime();
		assertTrue(Datos.isPAUSE);
		assertTrue(Escena.showsText(stage, "Ready?"));
		assertTrue(host.runUntil(4, () -> Escena.showsText(stage, "Go!")));
		assertTrue(host.runUntil(4, () -> !Datos.isPAUSE));
		// Ready and go take about 4.5 s.
		assertEquals(4.5, (System.nanoTime() - go) / 1e9, 0.6);
		assertTrue(Escena.showsText(stage, "LEVEL 1"));
		assertTrue(Escena.showsText(stage, "World progress 0 %"));
		assertTrue(host.runUntil(1, () -> !Juego_MundoL1.arrBalasBasicas.isEmpty()));

		assertTrue(host.runUntil(5, () -> !Escena.of(stage, EnemigoPeq.class).isEmpty()));
		assertTrue(host.runUntil(3, () -> !Escena.of(stage, BalaEnemigoPeq.class).isEmpty()));
		// Watched every frame: a coin born above y 415 goes in the frame it comes, and a medium
		// enemy may come and go within a drag.
		boolean[] seen = new boolean[4];
		host.eachFrame = () -> {
			seen[0] |= !Escena.of(stage, Coin.class).isEmpty();
			seen[1] |= Escena.shows(stage, Insumos.aexplosion2);
			seen[2] |= !Escena.of(stage, EnemigoMed.class).isEmpty();
			seen[3] |= !Escena.of(stage, BalaEnemigoMed.class).isEmpty();
		};
		assertTrue(host.runUntil(30, () -> {
			List<EnemigoPeq> enemies = Escena.of(stage, EnemigoPeq.class);
			if (!enemies.isEmpty())
				Piloto.aimAt(host, enemies.get(0));
			return Datos.score >= 5 && seen[0] && seen[1];
		}));

		NavePrincipal ship = Juego_MundoL1.navePrincipal;
		// Two drags, as one is not enough to reach the corner; the ship stops at its limits, 735
		// and 360.
		host.drag(20, 240, 780, 400);
		host.drag(20, 40, 780, 400);
		assertEquals(735, ship.getX(), 0.01);
		assertEquals(360, ship.getY(), 0.01);
		// The lower limits are -30 on both axes.
		host.drag(780, 400, 20, 40);
		host.drag(780, 400, 20, 40);
		assertEquals(-30, ship.getX(), 0.01);
		assertEquals(-30, ship.getY(), 0.01);

		// A medium enemy with no life left, met by two bullets in one frame, dies once.
		EnemigoMed medium = new EnemigoMed(Insumos.aenemigo_med);
		medium.setPosition(400, 400);
		medium.sum(-medium.getvida());
		for (int i = 0; i < 2; i++) {
			BallaBasica bullet = new BallaBasica(Insumos.imgbalabasica, 0);
			bullet.setPosition(410, 400);
			// Acting with delta 0 sets the bullet's bounds without moving it.
			bullet.act(0);
			Juego_MundoL1.arrBalasBasicas.add(bullet);
		}
		int score = Datos.score, mediums = Datos.CANTIDAD_NAVE_MED_ACTUAL;
		medium.act(0.016f);
		// One kill, one medium enemy fewer and 20 points, though two bullets met it.
		assertEquals(score + 20, Datos.score);
		assertEquals(mediums - 1, Datos.CANTIDAD_NAVE_MED_ACTUAL);
		// Drops the bullets that hit, so they are not kept in the list.
		Juego_MundoL1.arrBalasBasicas.removeIf(bullet -> !bullet.hasParent());

		assertTrue(host.runUntil(35, () -> seen[2]));
		// A medium enemy seen earlier may have fallen before its first shot: the next one comes later.
		assertTrue(host.runUntil(35, () -> seen[3]));
		assertTrue(Escena.showsText(stage, "World progress ") && !Escena.showsText(stage, "World progress 0 %"));

		Juego_MundoL1.mostrar_smokefire(100, 0);
		HumoFire smoke = (HumoFire) Juego_MundoL1.stageL4.getChildren().peek();
		// After 1 s the smoke is near -30 and it leaves within 5 s once below the screen.
		host.run(1);
		assertEquals(-30, smoke.getY(), 3);
		assertTrue(host.runUntil(5, () -> !smoke.hasParent()));
	}
}
