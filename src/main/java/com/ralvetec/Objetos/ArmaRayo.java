/*
 * A falling pickup that loops its animation, drops at a random speed and checks its hit box
 * against the player ship. On contact it sets Datos.ARMA_RAYO_ACTIVA, adds 2000 to the score,
 * shows a floating +2000 and removes itself.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

public class ArmaRayo extends Image{
    /**
     * Fall speed in pixels per second, drawn once per pickup from 10 to 20 inclusive.
     */
    int SPEED = MathUtils.random(10, 20);

    protected Animation<TextureRegion> animation = null;
    private float stateTime = 0;
    Rectangle bounds;

    public ArmaRayo(Animation<TextureRegion> animation) {
        super(animation.getKeyFrame(0));
        this.animation = animation;

		// The cast applies before scaling, so a 32-pixel frame with SCALA_ARMAS of 2 gives a
		// 53-pixel box; setXY places it.
		bounds = new Rectangle( (int)getX(),(int) getY(),
                (int)getWidth()*Datos.SCALA_ARMAS-11, (int)getHeight()*Datos.SCALA_ARMAS-11);
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void borrar(){
        remove();
    }

    private void setXY(float pX, float pY){
        setPosition(pX, pY);
        bounds.setX((int)pX+getWidth()*Datos.SCALA_ARMAS/2-12);
        bounds.setY((int)pY+getHeight()*Datos.SCALA_ARMAS/2-12);
    }

    @Override
    public void act(float delta) {
        ((TextureRegionDrawable)this.getDrawable()).setRegion(animation.getKeyFrame((stateTime = stateTime + delta), true));
        super.act(delta);

        setXY(getX(), getY()-SPEED*delta);

        if(bounds.overlaps(Juego_MundoL1.navePrincipal.getBounds())){

            if(Datos.getConfiSound())
                Insumos.pickupfx.play();

            Datos.ARMA_RAYO_ACTIVA = true;

            Datos.score += 2000;
            Juego_MundoL1.mostrar_mensaje_mas("+2000", getX(), getY());

            remove();
        }

    }
}
