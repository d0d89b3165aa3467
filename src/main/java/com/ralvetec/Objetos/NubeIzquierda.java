/*
 * Scrolls a cloud down at 20 px/s. Once it is below y -200 it is detached and a replacement is
 * requested from Juego_MundoL1, which keeps one such cloud cycling.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Screens.Juego_MundoL1;

public class NubeIzquierda extends Image {

    int SPEED = 20;
    protected TextureRegion image = null;
    Rectangle bounds;
    static Image pelota;

    public NubeIzquierda(TextureRegion tr) {
        super(tr);
        image = tr;
        bounds = new Rectangle((int) this.getX(), (int) this.getY(), (int) this.getWidth() * 0.3f, (int) this.getHeight() * 0.3f);

    }

    public Rectangle getBounds() {
        return bounds;
    }

    /**
     * Bounds are 0.3 of the image size, placed one box width plus 5 px right and one box height
     * plus 5 px above the actor. For a 200 by 100 image that is a 60 by 30 box at (pX + 65, pY +
     * 35).
     */
    private void setXY(float pX, float pY) {
        this.setPosition(pX, pY);
        bounds.setX((int) pX);
        bounds.setY((int) pY);
        bounds.setX(this.getBounds().getX() + this.getBounds().width + 5);// +5 para mostrar primero y luegoo choque
        bounds.setY(this.getBounds().getY() + this.getBounds().height + 5);// +5 para mostrar primero y luegoo choque

    }

    @Override
    public void act(float delta) {
        this.setXY(this.getX(), this.getY() - (SPEED * delta));
        if (this.getY() < -200) {
            this.remove();
            Juego_MundoL1.dibuja_nube_izquierda();
        }



        super.act(delta);
    }
}
