/*
 * Each frame swaps the region inside the image's own drawable, so the actor keeps one drawable and
 * its size while the frame shown follows the time it has acted.
 */
package com.ralvetec.Carga;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Image that plays its animation as it acts, looping or holding the last frame.
 */
public class ImagenAnimada extends Image {

	protected Animation<TextureRegion> animation = null;
	private boolean loop;
	private float stateTime = 0f;

	public ImagenAnimada(Animation<TextureRegion> animation, boolean loop) {
		// The first key frame gives the image its drawable and starting size.
		super(animation.getKeyFrame(0));
		this.animation = animation;
		this.loop = loop;
	}

	/**
	 * stateTime grows by delta before the lookup, so the first act already shows the frame for
	 * delta seconds in.
	 */
	@Override
	public void act(float delta) {
		((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, loop));
		super.act(delta);
	}
}
