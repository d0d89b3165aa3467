/*
 * Runs one round of a libGDX game screen. show() builds a Stage whose root holds the background,
 * with the groups stagebg and stagefg added after it so they draw on top, then shows a tutorial
 * until the play button is pressed. iniciar_juego then spawns a repeating stream of Pelota actors
 * on the shared Timer, and a touch anywhere flips Datos.derecha. A Pelota that finishes its fall
 * turns into a "+1" token, and that token scores when it arrives, through efecto_final_uno. Actors
 * set up by setAction take a chance from Datos.globosperdidos when they finish falling, and
 * gameover() picks the next screen from what is left. All game state lives in static fields of
 * Datos and Insumos, and hide() disposes the stage and batch that show() created.
 */
package com.ralvetec.balloonssplash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Objetos.Pelota;
import com.ralvetec.Objetos.Rayo;
import com.ralvetec.Objetos.Rocker;
import com.ralvetec.Screens.GameOver;
import com.ralvetec.Screens.Lost;

public class BalloonsSplash implements Screen {
    public SpriteBatch batch;
    OrthographicCamera camera;
    /**
     * Several of these fields (icurculo_rayo, icopter_main, ix, itierra, igrama) are reassigned
     * for every actor made, so each one only refers to the last actor created.
     */
    public Image icopter, icopter_main, ifondo, ifondocasa, ipuntos, ioportunidades, itierra, irocker_gris, imano, igrama, ix, ipelota, ibotonreplay, iexplosion, icurculo_rayo, iprueba, ilogo, icomida, igameovergb;
    Image iSierra;
    public Image icopter_enemy1, icopter_enemy2, icopter_enemy3, icopter_enemy4, icopter_enemy5, icopter_enemy6, icopter_enemy7;
    public Stage stage;
    Pelota pelota_main;
    /**
     * Actors added to stagebg draw under those in stagefg, because show() and the magic-bomb reset
     * add stagefg to the stage second.
     */
    Group stagefg = new Group();
    Group stagebg = new Group();
    /**
     * Static, and assigned only in iniciar_juego just before the state becomes RUNNING, so
     * render() only clamps it once it exists.
     */
    public static Rocker rocker_main;
    public Timer tbomba;
    public Timer tbombamagica;
    public Timer tglobos;
    Rayo rayo;
    /**
     * show() picks a track here without playing it; iniciar_juego picks again and plays that one,
     * but only when music is enabled.
     */
    public static Music musicafx;
    /**
     * Random channel values in the range 0.4 to 1; Dibuja_fondo rolls them again unless the bomb
     * flag is set.
     */
    public float green = MathUtils.random(0.4f, 1f);
    public float blue = MathUtils.random(0.4f, 1f);
    BalloonsSplashGame game;


    public BalloonsSplash(BalloonsSplashGame game) {
        this.game = game;
    }

    public void create() {
    }


    /**
     * Builds the "+1" token that a finished Pelota leaves at its last position, and runs the
     * scoring when the token's flight ends.
     */
    private Actor getMasUno(final float px, final float py) {
        final Image imgbm;
        imgbm = new Image(Insumos.imguno);
        imgbm.setScale(.3f);
        imgbm.setPosition(35 + px, 30 + py);
        stagebg.addActor(imgbm);
        imgbm.setOrigin(imgbm.getWidth() / 2, imgbm.getHeight() / 2);
        imgbm.addAction(Actions.sequence(Actions.moveBy(0, (imgbm.getHeight() + 480 + 3) * 1, MathUtils.random(5, 30))));
        // clearActions drops the move queued just above, so only the sequence that follows ever
        // runs.
        imgbm.clearActions();
        // The flight takes 0.4 + 0.4 + 0.1 + 0.2 = 1.1 s: rise 150, fade out, come back at half
        // alpha, then slide to the fixed point (56, 330). Only after that is efecto_final_uno
        // called at the token's position, so points arrive about 1.1 s after the Pelota lands.
        imgbm.addAction(Actions.sequence(Actions.moveBy(0, 150, .4f), Actions.alpha(0f, .4f), Actions.alpha(.5f, .1f),
                Actions.moveTo(56, 330, .2f),
                Actions.run(new Runnable() {
                    public void run() {
                        efecto_final_uno(imgbm.getX(), imgbm.getY());
                    }

                }), Actions.removeActor()));
        return imgbm;
    }

    /**
     * Pops the new-record banner in the middle of the 800 by 480 frame. It rises half a screen
     * (240) in 1 s, bursts into stars at its new place, then fades over 0.6 s.
     */
    public Actor getNuevoRecord(final float px, final float py) {
        final Image imgbm;
        imgbm = new Image(Insumos.imgnewscore);
        imgbm.setScale(.7f);
        imgbm.setOrigin(imgbm.getWidth() / 2, imgbm.getHeight() / 2);
        // Centring uses the unscaled size, but the origin is set to the centre first, so the 0.7
        // scale shrinks the banner around that centre and it stays centred.
        imgbm.setPosition(800 / 2 - imgbm.getWidth() / 2, 480 / 2 - imgbm.getHeight() / 2);
        if (Datos.getConfiSound()) {
            Insumos.newscorefx.play();
        }
        stagebg.addActor(imgbm);
        imgbm.addAction(Actions.sequence(Actions.moveBy(0, (imgbm.getHeight() + 480 + 3) * 1, MathUtils.random(5, 30)), Actions.removeActor()));
        imgbm.clearActions();
        imgbm.addAction(Actions.sequence(
                Actions.moveBy(0, 480 / 2, 1f),
                Actions.run(new Runnable() {
                    public void run() {
                        efecto_estrellas(imgbm.getX(), imgbm.getY());
                    }

                }),
                Actions.alpha(0f, .6f), Actions.removeActor()));
        return imgbm;
    }


