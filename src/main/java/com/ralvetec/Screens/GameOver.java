/*
 * Game-over screen built with scene2d. show builds a fitted stage with a tiled background and
 * smoke, swaps the music, saves a new high score, and slides in a panel. When the panel arrives it
 * adds the replay and menu buttons, the score lines and up to three stars, depending on the score.
 * The two static groups, stagebg below and stagefg above, outlive any one screen and are emptied
 * on each show and when replay is pressed. Both buttons reset shared Datos state and
 * Juego_MundoL1's static containers before switching screens, which hides this screen and disposes
 * its stage and batch.
 */
package com.ralvetec.Screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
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
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Objetos.NubeDerecha;
import com.ralvetec.Objetos.NubeIzquierda;
import com.ralvetec.Objetos.NubeIzquierdaAplha;
import com.ralvetec.Objetos.NubeP1;
import com.ralvetec.Objetos.NubeP2;
import com.ralvetec.Objetos.NubeP3;
import com.ralvetec.Objetos.TextoDesgradado;
import com.ralvetec.balloonssplash.Datos;

public class GameOver implements Screen {

	public SpriteBatch batch;
	OrthographicCamera camera;

	public Image ifondo;
	public Image ibgconfig;
	public Image ilogo;
	/**
	 * These groups are static, so they outlive each screen instance and the static helpers below
	 * can add to them; they must be cleared before reuse or old actors show up again.
	 */
	static Group stagebg = new Group();
	static Group stagefg = new Group();
	public Image ibotonreplay;

	public Image igameovergb;
	private Viewport vp;

	BalloonsSplashGame game;
	public Image itierra;

	public Image igrama;
	public Image ifondocasa;
	public Image ipuntos;
	public Image ioportunidades;

	private TextoDesgradado txtdato;

	public Stage stage;

	/**
	 * Only keeps the game; the camera, stage and batch are created in show, so render, resize and
	 * dispose depend on show having run.
	 */
	public GameOver(BalloonsSplashGame game) {
		this.game = game;
	}

	@Override
	public void render(float delta) {

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();

		batch.setProjectionMatrix(camera.combined);

		// The no-argument act uses the frame's delta time, which scene2d caps at 1/30 second.
		stage.act();
		stage.draw();

		// The batch uses the same camera but draws after the stage, so anything drawn here lands
		// on top of every actor.
		batch.begin();

		switch (Datos.currentState) {
		case GAMEOVER:
			if (Datos.isDIBUJARSCOREGO == true) {
			}
			break;

		default:
			break;
		}

		batch.end();
	}

