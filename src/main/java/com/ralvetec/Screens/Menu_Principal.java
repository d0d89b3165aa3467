/*
 * Runs the main menu screen on a libGDX Stage. show() resets the shared Datos flags, builds a
 * fresh stage and camera, and stacks the static layer groups in draw order: bg, stageL1 to
 * stageL5, then fg. It tiles the background, starts the menu music and calls gameover(), which
 * slides a banner in and then builds the play, setup and more buttons. Touch listeners open and
 * close the setup and more-options panels, tracking which one is open through Datos flags. The
 * play button empties the layers and switches to Juego_MundoL1. Static helpers for clouds, bars,
 * bullets and the ship's destruction reach the static stage and groups, and the helpers that use
 * stage need show() to have run first.
 */
package com.ralvetec.Screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Objetos.BalaEnemigoMed;
import com.ralvetec.Objetos.BalaEnemigoPeq;
import com.ralvetec.Objetos.BallaBasica;
import com.ralvetec.Objetos.EnemigoMed;
import com.ralvetec.Objetos.EnemigoPeq;
import com.ralvetec.Objetos.NavePrincipal;
import com.ralvetec.Objetos.NubeDerecha;
import com.ralvetec.Objetos.NubeIzquierda;
import com.ralvetec.Objetos.NubeIzquierdaAplha;
import com.ralvetec.Objetos.NubeP1;
import com.ralvetec.Objetos.NubeP2;
import com.ralvetec.Objetos.NubeP3;
import com.ralvetec.Objetos.TextoDesgradado;
import com.ralvetec.balloonssplash.Datos;
import com.ralvetec.balloonssplash.Datos.GameState;
import com.ralvetec.balloonssplash.Idiomas;

import java.util.ArrayList;

public class Menu_Principal implements Screen {

	/**
	 * FitViewport handed to the stage in show(); a new one is made on each show().
	 */
	private Viewport vp;
	/**
	 * Created y-down in show() and attached to the stage's viewport; resize() later resets it to
	 * y-up at the viewport size.
	 */
	OrthographicCamera camera;
	/**
	 * Static, so static code such as game_over() can switch screens; each new instance overwrites
	 * it through the constructor.
	 */
	static BalloonsSplashGame game;
	/**
	 * Static and replaced on every show(), so static helpers always add to the stage of the most
	 * recent show().
	 */
	static public Stage stage;

	public SpriteBatch batch;

	public float duracion = 0;
	/**
	 * Set to true by the play button after it switches screens.
	 */
	public boolean pasapantalla = false;
	public Timer tnubesi, tnubesd, tglobos, tbomba, tbombamagica;

	public ImagenAnimada actor_hormiga;

	public Image ifondo, ifondo1, iboungImage, igameovergb, ic;
	public Image ifondocasa, ifloor, ihormiga1;
	public Image ioportunidades, ipuntos, ilogros, iscore, itierra;
	public Image iplay_boton, igooglep;
	public Image iconfinfo, iconfmusic, iconfsound, imas_boton, isetup_boton;
	public Image iconfdisablesound, iconfdisablemusic;

	public Image igrama, ilogo;

	/**
	 * game_over() dereferences this, so it must be non-null before that method runs.
	 */
	static public NavePrincipal navePrincipal;
	/**
	 * These three lists are recreated empty on each show(); muestra_enemigo_peq and
	 * muestra_enemigo_med append to the two enemy lists.
	 */
	static ArrayList<BallaBasica> arrBalasBasicas;
	static ArrayList<EnemigoMed> arrNaveMed;
	static ArrayList<EnemigoPeq> arrNavePeq;

	/**
	 * The layer groups are created once when the class loads and are reused across shows; their
	 * order of insertion into the stage sets the draw order, with bg behind and fg on top.
	 */
	static Group bg = new Group(), fg = new Group();
	static Group stageL1 = new Group(), stageL2 = new Group();
	static Group stageL3 = new Group(), stageL4 = new Group();
	static Group stageL5 = new Group();

	static public Image ilimite_barra_gui, ibaramundo, iarma_selecionada;
	static public Image ibarajefe, ibarra_gui;
	static public TextoDesgradado txtEslogan;
	static public float vespera_temp = 0;

	/**
	 * Writes the static game field, so the most recently built menu decides which game later
	 * screen changes use.
	 */
	public Menu_Principal(BalloonsSplashGame game) {
		this.game = game;
	}

	/**
	 * Efecto de la bomba inicial del juego
	 * 
	 * @param px
	 *            - posicion x donde cae la bomba
	 * @param py
	 *            -posicion y donde cae la bomba
	 * @return actor del efecto
	 */
	private Actor getEfectoExplosionbomba(float px, float py) {
		// The image goes straight onto the stage instead of a layer group, so it draws above the
		// groups that were added before it; its action chain ends by calling gameover().
		Image imgbm = new Image(Insumos.imgefectobomba);
		imgbm.setScale(0.8f);
		imgbm.setPosition(px - 20, py);
		stage.addActor(imgbm);
		setActionexplosionbombaEFE(imgbm);
		return imgbm;
	}

	/**
	 * The move sequence queued first is discarded by clearActions(), so only the 0.1 s
	 * fade-and-grow sequence runs, and that sequence calls gameover() before it removes the actor.
	 */
	public void setActionexplosionbombaEFE(Actor actor) {
		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		actor.setPosition(actor.getX(), actor.getY());
		actor.addAction(sequence(
				moveBy(0, 480 + (actor.getHeight() + 3),
						MathUtils.random(5, 30)), removeActor()));
		actor.clearActions();
		actor.addAction(sequence(
				parallel(alpha(0f, 0.1f), scaleTo(2, 2, 0.1f)), run(new Runnable() {
					@Override
					public void run() {
						gameover();
					}
				}), removeActor()));
	}

	/**
	 * efecto de la explocion inicial del juego
	 * 
	 * @param imgbm
	 */
	protected void setFinalEfectBombaMagica(final Image imgbm) {
		// clearActions() cancels any fall or wobble in progress; the spin is 1360 degrees in 0.5 s
		// and then 360 degrees back in 0.3 s, followed by a 0.1 s fade.
		imgbm.clearActions();
		imgbm.addAction(sequence(rotateBy(1360, .5f), rotateBy(-360, .3f),
				parallel(alpha(0f, 0.1f), scaleTo(1, 1, 0.1f)), run(new Runnable() {
					@Override
					public void run() {
						// stage.clear() detaches every actor, the layer groups included, so they
						// go back in their draw order once the background tiles are drawn again.
						stage.clear();
						Dibuja_fondo();
						for (Group grupo : new Group[] { bg, stageL1, stageL2, stageL3, stageL4, stageL5, fg })
							stage.addActor(grupo);
						// After the stage rebuild, complejidad is set to a fixed 295 and the score
						// gains 100; score 40 becomes 140.
						Datos.complejidad = 295;
						Datos.score += 100;// campaña
					}
				}), removeActor()));
		if (Datos.getConfiSound())
			;
	}

