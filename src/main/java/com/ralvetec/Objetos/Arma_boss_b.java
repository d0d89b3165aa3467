/*
 * A second kind of boss side cannon, placed at offset 90 or 413 from bossL1 depending on posicion.
 * While active and unpaused, it fires a small enemy bullet about once a second once above y 280.
 * Player bullets only hurt it while Datos.BOSS_ACTIVAR_ARMAS is set. A hit removes the bullet,
 * flashes red and takes 0.1 life; the first hit that finds life at or below zero disables it,
 * decrements Datos.VIDA_ARMAS_BOSS, plays the explosion sound and shows smoke.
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
 * Esta clase crea las armas laterales del boss.
 */
public class Arma_boss_b extends Image{
	int SPEED = 70;
	protected TextureRegion image = null;
    static Image pelota;
    float vtimer = 0;
    float vdelay = 0;
    float vtimerbala = 0; // cont para controlar la las balas
    float vesperalabas = 1f;
    private float vida = 1f;
    private boolean activo = true;
    Rectangle bounds;
    private int posicion;
	
	public Arma_boss_b(TextureRegion image, int posicion) {
		super(image);
		this.image = image;
		this.posicion=posicion;
		bounds = new Rectangle((int)getX(), (int)getY(),
							(int)getWidth()*Datos.SCALA,
							(int)getHeight()*Datos.SCALA);
	}
    public Rectangle getBounds() {
        return bounds;
    }

    private void sum(float sumavida) {
    	// Ignores changes once the cannon is disabled.
    	if(activo)    		
    		this.vida += sumavida;
    }
    private void setXY(float pX, float pY){
        setPosition(pX, pY);
        bounds.setX((int)pX);
        bounds.setY((int)pY);
        bounds.setX(getBounds().getX());
        bounds.setY(getBounds().getY());
    }

    public void act(float delta) { 		
    	if(posicion==1)
	    	setXY(  
	    			Juego_MundoL1.bossL1.getX()+90,
	    			Juego_MundoL1.bossL1.getY()+175);
    	else
	    	setXY(  
	    			Juego_MundoL1.bossL1.getX()+413,
	    			Juego_MundoL1.bossL1.getY()+175);
    	    	
    	// Unlike Arma_boss_a, the timer stops once the cannon is disabled, and nothing in this
    	// block runs afterwards, so a disabled cannon neither fires nor stops bullets.
    	if(activo && !Datos.isPAUSE)
    	{
            vtimerbala += delta;
            if (getY()>280) {
                // The timer resets to zero instead of subtracting the interval, so any time past 1
                // s is dropped.
                if (vtimerbala > vesperalabas) {
                	Juego_MundoL1.disparar_bala_enemigo_peq(getX()+5, getY()+5, SPEED);
                    vtimerbala = 0;
                }
                // While this flag is off, player bullets pass through the cannon without being
                // removed.
                if(Datos.BOSS_ACTIVAR_ARMAS)
                {
                    Iterator<BallaBasica> it_balabasica = Juego_MundoL1.arrBalasBasicas.iterator();
                    BallaBasica ballabasica = null;
                    while (it_balabasica.hasNext()) {
                        ballabasica = it_balabasica.next();
                        if (this.getBounds().overlaps(ballabasica.getBounds())) {
                            ballabasica.remove();
                            it_balabasica.remove();
                            this.addAction(Actions.sequence(
                                    Actions.color(Color.RED, 0.001f),
                                    Actions.color(Color.WHITE)));
                            if (vida <= 0) {
                                this.activo = false;
                                Datos.VIDA_ARMAS_BOSS--;
                                if (Datos.getConfiSound())
                                    Insumos.explosionpeqfx.play();

                                // Smoke is drawn 210 below the cannon, 30 lower than for
                                // Arma_boss_a.
                                Juego_MundoL1.mostrar_humo_arma_boss(getX() - 63, getY() - 210);

                            } else {
                                this.sum(-0.1f);
                                if (Datos.getConfiSound())
                                    Insumos.shoothitfx.play();
                            }
                            // solo un impacto por cuadro
                            break;
                        }
                    }
                }
            }
    	}
        // Called every frame, paused or not, so queued color actions still run.
        super.act(delta);
    }
	
}
