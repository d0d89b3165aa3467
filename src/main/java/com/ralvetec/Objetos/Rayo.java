/*
 * Shows an animated lightning actor that ends the game on contact with the rocker from
 * BalloonsSplash. Each act refreshes bounds from the current position and advances the looping
 * animation. Only in the RUNNING state does it test the overlap, play the electric sound if
 * enabled and set GAMEOVER. Because the state leaves RUNNING at once, the sound and the state
 * change happen a single time.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.balloonssplash.BalloonsSplash;
import com.ralvetec.balloonssplash.Datos;

public class Rayo extends Image {

    int SPEED = 280;

    protected Animation<TextureRegion> animation = null; // los frames
    private float stateTime = 0f;

    Rectangle bounds;
    static Image rayo;

    public Rayo(Animation<TextureRegion> srcframes) {
        super(srcframes.getKeyFrame(0));
        animation = srcframes;

        // The box is 0.35 of the frame size. setXY shifts it one box width and one box height
        // minus 2 px from the actor, so a 40 px frame gives a 14 px box at pX + 12.
        bounds = new Rectangle((int) this.getX(), (int) this.getY(), (int) this.getWidth() * 0.35f, (int) this.getHeight() * 0.35f);

    }

    public Rectangle getBounds() {
        return bounds;
    }

    private void setXY(float pX, float pY) {
        this.setPosition(pX, pY);
        bounds.setX((int) pX);
        bounds.setY((int) pY);
        bounds.setX(this.getBounds().getX() + this.getBounds().width - 2);// -2 para mostrar primero y luegoo choque
        bounds.setY(this.getBounds().getY() + this.getBounds().height - 2);// -2 para mostrar primero y luegoo choque

    }

    @Override
    public void act(float delta) {
        this.setXY(this.getX(), this.getY());

         //animacion///////////////////////////////////////////////////
        ((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, true));


        if (Datos.currentState == Datos.GameState.RUNNING) {
            if (this.getBounds().overlaps(BalloonsSplash.rocker_main.getBounds())) {

                if (Datos.getConfiSound()) {
                    Insumos.electfx.play();
                }

                Datos.currentState = Datos.GameState.GAMEOVER;

            }
        }

        super.act(delta);
    }
}
