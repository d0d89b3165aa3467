package com.valravio.lineforce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Objetos.Arma_boss_a;
import com.ralvetec.Objetos.Arma_boss_b;
import com.ralvetec.Objetos.ArmaReparar;
import com.ralvetec.Objetos.Arma_boss_c;
import com.ralvetec.Objetos.BalaEnemigoMed;
import com.ralvetec.Objetos.BossL1;
import com.ralvetec.Objetos.HumoArmasBoss;
import com.ralvetec.Objetos.LaserBoss;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;
import com.valravio.lineforce.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.BooleanSupplier;

/** The boss: it comes at 100 % world progress; its side weapons, then the boss, fall to hits; the level is completed. */
@RunWith(RobolectricTestRunner.class)
public class BossTest {

	/**
	 * Keeps the ship at x, low on the screen, until the condition holds. The boss and its weapons
	 * wear the ship down faster than the level drops repairs, so when its life runs low the game's
	 * repair pickup is dropped on it.
	 */
	private static boolean fireFrom(Host host, float x, float seconds, BooleanSupplier done) {
		// -30 is the lowest y the ship can reach, as PlayTest's drags show, the furthest it can
		// keep from the boss.
		Piloto.fly(host, x, -30);
		return host.runUntil(seconds, () -> {
			// Checked every frame: below 0.4 life a repair pickup brings the ship back to 1.
			if (Datos.VIDA_NAVE_PRINCIPAL < 0.4f)
				Piloto.dropOnShip(new ArmaReparar(Insumos.areparar));
			return done.getAsBoolean();
		});
	}

	@Test
	public void bossFallsAndTheLevelIsCompleted() {
		Host host = SettingsTest.menu(Host.start());
		Piloto.play(host);
		Stage stage = Juego_MundoL1.stage;
		assertTrue(host.runUntil(6, () -> !Datos.isPAUSE));
		// A value near 1 brings the boss within the 7 s wait instead of after the whole level.
		Datos.ESPERA_AL_BOSS = 0.995f;
		assertTrue(host.runUntil(7, () -> Datos.BOSS_ACTIVO));
		assertTrue(Escena.showsText(stage, "The boss now coming!"));
		assertTrue(Escena.showsText(stage, "World progress 100 %"));
		assertTrue(Escena.showsText(stage, "Boss 100 %"));
		assertTrue(Insumos.musicbossfx.isPlaying());
		BossL1 boss = Juego_MundoL1.bossL1;
		List<Arma_boss_a> sideA = Escena.of(stage, Arma_boss_a.class);
		List<Arma_boss_b> sideB = Escena.of(stage, Arma_boss_b.class);
		Arma_boss_c cannon = Escena.of(stage, Arma_boss_c.class).get(0);
		assertEquals(2, sideA.size());
		assertEquals(2, sideB.size());

		assertTrue(fireFrom(host, sideA.get(0).getX() - 67, 20, () -> Datos.BOSS_ACTIVAR_ARMAS));
		// The centre cannon sits 251 units to the right of the boss's x.
		assertEquals(boss.getX() + 251, cannon.getX(), 0.01);
		assertTrue(host.runUntil(2, () -> !Escena.of(stage, BalaEnemigoMed.class).isEmpty()));

		// From each place one bullet lane crosses a weapon while the ship keeps out of most of its
		// fire; from the first, the other lane crosses the inner weapon beside it.
		assertTrue("life " + Datos.VIDA_NAVE_PRINCIPAL, fireFrom(host, sideA.get(0).getX() - 67, 15, () -> Datos.VIDA_ARMAS_BOSS <= 2));
		assertTrue("life " + Datos.VIDA_NAVE_PRINCIPAL, fireFrom(host, sideA.get(1).getX() - 68, 15, () -> Datos.VIDA_ARMAS_BOSS <= 1));
		assertTrue("life " + Datos.VIDA_NAVE_PRINCIPAL, fireFrom(host, sideB.get(1).getX() - 53, 15, () -> Datos.VIDA_ARMAS_BOSS <= 0));
		// Four side weapons down, one smoke each; the boss's own life is still untouched by them.
		assertEquals(4, Escena.of(stage, HumoArmasBoss.class).size());
		assertTrue(Escena.showsText(stage, "Boss 100 %"));

		// Kept so the bonus for the boss can be measured: at least 20000.
		int score = Datos.score;
		assertTrue("boss life " + Datos.VIDA_BOSS, fireFrom(host, boss.getBounds().x - 40, 20, () -> !boss.getEstado()));
		assertTrue(Escena.showsText(stage, "Boss 0 %"));
		assertTrue(Datos.score >= score + 20000);
		HumoArmasBoss smoke = Escena.of(stage, HumoArmasBoss.class).get(0);
		float y = boss.getY(), smokeY = smoke.getY();
		// After its defeat the boss moves up, and its smoke moves with it by the same amount,
		// within 1 unit.
		host.run(1);
		assertTrue(boss.getY() > y);
		assertEquals(boss.getY() - y, smoke.getY() - smokeY, 1);
		assertTrue(host.runUntil(15, () -> boss.getStage() == null));
		assertTrue(Escena.showsText(stage, "Level completed"));
		assertEquals(2, Datos.getLevel());
		// One more frame lets the smoke see that the boss has gone and remove itself.
		host.frame();
		assertTrue(Escena.of(stage, HumoArmasBoss.class).isEmpty());

		// Restarting keeps the level reached, so the new game opens at level 2 with nothing of the
		// boss left.
		host = SettingsTest.menu(host.restart());
		Piloto.play(host);
		assertTrue(Escena.showsText(Juego_MundoL1.stage, "LEVEL 2"));
		assertFalse(Escena.showsText(Juego_MundoL1.stage, "LEVEL 1"));
		assertFalse(Escena.showsText(Juego_MundoL1.stage, "Level completed"));
		assertFalse(Escena.showsText(Juego_MundoL1.stage, "Boss "));

		// One frame of the boss laser on the ship takes 0.01 of its life.
		LaserBoss laser = new LaserBoss(Insumos.imglaser, 1);
		// With the laser 98 units left of the ship, at its height, its beam lies over the ship's
		// bounds.
		Datos.pxLaserBoss = Juego_MundoL1.navePrincipal.getBounds().x - 98;
		Datos.pyLaserBoss = Juego_MundoL1.navePrincipal.getBounds().y;
		float life = Datos.VIDA_NAVE_PRINCIPAL;
		// A single frame of 0.016 s.
		laser.act(0.016f);
		assertEquals(life - 0.01f, Datos.VIDA_NAVE_PRINCIPAL, 0.0001f);
	}
}
