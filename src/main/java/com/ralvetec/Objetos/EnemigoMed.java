/*
 * A mid-size enemy that cycles between three heights, fires every 0.8 s and checks itself each
 * frame against the shared bullet and missile lists, the player ship and the laser flag. Its life
 * is a per-instance copy of Datos.CANTIDAD_VIDA_NAVMED: basic bullets wear it down, while a
 * missile or a laser roll kills it outright. Every death path here goes through Die or Die0, and
 * both end in borrar.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

import java.util.Iterator;

public class EnemigoMed extends Image {

    int SPEED = MathUtils.random(40, 90);
    protected Animation<TextureRegion> animation = null;
    private float stateTime = 0f;
    int opc;
    float vpx, vpy;
    private boolean vivo = true;
    /**
     * Copied once at construction, so later changes to the shared setting do not affect enemies
     * already on stage.
     */
    int vidamed = Datos.CANTIDAD_VIDA_NAVMED;
    float vtimer = 0;
    float vdelay = 0;

    float vtimerbala = 0;
    float vesperalabas = 0.8f;
    float posicion_final = 320;
    float posicion_media = 120;
    float espera = 10;
    /**
     * Current phase of the movement cycle: 1 descends to posicion_final, 2 descends to
     * posicion_media, 3 rises to posicion_final plus 50.
     */
    int posicion_nivel = 1;
    Rectangle bounds;

    public EnemigoMed(Animation<TextureRegion> newAnimation) {
        super(newAnimation.getKeyFrame(0));//definimos el frame por defecto
        animation = newAnimation;

        bounds = new Rectangle((int) getX(), (int) getY(), (int) getWidth(), (int) getHeight());
    }

    /**
     * Death by player fire: smoke and explosion, 20 points, then borrar.
     */
    public void Die() {
        vivo = false;
        Juego_MundoL1.mostrar_smokefire(getX() - (getWidth() / 2 + 5), getY() + 20);
        Juego_MundoL1.mostrar_explosion2(getX(), getY());
        if (Datos.getConfiSound()) {
            Insumos.explosionpeqfx.play();
        }

        Datos.score += 20;
        borrar();
    }

    /**
     * Same effects as Die but with no points, and the explosion offset 30 right and 10 up; act
     * uses it when the enemy rams the player ship.
     */
    public void Die0() {
        vivo = false;
        Juego_MundoL1.mostrar_smokefire(getX() - (getWidth() / 2 + 5), getY() + 20);
        Juego_MundoL1.mostrar_explosion2(getX() + 30, getY() + 10);
        if (Datos.getConfiSound()) {
            Insumos.explosionpeqfx.play();
        }
        borrar();
    }

    public Rectangle getBounds() {
        return bounds;
    }

    /**
     * Decrements the shared active-enemy count, so each enemy must leave through borrar once; Die
     * and Die0 both call it and clear vivo, which stops every later hit check.
     */
    public void borrar() {
        Datos.CANTIDAD_NAVE_MED_ACTUAL--;
        this.remove();
    }

    private void setXY(float pX, float pY) {
        //getX,getY es el punto incial
        this.setPosition(pX, pY);
        bounds.setX((int) pX);
        bounds.setY((int) pY);
    }

    /**
     * vidamed is an int, so += narrows the float result: sum(-0.5f) on a life of 3 leaves 2.
     */
    public void sum(float vida) {
        vidamed += vida;
    }

    public int getvida() {
        return vidamed;
    }

    @Override
    public void act(float delta) {
        ((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, true));
        super.act(delta);

        if (!Datos.isPAUSE) {
            vtimerbala += delta;
            switch (posicion_nivel) {
                case 1: {
                    if (this.getY() > posicion_final) {
                        this.setXY(this.getX(), this.getY() - (SPEED * delta));
                    } else {
                        // espera falls by 0.1 per frame, not per second, so each pause lasts a
                        // fixed count of about 100 frames from 10, or about 50 from 5, whatever
                        // the frame rate.
                        espera -= 0.1f;
                        if (espera < 0) {
                            posicion_nivel = 2;
                            espera = 10;
                        }

                    }
                    break;
                }
                case 2: {
                    if (this.getY() > posicion_media) {
                        this.setXY(this.getX(), this.getY() - (SPEED * delta));
                    } else {
                        espera -= 0.1f;
                        if (espera < 0) {
                            posicion_nivel = 3;
                            espera = 5;
                        }

                    }
                    break;
                }
                case 3: {
                    // Rises to 370 and, after the short pause, returns to phase 1, which descends
                    // to 320; the enemy keeps cycling between 120 and 370.
                    if (this.getY() < posicion_final + 50) {
                        this.setXY(this.getX(), this.getY() + (SPEED * delta));
                    } else {
                        espera -= 0.1f;
                        if (espera < 0) {
                            posicion_nivel = 1;
                            espera = 10;
                        }
                    }
                    break;
                }
            }
            // Fires from 15 right and 20 up of its corner and passes its own SPEED to the bullet.
            if (vtimerbala > vesperalabas) {//intervalo entre disparos
                if (vivo) {
                    Juego_MundoL1.disparar_bala_enemigo_med(this.getX() + 15, this.getY() + 20, SPEED);
                    vtimerbala = 0;
                }
            }

            //bala basica
            Iterator<BallaBasica> it_balabasica = Juego_MundoL1.arrBalasBasicas.iterator();
            while (it_balabasica.hasNext()) {
                BallaBasica ballabasica = it_balabasica.next();
                // This loop has no break, so several bullets landing in one frame each count; vivo
                // stops further hits once one of them kills.
                if (vivo && this.getBounds().overlaps(ballabasica.getBounds())) {
                    ballabasica.remove();
                    it_balabasica.remove();
                    this.addAction(Actions.sequence(Actions.color(Color.RED, 0.001f), Actions.color(Color.WHITE)));//simular callback
                    this.sum(-1);
                    // Death needs life below zero, so a starting life of 3 dies on the fourth hit:
                    // 2, 1, 0, then -1.
                    if (this.getvida() < 0) {
                        this.Die();
                    } else {
                        if (Datos.getConfiSound()) {
                            Insumos.shoothitfx.play();
                        }
                    }
                }
            }
            //MISIL
            Iterator<MisilN> it_misilN = Juego_MundoL1.arrMisiles.iterator();
            while (it_misilN.hasNext()) {
                MisilN misiln = it_misilN.next();
                if (vivo && this.getBounds().overlaps(misiln.getBounds())) {
                    misiln.remove();
                    it_misilN.remove();
                    this.Die();
                    break;
                }
            }

            //NAVE PRINCIPAL
            if (vivo && this.getBounds().overlaps(Juego_MundoL1.navePrincipal.getBounds())) {
                Juego_MundoL1.mostrar_fondo_rojo();
                // Ramming sets the player's life to -1 instead of subtracting from it.
                Datos.VIDA_NAVE_PRINCIPAL = -1;
                Juego_MundoL1.refresca_barra();
                this.Die0();
            }
            //COLISION CON LASER
            if (vivo && Datos.ARMA_RAYO_ACTIVA) {
                // random(1, 99) is inclusive, so while the laser is active each frame has a 1 in
                // 99 chance of killing this enemy.
                if (MathUtils.random(1, 99) == 38) {
                    this.Die();
                }
            }
        }

    }
}
