/*
 * A small enemy that falls at a random speed, may zigzag sideways, fires every 1.2 s and checks
 * itself each frame against the shared bullet and missile lists, the player ship and the laser
 * flag. It starts with one life point, so the second basic bullet, any missile or a laser roll
 * kills it through Die for 5 points. Ramming the player ship goes through Die0 instead, which
 * gives no points.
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

public class EnemigoPeq extends Image {

    int SPEED = MathUtils.random(90, 120);
    protected Animation<TextureRegion> animation = null;
    private float stateTime = 0f;
    float vpx, vpy;
    private boolean vivo = true;
    private int vidamed = 1;
    /**
     * Random from 1 to 6 inclusive; only 5 adds smoke on death, a 1 in 6 chance per enemy.
     */
    private int vhumo = MathUtils.random(1, 6);
    /**
     * vderecha is the current sideways direction; vderecho, when true, turns the zigzag off, so
     * about half the enemies fall straight.
     */
    private boolean vderecha = MathUtils.randomBoolean();
    private boolean vderecho = MathUtils.randomBoolean();
    float vtimer = 0;
    float vdelay = 0;
    float vtimerbala = 0;
    float vesperalabas = 1.2f;
    Rectangle bounds;

    public EnemigoPeq(Animation<TextureRegion> newAnimation) {
        super(newAnimation.getKeyFrame(0));//definimos el frame por defecto
        animation = newAnimation;

        bounds = new Rectangle((int) getX(), (int) getY(), (int) getWidth(), (int) getHeight());
    }

    public void Die(int itemindex) {
        vivo = false;
        if (Datos.getConfiSound()) {
            Insumos.explosionpeqfx.play();
        }
        if (vhumo == 5) {
            Juego_MundoL1.mostrar_smokefire(getX() - (getWidth() / 2), getY() + 20);
        }
        Juego_MundoL1.mostrar_explosion2(getX() + 12, getY());
        Datos.score += 5;
        borrar(itemindex);
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void sum(float vida) {
        vidamed += vida;
    }

    public int getvida() {
        return vidamed;
    }

    public void Die0() {
        vivo = false;
        if (Datos.getConfiSound()) {
            Insumos.explosionpeqfx.play();
        }
        Juego_MundoL1.mostrar_explosion2(getX(), getY());
        if (vhumo == 5) {
            Juego_MundoL1.mostrar_smokefire(getX() - (getWidth() / 2), getY() + 20);
        }
        borrar(1);
    }

    public void borrar(int itemindex) {
        this.remove();
    }

    private void setXY(float pX, float pY) {
        //getX,getY es el punto incial
        this.setPosition(pX, pY);
        bounds.setX((int) pX);
        bounds.setY((int) pY);
    }

    @Override
    public void act(float delta) {
        ((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, true));
        super.act(delta);

        if (!Datos.isPAUSE) {
            // Falling lowers Y by SPEED per second, and setXY moves the hit box with it.
            this.setXY(this.getX(), this.getY() - (SPEED * delta));
            vtimerbala += delta;
            //para movimeitno  zigzag
            if (!vderecho) {
                // vdelay accumulates distance fallen; each time it passes 5 a step is counted, and
                // after 41 steps, roughly 205 units of fall, the direction flips.
                vdelay += (SPEED * delta);
                if (vdelay > 5) {//cada 5 unidades recorridas suma un paso
                    vtimer += 1;
                    vdelay = 0;
                }
                if (vtimer > 40) {//tras 40 pasos cambia de direccion
                    vderecha = !vderecha;
                    vtimer = 0;
                }
                if (vderecha) {
                    // MathUtils.sin(6) takes radians and is about -0.28, so sideways speed is
                    // about 28% of fall speed; this branch lowers X and the other raises it.
                    vpx = (this.getX() + MathUtils.sin(6) * (SPEED * delta));
                    // setX bypasses setXY, so the hit box picks up this sideways shift only at the
                    // next frame's setXY.
                    this.setX(vpx);
                } else {
                    vpx = (this.getX() - MathUtils.sin(6) * (SPEED * delta));
                    this.setX(vpx);
                }

            }
            if (vtimerbala > vesperalabas) {//intervalo entre disparos
                if (vivo) {
                    // Fires from near the scaled right edge, 10 above the bottom, passing its own
                    // SPEED.
                    Juego_MundoL1.disparar_bala_enemigo_peq(this.getX() + (this.getWidth() * Datos.SCALA) - 2, this.getY() + 10, SPEED);
                    vtimerbala = 0;
                }
            }

            //bala basica
            Iterator<BallaBasica> it_balabasica = Juego_MundoL1.arrBalasBasicas.iterator();
            while (it_balabasica.hasNext()) {
                BallaBasica ballabasica = it_balabasica.next();
                if (vivo && this.getBounds().overlaps(ballabasica.getBounds())) {
                    ballabasica.remove();
                    it_balabasica.remove();
                    this.sum(-1);
                    // Starting from 1, the first hit leaves 0 and only the second, reaching -1,
                    // kills; the break lets one bullet count per frame.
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
            //MISIL
            Iterator<MisilN> it_misilN = Juego_MundoL1.arrMisiles.iterator();
            while (it_misilN.hasNext()) {
                MisilN misiln = it_misilN.next();
                if (vivo && this.getBounds().overlaps(misiln.getBounds())) {
                    misiln.remove();
                    it_misilN.remove();
                    this.Die(1);
                    break;
                }
            }

            //NAVE PRINCIPAL
            if (vivo && this.getBounds().overlaps(Juego_MundoL1.navePrincipal.getBounds())) {
                // This collision leaves the player's life unchanged here; it only shows the red
                // background and destroys this enemy without points.
                Juego_MundoL1.mostrar_fondo_rojo();
                this.Die0();
            }
            //COLISION CON LASER
            if (vivo && Datos.ARMA_RAYO_ACTIVA) {
                // While the laser is active, each frame has a 1 in 99 chance of killing this
                // enemy.
                if (MathUtils.random(1, 99) == 69) {
                    this.Die(1);
                }
            }
        }
    }
}
