/*
 * When the falling pickup meets the ship, efecto sets the ship's life to 1, the full value, then
 * has the level redraw its life bar.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

/**
 * Pickup that repairs the player ship to full life.
 */
public class ArmaReparar extends ArmaRecogible {

    public ArmaReparar(Animation<TextureRegion> animation) {
        super(animation);
    }

    @Override
    protected void efecto() {
        Datos.VIDA_NAVE_PRINCIPAL = 1;
        // The redraw comes after the write, so the bar is drawn from the new life.
        Juego_MundoL1.refresca_barra();
    }
}
