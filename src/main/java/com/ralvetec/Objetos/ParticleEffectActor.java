package com.ralvetec.Objetos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor that plays a particle effect file from particle/ in the assets, with its images beside
 * it, at the actor's position.
 */
public class ParticleEffectActor extends Actor {

	private ParticleEffect effect;

	public ParticleEffectActor(String file) {
		effect = new ParticleEffect();
		// The effect's images are looked up in the particle folder beside the effect file.
		effect.load(Gdx.files.internal("particle/" + file), Gdx.files.internal("particle"));
	}

	public void start() {
		effect.start();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// The position is set before update, so particles made this frame come from where the
		// actor is now.
		effect.setPosition(getX(), getY());
		effect.update(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		effect.draw(batch);
	}
}
