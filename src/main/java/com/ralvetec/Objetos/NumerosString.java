package com.ralvetec.Objetos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Text actor drawn with the number font at a fixed position.
 */
public class NumerosString extends Actor {

    private float posX;
    private float posY;
    private String fontText;
    private BitmapFont font;

    public NumerosString(float x, float y, String fontText) {
        this.posX = x;
        this.posY = y;
        this.fontText = fontText;

        // Each instance loads its own font from the file and releases it in remove().
        font = new BitmapFont(Gdx.files.internal("font/numeros.fnt"));

        this.setX(posX);
        this.setY(posY);
                

        GlyphLayout medida = new GlyphLayout(font, fontText);
        this.setWidth(medida.width);
        this.setHeight(medida.height);
    }

    @Override
    public void draw(Batch batch, float alpha) {
        // Draws at the position given to the constructor, so moving the actor later does not move
        // the text.
        font.draw(batch, fontText, posX, posY);
    }

    @Override
    public boolean remove() {
        // The font is this actor's own, so it goes with the actor.
        font.dispose();
        return super.remove();
    }
}
