/*
 * A center boss cannon that follows bossL1 at offset 251, 190 and copies the boss's active state
 * every frame. Once at or above y 160, and while the boss is active and the game unpaused, it
 * fires a medium enemy bullet every 1.5 s. It has no life and takes no hits.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

public class Arma_boss_c extends Image {
	
	int SPEED=70;
	protected TextureRegion image = null;
    static Image pelota;
	float vtimer=0;
	float vdelay=0;
	float vtimerbala=0; //	cont para controlar la las balas
	float vesperalabas=1.5f;
	private float posicion_final=160;
	private boolean activo=true;
	Rectangle bounds;
	
	public Arma_boss_c(TextureRegion image) {
		super(image);
		this.image=image;
		bounds = new Rectangle( (int)getX(),(int) getY(),
                (int)getWidth()*Datos.SCALA, (int)getHeight()*Datos.SCALA);		
	}
	
    public Rectangle getBounds() {
        return bounds;
    }

    private void setXY(float pX, float pY){
            setPosition(pX, pY);
            bounds.setX((int) pX);
            bounds.setY((int) pY);

            bounds.setX(getBounds().getX());
            bounds.setY(getBounds().getY());
   }
    
    public void act(float delta) {   	
    	setXY(  
    		Juego_MundoL1.bossL1.getX()+251,
    		Juego_MundoL1.bossL1.getY()+190);
    	activo=Juego_MundoL1.bossL1.getEstado();
    	// Below posicion_final nothing else runs, not even super.act, so any actions on this
    	// cannon wait until it reaches y 160.
    	if(getY()>=posicion_final )
    	{
    	if(activo && !Datos.isPAUSE)
    	{
            vtimerbala += delta;                   
			if(vtimerbala>vesperalabas ) {
				Juego_MundoL1.disparar_bala_enemigo_med(getX()+5, getY()+20,SPEED);
				vtimerbala=0;
			}			
    	}
        super.act(delta);
    	}
    	
    }
    
}
