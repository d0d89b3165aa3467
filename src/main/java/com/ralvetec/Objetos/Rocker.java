/*
 * Image actor that cycles a looping animation and moves sideways at 280 units per second, to the
 * right while Datos.derecha is true and to the left otherwise. Each act step shows the next frame,
 * moves the actor and moves a collision rectangle to an offset from the actor's corner.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.balloonssplash.Datos;

public class Rocker extends Image {

	int SPEED = 280;

	static Image rocker_main;

	Rectangle bounds;

	public Rocker(Animation<TextureRegion> animation) {
		super(animation.getKeyFrame(0.0f));
		this.animation = animation;
		bounds = new Rectangle((int) getX(), (int) getY(), (int) getWidth() * 0.23f, (int) getHeight() * 0.23f);
	}

	public Rectangle getBounds() {
		return bounds;
	}

	private void setXY(float pX, float pY) {
		setPosition(pX, pY);
		bounds.setX((int) pX);
		bounds.setY((int) pY);
		// The box is shifted by its own size plus 24 and 27, so at x 10 with a 23-wide box it sits
		// at x 57.
		bounds.setX(getBounds().getX() + getBounds().width + 24);
		bounds.setY(getBounds().getY() + getBounds().height + 27);
	}

	protected Animation<TextureRegion> animation = null;
	private float stateTime = 0f;

	@Override
	public void act(float delta) {
		setXY(getX(), getY());
		final float d = delta;
		TextureRegionDrawable trd = (TextureRegionDrawable) getDrawable();
		trd.setRegion(animation.getKeyFrame(stateTime += d, true));
		super.act(d);

		if (Datos.derecha == true) {
			setXY(getX() + (SPEED * delta), getY());

		} else {
			setXY(getX() - (SPEED * delta), getY());
		}
	}
}
