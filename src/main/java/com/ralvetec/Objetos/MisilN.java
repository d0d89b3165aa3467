/*
 * Moves a player missile in two phases: first sideways at 50 px/s, then straight up at 320 px/s.
 * posicion_inicial counts elapsed seconds, so limite_x works as the duration of the sideways
 * phase, and the bounds follow every move through setXY. Nothing moves while Datos.isPAUSE is set,
 * though the looping animation still runs.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.balloonssplash.Datos;

public class MisilN extends Image {

    int SPEED = 200;
    int speed_incial = 50;
    protected Animation<TextureRegion> animation = null; // los frames

    private float stateTime = 0f;

    private float posicion_inicial = 0f;
    private boolean pinicial = true;

    private float limitex = 0f;

    Rectangle bounds;

    float vtimer = 0f;
    float vdelay = 0f;

    float vtimerbala = 5f;
    float vesperalabas = MathUtils.random(2.1f, 3.2f);

    private boolean derecha;

    /**
     * opc picks the sideways direction, right when true. limite_x is in seconds, so 0.4 gives 0.4
     * * 50 = 20 px of sideways travel.
     */
    public MisilN(Animation<TextureRegion> srcframes, boolean opc, float limite_x) {
        super(srcframes.getKeyFrame(0));
        animation = srcframes;
        derecha = opc;

        limitex = limite_x;

        bounds = new Rectangle((int) this.getX(), (int) this.getY(), (int) this.getWidth(), (int) this.getHeight());
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void borrar() {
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
        ((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, true));
        //----------------------------------------------------
        super.act(delta);

        if (Datos.isPAUSE) {
        } else {
          
            if (pinicial) {
              
                posicion_inicial += delta;
                if (derecha) {
                    this.setXY(this.getX() + (speed_incial * delta), this.getY());
                } else {
                    this.setXY(this.getX() - (speed_incial * delta), this.getY());

                }
                // The switch happens only once: pinicial stays false, and SPEED jumps from its
                // initial 200 to 320 before the first upward step.
                if (posicion_inicial > limitex) {
                    pinicial = false;
                    SPEED = 320;
                }

            } else {
                this.setXY(this.getX(), (this.getY() + (SPEED * delta)));
            }
        }

    }
}
