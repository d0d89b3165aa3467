/*
 * Plays the level until the first pickup falls about 20 s in and checks it is the basic weapon,
 * then flies into it. It then drops the spread, missile and repair pickups straight onto the ship.
 * After each, it checks that the pickup left the stage and that its effect shows in the shared
 * game state or the HUD.
 */
package com.valravio.lineforce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Objetos.ArmaMisilN;
import com.ralvetec.Objetos.ArmaRecogible;
import com.ralvetec.Objetos.ArmaReparar;
import com.ralvetec.Objetos.ArmaSupra;
import com.ralvetec.Objetos.Armauno;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;
import com.valravio.lineforce.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pickups: the first falls 20 s into the level and is always the basic weapon; each takes its effect when flown into. */
@RunWith(RobolectricTestRunner.class)
public class PickupTest {

	/**
	 * Region drawn by the selected-weapon icon; the icon must be on a stage for the check to mean
	 * anything.
	 */
	private static TextureRegion selected() {
		assertNotNull(Juego_MundoL1.iarma_selecionada.getStage());
		return ((TextureRegionDrawable) Juego_MundoL1.iarma_selecionada.getDrawable()).getRegion();
	}

	/**
	 * Within 0.2 s the pickup must meet the ship and remove itself, which only happens after its
	 * effect has run.
	 */
	private static void dropOnShip(Host host, ArmaRecogible pickup) {
		Piloto.dropOnShip(pickup);
		host.run(0.2f);
		assertFalse(pickup.hasParent());
	}

	@Test
	public void pickupsFallAndTakeEffect() {
		Host host = SettingsTest.menu(Host.start());
		Piloto.play(host);
		long shown = System.nanoTime();
		Stage stage = Juego_MundoL1.stage;
		assertTrue(host.runUntil(22, () -> !Escena.of(stage, ArmaRecogible.class).isEmpty()));
		// The first pickup must appear 20 s after the level opens, within 1.2 s.
		assertEquals(20, (System.nanoTime() - shown) / 1e9, 1.2);
		ArmaRecogible first = Escena.of(stage, ArmaRecogible.class).get(0);
		assertTrue(first instanceof Armauno);
		// Set beforehand so that the basic pickup's clearing of the flag can be seen.
		Datos.SUPRA_ACTIVA = true;
		// The ship is flown just left of the pickup and high up, into the pickup's falling path.
		Piloto.fly(host, first.getX() - 20, 360);
		assertTrue(host.runUntil(8, () -> !first.hasParent()));
		assertFalse(Datos.SUPRA_ACTIVA);
		assertSame(Insumos.trarmauno, selected());

		dropOnShip(host, new ArmaSupra(Insumos.aarmasupra));
		assertTrue(Datos.SUPRA_ACTIVA);
		assertSame(Insumos.imgarma_supra, selected());

		assertEquals(0, Datos.CANTIDAD_MISIL_N, 0);
		dropOnShip(host, new ArmaMisilN(Insumos.aarma_misil_n));
		assertEquals(1, Datos.CANTIDAD_MISIL_N, 0);
		// One extra missile per volley makes missiles appear within 2 s.
		assertTrue(host.runUntil(2, () -> !Juego_MundoL1.arrMisiles.isEmpty()));

		// Half life, so the repair's return to 1 and the bar's 332 px width can be seen.
		Datos.VIDA_NAVE_PRINCIPAL = 0.5f;
		dropOnShip(host, new ArmaReparar(Insumos.areparar));
		assertEquals(1, Datos.VIDA_NAVE_PRINCIPAL, 0);
		Image bar = Juego_MundoL1.ibarra_gui;
		assertEquals(332, ((TextureRegionDrawable) bar.getDrawable()).getRegion().getRegionWidth());
	}
}
