package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralvetec.balloonssplash.Datos;

/**
 * Pickup that adds one to the missiles fired in each volley.
 */
public class ArmaMisilN extends ArmaRecogible {

    public ArmaMisilN(Animation<TextureRegion> animation) {
        super(animation);
    }

    @Override
    protected void efecto() {
        // The count is global in Datos, so every pickup raises it by one for all later volleys.
        Datos.CANTIDAD_MISIL_N++;
    }
}
