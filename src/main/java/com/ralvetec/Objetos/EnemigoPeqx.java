/*
 * Runs a small enemy that drifts down and sideways, fires at intervals and checks its own
 * collisions each frame. Each act call advances the animation and, unless the game is paused,
 * moves the enemy, fires through Juego_MundoL1 and tests overlap with basic bullets, missiles, the
 * main ship and the ray weapon. Death goes through Die or Die0, which clear vivo so that later
 * checks in the same frame skip this enemy.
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

import java.util.Iterator;

public class EnemigoPeqx extends Image {

    int SPEED = 120;
    float vpx;
    float vpy;

   
    protected Animation<TextureRegion> animation = null; // los frames

    private float stateTime = 0f;

    private boolean vivo = true;

    /**
     * Hit points. Each basic bullet subtracts one, and death comes only below zero, so starting at
     * 1 the enemy survives the first hit (1 to 0) and dies on the second (0 to -1).
     */
    private int vidamed = 1;
    /**
     * Drawn once per enemy from 1 to 6 inclusive; only 5 adds the smoke effect on death, which is
     * a one-in-six chance.
     */
    private int vhumo = MathUtils.random(1, 6);

    Rectangle bounds;

    float vtimer = 0f;
    float vdelay = 0f;

    float vtimerbala = 0f;
    float vesperalabas = 1.2f;

    private boolean pxderecha;

    public EnemigoPeqx(Animation<TextureRegion> srcframes, boolean opc) {
        super(srcframes.getKeyFrame(0));
        animation = srcframes;
        pxderecha = opc;


        bounds = new Rectangle((int)this.getX(), (int) this.getY(), (int) this.getWidth(), (int) this.getHeight());
    }

    /**
     * Kill by the player's weapons: clears vivo, plays the sound if it is enabled, shows the
     * effects, adds 5 to the score and detaches the actor. borrar ignores the index.
     */
    public void Die(int itemindex) {
        this.vivo = false;

        if (Datos.getConfiSound()) {
            Insumos.explosionpeqfx.play();
        }


        if (vhumo == 5) {
            Juego_MundoL1.mostrar_smokefire(this.getX() - this.getWidth() / 2, this.getY() + 20);
        }

        Juego_MundoL1.mostrar_explosion2(this.getX() + 12, this.getY());
       
         Datos.score += 5;
       
        this.borrar(itemindex);
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void sum(float vida) {
        this.vidamed += vida;
    }

    public int getvida() {
        
        return this.vidamed;
    }

    //mato aparte x otro enemigo o choca
    public void Die0() {
        // Same teardown as Die but with no score; act calls it when the enemy rams the main ship.
        this.vivo = false;

        if (Datos.getConfiSound()) {
            Insumos.explosionpeqfx.play();
        }

        Juego_MundoL1.mostrar_explosion2(this.getX(), this.getY());

        if (vhumo == 5) {
            Juego_MundoL1.mostrar_smokefire(this.getX() - this.getWidth() / 2, this.getY() + 20);
        }
        this.borrar(1);
    }

    public void borrar(int itemindex) {
        this.remove();
    }

    private void setXY(float pX, float pY) {
        this.setPosition(pX, pY);
        bounds.setX((int) pX);
        bounds.setY((int) pY);
    }

    @Override
    public void act(float delta) {
        //animacion///////////////////////////////////////////////////
        // Looping animation; stateTime keeps growing even while paused.
        ((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, true));
        //----------------------------------------------------
        super.act(delta);

        if (Datos.isPAUSE) {
        } else {


            setXY(this.getX(), this.getY() - (SPEED * delta));
            vtimerbala += delta;
            // MathUtils.sin takes radians, so sin(90) is about 0.89 and the sideways speed is
            // about 107 px/s at SPEED 120. It goes right when pxderecha is true and left
            // otherwise.
            if (pxderecha) {
                vpx = this.getX() + (MathUtils.sin(90) * (SPEED * delta)); //positivo lado derecho
            } else {
                vpx = this.getX() - (MathUtils.sin(90) * (SPEED * delta)); //negativo lado izquierdo
            }       
            this.setX(vpx);

            // Fires once more than 1.2 s have built up. The timer keeps counting after death, but
            // vivo blocks any further shot.
            if (vtimerbala > vesperalabas && vivo) {
                Juego_MundoL1.disparar_bala_enemigo_peq(this.getX() + this.getWidth() * Datos.SCALA - 2, this.getY() + 10, SPEED);
                vtimerbala = 0;
            }

            Iterator<BallaBasica> it_balabasica = Juego_MundoL1.arrBalasBasicas.iterator();
            while (it_balabasica.hasNext()) {
                BallaBasica ballabasica = it_balabasica.next();
                // A bullet that hits is removed from the stage and, through the iterator, from the
                // shared list. The break limits the damage to one bullet per frame.
                if (vivo && this.getBounds().overlaps(ballabasica.getBounds())) {
                    ballabasica.remove();
                    it_balabasica.remove();

                    this.sum(-1);

                    if (this.getvida() < 0) {
                        this.Die(1);
                    } else {
                        if (Datos.getConfiSound()) {
                            Insumos.shoothitfx.play();
                        }
                    }
                    break;
                }
            }
            //----------------------------------------------------------------
            Iterator<MisilN> it_misilN = Juego_MundoL1.arrMisiles.iterator();
            while (it_misilN.hasNext()) {
                MisilN misiln = it_misilN.next();
                // Any missile contact kills outright without touching hit points, and the missile
                // is consumed.
                if (vivo && this.getBounds().overlaps(misiln.getBounds())) {
                    misiln.remove();
                    it_misilN.remove();
                    this.Die(1);
                    break;
                }
            }
            //----------------------------------------------------------------
            if (vivo && this.getBounds().overlaps(Juego_MundoL1.navePrincipal.getBounds())) {
                // Ramming the ship flashes the red backdrop and ends through Die0, which awards no
                // score.
                Juego_MundoL1.mostrar_fondo_rojo();
                this.Die0();
            }
            //----------------------------------------------------------------
            if (vivo && Datos.ARMA_RAYO_ACTIVA) {
                // While the ray weapon is active, each unpaused frame has a one-in-99 chance of
                // death, since random(1, 99) includes both ends and only one value matches. At 60
                // fps that averages about one kill every 1.65 s.
                if (MathUtils.random(1, 99) == 69) {
                    this.Die(1);
                }

            }
            //----------------------------------------------------------------
}
    }
}