    /**
     * Adds the blast straight to the stage root, since setFinalEfectBomba calls this right after
     * stage.clear(), when neither group is attached any more.
     */
    private Actor getEfectoExplosionbomba(final float px, final float py) {
        final Image imgbm;
        imgbm = new Image(Insumos.imgefectobomba);
        imgbm.setScale(0.4f);
        imgbm.setPosition(35 + px, 30 + py);
        stage.addActor(imgbm);
        setActionexplosionbombaEFE(imgbm);
        return imgbm;
    }

    /**
     * Together with the +35/+30 offset from getEfectoExplosionbomba, the blast sits at the bomb
     * position plus (-5, +70). It flashes out and doubles in size over 0.1 s, then calls
     * gameover().
     */
    public void setActionexplosionbombaEFE(Actor actor) {
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        actor.setPosition(actor.getX() - 40, actor.getY() + 40);
        actor.addAction(Actions.sequence(Actions.moveBy(0, (actor.getHeight() + 480 + 3) * 1, MathUtils.random(5, 30)), Actions.removeActor()));
        actor.clearActions();
        actor.addAction(Actions.sequence(Actions.parallel(Actions.alpha(0f, 0.1f), Actions.scaleTo(2f, 2f, 0.1f)), Actions.run(new Runnable() {
            public void run() {
                gameover();
            }
        }), Actions.removeActor()));
    }

    /**
     * Spins the magic bomb about three and a half turns, unwinds one turn and shrinks away, 0.9 s
     * in total. Then it rebuilds the scene, shows the bonus message, sets Datos.complejidad to 295
     * and adds 100 to the score.
     */
    protected void setFinalEfectBombaMagica(final Image imgbm) {
        imgbm.clearActions();
        imgbm.addAction(Actions.sequence(
                Actions.rotateBy(360 * 3 + 280, .5f),
                Actions.rotateBy(-360, .3f),
                Actions.parallel(Actions.alpha(0f, 0.1f), Actions.scaleTo(0.5f, 0.5f, 0.1f)),
                Actions.run(new Runnable() {
                    public void run() {

                        // Clearing the root's children also detaches stagebg and stagefg. They must
                        // be added back after the new background so they draw on top, and they keep
                        // their own children, such as falling balls and effects. The root keeps its
                        // touch listener, which flips the rocker.
                        stage.getRoot().clearChildren();
                        Dibuja_fondo();
                        stage.addActor(stagebg);
                        stage.addActor(stagefg);
                        // Called after the groups are re-added, so the message actors sit above
                        // both groups.
                        mostrar_mensaje();
                        Datos.complejidad = 295;
                        Datos.score = Datos.score + 100;
                    }
                }), Actions.removeActor()));

        Datos.getConfiSound();
    }

    /**
     * The flag is set before the animation starts. Any "+1" tokens still in flight then give no
     * points in efecto_final_uno, and Dibuja_fondo keeps the current colours.
     */
    protected void setFinalEfectBomba(final Image bombaimg) {
        Datos.bombaactivada = true;
        bombaimg.clearActions();
        bombaimg.addAction(Actions.sequence(
                Actions.rotateBy(360 * 3 + 280, .5f),
                Actions.rotateBy(-360, .3f),
                Actions.parallel(Actions.alpha(0f, 0.1f), Actions.scaleTo(0.4f, 0.4f, 0.1f)),
                Actions.run(new Runnable() {
                    public void run() {

                        // stage.clear() clears the root: every child, both groups included, and
                        // the root's listeners and actions. Touch flipping therefore stops, and
                        // Dibuja_fondo puts back only the background layer.
                        stage.clear();
                        Dibuja_fondo();
                        getEfectoExplosionbomba(bombaimg.getX(), bombaimg.getY());
                    }
                }), Actions.removeActor()));

        Datos.getConfiSound();

    }

