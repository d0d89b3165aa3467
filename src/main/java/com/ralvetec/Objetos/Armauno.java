/*
 * When the falling pickup meets the ship, efecto clears the spread weapon flag and shows the basic
 * weapon's icon as the selected weapon.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

/**
 * Pickup that selects the basic weapon.
 */
public class Armauno extends ArmaRecogible {

    public Armauno(Animation<TextureRegion> animation) {
        super(animation);
    }

    @Override
    protected void efecto() {
        // This undoes ArmaSupra; with the flag already false it only shows the icon again.
        Datos.SUPRA_ACTIVA = false;
        Juego_MundoL1.mostrar_arma_selecionada(Insumos.trarmauno);
    }
}
