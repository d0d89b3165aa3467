/*
 * A collectible coin that animates, keeps a hit box at its current position and is consumed when
 * that box touches the player ship. Each pickup plays a sound, adds one point and counts toward
 * the shared coin counter, which may call Juego_MundoL1.mostrar_avio_fantasma once it passes 200.
 * The coin also removes itself once its Y passes 415.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

public class Coin extends Image {

    int SPEED = MathUtils.random(10, 20);
    protected Animation<TextureRegion> animation = null;
    private float stateTime = 0f;
    Rectangle bounds;

    public Coin(Animation<TextureRegion> newAnimation) {
        super(newAnimation.getKeyFrame(0));//definimos el frame por defecto
        animation = newAnimation;

        bounds = new Rectangle((int) getX(), (int) getY(), (int) getWidth(), (int) getHeight());
    }

    /**
     * Edge-inclusive box test using this actor's unscaled position and size; touching edges count
     * as overlap.
     */
    public boolean overlapsx(Rectangle r) {
        if (this.getX() > r.x + r.width) {
            return false;
        } else if (this.getX() + this.getWidth() < r.x) {
            return false;
        } else if (this.getY() > r.y + r.height) {
            return false;
        } else if (this.getY() + this.getHeight() < r.y) {
            return false;
        }
        return true;
    }

    /**
     * The same edge-inclusive test, against another Image's unscaled position and size.
     */
    public boolean overlapsxx(Image r) {
        if (this.getX() > r.getX() + r.getWidth()) {
            return false;
        } else if (this.getX() + this.getWidth() < r.getX()) {
            return false;
        } else if (this.getY() > r.getY() + r.getHeight()) {
            return false;
        } else if (this.getY() + this.getHeight() < r.getY()) {
            return false;
        }
        return true;
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public void borrar() {
        this.remove();
    }
    
    /**
     * Moves only the hit box, not the actor; the box keeps the unscaled size taken in the
     * constructor.
     */
    private void setXY(float pX, float pY) {
        //getX,getY es el punto incial
        bounds.setX((int) pX);
        bounds.setY((int) pY);
    }

    @Override
    public void act(float delta) {
        ((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, true));

        // The box is synced before super.act runs this frame's actions, so the pickup is tested
        // where the previous frame left the coin.
        setXY(this.getX(), this.getY());
        verifica_colision();
        if (this.getY() > 415) {
            this.remove();
        }
        super.act(delta);
    }

    private void verifica_colision() {
        if (bounds.overlaps(Juego_MundoL1.navePrincipal.getBounds())) {
            if (Datos.getConfiSound()) {
                Insumos.coinfx.play();
            }
            Datos.score++;
            Datos.CONTEO_MONEDAS++;
            // After the counter passes 200 it restarts at 0, and mostrar_avio_fantasma is called
            // only while Datos.CANTIDAD_AVION_fANTASMAS is below 2.
            if (Datos.CONTEO_MONEDAS > 200) {
                Datos.CONTEO_MONEDAS = 0;
                if (Datos.CANTIDAD_AVION_fANTASMAS < 2) {
                    if (Datos.CANTIDAD_AVION_fANTASMAS < 2) {
                        Juego_MundoL1.mostrar_avio_fantasma();
                    }
                }
            }
            this.remove();
        }

    }

}
