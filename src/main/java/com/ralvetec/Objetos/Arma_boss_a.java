/*
 * A boss side cannon that follows Juego_MundoL1.bossL1 at a fixed offset, left or right depending
 * on posicion. While the game is unpaused, the cannon is active and it sits above y 300, it fires
 * small enemy bullets every 0.2 s and checks player basic bullets against its box. A hit removes
 * the bullet and flashes red. The hit then either takes 0.1 of life or, once life is at or below
 * zero, disables the cannon, decrements Datos.VIDA_ARMAS_BOSS and shows smoke.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

import java.util.Iterator;

/**
 * Descripcion:
 * Esta clase crea las armas laterales del boss.
 * Se setea la posicion con el boss y dispara balas mientras esta activa.
 */
public class Arma_boss_a extends Image{
	int SPEED=70;
	protected TextureRegion image = null;
    static Image pelota;	
	/**
	 * Starts at 1 and loses 0.1 per hit, so it takes about ten hits, depending on float rounding,
	 * before a further hit finds it at or below zero.
	 */
	private float vida = 1;
	private boolean activo=true;
	float vtimer=0;
	float vdelay=0;
	float vtimerbala=0; //	cont para controlar la las balas
	float vesperalabas=0.2f;
	private int posicion;
	Rectangle bounds;
	
	public Arma_boss_a(TextureRegion image, int posicion) {
		super(image);
		this.image=image;
		this.posicion=posicion;
		bounds = new Rectangle( (int)getX(),(int) getY(),
                (int)getWidth()*Datos.SCALA, (int)getHeight()*Datos.SCALA);		
	}
	
    public Rectangle getBounds() {
        return bounds;
    }
    
	private void sum(float sumavida) {
			this.vida += sumavida;
	}
	private void setXY(float pX, float pY){
			setPosition(pX, pY);
            bounds.setX((int) pX);
            bounds.setY((int) pY);

            bounds.setX(getBounds().getX());
            bounds.setY(getBounds().getY());
   }
		
	public void act(float delta) {
		if(posicion==1)
			setXY(Juego_MundoL1.bossL1.getX()+145,
					Juego_MundoL1.bossL1.getY()+150);
		else
			setXY(Juego_MundoL1.bossL1.getX()+343,
					Juego_MundoL1.bossL1.getY()+150);
		
		if(!Datos.isPAUSE)
		{
			// The timer keeps running after the cannon is disabled, as long as the game is not
			// paused.
			vtimerbala += delta;
			if(activo)
				if(getY()>300) {
					if(vtimerbala>vesperalabas )
					{
						Juego_MundoL1.disparar_bala_enemigo_peq(getX()+10, getY(),SPEED);
						vtimerbala=0;
					}		
					Iterator<BallaBasica> it_balabasica = Juego_MundoL1.arrBalasBasicas.iterator();
					BallaBasica ballabasica=null;
					while (it_balabasica.hasNext()) {
						ballabasica = it_balabasica.next();					
						if (this.getBounds().overlaps(ballabasica.getBounds()))
						{
							ballabasica.remove();
							// Removing the bullet from both the stage and the shared list keeps
							// the two in step.
							it_balabasica.remove();
							this.addAction(Actions.sequence(
									Actions.color(Color.RED, 0.001f), 
									Actions.color(Color.WHITE)));							
							if(vida<=0) {
								this.activo=false;	
								Datos.VIDA_ARMAS_BOSS--;
								if(Datos.getConfiSound())
									Insumos.explosionpeqfx.play();
								
								Juego_MundoL1.mostrar_humo_arma_boss(getX()-63, getY()-180 );
								
							}else {					
								this.sum(-0.1f);									
								if(Datos.getConfiSound())
									Insumos.shoothitfx.play();
							}
							// solo un impacto por cuadro
							break;
						}
					}
				}
		}
		
		// Runs even while paused, so the red-to-white flash still completes.
		super.act(delta);
	}
}
