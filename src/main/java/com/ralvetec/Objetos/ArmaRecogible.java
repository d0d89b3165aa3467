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

/**
 * Weapon pickup that falls down the screen like ArmaRayo; on touching the player ship it plays
 * the pickup sound, takes its effect and removes itself.
 */
public abstract class ArmaRecogible extends Image {
    /**
     * Fall speed is picked once per instance, between 10 and 20 units per second.
     */
    int SPEED = MathUtils.random(10, 20);

    protected Animation<TextureRegion> animation = null;
    private float stateTime = 0;
    Rectangle bounds = new Rectangle();

    /**
     * Frame 0 makes the Image hold a TextureRegionDrawable, which act casts to when it swaps
     * frames.
     */
    public ArmaRecogible(Animation<TextureRegion> animation) {
        super(animation.getKeyFrame(0));
        this.animation = animation;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    /**
     * The hit box is the drawn size, so it follows any scale set on the pickup.
     */
    private void setXY(float pX, float pY) {
        setPosition(pX, pY);
        bounds.set(pX, pY, getWidth() * getScaleX(), getHeight() * getScaleY());
    }

    /**
     * Runs once, in the frame the pickup touches the player ship, just before it is removed.
     */
    protected abstract void efecto();

    /**
     * The animation always loops, whatever the pickup is.
     */
    @Override
    public void act(float delta) {
        ((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame((stateTime = stateTime + delta), true));
        super.act(delta);

        // The pickup falls SPEED * delta a frame: at SPEED 15 and delta 0.016 that is 0.24 units.
        setXY(getX(), getY() - SPEED * delta);

        // Tested after the move, so the pickup is taken in the frame its new bounds reach the
        // ship.
        if (bounds.overlaps(Juego_MundoL1.navePrincipal.getBounds())) {

            if (Datos.getConfiSound())
                Insumos.pickupfx.play();

            efecto();
            // Removed after the effect, so the pickup leaves the stage and is not taken again.
            remove();
        }
    }
}