    /**
     * Falling-actor setup whose landing costs a chance. The start x is random, so at least 20 px
     * of the actor stays on screen; for a width of 100 the range is -30 to 730. The actor starts
     * at the top edge (480) and falls 2*height + 480, so it leaves the bottom. The int overload of
     * MathUtils.random gives a whole-second duration from 10 to 30.
     */
    public void setAction(Actor actor) {
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        actor.setBounds(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
        actor.setPosition(MathUtils.random(actor.getWidth() / 2 * -1 + 20, 800 - actor.getWidth() / 2 - 20), 480);
        actor.addAction(Actions.sequence(Actions.moveBy(0, ((actor.getHeight() * 2) + 480) * (-1), MathUtils.random(10, 30)),
                Actions.run(new Runnable() {
                    public void run() {
                        // Landings after game over cost nothing, so actors still falling can't
                        // push the count further down.
                        if (!Datos.isGAMEOVER) {
                            Datos.globosperdidos--;
                            // At zero the count is clamped and gameover() is called. Because the
                            // count is now 0, gameover() picks the GameOver screen and not Lost.
                            if (Datos.globosperdidos <= 0) {
                                Datos.bombaactivada = true;
                                Datos.globosperdidos = 0;
                                Datos.bombaactivada = true;
                                gameover();
                            }
                        }
                    }
                }), Actions.removeActor()));
    }

    /**
     * Same start and fall as setAction, but landing only removes the actor and never touches the
     * chance count.
     */
    public void setActionBomba(Actor actor) {
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        actor.setPosition(MathUtils.random(actor.getWidth() / 2 * -1 + 20, 800 - actor.getWidth() / 2 - 20), 480);
        actor.addAction(Actions.sequence(Actions.moveBy(0, ((actor.getHeight() * 2) + 480) * (-1), MathUtils.random(10, 30)), Actions.removeActor()));
    }

    /**
     * Only the 0.05 s fade-and-scale pop takes effect, because clearActions drops the rising move
     * queued first.
     */
    public void setActionexplosiongloboEFE(Actor actor) {
        actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
        actor.setPosition(actor.getX(), actor.getY());
        actor.addAction(Actions.sequence(Actions.moveBy(0, 480 + (actor.getHeight() + 3), MathUtils.random(5, 30)), Actions.removeActor()));
        actor.clearActions();
        actor.addAction(Actions.sequence(
                Actions.parallel(Actions.alpha(0f, 0.05f),
                        Actions.scaleTo(1f, 1f, 0.05f)),
                Actions.removeActor()));
    }

    @Override
    public void dispose() {
        stage.dispose();
        batch.dispose();
    }

    private Viewport vp;

    @Override
    public void resize(int width, int height) {
        // Letterboxes the virtual size into the window. For a virtual 800 by 480 in a 1000 by 800
        // window, the scale is min(1.25, 1.67) = 1.25, which gives 1000 by 600 at x offset 0 and y
        // offset 100.
        Vector2 size = Scaling.fit.apply(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT, width, height);
        int viewportX = (int) (width - size.x) / 2;
        int viewportY = (int) (height - size.y) / 2;
        int viewportWidth = (int) size.x;
        int viewportHeight = (int) size.y;
        Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
        // The stage's FitViewport applies the same letterbox, and maps touches inside it.
        stage.getViewport().update(width, height, true);
        // The stage shares this camera. Whenever resize runs after show(), this replaces the
        // y-down setup from show() with a y-up projection of the virtual size, centred by the
        // viewport update just above.
        camera.setToOrtho(false, Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 1); // Sets background color.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        camera.update();
        batch.setProjectionMatrix(camera.combined);

        // Stage.act() with no argument uses the frame delta capped at 1/30 s, so when frames take
        // longer, every action runs slower than real time.
        stage.act();
        stage.draw();

        // Keeps the player's actor in x from -35 to 360 after its actions have moved it this
        // frame.
        if (Datos.currentState == Datos.GameState.RUNNING) {
            if (rocker_main.getX() < -35) {
                rocker_main.setX(-35);
            }
            if (rocker_main.getX() > 360) {
                rocker_main.setX(360);
            }
        }

        // HUD text is drawn after stage.draw(), so it sits on top of every actor, using the same
        // camera projection.
        batch.begin();
        switch (Datos.currentState) {
            case READY:
                Insumos.fontpuntos.draw(batch, Datos.score + "", 67, 414);
                // The count moves 2 px left for each digit so it stays roughly aligned: "5" is
                // drawn at x 68, "12" at x 66.
                int x = (Datos.globosperdidos + "").length();
               Insumos.fontpuntos.draw(batch,  (Datos.globosperdidos + "") ,( (  70 - (2*x) ) ) , 443);

                break;
            case RUNNING:
                Insumos.fontpuntos.draw(batch, Datos.score + "", 67, 414);
                int x2 = (Datos.globosperdidos + "").length();
                Insumos.fontpuntos.draw(batch,  (Datos.globosperdidos + "") ,( (  70 - (2*x2) ) ) , 443);

                break;

            case GAMEOVER:
                gameover();
                if (Datos.isDIBUJARSCOREGO) {
                    Insumos.font.draw(batch, Datos.score + "", 410, 308);
                    Insumos.font.draw(batch, Datos.getHighScore() + "", 410, 266);
                }
                break;

        }
        batch.end();
    }

    /**
     * The order matters. The background goes on the root first, then both groups, then the
     * tutorial actors added to the root, which therefore cover the groups until they are removed.
     */
    @Override
    public void show() {
        //method CargarScore para verificar l high score
        Datos.CargarScore();

        musicafx = Insumos.musicafx.random(); //cambio de musica
        Datos.currentState = Datos.GameState.READY;
        Datos.isGAMEOVER = false;
        Datos.isDIBUJARSCOREGO = false;
        camera = new OrthographicCamera();
        camera.setToOrtho(true);
        vp = new FitViewport(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
        stage = new Stage(vp);
        stage.getViewport().setCamera(camera);
        batch = new SpriteBatch();
        // The fonts of an earlier round are released before they are replaced; Lost draws with
        // them after this screen is hidden, so they stay until then.
        if (Insumos.font != null) Insumos.font.dispose();
        if (Insumos.fontpuntos != null) Insumos.fontpuntos.dispose();
        Insumos.font = new BitmapFont(Gdx.files.internal("font/skranji.fnt"),
                Gdx.files.internal("font/skranji.png"), false);
        Insumos.font.getData().setScale(0.35f);

        Insumos.fontpuntos = new BitmapFont(Gdx.files.internal("font/skranji.fnt"),
                Gdx.files.internal("font/skranji.png"), false);
        Insumos.fontpuntos.getData().setScale(0.20f);

        // Stage listeners added later (the play button, the flip on touch) only get touches
        // because the stage is the input processor.
        Gdx.input.setInputProcessor(stage);
        Dibuja_fondo();
        stage.addActor(stagebg);
        stage.addActor(stagefg);
        Dibujar_vidas();
        dibujatips();

        ipuntos = new Image(Insumos.imgpuntos);
        ipuntos.setScale(0.3f);
        ipuntos.setPosition (2, 385);

        ioportunidades = new Image(Insumos.imgoportunidades);
        ioportunidades.setScale(0.25f);
        ioportunidades.setPosition (2, 426);

        // Two circles and one Rayo on each side, with the left set at x -6/-14 and the right set
        // mirrored at 767/757.
        icurculo_rayo = new Image(Insumos.imgcirculo);
        icurculo_rayo.setScale(.15f);
        icurculo_rayo.setOrigin(icurculo_rayo.getWidth() * 0.15f / 2, icurculo_rayo.getHeight() * 0.15f / 2);
        icurculo_rayo.setPosition(-6, 367);
        stagefg.addActor(icurculo_rayo);
        icurculo_rayo = new Image(Insumos.imgcirculo);
        icurculo_rayo.setScale(.15f);
        icurculo_rayo.setOrigin(icurculo_rayo.getWidth() * 0.15f / 2, icurculo_rayo.getHeight() * 0.15f / 2);
        icurculo_rayo.setPosition(-6, 267);
        stagefg.addActor(icurculo_rayo);
        rayo = new Rayo(Insumos.rayo_animado);
        rayo.setScale(.4f);
        rayo.setOrigin(rayo.getWidth() / 2, rayo.getHeight() / 2);
        rayo.setPosition(-14, 220);
        stagefg.addActor(rayo);
        icurculo_rayo = new Image(Insumos.imgcirculo);
        icurculo_rayo.setScale(.15f);
        icurculo_rayo.setOrigin(icurculo_rayo.getWidth() * 0.15f / 2, icurculo_rayo.getHeight() * 0.15f / 2);
        icurculo_rayo.setPosition(767, 367);
        stagefg.addActor(icurculo_rayo);
        icurculo_rayo = new Image(Insumos.imgcirculo);
        icurculo_rayo.setScale(.15f);
        icurculo_rayo.setOrigin(icurculo_rayo.getWidth() * 0.15f / 2, icurculo_rayo.getHeight() * 0.15f / 2);
        icurculo_rayo.setPosition(767, 267);
        stagefg.addActor(icurculo_rayo);
        rayo = new Rayo(Insumos.rayo_animado);
        rayo.setScale(.4f);
        rayo.setOrigin(rayo.getWidth() / 2, rayo.getHeight() / 2);
        rayo.setPosition(757, 220);
        stagefg.addActor(rayo);

        // Placed low at y 90; the play button later flies it to y 220, where rocker_main takes
        // over.
        icopter = new Image(Insumos.tcopter1);
        icopter.setScale(.35f);
        icopter.setOrigin(icopter.getWidth() / 2, icopter.getHeight() / 2);
        icopter.setPosition(400 - icopter.getWidth() / 2, 90);
        stagefg.addActor(icopter);
    }

    /**
     * Adds two icon pairs to stagefg; none is positioned here, so all four start at the group's
     * origin.
     */
    private void Dibujar_vidas() {
        icopter_main = new Image(Insumos.tcopter1);
        icopter_main.setScale(.2f);
        icopter_main.setOrigin(icopter_main.getHeight() / 2, icopter_main.getHeight() / 2);
        stagefg.addActor(icopter_main);
        ix = new Image(Insumos.imgx);
        ix.setScale(.3f);
        ix.setOrigin(ix.getHeight() / 2, ix.getHeight() / 2);
        stagefg.addActor(ix);
        icopter_main = new Image(Insumos.imgpelota);
        icopter_main.setScale(.2f);
        icopter_main.setOrigin(icopter_main.getHeight() / 2, icopter_main.getHeight() / 2);
        stagefg.addActor(icopter_main);
        ix = new Image(Insumos.imgx);
        ix.setScale(.3f);
        ix.setOrigin(ix.getHeight() / 2, ix.getHeight() / 2);
        stagefg.addActor(ix);
    }

    /**
     * Slides the tutorial card, a tapping hand and a demo rocker in from the top edge. When the
     * card lands, the play button appears, and pressing it starts the round.
     */
    private void dibujatips() {
        final Image itips;
        itips = new Image(Insumos.imgtips);
        itips.setScale(.7f);
        itips.setOrigin(itips.getWidth() / 2, itips.getHeight() / 2);
        itips.setPosition(400 - itips.getWidth() / 2, 480);
        itips.addAction(Actions.sequence(Actions.moveTo(400 - itips.getWidth() / 2, 240 - itips.getHeight() / 2 + 100, .3f),
                Actions.run(new Runnable() {
                    public void run() {
                        if (Datos.getConfiSound()) {
                            Insumos.flipfx.play();
                        }

                        final Image ibotonreplay = new Image(Insumos.imgplay_boton);
                        ibotonreplay.setScale(.05f);
                        ibotonreplay.setOrigin(ibotonreplay.getWidth() / 2, ibotonreplay.getHeight() / 2);
                        ibotonreplay.setPosition(400 - ibotonreplay.getWidth() / 2, 110);
                        // The grow to 0.55 and the endless pulse run at the same time; each pulse
                        // cycle scales by +0.05 then -0.05, so it nets zero.
                        ibotonreplay.addAction(Actions.scaleBy(.5f, .5f, .3f));
                        ibotonreplay.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(.05f, .01f, 2f), Actions.scaleBy(-.05f, -.01f, 2f))));
                        ibotonreplay.addListener(new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                if (Datos.getConfiSound()) {
                                    Insumos.botonpushfx.play();
                                }
                                // Press feedback shrinks the button by 0.3 in 0.05 s and restores
                                // it in 0.1 s before the tutorial is torn down.
                                ibotonreplay.addAction(Actions.sequence(Actions.scaleBy(-.3f, -.3f, .05f), Actions.scaleBy(.3f, .3f, .1f), Actions.run(new Runnable() {
                                    public void run() {
                                        ibotonreplay.remove();
                                        itips.remove();
                                        irocker_gris.remove();
                                        imano.remove();

                                        // The hop and the rise to y 220 end exactly where
                                        // iniciar_juego places rocker_main, and the helicopter
                                        // image is removed only after that call, so the handover
                                        // shows no gap.
                                        icopter.addAction(Actions.sequence(Actions.moveBy(0, -10, .1f), Actions.moveBy(0, 10, .3f), Actions.moveBy(0, -10, .1f),
                                                Actions.moveTo(400 - icopter.getWidth() / 2, 220, .8f), Actions.run(new Runnable() {
                                                    public void run() {
                                                        iniciar_juego();
                                                    }
                                                }), Actions.removeActor()));

                                    }

                                })));
                                return super.touchDown(event, x, y, pointer, button);
                            }
                        });
                        stagefg.addActor(ibotonreplay);

                    }
                })));

        stage.addActor(itips);

        imano = new Image(Insumos.imgmano);
        imano.setScale(.7f);
        imano.setOrigin(imano.getWidth() / 2, imano.getHeight() / 2);
        imano.setPosition(400, 480);
        // Each tap cycle lasts 1 s: 0.1 s up and shrink, then a parallel whose idle 0.9 s move
        // sets its length.
        imano.addAction(Actions.sequence(Actions.moveTo(400 - imano.getWidth() / 2, 240 - imano.getHeight() / 2 - 80, .3f),
                Actions.forever(
                        Actions.sequence(Actions.parallel(Actions.moveBy(0, 20, 0.1f), Actions.scaleBy(-0.3f, -0.3f, 0.1f)),
                        Actions.parallel(Actions.moveBy(0, -20, 0.1f), Actions.scaleBy(0.3f, 0.3f, 0.1f), Actions.moveBy(0, 0, .9f))
                ))));
        stage.addActor(imano);

        irocker_gris = new Image(Insumos.imgrocker_gris);
        irocker_gris.setScale(.8f);
        irocker_gris.setOrigin(irocker_gris.getWidth() / 2, irocker_gris.getHeight() / 2);
        irocker_gris.setPosition(400, 480);
        irocker_gris.rotateBy(45f);
        // The demo tilts, slides 165 right, tilts back and slides back, a 2 s loop that stays in
        // place over time.
        irocker_gris.addAction(Actions.sequence(Actions.moveTo(400 - irocker_gris.getWidth() / 2 - 90, 240 - irocker_gris.getHeight() / 2 + 20, .3f),
                Actions.forever(
                        Actions.sequence(Actions.rotateBy(-90f, 0.2f), Actions.moveBy(165, 0, 0.8f), Actions.rotateBy(90f, 0.2f), Actions.moveBy(-165, 0, 0.8f)
                        ))));
        stage.addActor(irocker_gris);

    }


    @Override
    public void hide() {
        // show() builds a new stage and batch each time, so they go when the screen does.
        dispose();
    }

    /**
     * Can be reached from a landing that empties the chances, from the bomb blast, and from
     * render() in the GAMEOVER state.
     */
    public void gameover() {

        // Timer.schedule in iniciar_juego uses this shared instance, so clearing it stops the
        // repeating spawn task.
        Timer.instance().clear();
        Insumos.bomfx.stop();
        // With chances left the round ended another way and goes to Lost; at zero it goes to
        // GameOver.
        if (Datos.globosperdidos > 0) {
            game.setScreen(new Lost(game));
        } else {
            game.setScreen(new GameOver(game));
        }


    }

    /**
     * Sprays 60 drops from the point (posx + 100, posy + 125) in three bursts of 20 with different
     * sizes. Each drop moves up to 200 px sideways and 180 px vertically, then is removed.
     */
    public void efecto_globos(float posx, float posy, Image imgglobo) {

        for (int i = 0; i < 20; i++) {
            Actor globo = new Image(Insumos.imgliquido);
            globo.setScale(0.02f);
            globo.setPosition(posx + 100, posy + 125);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-200, 200), MathUtils.random(-180, 180), .2f),
                    Actions.removeActor()));
            stagebg.addActor(globo);
        }
        for (int i = 0; i < 20; i++) {
            Actor globo = new Image(Insumos.imgliquido);
            globo.setScale(0.06f);
            globo.setPosition(posx + 100, posy + 125);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-200, 200), MathUtils.random(-180, 180), .4f),
                    Actions.removeActor()));
            stagebg.addActor(globo);
        }
        for (int i = 0; i < 20; i++) {
            Actor globo = new Image(Insumos.imgliquido);
            globo.setScale(0.05f);
            globo.setPosition(posx + 100, posy + 125);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-200, 200), MathUtils.random(-180, 180), .2f),
                    Actions.removeActor()));
            stagebg.addActor(globo);
        }

    }

    /**
     * Same three-burst spray as efecto_globos but with twice the reach (400 by 360), longer
     * lifetimes up to 0.6 s, and in stagefg.
     */
    public void efecto_bomba_magica(float posx, float posy) {

        for (int i = 0; i < 20; i++) {
            Actor globo = new Image(Insumos.imgbombamagica);
            globo.setScale(0.04f);
            globo.setPosition(posx + 100, posy + 125);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), .2f),
                    Actions.removeActor()));
            stagefg.addActor(globo);
        }
        for (int i = 0; i < 20; i++) {
            Actor globo = new Image(Insumos.imgbombamagica);
            globo.setScale(0.15f);
            globo.setPosition(posx + 100, posy + 125);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), .4f),
                    Actions.removeActor()));
            stagefg.addActor(globo);
        }
        for (int i = 0; i < 20; i++) {
            Actor globo = new Image(Insumos.imgbombamagica);
            globo.setScale(0.06f);
            globo.setPosition(posx + 100, posy + 125);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), .6f),
                    Actions.removeActor()));
            stagefg.addActor(globo);
        }

    }

    /**
     * Shows the bonus message in the lower right for about 2 s. The bubble and text pop from
     * almost zero scale to about 0.6 in 0.3 s.
     */
    public void mostrar_mensaje() {

        Actor globo = new Image(Insumos.imgesquina);
        globo.setScale(0.8f);
        globo.setPosition((800 - globo.getWidth()) + 100, 0);
        // The tiny moveBy does nothing visible; it only delays removeActor by 2 s.
        globo.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f), Actions.removeActor()));
        stage.addActor(globo);
        Actor globom = new Image(Insumos.imgligthbug);
        globom.setScale(0.8f);
        globom.setPosition(800 - (globom.getWidth() * .8f + 20), 0);
        // The endless bob and the timed removal are separate actions on the same actor and run
        // side by side, so the bobbing ends when the removal fires.
        globom.addAction(Actions.forever(
                Actions.sequence(Actions.moveBy(0f, 30f, .2f), Actions.moveBy(0f, -30f, .2f))));
        globom.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f), Actions.removeActor()));
        stage.addActor(globom);

        final Actor imensaje;
        imensaje = new Image(Insumos.imgmensaje);
        imensaje.setScale(0.0001f);
        imensaje.addAction(Actions.scaleBy(0.6f, 0.6f, 0.3f));
        imensaje.setOrigin(imensaje.getWidth() / 2, imensaje.getHeight() / 2);
        imensaje.setPosition(800 - (imensaje.getWidth() + 70), 90);
        imensaje.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f), Actions.removeActor()));

        Actor txtgood;
        txtgood = new Image(Insumos.imgtxtgood);
        txtgood.setScale(0.0001f);
        txtgood.addAction(Actions.scaleBy(0.6f, 0.6f, 0.3f));
        txtgood.setOrigin(txtgood.getWidth() / 2, txtgood.getHeight() / 2);
        txtgood.setPosition(800 - (txtgood.getWidth() + 85), 180);
        txtgood.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f), Actions.removeActor()));

        stage.addActor(imensaje);
        stage.addActor(txtgood);
    }

    /**
     * Same layout and timing as mostrar_mensaje; only the text image and its offsets differ.
     */
    public void mostrar_mensaje_getready() {

        Actor globo = new Image(Insumos.imgesquina);
        globo.setScale(0.8f);
        globo.setPosition((800 - globo.getWidth()) + 100, 0);
        globo.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f), Actions.removeActor()));
        stage.addActor(globo);
        Actor globom = new Image(Insumos.imgligthbug);
        globom.setScale(0.8f);
        globom.setPosition(800 - (globom.getWidth() * .8f + 20), 0);
        globom.addAction(Actions.forever(
                Actions.sequence(Actions.moveBy(0f, 30f, .2f), Actions.moveBy(0f, -30f, .2f))));
        globom.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f), Actions.removeActor()));
        stage.addActor(globom);

        final Actor imensaje;
        imensaje = new Image(Insumos.imgmensaje);
        imensaje.setScale(0.0001f);
        imensaje.addAction(Actions.scaleBy(0.6f, 0.6f, 0.3f));
        imensaje.setOrigin(imensaje.getWidth() / 2, imensaje.getHeight() / 2);
        imensaje.setPosition(800 - (imensaje.getWidth() + 70), 90);
        imensaje.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f), Actions.removeActor()));

        Actor txtgood;
        txtgood = new Image(Insumos.imgtxtgetready);
        txtgood.setScale(0.0001f);
        txtgood.addAction(Actions.scaleBy(0.6f, 0.6f, 0.3f));
        txtgood.setOrigin(txtgood.getWidth() / 2, txtgood.getHeight() / 2);
        txtgood.setPosition(800 - (txtgood.getWidth() + 100), 170);
        txtgood.addAction(Actions.sequence(Actions.moveBy(0.0001f, 0.0001f, 2f), Actions.removeActor()));

        stage.addActor(imensaje);
        stage.addActor(txtgood);
    }

    /**
     * Runs when a "+1" token lands. It scores only while the bomb flag is clear, but the particle
     * burst below always plays.
     */
    public void efecto_final_uno(float posx, float posy) {

        if (!Datos.bombaactivada) {
            Datos.score++;
            Datos.complejidad++;

            // ismuestraefectons limits the banner to one showing; once it is cleared here, no
            // banner appears until the flag is set true again.
            if (Datos.score > Datos.getHighScore() && Datos.ismuestraefectons) {
                int mejorrecord = Datos.getHighScore();
                // Submits the stored best from before this point, and only if it is at least 100
                // and the player is signed in.
                if (mejorrecord >= 100 && BalloonsSplashGame.platformInterface.getSignedIn()) {
                    BalloonsSplashGame.platformInterface.submitScore(mejorrecord);
                }

                getNuevoRecord(400, 240);
                Datos.ismuestraefectons = false;
            }

            // The thresholds add up, and every scored point makes the calls again. A best of 12000
            // unlocks the 3000, 5000 and 10000 achievements each time.
            if (BalloonsSplashGame.platformInterface.getSignedIn()) {
                int mejorrecord = Datos.getHighScore();
                if (mejorrecord >= 3000) {
                    BalloonsSplashGame.platformInterface.unlockAchievementGPGS("ACHIEVEMENT_ID_3000");
                }
                if (mejorrecord >= 5000) {
                    BalloonsSplashGame.platformInterface.unlockAchievementGPGS("ACHIEVEMENT_ID_5000");
                }
                if (mejorrecord >= 10000) {
                    BalloonsSplashGame.platformInterface.unlockAchievementGPGS("ACHIEVEMENT_ID_10000");
                }
                if (mejorrecord >= 50000) {
                    BalloonsSplashGame.platformInterface.unlockAchievementGPGS("ACHIEVEMENT_ID_50000");
                }
                if (mejorrecord >= 100000) {
                    BalloonsSplashGame.platformInterface.unlockAchievementGPGS("ACHIEVEMENT_ID_100000");
                }
                if (mejorrecord >= 150000) {
                    BalloonsSplashGame.platformInterface.unlockAchievementGPGS("ACHIEVEMENT_ID_150000");
                }
                if (mejorrecord >= 200000) {
                    BalloonsSplashGame.platformInterface.unlockAchievementGPGS("ACHIEVEMENT_ID_200000");
                }
                if (mejorrecord >= 250000) {
                    BalloonsSplashGame.platformInterface.unlockAchievementGPGS("ACHIEVEMENT_ID_250000");
                }
                BalloonsSplashGame.platformInterface.getAchievementsGPGS();
            }
        }

        // The bursts go to stagefg, which is detached after the bomb's stage.clear(), so they
        // don't show then.
        for (int i = 0; i < 10; i++) {

            Actor globo = new Image(Insumos.imguno);
            globo.setScale(0.02f);
            globo.setPosition(posx + 20, posy + 60);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-200, 200), MathUtils.random(-180, 180), .2f),
                    Actions.removeActor()));
            stagefg.addActor(globo);
        }

        for (int i = 0; i < 10; i++) {
            Actor globo = new Image(Insumos.imguno);
            globo.setScale(0.15f);
            globo.setPosition(posx + 20, posy + 60);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-100, 100), MathUtils.random(-180, 180), .4f),
                    Actions.removeActor()));

            stagefg.addActor(globo);
        }

    }

    /**
     * Shakes the whole scene: 25 moves of 0.02 s between (5, 5) and (-5, -5), 0.5 s in total,
     * ending at (0, 0) so the root returns to rest.
     */
    public void efecto_mover_pantalla() {

        stage.getRoot().addAction(Actions.sequence(
                Actions.moveTo(5, 5, 0.02f), Actions.moveTo(-5, -5, 0.02f),
                Actions.moveTo(5, 5, 0.02f), Actions.moveTo(-5, -5, 0.02f),
                Actions.moveTo(5, 5, 0.02f), Actions.moveTo(-5, -5, 0.02f),
                Actions.moveTo(5, 5, 0.02f), Actions.moveTo(-5, -5, 0.02f),
                Actions.moveTo(5, 5, 0.02f), Actions.moveTo(-5, -5, 0.02f),
                Actions.moveTo(5, 5, 0.02f), Actions.moveTo(-5, -5, 0.02f),
                Actions.moveTo(5, 5, 0.02f), Actions.moveTo(-5, -5, 0.02f),
                Actions.moveTo(5, 5, 0.02f), Actions.moveTo(-5, -5, 0.02f),
                Actions.moveTo(5, 5, 0.02f), Actions.moveTo(-5, -5, 0.02f),
                Actions.moveTo(5, 5, 0.02f), Actions.moveTo(-5, -5, 0.02f),
                Actions.moveTo(5, 5, 0.02f), Actions.moveTo(-5, -5, 0.02f),
                Actions.moveTo(5, 5, 0.02f), Actions.moveTo(-5, -5, 0.02f),
                Actions.moveTo(0, 0, 0.02f))

        );
    }

    /**
     * Launches 50 stars; each of the 20 in the middle burst sets off efecto_estrellas2, which adds
     * 12 more, for 290 stars in all.
     */
    public void efecto_estrellas(float posx, float posy) {
        for (int i = 0; i < 20; i++) {
            Actor globo = new Image(Insumos.imgestrella);
            globo.setScale(0.08f);
            globo.setColor(Color.CYAN);
            globo.setPosition(posx + 175, posy + 55);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), .3f),
                    Actions.removeActor()));
            stagefg.addActor(globo);

        }


        for (int i = 0; i < 20; i++) {
            final Actor globo = new Image(Insumos.imgestrella);
            globo.setScale(0.15f);
            globo.setPosition(posx + 175, posy + 55);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-600, 600), MathUtils.random(-560, 560), .8f),
                    Actions.run(new Runnable() {
                        public void run() {
                            // efecto_estrellas2 adds (175, 55) again to the landed star's
                            // position, so second-generation bursts sit further up and to the
                            // right.
                            efecto_estrellas2(globo.getX(), globo.getY());
                        }

                    }),
                    Actions.removeActor()));
            stagefg.addActor(globo);
        }
        for (int i = 0; i < 10; i++) {
            Actor globo = new Image(Insumos.imgestrella);
            globo.setScale(0.06f);
            globo.setPosition(posx + 175, posy + 55);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 1f),
                    Actions.removeActor()));
            stagefg.addActor(globo);
        }
    }

    public void efecto_estrellas2(float posx, float posy) {
        for (int i = 0; i < 2; i++) {
            Actor globo = new Image(Insumos.imgestrella);
            globo.setScale(0.08f);
            globo.setPosition(posx + 175, posy + 55);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), .3f),
                    Actions.removeActor()));
            stagefg.addActor(globo);
        }


        for (int i = 0; i < 5; i++) {
            final Actor globo = new Image(Insumos.imgestrella);
            globo.setScale(0.15f);
            globo.setColor(Color.CYAN);
            globo.setPosition(posx + 175, posy + 55);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-600, 600), MathUtils.random(-560, 560), .8f),
                    Actions.removeActor()));
            stagefg.addActor(globo);
        }
        for (int i = 0; i < 5; i++) {
            Actor globo = new Image(Insumos.imgestrella);
            globo.setScale(0.06f);
            globo.setColor(Color.PINK);
            globo.setPosition(posx + 175, posy + 55);
            globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 1f),
                    Actions.removeActor()));
            stagefg.addActor(globo);
        }
    }

    /**
     * Adds the background straight to the stage root, so callers must add stagebg and stagefg
     * after it for those groups to draw on top.
     */
    public void Dibuja_fondo() {

        if (!Datos.bombaactivada) {
            green = MathUtils.random(0.4f, 1f);
            blue = MathUtils.random(0.4f, 1f);
        }
        ifondo = new Image(Insumos.imgfondo1);
        ifondo.setPosition(0, 0);
        ifondocasa = new Image(Insumos.imgcasa);
        // Stretches the house image to 820 px wide and grows its height by the same amount plus 5.
        // A 600 px image gets pmas 200 and a new size of 820 by height + 205.
        float pmas = 800 - ifondocasa.getWidth();
        ifondocasa.setSize(ifondocasa.getWidth() + pmas + 20, ifondocasa.getHeight() + pmas + 5);
        ifondocasa.setPosition(0, 130);
        stage.addActor(ifondocasa);
        // A 9 by 3 grid of ground tiles at 0.8 scale, spaced by the scaled size and shifted 1 px
        // left and down.
        for (int y = 0; y < 3; y++) {
            for (int i = 0; i < 9; i++) {
                itierra = new Image(Insumos.imgtierra);
                itierra.setScale(0.8f);
                itierra.setPosition(i * (itierra.getWidth() * 0.8f) - 1, (y * (itierra.getHeight()*.8f))-1);
                stage.addActor(itierra);
            }
        }
        // Fifteen grass tiles along y 140, spaced by their 0.6-scaled width and starting 15 px off
        // the left edge.
        for (int i = 0; i < 15; i++) {
            igrama = new Image(Insumos.imggrama);
            igrama.setScale(.6f);
            igrama.setPosition(i * (igrama.getWidth() * 0.6f) - 15, 140);
            stage.addActor(igrama);
        }

        // The seven copters go into stagefg, not the root; each call to this method adds seven
        // more.
        icopter_enemy1 = new ImagenAnimada(Insumos.copter_enemy, false);
        icopter_enemy1.setScale(.4f);
        icopter_enemy1.setOrigin(icopter_enemy1.getHeight() / 2, icopter_enemy1.getHeight() / 2);
        stagefg.addActor(icopter_enemy1);
        icopter_enemy2 = new ImagenAnimada(Insumos.copter_enemy, false);

        icopter_enemy2.setScale(.4f);
        icopter_enemy2.setOrigin(icopter_enemy2.getHeight() / 2, icopter_enemy2.getHeight() / 2);
        stagefg.addActor(icopter_enemy2);
        icopter_enemy3 = new ImagenAnimada(Insumos.copter_enemy, false);

        icopter_enemy3.setScale(.4f);
        icopter_enemy3.setOrigin(icopter_enemy3.getHeight() / 2, icopter_enemy3.getHeight() / 2);
        stagefg.addActor(icopter_enemy3);
        icopter_enemy4 = new ImagenAnimada(Insumos.copter_enemy, false);

        icopter_enemy4.setScale(.4f);
        icopter_enemy4.setOrigin(icopter_enemy4.getHeight() / 2, icopter_enemy4.getHeight() / 2);
        stagefg.addActor(icopter_enemy4);
        icopter_enemy5 = new ImagenAnimada(Insumos.copter_enemy, false);
        icopter_enemy5.setScale(.4f);
        icopter_enemy5.setOrigin(icopter_enemy5.getHeight() / 2, icopter_enemy5.getHeight() / 2);
        stagefg.addActor(icopter_enemy5);
        icopter_enemy6 = new ImagenAnimada(Insumos.copter_enemy, false);
        icopter_enemy6.setScale(.4f);
        icopter_enemy6.setOrigin(icopter_enemy6.getHeight() / 2, icopter_enemy6.getHeight() / 2);
        stagefg.addActor(icopter_enemy6);
        icopter_enemy7 = new ImagenAnimada(Insumos.copter_enemy, false);
        icopter_enemy7.setScale(.4f);
        icopter_enemy7.setOrigin(icopter_enemy7.getHeight() / 2, icopter_enemy7.getHeight() / 2);
        stagefg.addActor(icopter_enemy7);
    }

    /**
     * Starts play: music and rotor sound if music is enabled, the repeating spawn task, the
     * player's actor, and the flip-on-touch listener.
     */
    public void iniciar_juego() {
        if (Datos.getConfiMusic()) {
            musicafx = Insumos.musicafx.random();
            musicafx.play();
            musicafx.setLooping(true);
            musicafx.setVolume(.5f);
            Insumos.copterfx.play();
            Insumos.copterfx.setLooping(true);
            Insumos.copterfx.setVolume(.6f);
        }
        // First spawn after 1 s, then one every 0.75 s with no end, until gameover() clears the
        // shared Timer.
        Timer.schedule(new Timer.Task() {
            public void run() {

                float opcPosicion = 0;

                if (Datos.getConfiSound()) {
                    Insumos.bomfx.play();
                }
                iexplosion = new ImagenAnimada(Insumos.exp_animada, false);
                iexplosion.setScale(.6f);
                iexplosion.setOrigin(iexplosion.getHeight() / 2, iexplosion.getHeight() / 2);

                // The near-zero move only keeps the explosion on screen for 0.52 s before it is
                // removed.
                iexplosion.addAction(Actions.sequence(Actions.moveBy(.001f, .001f, .52f), Actions.run(new Runnable() {
                    public void run() {
                        iexplosion.remove();
                    }

                })));
                stagefg.addActor(iexplosion);

                ipelota = new Pelota(Insumos.imgpelota);
                ipelota.setScale(.36f);
                ipelota.setPosition(opcPosicion, Datos.PELOTA_POSICION_INICIAL);
                ipelota.setOrigin(ipelota.getWidth() / 2, ipelota.getHeight() / 2);
                ipelota.addAction(Actions.forever(Actions.rotateBy(MathUtils.random(-120f, 120f), .15f)));
                // When the ball reaches the end of its fall, the "+1" token is spawned at that ball,
                // not at the newest one in the field. Scoring happens later, when the token arrives.
                final Image pelota = ipelota;
                // Falls by Datos.PELOTA_POSICION_FINAL over Datos.PELOTA_VELOCIDAD_BAJADA seconds,
                // then becomes a "+1" token and is removed.
                ipelota.addAction(Actions.sequence(Actions.moveBy(0, Datos.PELOTA_POSICION_FINAL, Datos.PELOTA_VELOCIDAD_BAJADA), Actions.run(new Runnable() {
                    public void run() {
                        getMasUno(pelota.getX(), pelota.getY());
                    }
                }), Actions.removeActor()));
                stagebg.addActor(ipelota);
            }

        }, 1f, .75f);

        // Same scale and position that icopter reached, so the swap from the intro image is
        // seamless.
        rocker_main = new Rocker(Insumos.copter_main);
        rocker_main.setScale(.35f);
        rocker_main.setOrigin(rocker_main.getWidth() / 2, rocker_main.getHeight() / 2);
        rocker_main.setPosition(400 - rocker_main.getWidth() / 2, 220);
        stagefg.addActor(rocker_main);

        // RUNNING turns on render()'s clamp of rocker_main; it is set only after rocker_main
        // exists.
        Datos.currentState = Datos.GameState.RUNNING;

        // Stage.addListener attaches to the root, so a touch anywhere flips the direction;
        // stage.clear() after the plain bomb removes it again.
        stage.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Datos.derecha = !Datos.derecha;
                long idgiro = 0L;
                if (Datos.getConfiSound()) {
                    idgiro = Insumos.girofx.play();
                }
                // The volume applies to the instance id returned by play(); when sound is off the
                // id stays 0.
                Insumos.girofx.setVolume(idgiro, .4f);

                return super.touchDown(event, x, y, pointer, button);
            }
        });

    }


}
