/*
 * Scrolls a cloud with no hit box down at 70 px/s; once it is below y -200 it is detached and
 * Juego_MundoL1 is asked to draw a replacement, so the cloud cycles without end.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Screens.Juego_MundoL1;

public class NubeP3 extends Image {

    int SPEED = 70;
    protected TextureRegion image = null;
    static Image pelota;

    public NubeP3(TextureRegion tr) {
        super(tr);
        image = tr;
      

    }

   
    private void setXY(float pX, float pY) {
        this.setPosition(pX, pY);
       
    }

    @Override
    public void act(float delta) {
        this.setXY(this.getX(), this.getY() - (SPEED * delta));
        if (this.getY() < -200) {
            this.remove();
            Juego_MundoL1.dibuja_nube_p3();
        }      

        super.act(delta);
    }
}
