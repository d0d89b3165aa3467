/*
 * An enemy medium bullet that, while unpaused, falls at twice the given speed, either straight
 * down or on one of four slanted paths chosen by opc. On contact it takes 0.06 of the player
 * ship's life, refreshes both life bars with a red flash and removes itself; it is also removed
 * once it falls below y -10.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

public class BalaEnemigoMed extends Image {
		public BalaEnemigoMed(TextureRegion image,float vspeed,int opc) {
		super(image);
		// A speed of 70 gives 140 pixels per second of fall.
		this.SPEED=2*vspeed;
		this.opc=opc;
					bounds = new Rectangle( (int)getX(),(int) getY(),
                (int)getWidth()*Datos.SCALA_BALAS-5, (int)getHeight()*Datos.SCALA_BALAS-5);
	}

	float SPEED;
    float vpx;
	protected static TextureRegion image = null;
    static Image pelota;
    Rectangle bounds;
    int opc;

    public Rectangle getBounds() {
        return bounds;
    }

    private void setXY(float pX, float pY){
        setPosition(pX, pY);
        bounds.setX((int) pX + getWidth()*Datos.SCALA_BALAS/2 - 5);
        bounds.setY((int) pY + getHeight()*Datos.SCALA_BALAS/2 - 5);
    }
    
    public void act(float delta) {
        super.act(delta);
        if(!Datos.isPAUSE) {
        	switch(opc) {
        	case 1://Centro
                setXY(getX(), getY()-SPEED*delta);
        		break;
        	case 2://Izq
        		// Slanted cases move sideways by SPEED*delta times a fixed sine factor. Cases 2
        		// and 3 use the same factor with opposite signs, and so do cases 4 and 5, so each
        		// pair mirrors the other.
        		vpx = getX()+ MathUtils.sin(30)*(SPEED*delta);
        			setXY(vpx, getY()-SPEED*delta);
        		break;
        	case 3://Der
        		  vpx = getX()- MathUtils.sin(30)*(SPEED*delta);
        			setXY(vpx, getY()-SPEED*delta);
        		break;
        	case 4://Izq
        		vpx = getX()+ MathUtils.sin(60)*(SPEED*delta);
        			setXY(vpx, getY()-SPEED*delta);
        		break;
        	case 5://Der
        		 vpx = getX()- MathUtils.sin(60)*(SPEED*delta);
       				 setXY(vpx, getY()-SPEED*delta);
        		break;
        	}

            //colicion de balas enemigas con el jugador
            if (getBounds().overlaps(Juego_MundoL1.navePrincipal.getBounds()))
            { 
                // Checked before subtracting, so life can end slightly below zero: 0.02 becomes
                // -0.04.
                if (Datos.VIDA_NAVE_PRINCIPAL > 0)
                    Datos.VIDA_NAVE_PRINCIPAL -= 0.06f;

                Juego_MundoL1.refresca_barra();
                Juego_MundoL1.refresca_barra_mundo();
                Juego_MundoL1.mostrar_fondo_rojo();
                remove();
            }
            if (getY()<-10) remove();
        }
    }
}
