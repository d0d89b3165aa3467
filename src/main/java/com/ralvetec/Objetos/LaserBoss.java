/*
 * Places one beam of a boss laser relative to the boss position kept in Datos, and drains the main
 * ship's life for as long as they overlap. The beam removes itself once Datos.LASER_ACTIVO is
 * false.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

public class LaserBoss extends Image {

    protected TextureRegion image = null;
    Rectangle bounds;
    static Image pelota;

    int opc = 0;

    
    public LaserBoss(TextureRegion tr, int i) {
        super(tr);
        this.opc = i;
        image = tr;
        // The int cast applies only to the width and height; after scaling by SCALA_ARMAS the
        // width then loses 10.
        bounds = new Rectangle((int) this.getX(), (int) this.getY(), (int) this.getWidth() * Datos.SCALA_ARMAS-10, (int) this.getHeight() * Datos.SCALA_ARMAS);

    }

    public Rectangle getBounds() {
        return bounds;
    }

    /**
     * Bounds x ends up 5 px right of pX, while bounds y is always Datos.pyLaserBoss whatever pY
     * is.
     */
    private void setXY(float pX, float pY) {
        this.setPosition(pX, pY);
        bounds.setX((int) pX);
        bounds.setY((int) pY);
        bounds.setX(this.getBounds().getX() +5); 
        bounds.setY( Datos.pyLaserBoss);

    }

    @Override
    public void act(float delta) {
        // opc 1 and 2 pick offsets of 93 and 222 px from the boss x. Any other value leaves the
        // beam where it is.
        switch (opc) {
            case 1:
                this.setXY(Datos.pxLaserBoss+93, (Datos.pyLaserBoss));
                break;

            case 2:
                this.setXY(Datos.pxLaserBoss+222, (Datos.pyLaserBoss));
                break;

        }
      
        if (this.getBounds().overlaps(Juego_MundoL1.navePrincipal.getBounds())) {
            Juego_MundoL1.mostrar_fondo_rojo();

            // Each frame of contact takes 0.01 of the ship's life.
            Datos.VIDA_NAVE_PRINCIPAL -= 0.01f;
            Juego_MundoL1.refresca_barra();
           

        }
        
        //cuando se levanta el laser
        if(!Datos.LASER_ACTIVO){
            this.remove();
        }
        
        super.act(delta);
    }
}
