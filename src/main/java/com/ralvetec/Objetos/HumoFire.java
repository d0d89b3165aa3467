package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Looping smoke left where an enemy fell; it scrolls down with the floor at SPEED px/s and is
 * removed once below the screen.
 */
public class HumoFire extends Image {

	int SPEED;
	protected Animation<TextureRegion> animation = null;
	private float stateTime = 0f;

	public HumoFire(Animation<TextureRegion> newAnimation, int speed) {
		super(newAnimation.getKeyFrame(0));
		animation = newAnimation;
		SPEED = speed;
	}

	@Override
	public void act(float delta) {
		((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, true));
		this.setY(this.getY() - (SPEED * delta));
		if (this.getY() < -this.getHeight() * this.getScaleY()) {
			this.remove();
		}
		super.act(delta);
	}
}