	protected void setFinalEfectBomba(final Image bombaimg) {
		// The flag is set before the animation starts, so setFinalGloboEfect stops adding score as
		// soon as the bomb is hit.
		Datos.bombaactivada = true;
		bombaimg.clearActions();
		bombaimg.addAction(sequence(rotateBy(1360, .5f), rotateBy(-360, .3f),
				parallel(alpha(0f, 0.1f), scaleTo(1, 1, 0.1f)), run(new Runnable() {
					@Override
					public void run() {
						stage.clear();
						Dibuja_fondo();
						for (Group grupo : new Group[] { bg, stageL1, stageL2, stageL3, stageL4, stageL5, fg })
							stage.addActor(grupo);
						// Reads the bomb's position when the runnable fires, after the spin; the
						// explosion it spawns then calls gameover().
						getEfectoExplosionbomba(bombaimg.getX(), bombaimg.getY());
					}
				}), removeActor()));
		if (Datos.getConfiSound())
			;
	}

	protected void setFinalGloboEfect(final Image globoimg) {
		// Each pop plays the sound only when sound is enabled and, while no bomb has gone off,
		// raises score and complejidad by one each; score 10 becomes 11.
		if (Datos.getConfiSound())
			Insumos.globofx.play();
		if (!Datos.bombaactivada) {
			Datos.score++;// campaign
			Datos.complejidad++;// campaign
		}
		// clearActions() stops the balloon's fall, so its end-of-fall runnable, which costs a
		// life, never runs for a popped balloon.
		globoimg.clearActions();
		globoimg.addAction(sequence(
				parallel(alpha(0f, 0.1f), scaleTo(1, 1, 0.1f)), removeActor()));
	}

