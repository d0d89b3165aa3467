/*
 * Scrolls a cloud down at 10 px/s, asks Juego_MundoL1 for the next one when it passes y -600, and
 * detaches below y -900. vActivo limits the request to one call. The next cloud appears while this
 * one still has 300 px, about 30 s, left to travel.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Screens.Juego_MundoL1;

public class NubeDerechaAplha extends Image {

    int SPEED = 10;
    protected TextureRegion image = null;
    Rectangle bounds;
    static Image pelota;

    boolean vActivo = true;

    public NubeDerechaAplha(TextureRegion tr) {
        super(tr);
        image = tr;
        bounds = new Rectangle((int) this.getX(), (int) this.getY(), (int) this.getWidth() * 0.3f, (int) this.getHeight() * 0.3f);

    }

    public Rectangle getBounds() {
        return bounds;
    }

    /**
     * Same bounds rule as the other clouds: 0.3 of the image size, shifted by one box width and
     * one box height plus 5 px.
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

        if(this.getY()<-600 && vActivo){              
            Juego_MundoL1.dibuja_nube_derecha_aplha();
            vActivo =false;
        }
        
        if (this.getY() < -900) {
            this.remove();
           
        }


        super.act(delta);
    }
}
