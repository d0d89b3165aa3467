package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralvetec.Carga.ImagenAnimada;

/**
 * Looping smoke left where an enemy fell; it scrolls down with the floor at SPEED px/s and is
 * removed once below the screen.
 */
public class HumoFire extends ImagenAnimada {

	int SPEED;

	public HumoFire(Animation<TextureRegion> newAnimation, int speed) {
		super(newAnimation, true);
		SPEED = speed;
	}

	@Override
	public void act(float delta) {
		this.setY(this.getY() - (SPEED * delta));
		// Removed only once its whole scaled height is below y 0: at height 64 and scale 1, below
		// -64.
		if (this.getY() < -this.getHeight() * this.getScaleY()) {
			this.remove();
		}
		super.act(delta);
	}
}
