/*
 * A small enemy bullet that, while unpaused, falls straight down at three times the given speed.
 * On contact it takes 0.04 of the player ship's life, refreshes both bars with a red flash and
 * removes itself; it is also removed once it falls below y -10.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

public class BalaEnemigoPeq extends Image{
    float SPEED;
    Rectangle bounds;
    protected static TextureRegion image = null;
    static Image pelota;
    public BalaEnemigoPeq(TextureRegion image,float vspeed) {
        super(image);
        // A speed of 70 gives 210 pixels per second.
        this.SPEED=3*vspeed;
        bounds = new Rectangle( (int)getX(),(int) getY(),
                (int)getWidth()*Datos.SCALA_BALAS-4, (int)getHeight()*Datos.SCALA_BALAS-5);
    }

    public Rectangle getBounds() {
        return bounds;
    }

    private void setXY(float pX, float pY){
        setPosition(pX, pY);
        // Shifts the box right and up by half its scaled size.
        bounds.setX((int) pX+(getWidth()*Datos.SCALA_BALAS-4)/2);
        bounds.setY((int) pY+(getHeight()*Datos.SCALA_BALAS-4)/2);
    }

    public void act(float delta) {
        // Actions advance even while paused; only movement and collision stop.
        super.act(delta);
        if(!Datos.isPAUSE){
            setXY(getX(), getY()-SPEED*delta);

            //Colicion de disparos enemigos a la nave.
            if (getBounds().overlaps(Juego_MundoL1.navePrincipal.getBounds()))
            {
                if (Datos.VIDA_NAVE_PRINCIPAL > 0)
                    Datos.VIDA_NAVE_PRINCIPAL -= 0.04f;

                Juego_MundoL1.refresca_barra();
                Juego_MundoL1.refresca_barra_mundo();
                Juego_MundoL1.mostrar_fondo_rojo();
                remove();
            }

            if (getY()<-10) remove();
        }
    }
}
