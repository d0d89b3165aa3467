/*
 * Scrolls a floor tile down at 30 px/s and chains the next tile. Once it falls below y 250 it asks
 * Juego_MundoL1 for a new floor at 800, only once because of generado, and it detaches itself
 * below y -400.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Screens.Juego_MundoL1;

public class FloorL1 extends Image {

    int SPEED = 30;
    protected TextureRegion image = null;
    Rectangle bounds;
    static Image pelota;

    private boolean generado = false;

    public FloorL1(TextureRegion tr) {
        super(tr);
        image = tr;

    }

    public Rectangle getBounds() {
        return bounds;
    }

    private void setXY(float pX, float pY) {
        this.setPosition(pX, pY);

    }

    @Override
    public void act(float delta) {
        this.setXY(this.getX(), this.getY() - (SPEED * delta));

        if (this.getY() < 250 && !generado) {
            generado = true;
            Juego_MundoL1.dibuja_floor(800f);
        }

        if (this.getY() < -400) {
            this.remove();

        }

        super.act(delta);
    }
}
