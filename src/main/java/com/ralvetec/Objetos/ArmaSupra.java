/*
 * When the falling pickup meets the ship, efecto turns on the spread weapon flag and shows its
 * icon as the selected weapon.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

/**
 * Pickup that selects the spread weapon.
 */
public class ArmaSupra extends ArmaRecogible {

    public ArmaSupra(Animation<TextureRegion> animation) {
        super(animation);
    }

    @Override
    protected void efecto() {
        // Armauno clears this same flag, so whichever of the two pickups came last decides the
        // weapon.
        Datos.SUPRA_ACTIVA = true;
        Juego_MundoL1.mostrar_arma_selecionada(Insumos.imgarma_supra);
    }
}
