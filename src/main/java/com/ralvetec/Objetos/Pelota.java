/*
 * Holds a balloon image in place and ends the game when its hit box meets the rocker owned by
 * BalloonsSplash. Each act recomputes bounds from the current position, which other code may
 * change, and then checks the overlap.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.balloonssplash.BalloonsSplash;
import com.ralvetec.balloonssplash.Datos;

public class Pelota extends Image {

    int SPEED = 280;
    protected TextureRegion image = null;
    Rectangle bounds;
    static Image pelota;

    public Pelota(TextureRegion tr) {
        super(tr);
        image = tr;
        // The box is 0.3 of the image size. setXY moves it one box width and one box height plus 5
        // px away from the actor's corner, so a 100 px image gets a 30 px box at pX + 35.
        bounds = new Rectangle((int) this.getX(), (int) this.getY(), (int) this.getWidth() * 0.3f, (int) this.getHeight() * 0.3f);

    }

    public Rectangle getBounds() {
        return bounds;
    }

    private void setXY(float pX, float pY) {
        this.setPosition(pX, pY);
        bounds.setX((int) pX);
        bounds.setY((int) pY);
        bounds.setX(this.getBounds().getX() + this.getBounds().width + 5);// +5 para mostrar primero y luegoo choque
        bounds.setY(this.getBounds().getY() + this.getBounds().height + 5);// +5 para mostrar primero y luegoo choque

    }

    @Override
    public void act(float delta) {
        this.setXY(this.getX(), this.getY());

        // Only the first overlapping frame ends the game and plays the sound.
        if (Datos.currentState != Datos.GameState.GAMEOVER && this.getBounds().overlaps(BalloonsSplash.rocker_main.getBounds())) {
            //the balloon meets the rocker
            Datos.currentState = Datos.GameState.GAMEOVER;
            System.err.println("choco");
            if (Datos.getConfiSound()) {
                Insumos.gritofx.play();
            }
        }

        super.act(delta);
    }
}
