package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.Screens.Juego_MundoL1;

/**
 * Looping smoke on a destroyed boss weapon. It keeps the offset from the boss it had when first
 * acting, and goes when the boss leaves the stage.
 */
public class HumoArmasBoss extends ImagenAnimada {

	private boolean enlazado = false;
	private float offsetx, offsety;

	public HumoArmasBoss(Animation<TextureRegion> newAnimation) {
		super(newAnimation, true);
	}

	@Override
	public void act(float delta) {
		BossL1 boss = Juego_MundoL1.bossL1;
		// Checked first: once the boss has left the stage the smoke removes itself and is not
		// moved again.
		if (boss.getStage() == null) {
			this.remove();
			return;
		}
		// The offset is taken at the first act, not in the constructor, so the position set after
		// construction is the one kept.
		if (!enlazado) {
			enlazado = true;
			offsetx = this.getX() - boss.getX();
			offsety = this.getY() - boss.getY();
		}
		this.setPosition(boss.getX() + offsetx, boss.getY() + offsety);
		super.act(delta);
	}
}
