/*
 * Represents the player's ship. Its animation plays once and holds the last frame, and its hit box
 * is recomputed from the current position after every act. Movement comes from outside, through
 * setPosition or actions, since setXY only moves bounds. Die plays a flashing sequence, then an
 * explosion and sound, then removes the actor.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

public class NavePrincipal extends Image {

    protected Animation<TextureRegion> animation = null; // los frames

    private float stateTime = 0f;

    Rectangle bounds;

    boolean die = false;

    public NavePrincipal(Animation<TextureRegion> srcframes) {
        super(srcframes.getKeyFrame(0));
        animation = srcframes;
        // The bounds size is the frame size times Datos.SCALA, which matches the scaled sprite.
        bounds = new Rectangle((int) this.getX(), (int) this.getY(), (int) this.getWidth() * Datos.SCALA, (int) this.getHeight() * Datos.SCALA);
    }

    public Rectangle getBounds() {
        return bounds;
    }

    //mato aparte x otro enemigo o choca
    public void Die() {

        // die makes the sequence start only once, however many hits arrive while it runs.
        if (!die) {
            die = true;
            // Four red-white flashes of 0.05 s plus 0.1 s take 0.6 s before the explosion and the
            // removal.
            this.addAction(Actions.sequence(
                    Actions.color(Color.RED, 0.05f),
                    Actions.color(Color.WHITE, 0.1f),
                    Actions.color(Color.RED, 0.05f),
                    Actions.color(Color.WHITE, 0.1f),
                    Actions.color(Color.RED, 0.05f),
                    Actions.color(Color.WHITE, 0.1f),
                    Actions.color(Color.RED, 0.05f),
                    Actions.color(Color.WHITE, 0.1f),
                    Actions.run(new Runnable() {
                public void run() {

                    Juego_MundoL1.mostrar_explosion_die(NavePrincipal.this.getX() + 30, NavePrincipal.this.getY() + 20);

                    if (Datos.getConfiSound()) {
                        Insumos.explosionnavepfx.play();
                    }
                }
            }),
                    Actions.removeActor()));
        }

    }

    /**
     * Offsets the box by half the scaled width less 12 and by half the scaled height. For example,
     * a 64 px frame at scale 1 puts bounds.x 20 px right of pX.
     */
    private void setXY(float pX, float pY) {

        bounds.setX((int) pX + ((this.getWidth() * Datos.SCALA / 2)) - 12);// el -12 es un extra para que el hitbox sea mas cerca al borde del sprite
        bounds.setY((int) pY + (this.getHeight() * Datos.SCALA / 2));
    }

    @Override
    public void act(float delta) {
        //animacion///////////////////////////////////////////////////
        // Non-looping here, so the last frame holds once the animation ends.
        ((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta));
        //----------------------------------------------------
        super.act(delta);
        setXY(this.getX(), this.getY());
    }
}
