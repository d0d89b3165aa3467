/*
 * Drives a level boss as a scene2d Image. act plays its looping animation and raises it at a
 * random speed until its Y reaches 160. It then marks the boss weapons active and, once
 * Datos.VIDA_ARMAS_BOSS is 0, tests the shared bullet, missile and player-ship lists against its
 * two hit boxes. Damage goes through sum into the global Datos.VIDA_BOSS, and Die fires when that
 * reaches zero or less. After Die, act keeps the actor on stage and floats it upward until it
 * passes the top of the stage, where it completes the level and removes itself.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;

import java.util.Iterator;

public class BossL1 extends Image {

    /**
     * Rise speed in stage units per second, fixed per instance between 40 and 90 inclusive.
     */
    int SPEED = MathUtils.random(40, 90);
    protected Animation<TextureRegion> animation = null;
    private float stateTime = 0f;
    private boolean vivo = true;
    int opc;
    float vpx, vpy;
    float vtimer = 0;
    float vdelay = 0;
    float vtimerbala = 0;
    float vtimerposision = 0;
    float vesperalabas = 2.0f, vposision = 10;
    /**
     * Y at which the rise stops and the fight branch of act takes over.
     */
    float posicion_final = 160;
    float posicion_media = 120;
    float xposicion_i = -60;
    float xposicion_d = 520;
    float xposicion_m = 245;
    float espera = 20;
    int posicion_nivel = 1;
    /**
     * bounds is the small 25 by 15 box used for bullets and missiles; boundscompleto is a wider
     * box used, together with bounds, only against the player ship. Only setXY repositions either
     * box.
     */
    Rectangle boundscompleto, bounds;

    public BossL1(Animation<TextureRegion> newAnimation) {
        super(newAnimation.getKeyFrame(0));//definimos el frame por defecto
        animation = newAnimation;
        // getX and getY are still 0 here, so both boxes sit at the origin until the first setXY;
        // the int cast applies to getWidth before the scale multiply.
        boundscompleto = new Rectangle((int) getX(), (int) getY(), (int) getWidth() * Datos.SCALA, (int) getHeight() * Datos.SCALA / 2);
        bounds = new Rectangle((int) getX(), (int) getY(), 25, 15);
    }

    /**
     * Marks the boss dead and awards 20000 points but leaves it on stage, so the dead branch of
     * act can float it away and finish the level.
     */
    public void Die() {
        vivo = false;
        Juego_MundoL1.mostrar_explosion2(getX(), getY());
        if (Datos.getConfiSound()) {
            Insumos.explosionnavepfx.play();
        }
        Datos.score += 20000;
    }

    public boolean getEstado() {
        return vivo;
    }

    /**
     * Unlike Die, this explodes and removes the actor at once, without clearing vivo, scoring or
     * completing the level.
     */
    public void Die0() {
        Juego_MundoL1.mostrar_explosion2(getX(), getY());
        if (Datos.getConfiSound()) {
            Insumos.shipexplosionmedfx.play();
        }
        borrar();
    }

    public Rectangle getBounds() {
        return bounds;
    }

    public Rectangle getBoundsCompleto() {
        return boundscompleto;
    }

    public void borrar() {
        this.remove();
    }

    /**
     * Anchors both boxes to the scaled centre of the sprite: bounds sits 50 right and 10 up from
     * it, boundscompleto 45 left and 30 up.
     */
    private void setXY(float pX, float pY) {
        this.setPosition(pX, pY);
        bounds.setX((int) pX + (this.getWidth() * Datos.SCALA / 2) + 50);
        bounds.setY((int) pY + (this.getHeight() * Datos.SCALA / 2) + 10);//agrego el punto inicial altura de la nave
        boundscompleto.setX((int) pX + (this.getWidth() * Datos.SCALA / 2) - 45);
        boundscompleto.setY((int) pY + (this.getHeight() * Datos.SCALA / 2) + 30);//agrego el punto inicial altura de la nave
    }

    /**
     * Life is the shared Datos.VIDA_BOSS, not a field of this instance, so every reader sees the
     * same value; a negative argument deals damage.
     */
    public void sum(float vida) {
        Datos.VIDA_BOSS += vida;
        if (Datos.VIDA_BOSS <= 0) {
            Die();
        }
    }

    public float getvida() {
        return Datos.VIDA_BOSS;
    }

    /**
     * The flash image removes itself after 0.05 s. The three BalaEnemigoMed share start point and
     * speed, differ only in the last constructor argument, and go to stageL4 rather than stage.
     */
    public static void disparar_balas(float ipx, float ipy, float velocidad) {

        Image iexbasica1 = new Image(Insumos.imgexbalabasica);
        iexbasica1.setScale(Datos.SCALA_BALAS);
        iexbasica1.setPosition(ipx, ipy);
        iexbasica1.addAction(Actions.sequence(Actions.moveBy(0f, 0f, 0.05f), Actions.removeActor()));
        Juego_MundoL1.stage.addActor(iexbasica1);

        BalaEnemigoMed ibalaenep = new BalaEnemigoMed(Insumos.imgbalaenemigo, velocidad, 1);
        ibalaenep.setScale(Datos.SCALA_BALAS);
        ibalaenep.setPosition(ipx, ipy);
        Juego_MundoL1.stageL4.addActor(ibalaenep);

        BalaEnemigoMed ibalaenep4 = new BalaEnemigoMed(Insumos.imgbalaenemigo, velocidad, 4);
        ibalaenep4.setScale(Datos.SCALA_BALAS);
        ibalaenep4.setPosition(ipx, ipy);
        Juego_MundoL1.stageL4.addActor(ibalaenep4);

        BalaEnemigoMed ibalaenep5 = new BalaEnemigoMed(Insumos.imgbalaenemigo, velocidad, 5);
        ibalaenep5.setScale(Datos.SCALA_BALAS);
        ibalaenep5.setPosition(ipx, ipy);
        Juego_MundoL1.stageL4.addActor(ibalaenep5);
    }

    @Override
    public void act(float delta) {
        ((TextureRegionDrawable) this.getDrawable()).setRegion(animation.getKeyFrame(stateTime += delta, true));
        super.act(delta);

        if (!Datos.isPAUSE) {
            if (vivo) {
                vtimerbala += delta;
                vtimerposision += delta;
                // The boss moves only while rising; once it stops, setXY is no longer called and
                // both boxes stay where the last rise step left them.
                if (this.getY() < posicion_final) {
                    this.setXY(this.getX(), this.getY() + SPEED * delta);
                } else {//aqui se desempeña
                    //boss mostrando sus armas
                    Datos.BOSS_ACTIVAR_ARMAS = true;
                    // Hits are ignored until the shared life of the boss weapons is exactly zero.
                    if (Datos.VIDA_ARMAS_BOSS == 0) {
                        //VEIFICAR COLISION BALAS BASICAS
                        Iterator<BallaBasica> it_balabasica = Juego_MundoL1.arrBalasBasicas.iterator();
                        while (it_balabasica.hasNext()) {
                            BallaBasica ballabasica = it_balabasica.next();
                            if (this.getBounds().overlaps(ballabasica.getBounds())) {
                                ballabasica.remove();
                                it_balabasica.remove();
                                // Tints red almost instantly, then snaps back to white, giving a
                                // hit flash that lasts about one frame.
                                this.addAction(Actions.sequence(Actions.color(Color.RED, 0.001f), Actions.color(Color.WHITE)));//simular callback
                                // Each basic bullet takes 0.05 from the boss life, five times what
                                // a missile takes; the break lets only one bullet count per frame.
                                this.sum(-0.05f);
                                Juego_MundoL1.refresca_barra_boss();
                                break;
                            }
                        }
                        //VEIFICAR COLISION MISIL
                        Iterator<MisilN> it_misilN = Juego_MundoL1.arrMisiles.iterator();
                        while (it_misilN.hasNext()) {
                            MisilN misiln = it_misilN.next();
                            // vivo is rechecked because the bullet loop above may already have
                            // killed the boss through sum.
                            if (vivo && this.getBounds().overlaps(misiln.getBounds())) {
                                misiln.remove();
                                it_misilN.remove();
                                this.sum(-0.01f);
                                Juego_MundoL1.refresca_barra_boss();
                                break;
                            }
                        }
                        //VEIFICAR COLISION NAVE PRINICPAL
                        if (this.getBounds().overlaps(Juego_MundoL1.navePrincipal.getBounds()) || this.getBoundsCompleto().overlaps(Juego_MundoL1.navePrincipal.getBounds())) {
                            Juego_MundoL1.mostrar_fondo_rojo();
                            Datos.VIDA_NAVE_PRINCIPAL = -1;
                            Juego_MundoL1.refresca_barra();
                        }
                        // Published every fight frame while the weapons' life is zero, for readers
                        // of Datos.pxLaserBoss.
                        Datos.pxLaserBoss = this.getX();
                    }

                }
            } else {
                // Dead branch: rises at a fixed 20 units per second until Y passes the stage
                // height minus half the scaled sprite height, then completes the level once and
                // removes itself.
                this.setXY(this.getX(), this.getY() + (20 * delta));
                if (this.getY() > Juego_MundoL1.stage.getHeight() - this.getHeight() * Datos.SCALA / 2) {
                    if (Datos.getConfiSound()) {
                        Insumos.completefx.play();
                    }
                    Juego_MundoL1.level_completed();
                    borrar();
                }
            }
        }
    }
}
