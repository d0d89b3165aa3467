/*
 * An animated escort plane that stays on one side of the player ship, chosen by derecha, and fires
 * a player basic bullet every 0.2 s. Die shows an explosion and removes it.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

public class AvionFantasma extends Image{
	Rectangle bounds;

    protected Animation<TextureRegion> animation = null;
    private float stateTime = 0;
    /**
     * Starts above the 0.2 s interval, so the first shot fires on the first frame.
     */
    private float vtimerbala=5;
    private float vesperalabas=0.2f;
    boolean die = false;
    private boolean derecha;
	
	public AvionFantasma(Animation<TextureRegion> animation, boolean Derecha) {
		super(animation.getKeyFrame(0));
        this.animation = animation;
        this.derecha=Derecha;
	}
	
	public void Die(){
		Juego_MundoL1.mostrar_explosion2(getX()+30, getY()+10);
		remove();
	}
	
    private void setXY(float pX, float pY){
            setPosition(pX, pY);
    }
	
	 public void act(float delta) {
		 ((TextureRegionDrawable)this.getDrawable()).setRegion(animation.getKeyFrame((stateTime = stateTime + delta), true));
		 super.act(delta);
		 
		 vtimerbala+=delta;	
		 if(derecha) {
			 // The right side sits half the ship's scaled width plus 56 to the right of the ship's
			 // x. The left side sits half that width to its left. Both sit 25 above the ship's y.
			 setXY(
					 Juego_MundoL1.navePrincipal.getX() + 
						Juego_MundoL1.navePrincipal.getWidth()*Datos.SCALA/2+56, 
					 Juego_MundoL1.navePrincipal.getY()+25);
		 }else {
			 setXY(
					 Juego_MundoL1.navePrincipal.getX() - 
						 Juego_MundoL1.navePrincipal.getWidth()*Datos.SCALA/2, 
					 Juego_MundoL1.navePrincipal.getY()+25);
		 }
			 
		 if(vtimerbala>vesperalabas ) {	
				Juego_MundoL1.disparar_bala_basica_sola(getX()+getWidth()*Datos.SCALA-5, getY()+25);
				vtimerbala=0;
		 }
	 }
}
