/*
 * Draws a fixed text caption with its own font, and sizes the actor to the measured text.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class CaptionString extends Actor {

    private float posX;
    private float posY;
    private String fontText;
    private BitmapFont font;

    public CaptionString(float posX, float posY, String fontText) {
        this.posX = posX;
        this.posY = posY;
        this.fontText = fontText;
        
        // Each instance loads its own BitmapFont, which remove() disposes.
        font = new BitmapFont(Gdx.files.internal("font/euphemia.fnt"));

        setX(posX);
        setY(posY);
        // The laid-out text gives the actor its width and height, so its size matches what is
        // drawn.
        GlyphLayout medida = new GlyphLayout(font, fontText);
        setWidth(medida.width);
        setHeight(medida.height);
    }

    @Override
    public void draw(Batch batch, float alpha) {
        // Draws at the coordinates given to the constructor, so later setX or setY calls and the
        // alpha argument do not change where or how the text appears.
        font.draw(batch, fontText, posX, posY);
    }

    @Override
    public boolean remove() {
        // The font is this actor's own, so it goes with the actor.
        font.dispose();
        return super.remove();
    }

}