	/**
	 * Action de los globos vola hasta el inicio de la pantalla
	 * 
	 * @param actor
	 */
	public void setAction(Actor actor) {
		// A centered origin makes later scaling and rotation work around the middle of the actor.
		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		actor.setBounds(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
		// The x range keeps the balloon's center 20 px inside each edge of an 800-wide area: for a
		// 100 px balloon, x runs from -30 to 730, so the center runs from 20 to 780; y 480 starts
		// it at the top edge.
		actor.setPosition(MathUtils.random((actor.getWidth() / 2 * -1) + 20, 800
				- actor.getWidth() / 2 - 20), 480);
		// It falls 2h + 480 over a random whole number of seconds from 5 to 30; a 60 px balloon
		// drops 600 to end at y -120, fully below the bottom, and then the runnable counts it as
		// lost.
		actor.addAction(sequence(moveBy(0,
				((actor.getHeight() * 2) + 480) * -1, MathUtils.random(5, 30)),
				run(new Runnable() {
					@Override
					public void run() {
						// solo cuenta globos perdidos mientras el juego sigue activo
						if (!Datos.isGAMEOVER) {
							Datos.globosperdidos--;// resta 1 al globo que pierde
													// el jugador
							if (Datos.globosperdidos <= 0) {// si es cero o menor
															// a cero
								Datos.bombaactivada = true;
								// Clamping keeps the counter at zero, and bombaactivada makes
								// later pops score nothing once the game is lost.
								Datos.globosperdidos = 0;
								Datos.bombaactivada = true;
								gameover();// termina el juego
							}
						}
					}
				}), removeActor()));
	}

	/**
	 * Action que cae la bomba hasta el inicio de la pantalla
	 * 
	 * @param actor
	 */
	public void setActionBomba(Actor actor) {
		// It starts just below the bottom edge, at y -(h+3), with x chosen so the whole bomb stays
		// inside 800 px; rising 480+h+3 brings its lower edge to y 480 before it is removed.
		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		actor.setPosition(MathUtils.random(0, 800 - actor.getWidth()),
				-1 * (actor.getHeight() + 3));
		actor.addAction(sequence(moveBy(0, (480 + ((actor.getHeight() + 3))),
				MathUtils.random(5, 30)), removeActor()));
		// A second, separate action runs alongside the rise: six 2-second turns that alternate
		// between 0..25 and -25..0 degrees give about 12 s of wobble.
		actor.addAction(sequence(rotateBy((MathUtils.random(0, 25)), 2),
				rotateBy((MathUtils.random(-25, 0)), 2),
				rotateBy((MathUtils.random(0, 25)), 2),
				rotateBy((MathUtils.random(-25, 0)), 2),
				rotateBy((MathUtils.random(0, 25)), 2),
				rotateBy((MathUtils.random(-25, 0)), 2)));
	}

	/**
	 * As with the bomb effect, the queued rise is cleared at once, so only the 0.05 s fade and
	 * scale to 2 runs, and no gameover() follows.
	 */
	public void setActionexplosiongloboEFE(Actor actor) {
		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		actor.setPosition(actor.getX(), actor.getY());
		actor.addAction(sequence(
				moveBy(0, 480 + (actor.getHeight() + 3),
						MathUtils.random(5, 30)), removeActor()));
		actor.clearActions();
		actor.addAction(sequence(
				parallel(alpha(0f, 0.05f), scaleTo(2, 2, 0.05f)), removeActor()));
	}

	@Override
	public void dispose() {
		// Frees the stage and batch that show() built; hide() calls this.
		stage.dispose();
		batch.dispose();
	}

	@Override
	public void resize(int width, int height) {
		// Scaling.fit returns the largest size with the viewport's aspect ratio that fits the
		// window; for an 800x480 viewport in a 1600x1200 window it gives 1600x960, so viewportX is
		// 0 and viewportY is 120.
		Vector2 size = Scaling.fit.apply(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT, width, height);
		int viewportX = (int) (width - size.x) / 2;
		int viewportY = (int) (height - size.y) / 2;
		int viewportWidth = (int) size.x;
		int viewportHeight = (int) size.y;
		
		
		Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
		// The stage's FitViewport sets the same letterbox, maps touches inside it and recenters
		// the camera.
		stage.getViewport().update(width,height, true);
		// Coming after the viewport update, this sets the camera back to y-up and centers it on
		// the viewport size, replacing the y-down setup from show().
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
		// Clears to black each frame, then stage.act(delta) advances every action (moves, fades,
		// delays and runnables) before stage.draw() renders the groups in their stacking order.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		stage.act(delta);
		stage.draw();
		// The batch pass draws nothing; all the visible content comes from the stage.
		batch.begin();
		batch.end();
	}

	public static void refresca_barra() {
		// A value below zero ends the run, while exactly zero still redraws an empty bar.
		if (Datos.VIDA_NAVE_PRINCIPAL < 0) {
			game_over();
		} else {

			// The bar is rebuilt because a TextureRegion's width is fixed when it is created: life
			// 0.5 gives 165 px of texture, which is 82.5 px on screen at scale 0.5. ibarra_gui
			// must already exist, since it is removed first.
			int pw = (int) (330 * Datos.VIDA_NAVE_PRINCIPAL);
			ibarra_gui.remove();
			TextureRegion ttr = new TextureRegion(Insumos.ttbara, 0, 0, pw, 28);
			ibarra_gui = new Image(ttr);
			ibarra_gui.setScale(0.5f);
			ibarra_gui.setPosition(5,
					stage.getHeight() - (ibarra_gui.getHeight() * 0.5f + 14));
			stageL5.addActor(ibarra_gui);

			// Once life reaches 0.98 or below, the limit marker moves to the bar's right end, 3.5
			// + width*0.5, and sits 2 px below it.
			if (Datos.VIDA_NAVE_PRINCIPAL <= 0.98f) {
				ilimite_barra_gui.setPosition(3.5f + ibarra_gui.getWidth() * 0.5f,
						(ibarra_gui.getY() - 2));
			}
		}
	}

	/**
	 * Barra de estado de los enemigos en el juego
	 */
	public static void refresca_barra_mundo() {
		// It shows the complement of the ship's life: at life 0.25 it cuts 247 px, which is about
		// 74 px at scale 0.3, placed at the bottom-left (5,3).
		int pw = (int) (330 * (1 - Datos.VIDA_NAVE_PRINCIPAL));
		ibaramundo.remove();
		TextureRegion ttr = new TextureRegion(Insumos.ttbaramundo, 0, 0, pw, 28);
		ibaramundo = new Image(ttr);
		ibaramundo.setScale(0.3f);
		ibaramundo.setPosition(5, 3);
		stageL5.addActor(ibaramundo);
		// It positions the limit marker from ibarra_gui, not from the world bar, so both refresh
		// methods move it to the same place.
		if (Datos.VIDA_NAVE_PRINCIPAL <= 0.98f) {
			ilimite_barra_gui.setPosition(3.5f + ibarra_gui.getWidth() * 0.5f,
					(ibarra_gui.getY() - 2));
		}
	}

	@Override
	public void show() {

		// Loads the saved score, marks the game as running and starts with both option panels
		// closed, which the toggle methods rely on.
		Datos.CargarScore();
		Datos.currentState = GameState.RUNNING;
		Datos.isGAMEOVER = false;
		Datos.isDIBUJARSCOREGO = false;
		Datos.confactivo = false;
		Datos.confmasopcactivo = false;
		arrBalasBasicas = new ArrayList<BallaBasica>();
		arrNaveMed = new ArrayList<EnemigoMed>();
		arrNavePeq = new ArrayList<EnemigoPeq>();
		// Iniciamos la imagen de un arma
		iarma_selecionada = new Image();
		camera = new OrthographicCamera();
		// setToOrtho(true) with no size takes the window size and points y down; resize() later
		// overrides this.
		camera.setToOrtho(true);
		vp = new FitViewport(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
		stage = new Stage(vp);
		stage.getViewport().setCamera(camera);
		batch = new SpriteBatch();
		Gdx.input.setInputProcessor(stage);
		// The layer groups are static and keep their children between shows, so they are emptied
		// here; bg is not cleared.
		stageL1.clear();
		stageL2.clear();
		stageL3.clear();
		stageL4.clear();
		stageL5.clear();
		fg.clear();
		stage.clear();
		// The tiles go into stageL1 before the groups are attached to the new stage.
		Dibuja_fondo();
		// *** mp3
		if (Datos.getConfiMusic()) {
			// The menu track loops at 75% volume, and only when music is enabled.
			Insumos.menufx.play();
			Insumos.menufx.setLooping(true);
			Insumos.menufx.setVolume(0.75f);
		}
		// The insertion order here is the draw order; changing it changes what covers what.
		stage.addActor(bg);
		stage.addActor(stageL1);
		stage.addActor(stageL2);
		stage.addActor(stageL3);
		stage.addActor(stageL4);
		stage.addActor(stageL5);
		stage.addActor(fg);

		// The state is set to GAMEOVER right after RUNNING: the menu reuses the game-over banner,
		// whose slide-in builds the menu buttons.
		gameover();
		// ++ aqui hago el humo******
		Image ievoga = new ImagenAnimada(Insumos.asmoke, true);
		ievoga.setPosition(350, 25);
		stageL4.addActor(ievoga);

		Image ismokefire = new ImagenAnimada(Insumos.asmokefire, true);
		ismokefire.setPosition(50, 25);
		stageL4.addActor(ismokefire);

		Image ievogax = new ImagenAnimada(Insumos.asmoke, true);
		ievogax.setPosition(50, 300);
		stageL4.addActor(ievogax);

		Image ismokefirex = new ImagenAnimada(Insumos.asmokefire, true);
		ismokefirex.setPosition(500, 300);
		stageL4.addActor(ismokefirex);

		Image ismokefire1 = new ImagenAnimada(Insumos.asmokefire, true);
		ismokefire1.setPosition(620, 25);
		stageL4.addActor(ismokefire1);

		// Both texts stay on stageL5, but the field ends up pointing to the second one, the
		// localized string from Idiomas.
		txtEslogan = new TextoDesgradado(320, 25, "[c] ACME GAMES 2015", 0.3f);
		stageL5.addActor(txtEslogan);

		txtEslogan = new TextoDesgradado(270, 300,
				Idiomas.getInstance().getString("txtEslogan"), 0.5f);
		stageL5.addActor(txtEslogan);

	}

	public void mostrar_explosion1(float Px, float Py) {

		// moveBy(0, 0, .465f) moves nothing and only waits 0.465 s, which is how long the
		// animation stays on stage before removal; the same pattern is used in mostrar_explosion2
		// and mostrar_humo.
		Image iexplosion1 = new ImagenAnimada(Insumos.aexplosion1, false);
		iexplosion1.setPosition(Px, Py);
		iexplosion1.setScale(0.8f);
		iexplosion1.addAction(sequence(moveBy(0, 0, .465f), removeActor()));
		stageL4.addActor(iexplosion1);
	}

	public static void mostrar_explosion2(float Px, float Py) {

		Image iexplosion1 = new ImagenAnimada(Insumos.aexplosion2, false);
		iexplosion1.setPosition(Px, Py);
		iexplosion1.setScale(0.8f);
		iexplosion1.addAction(sequence(moveBy(0, 0, .465f), removeActor()));
		stageL4.addActor(iexplosion1);
	}

	public void mostrar_humo(float Px, float Py) {
		Image ihumo = new ImagenAnimada(Insumos.ahumo, false);
		// Prints to standard output each time it is called.
		System.out.println("ENTRO AL HUMO");

		ihumo.setPosition(Px, Py);
		ihumo.setScale(0.8f);
		ihumo.addAction(sequence(moveBy(0, 0, .465f), removeActor()));
		stageL4.addActor(ihumo);
	}

	@Override
	public void hide() {
		// show() builds a new stage and batch each time, so they go when the screen does.
		dispose();
	}

	public void gameover() {

		// Callers are show(), the loss of the last balloon and the bomb explosion; each call adds
		// another banner and, 0.3 s later, another set of buttons.
		Datos.currentState = GameState.GAMEOVER;
		Datos.isGAMEOVER = true;
		dibujagameover();
	}

	/**
	 * Dibuja la tapa de GAME OVER SCORE
	 */
	private void dibujagameover() {

		// A new local image is made on each call; the field with the same name is left unchanged.
		Image igameovergb = new Image(Insumos.imglineforce);
		igameovergb.setScale(Datos.SCALA);
		igameovergb.setOrigin(igameovergb.getWidth() / 2, igameovergb.getHeight() / 2);
		// It enters with its lower-left at (400,480) on the top edge and slides in 0.3 s to x 400
		// - width/2, y 250, before the runnable builds the buttons and sets isDIBUJARSCOREGO.
		igameovergb.setPosition(400, 480);
		igameovergb.addAction(sequence(moveTo(
				(400 - igameovergb.getWidth() / 2), 250, 0.3f), run(new Runnable() {
			@Override
			public void run() {
				dibujabotones(igameovergb);
				Datos.isDIBUJARSCOREGO = true;
			}
		})));
		stageL5.addActor(igameovergb);
	}

	/**
	 * Genera un enemigo pequeño
	 */
	protected void muestra_enemigo_peq() {
		// Spawns at a random x from 0 to 750 on the top edge, into stageL4, and is tracked in
		// arrNavePeq, which show() resets.
		EnemigoPeq ienemigo_peq = new EnemigoPeq(Insumos.aenemigo_peq);
		ienemigo_peq.setScale(Datos.SCALA);
		ienemigo_peq.setOrigin(ienemigo_peq.getHeight() / 2,
				ienemigo_peq.getHeight() / 2);
		ienemigo_peq.setPosition(MathUtils.random(0f, 750f), 480);
		stageL4.addActor(ienemigo_peq);
		arrNavePeq.add(ienemigo_peq);
	}

	public static void mostrar_fondo_rojo() {
		// The image covers the whole stage; fadeOut(0) makes it transparent on the first act, then
		// fadeIn raises it to full over 0.1 s, after which it is removed, giving a brief flash.
		Image ifondorojo = new Image(Insumos.imgfondo_rojo);
		ifondorojo.setSize(stage.getWidth(), stage.getHeight());
		ifondorojo.setPosition(0, 0);
		ifondorojo.addAction(fadeOut(0));
		ifondorojo.addAction(sequence(fadeIn(0.1f), removeActor()));
		stageL4.addActor(ifondorojo);
	}

	/**
	 * Genera un enemigo Medio
	 */
	protected void muestra_enemigo_med() {
		EnemigoMed ienemigo_med = new EnemigoMed(Insumos.aenemigo_med);
		ienemigo_med.setScale(Datos.SCALA);
		ienemigo_med.setOrigin(ienemigo_med.getHeight() / 2, ienemigo_med.getHeight() / 2);
		ienemigo_med.setPosition(MathUtils.random(0f, 750f), 480);
		stageL4.addActor(ienemigo_med);
		arrNaveMed.add(ienemigo_med);
	}

	public static void disparar_bala_enemigo_peq(float ipx, float ipy, float velocidad) {
		// The muzzle flash goes straight onto the stage for 0.05 s, while the bullet, using the
		// caller's speed, goes into stageL4 at the same point; stage must exist, which show()
		// ensures.
		Image iexbasica1 = new Image(Insumos.imgexbalabasica);
		iexbasica1.setScale(Datos.SCALA_BALAS);
		iexbasica1.setPosition(ipx, ipy);
		iexbasica1.addAction(sequence(moveBy(0, 0, 0.05f), removeActor()));
		stage.addActor(iexbasica1);
		BalaEnemigoPeq ibalaenep = new BalaEnemigoPeq(Insumos.imgbalaenemigopeq,
				velocidad);
		ibalaenep.setScale(Datos.SCALA_BALAS);
		ibalaenep.setPosition(ipx, ipy);
		stageL4.addActor(ibalaenep);
	}

	/**
	 * Game over 
	 */
	public static void game_over() {

		// Timer.instance().clear() cancels every task on libGDX's shared Timer.
		Datos.isNAVE_ACTIVA = false;
		Timer.instance().clear();
		navePrincipal.removeAction(null);
		// Four red-then-white blinks take 0.6 s in total; then the explosion appears at the ship's
		// position and the ship is removed.
		navePrincipal.addAction(sequence(color(Color.RED, 0.05f),color(Color.WHITE, 0.1f),
				color(Color.RED, 0.05f),color(Color.WHITE, 0.1f),
				color(Color.RED, 0.05f),color(Color.WHITE, 0.1f),
				color(Color.RED, 0.05f),color(Color.WHITE, 0.1f),run(new Runnable() {
				@Override
				public void run() {
					mostrar_explosion2(navePrincipal.getX(), navePrincipal.getY());
				}
			}),
				removeActor()));
		// An image scaled to 0 serves as a 4-second delay on stageL2. Because stage.act drives it,
		// the delay still runs after the Timer tasks have been cleared, provided stageL2 stays on
		// the stage.
		Image image = new Image(Insumos.img100);
		image.setScale(0);
		image.addAction(sequence(moveBy(0, 0, 4), run(new Runnable() {
			@Override
			public void run() {
				game.setScreen(new GameOver(game));
			}
		})));
		stageL2.addActor(image);

	}

	/**
	 * Disparo de las bala del enemigo medio
	 * @param ipx - posicion x del avion disparador
	 * @param ipy - posicion y del avion disparador
	 * @param velocidad - velocidad de la bala del avion
	 */
	public static void disparar_bala_enemigo_med(float ipx, float ipy, float velocidad) {

		// One shared flash, then five bullets from the same point, told apart only by the third
		// constructor argument, 1 to 5.
		Image iexbasica1 = new Image(Insumos.imgexbalabasica);
		iexbasica1.setScale(Datos.SCALA_BALAS);
		iexbasica1.setPosition(ipx, ipy);
		iexbasica1.addAction(sequence(moveBy(0, 0, 0.05f), removeActor()));
		stage.addActor(iexbasica1);

		BalaEnemigoMed ibalaenep = new BalaEnemigoMed(Insumos.imgbalaenemigo, velocidad,
				1);
		ibalaenep.setScale(Datos.SCALA_BALAS);
		ibalaenep.setPosition(ipx, ipy);
		stageL4.addActor(ibalaenep);
		// ----------2
		BalaEnemigoMed ibalaenep2 = new BalaEnemigoMed(Insumos.imgbalaenemigo, velocidad,
				2);
		ibalaenep2.setScale(Datos.SCALA_BALAS);
		ibalaenep2.setPosition(ipx, ipy);
		stageL4.addActor(ibalaenep2);

		// ----------3
		BalaEnemigoMed ibalaenep3 = new BalaEnemigoMed(Insumos.imgbalaenemigo, velocidad,
				3);
		ibalaenep3.setScale(Datos.SCALA_BALAS);
		ibalaenep3.setPosition(ipx, ipy);
		stageL4.addActor(ibalaenep3);
		// ----------4
		BalaEnemigoMed ibalaenep4 = new BalaEnemigoMed(Insumos.imgbalaenemigo, velocidad,
				4);
		ibalaenep4.setScale(Datos.SCALA_BALAS);
		ibalaenep4.setPosition(ipx, ipy);
		stageL4.addActor(ibalaenep4);
		// ----------5
		BalaEnemigoMed ibalaenep5 = new BalaEnemigoMed(Insumos.imgbalaenemigo, velocidad,
				5);
		ibalaenep5.setScale(Datos.SCALA_BALAS);
		ibalaenep5.setPosition(ipx, ipy);
		stageL4.addActor(ibalaenep5);
	}

	/**
	 * Dibuja los botones 
	 * @param imgreferencia
	 */
	private void dibujabotones(Image imgreferencia) {
		// Only play, setup and more are built here; the achievements and score buttons come from
		// the more-options panel instead.
		botonplay();
		botonsetup();
		botonmore();
	}

	private void botonlogro(final Image imgreferencia) {
		// LOGROS
		final Image ibotonlogros = new Image(Insumos.imglogro_boton);
		// It grows from 0.05 to 0.65 in 0.3 s, then pulses forever by 0.09 in x and 0.01 in y,
		// centered 160 px right of x 400.
		ibotonlogros.setScale(0.05f);
		ibotonlogros.setOrigin(ibotonlogros.getWidth() / 2,
				ibotonlogros.getHeight() / 2);// pixeles
		ibotonlogros.setPosition(
				400 - ibotonlogros.getWidth() / 2 + 160,
				imgreferencia.getY() - (ibotonlogros.getHeight() - 5));
		ibotonlogros.addAction(scaleBy(0.6f, 0.6f, 0.3f));
		ibotonlogros.addAction(forever(sequence(scaleBy(0.09f, 0.01f, 0.5f),
				scaleBy(-0.09f, -0.01f, 0.5f))));
		ibotonlogros.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				if (Datos.getConfiSound())
					Insumos.shoothitfx.play();
				// forever around a one-shot fade leaves the button faded out at scale 1 once
				// tapped.
				ibotonlogros.addAction(forever(sequence(
						parallel(alpha(0f, 0.15f), scaleTo(1, 1, 0.15f)))));
				if (BalloonsSplashGame.platformInterface.getSignedIn()) {
					// Each threshold is checked on its own, so a high score of 12000 unlocks the
					// first three achievements; the list then opens, all only when signed in.
					int mejorrecord = Datos.getHighScore();
					if (mejorrecord >= 3000) {
						BalloonsSplashGame.platformInterface
								.unlockAchievementGPGS("ACHIEVEMENT_ID_1");
					}
					if (mejorrecord >= 5000) {
						BalloonsSplashGame.platformInterface
								.unlockAchievementGPGS("ACHIEVEMENT_ID_2");
					}
					if (mejorrecord >= 10000) {
						BalloonsSplashGame.platformInterface
								.unlockAchievementGPGS("ACHIEVEMENT_ID_3");
					}
					if (mejorrecord >= 50000) {
						BalloonsSplashGame.platformInterface
								.unlockAchievementGPGS("ACHIEVEMENT_ID_4");
					}
					if (mejorrecord >= 100000) {
						BalloonsSplashGame.platformInterface
								.unlockAchievementGPGS("ACHIEVEMENT_ID_5");
					}
					if (mejorrecord >= 150000) {
						BalloonsSplashGame.platformInterface
								.unlockAchievementGPGS("ACHIEVEMENT_ID_6");
					}
					if (mejorrecord >= 200000) {
						BalloonsSplashGame.platformInterface
								.unlockAchievementGPGS("ACHIEVEMENT_ID_7");
					}
					if (mejorrecord >= 250000) {
						BalloonsSplashGame.platformInterface
								.unlockAchievementGPGS("ACHIEVEMENT_ID_8");
					}
					BalloonsSplashGame.platformInterface.getAchievementsGPGS();
				}

				// InputListener's default touchDown returns false, so this listener takes no
				// further part in the touch.
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		stage.addActor(ibotonlogros);

	}

	/**
	 * Boton del score
	 * @param imgreferencia - parametro de referencia
	 */
	private void botonscore(final Image imgreferencia) {
		// SCORE
		final Image ibotonscore = new Image(Insumos.imgscore_boton);
		// This is the mirror of botonlogro, placed 160 px left of x 400, with the same
		// grow-then-pulse animation.
		ibotonscore.setScale(0.01f);
		ibotonscore.setOrigin(ibotonscore.getWidth() / 2, ibotonscore.getHeight() / 2);// pixeles
		ibotonscore.setPosition(400 - ibotonscore.getWidth() / 2 - 160,
				imgreferencia.getY() - (ibotonscore.getHeight() - 5));
		ibotonscore.addAction(scaleBy(0.6f, 0.6f, 0.3f));
		ibotonscore.addAction(forever(sequence(scaleBy(0.09f, 0.01f, 0.5f),
				scaleBy(-0.09f, -0.01f, 0.5f))));
		ibotonscore.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				if (Datos.getConfiSound())
					Insumos.shoothitfx.play();
				ibotonscore.addAction(forever(sequence(
						parallel(alpha(0f, 0.15f), scaleTo(1, 1, 0.15f)))));
				// The stored high score is submitted, and the leaderboard opened, only when the
				// player is signed in.
				int mejorrecord = Datos.getHighScore();
				if (BalloonsSplashGame.platformInterface.getSignedIn()) {
					BalloonsSplashGame.platformInterface.submitScore(mejorrecord);
					BalloonsSplashGame.platformInterface.getScores();
				}

				return super.touchDown(event, x, y, pointer, button);
			}
		});
		stage.addActor(ibotonscore);
	}

	/**
	 * Dibuja el Boton del play del menu principal
	 */
	private void botonplay() {
		// PLAY
		iplay_boton = new Image(Insumos.imgplay_boton);
		// It grows from scale 0 to 0.5 in 0.3 s around its centered origin, horizontally centered
		// on x 400.
		iplay_boton.setScale(0);
		iplay_boton.setOrigin(iplay_boton.getWidth() / 2, iplay_boton.getHeight() / 2);// pixeles
		iplay_boton.setPosition(400 - iplay_boton.getWidth() / 2, 100);
		iplay_boton.addAction(scaleBy(0.5f, 0.5f, 0.3f));
		iplay_boton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				if (Datos.getConfiSound())
					Insumos.shoothitfx.play();
				// A 0.05 s squash and a 0.1 s rebound play before the switch, so the press is
				// visible.
				iplay_boton.addAction(sequence(scaleBy(-0.3f, -0.3f, 0.05f),
						scaleBy(0.3f, 0.3f, 0.1f), run(new Runnable() {
							@Override
							public void run() {
								// The static layers are emptied because they persist into the next
								// screen's use; the three buttons are removed through their
								// fields.
								stageL1.clear();
								stageL2.clear();
								stageL3.clear();
								stageL4.clear();
								stageL5.clear();
								stage.clear();
								iplay_boton.remove();
								isetup_boton.remove();
								imas_boton.remove();
								Datos.resetear_valores();
								// Game.setScreen hides this screen, and hide() disposes the stage
								// and batch, so pasapantalla is set only after that.
								game.setScreen(new Juego_MundoL1(game));
								pasapantalla = true;
							}
						})));
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		fg.addActor(iplay_boton);
	}

	/**
	 * Dibuja el Boton del setup del menu principal
	 */
	private void botonsetup() {
		// SETUP
		isetup_boton = new Image(Insumos.imgbotonsettup);
		isetup_boton.setScale(0);
		isetup_boton.setOrigin(isetup_boton.getWidth() / 2, isetup_boton.getHeight() / 2);// pixeles
		// The negative x is balanced by scaling about the centered origin: the drawn button
		// shrinks toward its center, which sits width/2 to the right of -90.
		isetup_boton.setPosition(-90, 50);// parte inferior de la pantalla
		isetup_boton.addAction(scaleBy(0.5f, 0.5f, 0.3f));
		isetup_boton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				if (Datos.getConfiSound())
					Insumos.shoothitfx.play();
				// A 10 px hop up and back gives feedback; the panel toggles at once instead of
				// waiting for the hop.
				isetup_boton.addAction(sequence(moveBy(0, 10, 0.1f),
						moveBy(0, -10, 0.1f), run(new Runnable() {
							@Override
							public void run() {

							}
						})));
				opcsetup(isetup_boton);
				return super.touchDown(event, x, y, pointer, button);
			}

		});

		stage.addActor(isetup_boton);
	}

	/**
	 * Boton opciones del SETUP
	 * @param imgreferencia - imagen de referencia del boton SETUP
	 */
	private void opcsetup(Image imgreferencia) {
		// Toggles the setup panel. show() closes it, so the removals follow a call that built these images.
		if (Datos.confactivo) {
			iconfmusic.remove();
			iconfsound.remove();
			iconfinfo.remove();
			iconfdisablesound.remove();
			iconfdisablemusic.remove();
			Datos.confactivo = false;
		} else {
			botones_del_setup();
			Datos.confactivo = true;
		}
	}

	/**
	 * Muestra u oculta los botones de mas opciones
	 * @param imgreferencia
	 */
	private void opc_botonmore(Image imgreferencia) {
		// The same open/close toggle as opcsetup; the igooglep listener can also close the panel
		// and clear this flag, so the next press rebuilds it.
		if (Datos.confmasopcactivo) {
			ilogros.remove();
			iscore.remove();
			igooglep.remove();
			Datos.confmasopcactivo = false;
		} else {
			botones_del_masopciones();
			Datos.confmasopcactivo = true;
		}
	}

	/**
	 * Dibuja el Boton medios del menu principal
	 */
	private void botonmore() {
		// MORE
		imas_boton = new Image(Insumos.imgbotonmore);
		// It grows from 0 to 0.5 in 0.3 s; its x is measured from the right edge using half the
		// unscaled width plus 50.
		imas_boton.setScale(0);
		imas_boton.setOrigin(imas_boton.getWidth() / 2, imas_boton.getHeight() / 2);// pixeles

		imas_boton.setPosition((stage.getWidth() - ((imas_boton.getWidth() * 0.5f) + 50)),
				50);// parte inferior de la pantalla

		imas_boton.addAction(scaleBy(0.5f, 0.5f, 0.3f));
		imas_boton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				if (Datos.getConfiSound())
					Insumos.shoothitfx.play();
				imas_boton.addAction(sequence(moveBy(0, 10, 0.1f), moveBy(0, -10, 0.1f)));
				opc_botonmore(imas_boton);
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		stage.addActor(imas_boton);
	}

	/**
	 * Dibuja las opciones y botones del setup - sonido, sonido background
	 */
	private void botones_del_setup() {
		// The music, sound and info icons stack at x 5, at y 150, 213 and 275, each growing from
		// 0.13 to 0.58 in 0.3 s.
		iconfmusic = new Image(Insumos.imgmusic);
		iconfmusic.setScale(0.13f);
		iconfmusic.setOrigin(iconfmusic.getWidth() / 2, iconfmusic.getHeight() / 2);// pixeles
		iconfmusic.setPosition(5, 150);
		iconfmusic.addAction(scaleBy(0.45f, 0.45f, 0.3f));
		iconfmusic.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				// Tapping while music is on turns it off and adds a fresh overlay, which turns
				// music back on and removes itself when tapped; tapping while music is already off
				// does nothing here.
				if (Datos.getConfiMusic()) {
					Datos.setConfmusic(false);
					// The field is reassigned, so a later remove() from opcsetup targets this
					// newest overlay.
					iconfdisablemusic = new Image(Insumos.imgdisable);
					iconfdisablemusic.setScale(0.1f);
					iconfdisablemusic.setOrigin(iconfdisablemusic.getWidth() / 2,
							iconfdisablemusic.getHeight() / 2);// pixeles
					iconfdisablemusic.setPosition(2, 144);
					iconfdisablemusic.addAction(scaleBy(0.45f, 0.45f, 0.3f));
					fg.addActor(iconfdisablemusic);
					iconfdisablemusic.addListener(new InputListener() {
						@Override
						public boolean touchDown(InputEvent event, float x, float y,
								int pointer, int button) {
							if (!Datos.getConfiMusic()) {
								Datos.setConfmusic(true);
								iconfdisablemusic.remove();
							}
							return super.touchDown(event, x, y, pointer, button);
						}
					});
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		iconfsound = new Image(Insumos.imgsound);
		iconfsound.setScale(0.13f);
		iconfsound.setOrigin(iconfsound.getWidth() / 2, iconfsound.getHeight() / 2);// pixeles
		iconfsound.setPosition(5, 213);
		iconfsound.addAction(scaleBy(0.45f, 0.45f, 0.3f));
		iconfsound.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				if (Datos.getConfiSound()) {
					Datos.setConfiSound(false);
					iconfdisablesound = new Image(Insumos.imgdisable);
					iconfdisablesound.setScale(0.1f);
					iconfdisablesound.setOrigin(iconfdisablesound.getWidth() / 2,
							iconfdisablesound.getHeight() / 2);// pixeles
					iconfdisablesound.setPosition(2, 205);
					iconfdisablesound.addAction(scaleBy(0.45f, 0.45f, 0.3f));
					fg.addActor(iconfdisablesound);
					iconfdisablesound.addListener(new InputListener() {
						@Override
						public boolean touchDown(InputEvent event, float x, float y,
								int pointer, int button) {
							if (!Datos.getConfiSound()) {
								Datos.setConfiSound(true);
								iconfdisablesound.remove();
							}
							return super.touchDown(event, x, y, pointer, button);
						}
					});
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		// The info icon gets no touch listener.
		iconfinfo = new Image(Insumos.imginfo);
		iconfinfo.setScale(0.13f);
		iconfinfo.setOrigin(iconfinfo.getWidth() / 2, iconfinfo.getHeight() / 2);// pixeles
		iconfinfo.setPosition(5, 275);
		iconfinfo.addAction(scaleBy(0.45f, 0.45f, 0.3f));

		// The prebuilt overlays sit at the same spots as those the listeners create, and they are
		// only added below when the setting is already off; remove() on one that was never added
		// does nothing.
		iconfdisablesound = new Image(Insumos.imgdisable);// deshabilitado
		iconfdisablesound.setScale(0.1f);
		iconfdisablesound.setOrigin(iconfdisablesound.getWidth() / 2,
				iconfdisablesound.getHeight() / 2);// pixeles
		iconfdisablesound.setPosition(2, 205);
		iconfdisablesound.addAction(scaleBy(0.45f, 0.45f, 0.3f));
		iconfdisablesound.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				if (!Datos.getConfiSound()) {
					Datos.setConfiSound(true);
					iconfdisablesound.remove();
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});

		iconfdisablemusic = new Image(Insumos.imgdisable);
		iconfdisablemusic.setScale(0.1f);
		iconfdisablemusic.setOrigin(iconfdisablemusic.getWidth() / 2,
				iconfdisablemusic.getHeight() / 2);// pixeles
		iconfdisablemusic.setPosition(2, 144);
		iconfdisablemusic.addAction(scaleBy(0.45f, 0.45f, 0.3f));
		iconfdisablemusic.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				if (!Datos.getConfiMusic()) {
					Datos.setConfmusic(true);
					iconfdisablemusic.remove();
				}
				return super.touchDown(event, x, y, pointer, button);
			}
		});

		fg.addActor(iconfmusic);
		fg.addActor(iconfsound);
		fg.addActor(iconfinfo);

		// The disabled state is shown when the panel opens.
		if (!Datos.getConfiSound()) {
			fg.addActor(iconfdisablesound);
		}
		if (!Datos.getConfiMusic()) {
			fg.addActor(iconfdisablemusic);
		}
	}

	/**
	 * Dibuja los botones de mas opciones del menu principal
	 */
	private void botones_del_masopciones() {
		// The three buttons stand in a column at x 695, at y 140, 205 and 275.
		ilogros = new Image(Insumos.imglogro_boton);
		ilogros.setScale(0.13f);
		ilogros.setOrigin(ilogros.getWidth() / 2, ilogros.getHeight() / 2);// pixeles
		ilogros.setPosition(695, 140);
		ilogros.addAction(scaleBy(0.45f, 0.45f, 0.3f));
		ilogros.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				if (Datos.getConfiSound())
					Insumos.shoothitfx.play();
				if (BalloonsSplashGame.platformInterface.getSignedIn())
					BalloonsSplashGame.platformInterface.getAchievementsGPGS();
				return super.touchDown(event, x, y, pointer, button);
			}

		});
		iscore = new Image(Insumos.imgscore_boton);
		iscore.setScale(0.13f);
		iscore.setOrigin(iscore.getWidth() / 2, iscore.getHeight() / 2);// pixeles
		iscore.setPosition(695, 205);
		iscore.addAction(scaleBy(0.45f, 0.45f, 0.3f));
		iscore.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				if (Datos.getConfiSound())
					Insumos.shoothitfx.play();

				int mejorrecord = Datos.getHighScore();
				if (BalloonsSplashGame.platformInterface.getSignedIn()) {
					BalloonsSplashGame.platformInterface.submitScore(mejorrecord);
					BalloonsSplashGame.platformInterface.getScores();
				}
				return super.touchDown(event, x, y, pointer, button);
			}

		});

		igooglep = new Image(Insumos.imggplus);
		igooglep.setScale(0.12f);
		igooglep.setOrigin(igooglep.getWidth() / 2, igooglep.getHeight() / 2);// pixeles
		// Signed in gives full opacity and signed out dims the buttons to 0.35; if the sign-in
		// check throws, the buttons keep their default colors.
		try {
			if (BalloonsSplashGame.platformInterface.getSignedIn()) {
				igooglep.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				ilogros.setColor(1.0f, 1.0f, 1.0f, 1.0f);
				iscore.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			} else {
				igooglep.setColor(1.0f, 1.0f, 1.0f, 0.35f);
				ilogros.setColor(1.0f, 1.0f, 1.0f, 0.35f);
				iscore.setColor(1.0f, 1.0f, 1.0f, 0.35f);
			}
		} catch (Exception e) {

		}
		igooglep.setPosition(695, 275);
		igooglep.addAction(scaleBy(0.45f, 0.45f, 0.3f));
		igooglep.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				// Toggles sign-in, then closes the panel and clears its flag, so reopening
				// rebuilds the buttons with opacity for the new state.
				if (!BalloonsSplashGame.platformInterface.getSignedIn())
					BalloonsSplashGame.platformInterface.Login();
				else {
					BalloonsSplashGame.platformInterface.LogOut();
				}
				ilogros.remove();
				iscore.remove();
				igooglep.remove();
				Datos.confmasopcactivo = false;
				return super.touchDown(event, x, y, pointer, button);
			}

		});
		fg.addActor(ilogros);
		fg.addActor(iscore);
		fg.addActor(igooglep);
	}

	/**
	 * El fondo, decorado tierras
	 */
	public void Dibuja_fondo() {

		// Builds 13 rows of 14 tiles, 182 in all. A tile of w by h at scale s is placed at (i*w*s,
		// y*h*s), so the grid covers 14*w*s by 13*h*s from the origin; each call adds a full new
		// set to stageL1.
		for (int y = 0; y < 13; y++) {
			for (int i = 0; i < 14; i++) {
				itierra = new Image(Insumos.imgrio);
				itierra.setScale(Datos.SCALA);
				itierra.setPosition(i * (itierra.getWidth() * Datos.SCALA),
						y * (itierra.getHeight() * Datos.SCALA));
				stageL1.addActor(itierra);
			}
		}
	}

	/**
	 * Dibuja la nube
	 */
	public static void dibuja_nube_p3() {
		// Every cloud helper places its cloud on the top edge, at y 480, in stageL2, with its own
		// random x range: 10 to 520 here.
		Image inube5 = new NubeP3(Insumos.imgnube5);
		inube5.setScale(Datos.SCALA_NUBES);
		inube5.setPosition(MathUtils.random(10, 520), 480f);
		stageL2.addActor(inube5);
	}

	/**
	 * Dibuja una nube en PC + rebote
	 */
	public static void dibuja_nube_p2() {
		Image inube4 = new NubeP2(Insumos.imgnube4);
		inube4.setScale(Datos.SCALA_NUBES);
		inube4.setPosition(MathUtils.random(10, 520), 480f);
		stageL2.addActor(inube4);
	}

	/**
	 * Dibuja una nube en PC + rebote
	 */
	public static void dibuja_nube_p1() {
		Image inube3 = new NubeP1(Insumos.imgnube3);
		inube3.setScale(Datos.SCALA_NUBES);
		inube3.setPosition(MathUtils.random(10, 520), 480f);
		stageL2.addActor(inube3);
	}

	/**
	 * Dibuja una nube que se mueve de izquierda a derecha
	 */
	public static void dibuja_nube_izquierda() {
		Image inube1 = new NubeIzquierda(Insumos.imgnube1);
		inube1.setScale(Datos.SCALA_NUBES);
		// This one uses a wider x range, from -10 to 750.
		inube1.setPosition(MathUtils.random(-10, 750), 480f);
		stageL2.addActor(inube1);
	}

	/**
	 * Dibuja una nube que se mueve de izquierda a derecha
	 */
	public static void dibuja_nube_izquierda_aplha() {
		Image inube2 = new NubeIzquierdaAplha(Insumos.imgnube1);
		inube2.setScale(Datos.SCALA_NUBES_APLHA);
		// A random alpha from 0.1 to 0.3 makes it faint, and it uses a separate scale,
		// SCALA_NUBES_APLHA.
		inube2.setColor(1, 1, 1, MathUtils.random(0.1f, 0.3f));
		inube2.setPosition(MathUtils.random(-200, 550), 480f);
		stageL2.addActor(inube2);
	}

	/**
	 * Nube alpha
	 */
	public static void dibuja_nube_derecha_aplha() {
		// It uses the same class as dibuja_nube_izquierda_aplha, but with the second cloud
		// texture.
		Image inube2 = new NubeIzquierdaAplha(Insumos.imgnube2);
		inube2.setScale(Datos.SCALA_NUBES_APLHA);
		inube2.setColor(1, 1, 1, MathUtils.random(0.1f, 0.3f));
		inube2.setPosition(MathUtils.random(-200, 550), 480f);
		stageL2.addActor(inube2);
	}

	/**
	 * Dibuja una nube que se mueve de derecha a izquierda
	 */
	public static void dibuja_nube_derecha() {
		Image inube2 = new NubeDerecha(Insumos.imgnube2);
		inube2.setScale(Datos.SCALA_NUBES);
		inube2.setPosition(MathUtils.random(-10, 750), 480f);
		stageL2.addActor(inube2);
	}

	public static void mostrar_arma_selecionada(TextureRegion arma) {

		// It removes the previous image, at first the placeholder from show(), so only one weapon
		// icon shows at a time, at (176, height - 35) on the HUD layer.
		iarma_selecionada.remove();
		iarma_selecionada = new Image(arma);
		iarma_selecionada.setScale(0.25f);
		iarma_selecionada.setPosition(176, (stage.getHeight() - 35));
		stageL5.addActor(iarma_selecionada);
	}
}
