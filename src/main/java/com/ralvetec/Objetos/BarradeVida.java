/*
 * A plain image whose act only delegates to Image, so it draws its region and runs any actions
 * added to it.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BarradeVida extends Image{

    int SPEED = 280;
    protected TextureRegion image = null;
    static Image pelota;	
	
	
	public BarradeVida(TextureRegion image) {
		super(image);
		this.image=image;
	}

	public void act(float delta) {

        super.act(delta);
    }
}
