/*
 * Actor that draws one fixed string with its own scaled BitmapFont, tinted by the actor's color
 * and faded by the parent alpha. The font is loaded and scaled in the constructor, and the string
 * is then measured to set the actor's width and height, so the size matches the drawn text.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class TextoDesgradado extends Actor {

	private String fontText;
	private BitmapFont font;

	public TextoDesgradado(final float posX, final float posY, final String fontText,
			final float inscale) {
		this.fontText = fontText;
		font = new BitmapFont(Gdx.files.internal("font/euphemia.fnt"));
		font.getData().setScale(inscale);
		setX(posX);
		setY(posY);
		// The string is measured after setScale, so the width and height already include the scale
		// factor.
		GlyphLayout medida = new GlyphLayout(font, fontText);
		setWidth(medida.width);
		setHeight(medida.height);

	}

	@Override
	public void draw(final Batch batch, final float alpha) {
		// Se muestra el texto
		font.setColor(getColor().r, getColor().g, getColor().b, getColor().a * alpha);
		font.draw(batch, fontText, getX(), getY());
	}

	@Override
	public boolean remove() {
		// The font is this actor's own, so it goes with the actor.
		font.dispose();
		return super.remove();
	}

	@Override
	public void act(final float delta) {
		// Actualizamos el texto
		super.act(delta);
	}

}