	@Override
	public void resize(int width, int height) {
		// Scaling.fit keeps the virtual aspect ratio: for an 800x480 virtual size in a 1000x800
		// window it gives 1000x600, so viewportY is (800-600)/2 = 100, with bars above and below.
		Vector2 size = Scaling.fit.apply(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT, width, height);
		int viewportX = (int) (width - size.x) / 2;
		int viewportY = (int) (height - size.y) / 2;
		int viewportWidth = (int) size.x;
		int viewportHeight = (int) size.y;
		Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
		// The stage's FitViewport applies the same letterbox, and maps touches inside it.
		stage.getViewport().update(width, height, true);
		// The game calls resize after show, so this leaves the camera y-up at the virtual size and
		// replaces show's y-down setting.
		camera.setToOrtho(false, Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
	}

	@Override
	public void show() {
		camera = new OrthographicCamera();
		camera.setToOrtho(true);
		vp = new FitViewport(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
		stage = new Stage(vp);
		// Sharing this camera gives the stage and the batch in render one projection.
		stage.getViewport().setCamera(camera);
		batch = new SpriteBatch();
		// Routes touches to the stage so the button listeners fire.
		Gdx.input.setInputProcessor(stage);
		Datos.currentState = Datos.GameState.GAMEOVER;
		// setAction's end callback checks this flag, so while it is set, falling actors do not
		// change the lost-balloon count.
		Datos.isGAMEOVER = true;
		// The groups are static, so without this, actors from an earlier game over would still be
		// in them.
		stage.clear();
		stagebg.clear();
		stagefg.clear();

		// Stops the two laser effects only if sound is on, and swaps the level music for the
		// looping menu track at 0.75 volume only if music is on.
		if (Datos.getConfiSound() == true) {
			Insumos.laserbossfx.stop();
			Insumos.laserbossseqfx.stop();
		}

		if (Datos.getConfiMusic() == true) {
			Insumos.musicfx1.stop();
			Insumos.musicbossfx.stop();
			Insumos.menufx.play();
			Insumos.menufx.setLooping(true);
			Insumos.menufx.setVolume(.75f);
		}

		// smokefire
		Image ismokefire = new ImagenAnimada(Insumos.asmokefire, true);
		// Three of the four smoke actors share the smoke-fire animation, and all four go in
		// stagefg.
		ismokefire.setPosition(50, 25);
		stagefg.addActor(ismokefire);

		// smoke
		Image ievogax = new ImagenAnimada(Insumos.asmoke, true);
		ievogax.setPosition(50, 300);
		stagefg.addActor(ievogax);

		// smokefirex
		Image ismokefirex = new ImagenAnimada(Insumos.asmokefire, true);
		ismokefirex.setPosition(500, 300);
		stagefg.addActor(ismokefirex);

		// smokefire1
		Image ismokefire1 = new ImagenAnimada(Insumos.asmokefire, true);
		ismokefire1.setPosition(620, 25);
		stagefg.addActor(ismokefire1);

		// stagebg is added before stagefg, so the tiles draw under the smoke, stars and panel.
		Dibuja_fondo();
		stage.addActor(stagebg);
		stage.addActor(stagefg);

		// Acutaliza score
		if (Datos.getHighScore() < Datos.score) {
			Datos.setHighScore(Datos.score);
		}

		// Coloca estrellas
		final Image iestrella2 = new Image(Insumos.imgestrella);
		// The first scaleTo keeps the same near-zero scale, so it acts only as a 1.5 s delay
		// before the 0.1 s pop, the sound and the burst; the star then shrinks to 0.2.
		iestrella2.setScale(0.001f);
		iestrella2.setOrigin(iestrella2.getWidth() / 2, iestrella2.getHeight() / 2);
		iestrella2.setPosition(400 - iestrella2.getWidth() / 2, 270);
		iestrella2.addAction(Actions.sequence(Actions.scaleTo(0.001f, 0.001f, 1.5f),
				Actions.scaleTo(0.95f, 0.95f, 0.1f), Actions.run(new Runnable() {

					@Override
					public void run() {
						if (Datos.getConfiSound() == true) {
							Insumos.newscorefx.play();
						} // final motor de sonido
						efecto_estrella(iestrella2.getX(), iestrella2.getY());

					}
				}), Actions.scaleTo(0.2f, 0.2f, 0.1f)));

		// The star delays of 1.0, 1.5 and 2.0 s match the tm values passed to the glows, so each
		// glow opens with its star. Actions only advance once a star is on the stage, so the
		// delays count from the panel's arrival.
		final Image iestrella1 = new Image(Insumos.imgestrella);
		iestrella1.setScale(0.001f);
		iestrella1.setOrigin(iestrella1.getWidth() / 2, iestrella1.getHeight() / 2);
		iestrella1.setPosition(400 - iestrella1.getWidth() / 2 - 50, 270);
		iestrella1.addAction(Actions.sequence(Actions.scaleTo(0.001f, 0.001f, 1.0f),
				Actions.scaleTo(0.85f, 0.85f, 0.1f), Actions.run(new Runnable() {

					@Override
					public void run() {
						if (Datos.getConfiSound() == true) {
							Insumos.newscorefx.play();
						} // final motor de sonido
						efecto_estrella(iestrella1.getX(), iestrella1.getY());

					}
				}), Actions.scaleTo(0.2f, 0.2f, 0.1f)));

		final Image iestrella3 = new Image(Insumos.imgestrella);
		iestrella3.setScale(0.001f);
		iestrella3.setOrigin(iestrella3.getWidth() / 2, iestrella3.getHeight() / 2);
		iestrella3.setPosition(400 - iestrella3.getWidth() / 2 + 50, 270);
		iestrella3.addAction(Actions.sequence(Actions.scaleTo(0.001f, 0.001f, 2.0f),
				Actions.scaleTo(0.85f, 0.85f, 0.1f), Actions.run(new Runnable() {

					@Override
					public void run() {
						if (Datos.getConfiSound() == true) {
							Insumos.newscorefx.play();
						} // final motor de sonido
						efecto_estrella(iestrella3.getX(), iestrella3.getY());

					}
				}), Actions.scaleTo(0.2f, 0.2f, 0.1f)));

		// Coloca Game OVer
		final Image igameovergb = new Image(Insumos.imggameoverbg);
		// The panel starts at y 480 and takes 0.3 s to reach y = 240 - height/2 + 60; its Runnable
		// then builds the rest of the screen.
		igameovergb.setScale(0.5f);
		igameovergb.setOrigin(igameovergb.getWidth() / 2, igameovergb.getHeight() / 2);
		igameovergb.setPosition(400 - igameovergb.getWidth() / 2, 480);
		igameovergb.addAction(Actions.sequence(
				Actions.moveTo(400 - igameovergb.getWidth() / 2, 240 - igameovergb.getHeight() / 2 + 60, 0.3f),
				Actions.run(new Runnable() {

					@Override
					public void run() {
						dibujabotones();
						muestra_score_final();
						// iluze de las estrellas
						if (Datos.score > 50) {
							dibuja_resplandor_estrellas(iestrella1, 1.0f);
							stagefg.addActor(iestrella1);
						}
						if (Datos.score > 500) {
							dibuja_resplandor_estrellas(iestrella2, 1.5f);
							stagefg.addActor(iestrella2);
						}
						if (Datos.score > 4000) {
							dibuja_resplandor_estrellas(iestrella3, 2.0f);
							stagefg.addActor(iestrella3);
						}
						// render's GAMEOVER case reads this flag once the panel is in place.
						Datos.isDIBUJARSCOREGO = true;
					}
				})));

		stagefg.addActor(igameovergb);
	}

	@Override
	public void hide() {
		// show() builds a new stage and batch each time, so they go when the screen does.
		dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
		batch.dispose();
	}

	private void dibujabotones() {

		// replay
		final Image ibotonreplay = new Image(Insumos.imgreplay_boton);
		// The button starts at scale 0 and grows by 0.5 over 0.3 s, ending at 0.5 around its
		// centre.
		ibotonreplay.setScale(0);
		ibotonreplay.setOrigin(ibotonreplay.getWidth() / 2, ibotonreplay.getHeight() / 2);
		ibotonreplay.setPosition(400 - ibotonreplay.getWidth() / 2 + 150, 50);
		ibotonreplay.addAction(Actions.scaleBy(0.5f, 0.5f, 0.3f));
		ibotonreplay.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (Datos.getConfiSound() == true) {
					Insumos.shoothitfx.play();
				} // final motor de sonido
				// The squash and the rebound cancel out, so the button is back at its earlier
				// scale before the Runnable runs.
				ibotonreplay.addAction(Actions.sequence(Actions.scaleBy(-0.3f, -0.3f, 0.05f),
						Actions.scaleBy(0.3f, 0.3f, 0.1f), Actions.run(new Runnable() {

							@Override
							public void run() {

								// Everything is cleared before the reset, so the new game screen
								// starts with empty shared groups and containers.
								stage.clear();
								stagebg.clear();
								stagefg.clear();

								// reset valores
								Datos.resetear_valores();

								Juego_MundoL1.bg.clear();
								Juego_MundoL1.stage.clear();
								Juego_MundoL1.stageL1.clear();
								Juego_MundoL1.stageL2.clear();
								Juego_MundoL1.stageL3.clear();
								Juego_MundoL1.stageL4.clear();
								Juego_MundoL1.stageL5.clear();
								Juego_MundoL1.arrBalasBasicas.clear();

								// setScreen hides this screen, and hide disposes its stage and
								// batch.
								game.setScreen(new Juego_MundoL1(game));

							}
						})));
				// InputListener's default touchDown returns false, so this listener gets no
				// matching touchUp or drag events.
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		stagefg.addActor(ibotonreplay);

		// boton menu
		botonmenu(ibotonreplay);
	}

	/**
	 * Drops an actor from y 480 at a random x and removes it once it has fallen out of view. The x
	 * range keeps its centre between 20 and 780. It moves down by 2 x height + 480 over a whole
	 * number of seconds from 5 to 30, ending at y = -2 x height.
	 */
	public void setAction(Actor actor) {

		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		actor.setBounds(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
		actor.setPosition(
				MathUtils.random(((actor.getWidth() / 2) * -1) + 20, 800 - actor.getWidth() / 2 - 20),
				480);
		actor.addAction(Actions.sequence(
				Actions.moveBy(0, ((actor.getHeight() * 2) + 480) * -1, MathUtils.random(5, 30)),
				Actions.run(new Runnable() {
					@Override
					public void run() {

						// A finished fall counts as lost only outside game over: with
						// globosperdidos at 1 it drops to 0, which sets bombaactivada and clamps
						// the count at 0.
						if (Datos.isGAMEOVER == false) {

							Datos.globosperdidos -= 1;
							if (Datos.globosperdidos <= 0) {
								Datos.bombaactivada = true;
								Datos.globosperdidos = 0;
								Datos.bombaactivada = true;
							}

						}
					}
				}), Actions.removeActor()));
	}

	// Iluze de las estrellas
	public void efecto_estrellas(float px, float py) {
		// Three bursts of 50 star images each start 55 right and 55 up from (px, py). Each star
		// flies to a random offset of up to 400 sideways and 360 up or down, then removes itself.
		// The bursts differ in scale (0.08, 0.15, 0.06) and in move time (0.3, 0.8, 1.0 s).
		for (int i = 0; i < 50; i++) {
			final Actor globo = new Image(Insumos.imgestrella);
			globo.setScale(0.08f);
			globo.setPosition(px + 55, py + 55);
			globo.addAction(Actions.sequence(
					Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 0.3f),
					Actions.removeActor()));
			stagefg.addActor(globo);
		}

		for (int i = 0; i < 50; i++) {
			final Actor globo = new Image(Insumos.imgestrella);
			globo.setScale(0.15f);
			globo.setPosition(px + 55, py + 55);
			globo.addAction(Actions.sequence(
					Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 0.8f),
					Actions.removeActor()));
			stagefg.addActor(globo);
		}

		for (int i = 0; i < 50; i++) {
			final Actor globo = new Image(Insumos.imgestrella);
			globo.setScale(0.06f);
			globo.setPosition(px + 55, py + 55);
			globo.addAction(Actions.sequence(
					Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360, 360), 1.0f),
					Actions.removeActor()));
			stagefg.addActor(globo);
		}

	}

	private void dibuja_resplandor_estrellas(Image imgreferencia, float tm) {
		// crea efecto de iluminacion
		Image iresplandor = new Image(Insumos.imgresplandor);
		iresplandor.setScale(0.0005f);
		iresplandor.setOrigin(iresplandor.getWidth() / 2, iresplandor.getHeight() / 2);
		// The glow is placed 200 left of the star, with its centre 55 above the star's y.
		iresplandor.setPosition(imgreferencia.getX() - 200, imgreferencia.getY() - (iresplandor.getHeight() / 2) + 55);
		iresplandor.addAction(Actions.forever(Actions.rotateBy(360, 9)));

		// This action runs in parallel with the rotation: the glow stays near invisible for tm
		// seconds, then pulses between scale 0.03 and 0.05 for as long as it stays in stagefg.
		iresplandor.addAction(Actions.sequence(Actions.scaleTo(0.001f, 0.001f, tm),
				Actions.forever(Actions.sequence(Actions.scaleTo(0.03f, 0.03f, 0.2f), Actions.scaleTo(0.05f, 0.05f, 0.3f))

		)));
		stagefg.addActor(iresplandor);
	}

	private void botonmenu(Image imgreferencia) {
		// menu
		final Image ibotonmenu = new Image(Insumos.imgmenu_boton);
		// The button starts at 0.3 and grows by 0.2, ending at the same 0.5 scale as the replay
		// button. It is added to the stage itself, so it draws above both groups.
		ibotonmenu.setScale(0.3F);
		ibotonmenu.setOrigin(ibotonmenu.getWidth() / 2, ibotonmenu.getHeight() / 2);
		ibotonmenu.setPosition(400 - ibotonmenu.getWidth() / 2 - 150, 50);
		ibotonmenu.addAction(Actions.scaleBy(0.2f, 0.2f, 0.3f));
		ibotonmenu.addListener(new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				if (Datos.getConfiSound() == true) {
					Insumos.shoothitfx.play();
				} // final motor de sonido
				ibotonmenu.addAction(Actions.sequence(Actions.scaleBy(-0.3f, -0.3f, 0.05f),
						Actions.scaleBy(0.3f, 0.3f, 0.1f), Actions.run(new Runnable() {

							@Override
							public void run() {

								// Resets these shared fields directly, then clears Juego_MundoL1's
								// static containers before opening the main menu.
								Datos.bombaactivada = false;
								Datos.complejidad = 0;
								Datos.globosperdidos = 3;
								Datos.score = 0;
								Datos.isGAMEOVER = false;
								Datos.isPAUSE = false;
								Datos.VIDA_NAVE_PRINCIPAL = 1.0f;
								Datos.isNAVE_ACTIVA = true;

								Juego_MundoL1.bg.clear();
								Juego_MundoL1.stage.clear();
								Juego_MundoL1.stageL1.clear();
								Juego_MundoL1.stageL2.clear();
								Juego_MundoL1.stageL3.clear();
								Juego_MundoL1.stageL4.clear();
								Juego_MundoL1.stageL5.clear();
								Juego_MundoL1.arrBalasBasicas.clear();

								game.setScreen(new Menu_Principal(game));

							}
						})));
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		stage.addActor(ibotonmenu);
	}

	public void Dibuja_fondo() {

		// Fills 13 rows by 14 columns, 182 tiles in all, each stepped by its scaled size so the
		// edges meet; itierra ends up holding the last tile.
		for (int y = 0; y < 13; y++) {
			for (int i = 0; i < 14; i++) {
				itierra = new Image(Insumos.imgrio);
				itierra.setScale(Datos.SCALA);
				itierra.setPosition(i * (itierra.getWidth() * Datos.SCALA), y * (itierra.getHeight() * Datos.SCALA));
				stagebg.addActor(itierra);
			}
		}
	}

	/**
	 * Each static cloud helper adds one cloud at y 480 with a random x to the static stagebg, so
	 * it needs no instance.
	 */
	public static void dibuja_nube_p3() {
		Image inube5 = new NubeP3(Insumos.imgnube5);
		inube5.setScale(Datos.SCALA_NUBES);
		inube5.setPosition(MathUtils.random(10, 520), 480);
		stagebg.addActor(inube5);
	}

	public static void dibuja_nube_p2() {
		Image inube4 = new NubeP2(Insumos.imgnube4);
		inube4.setScale(Datos.SCALA_NUBES);
		inube4.setPosition(MathUtils.random(10, 520), 480);
		stagebg.addActor(inube4);
	}

	public static void dibuja_nube_p1() {
		Image inube3 = new NubeP1(Insumos.imgnube3);
		inube3.setScale(Datos.SCALA_NUBES);
		inube3.setPosition(MathUtils.random(10, 520), 480);
		stagebg.addActor(inube3);
	}

	/**
	 * The side clouds use a wider x range, -10 to 750, than the 10 to 520 used for the numbered
	 * clouds.
	 */
	public static void dibuja_nube_izquierda() {
		Image inube1 = new NubeIzquierda(Insumos.imgnube1);
		inube1.setScale(Datos.SCALA_NUBES);
		inube1.setPosition(MathUtils.random(-10, 750), 480);
		stagebg.addActor(inube1);
	}

	public static void dibuja_nube_izquierda_aplha() {
		Image inube2 = new NubeIzquierdaAplha(Insumos.imgnube1);
		inube2.setScale(Datos.SCALA_NUBES_APLHA);
		// Translucent clouds get a random alpha from 0.1 to 0.3 and their own scale constant.
		inube2.setColor(1, 1, 1, MathUtils.random(0.1f, 0.3f));
		inube2.setPosition(MathUtils.random(-200, 550), 480);
		stagebg.addActor(inube2);
	}

	public static void dibuja_nube_derecha_aplha() {
		Image inube2 = new NubeIzquierdaAplha(Insumos.imgnube2);
		inube2.setScale(Datos.SCALA_NUBES_APLHA);
		inube2.setColor(1, 1, 1, MathUtils.random(0.1f, 0.3f));
		inube2.setPosition(MathUtils.random(-200, 550), 480);
		stagebg.addActor(inube2);
	}

	public static void dibuja_nube_derecha() {
		Image inube2 = new NubeDerecha(Insumos.imgnube2);
		inube2.setScale(Datos.SCALA_NUBES);
		inube2.setPosition(MathUtils.random(-10, 750), 480);
		stagebg.addActor(inube2);
	}

	public void muestra_score_final() {
		// coloca score
		txtdato = new TextoDesgradado(300, 300, "Your Score :    " + Datos.score, 0.4f);
		stage.addActor(txtdato);

		txtdato = new TextoDesgradado(300, 260, "Best Score :    " + Datos.getHighScore(), 0.4f);
		stage.addActor(txtdato);
	}

	public static void efecto_estrella(float Px, float Py) {
		// Static, and works only on the static stagefg. The effect is offset 23 left and 55 down
		// from the given point and drawn at 0.7 scale.
		Image iexplosion1 = new ImagenAnimada(Insumos.aefecto_extrella, false);
		iexplosion1.setPosition(Px - 23, Py - 55);
		iexplosion1.setScale(0.7f);
		stagefg.addActor(iexplosion1);
	}

}
