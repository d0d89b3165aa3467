/*
 * Runs one level of a vertical shooter as a libGDX screen: show() builds a Stage with stacked
 * actor groups, the player ship, the HUD and the spawn timers, and render() then advances actors
 * and runs frame-counted firing, boss-progress and side-spawn counters. Most state is static and
 * shared with game objects in other classes, which call back into the static helpers to spawn
 * bullets, effects and coins, refresh the health, progress and boss bars, or end the game. Datos
 * holds the global flags (pause, ship active, boss active, game over) that every timer and counter
 * checks before acting. HUD pieces are replaced by removing the old actor and adding a new one, so
 * each one needs a placeholder before its first refresh.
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
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.ImagenAnimada;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.Objetos.ArmaMisilN;
import com.ralvetec.Objetos.ArmaRayo;
import com.ralvetec.Objetos.ArmaReparar;
import com.ralvetec.Objetos.ArmaSupra;
import com.ralvetec.Objetos.Arma_boss_a;
import com.ralvetec.Objetos.Arma_boss_b;
import com.ralvetec.Objetos.Arma_boss_c;
import com.ralvetec.Objetos.Armauno;
import com.ralvetec.Objetos.AvionFantasma;
import com.ralvetec.Objetos.BalaEnemigoMed;
import com.ralvetec.Objetos.BalaEnemigoPeq;
import com.ralvetec.Objetos.BallaBasica;
import com.ralvetec.Objetos.BarradeVida;
import com.ralvetec.Objetos.BossL1;
import com.ralvetec.Objetos.Coin;
import com.ralvetec.Objetos.EnemigoMed;
import com.ralvetec.Objetos.EnemigoPeq;
import com.ralvetec.Objetos.EnemigoPeqx;
import com.ralvetec.Objetos.FloorL1;
import com.ralvetec.Objetos.HumoArmasBoss;
import com.ralvetec.Objetos.HumoFire;
import com.ralvetec.Objetos.LaserBoss;
import com.ralvetec.Objetos.MisilN;
import com.ralvetec.Objetos.NavePrincipal;
import com.ralvetec.Objetos.NubeDerecha;
import com.ralvetec.Objetos.NubeIzquierda;
import com.ralvetec.Objetos.NubeIzquierdaAplha;
import com.ralvetec.Objetos.NubeP1;
import com.ralvetec.Objetos.NubeP2;
import com.ralvetec.Objetos.NubeP3;
import com.ralvetec.Objetos.NumerosString;
import com.ralvetec.Objetos.ParticleEffectActor;
import com.ralvetec.Objetos.TextoDesgradado;
import com.ralvetec.balloonssplash.Datos;
import com.ralvetec.balloonssplash.Idiomas;

import java.util.ArrayList;
import java.util.Iterator;

/* 
 * Clase para el soporte grafico de cada componente del Juego
 */

public class Juego_MundoL1 implements Screen{
   
	/**
	 * Kept static so static helpers such as game_over can switch screens without an instance.
	 */
	static BalloonsSplashGame game;
	OrthographicCamera camera;
	public SpriteBatch batch;	
	private Viewport vp;
	public static Stage stage;
	public static NavePrincipal navePrincipal;
	public static BossL1 bossL1;
	/**
	 * Checked nowhere in this class.
	 */
	boolean evalua=true;
	public static TextoDesgradado txtvidaboss;
	public static TextoDesgradado txtprogresomundo;
	public static TextoDesgradado txtlevel;
	
	public static Image ifondo;
	public static Image ifloor;
	public static Image ilaser;	
	public static Image ibarra_gui;	
	public static Image ibarajefe;	
	public static Image ibaramundo;
	public static Image iarma_selecionada;
	public static Image iavion_fantasmai;
	public static Image iavion_fantasmad;
	public static Image ilogo;
	public static Image icoin;
	public static Image ipuntos;
	public static Image ioportunidades;
	public static Image ilimite_barra_gui;
	public static Image ifondocasa;
	
	public Image ic;
	public ImagenAnimada actor_hormiga;
	private static ParticleEffectActor particleEffectActor;
	
	/**
	 * Layer groups are static and outlive any one screen instance, so show() empties them before
	 * reuse; they are added to the stage in the order bg, stageL1 to stageL5, fg, and later groups
	 * draw on top.
	 */
	static Group bg = new Group();
	static Group fg = new Group();
	static Group stageL1 = new Group();
	static Group stageL2 = new Group();
	static Group stageL3 = new Group();
	public static Group stageL4 = new Group();
	static Group stageL5= new Group();
	/**
	 * Cleared when the "Vamos" message ends, which releases the get-ready pause.
	 */
	static Group sBarra = new Group();
	public static NumerosString txtScore;
	

	public Timer tglobos;
	public Timer tbomba;
	public Timer tbombamagica;
	public Timer tnubesd;
	public Timer tnubesi;
	
	public Image ibgconfig;
	public Image ibgmasconfig;
	public Image itierra;
	public Image ihormiga1;
	public Image iconfsound;
	public Image iconfmusic;
	public Image iconfinfo;
	public Image iboungImage;
	public Image iconfdisablesound ;
	public Image iconfdisablemusic;
	public Image iscore;
	public Image igameovergb;
	public Image igrama;
	public Image ibotonreplay;
	public Image igooglep;
	public Image ifondo1;
	public Image ifloor2;
	public Image ilogros;
	
	/**
	 * Counts ticks of the 40-second timer; when it equals Datos.ESPERA_PARA_INC_NAVES_PEQ, one
	 * more small enemy is added per wave.
	 */
	private int vtimerpeq=0;
	private int vtimermed=0;
	/**
	 * Counts enemies launched from the right in the current burst; the burst ends at 5.
	 */
	private int vcantidadlazados=0;
	private int vcantidadlazados2=0;
	/**
	 * Rises by 0.03 each frame during a burst; each time it passes 1.0 one enemy launches, about
	 * every 34 frames.
	 */
	private float vtimerlanzar=0;
	private float vtimerlanzar2=0;
	/**
	 * Rises by 0.5 each frame; a right-side burst starts once it reaches 400, which takes 800
	 * frames.
	 */
	private float vtimerlanzarfin=0;
	private float vtimerlanzarfin2=0;
	/**
	 * Frame-counted countdown for the basic shots, lowered by 0.2 each frame and reset to
	 * Datos.CANTIDAD_BALAS_BASICAS after each volley.
	 */
	private float vtimer=Datos.CANTIDAD_BALAS_BASICAS;
	private float vtimer_misil=Datos.TIMER_MISIL_N;
	/**
	 * Countdown lowered by 0.01 per frame; each time it drops below zero the boss progress grows
	 * by one percent.
	 */
	private float vtimer_espera_boss=Datos.TIMER_ESPERA_BOSS;
	/**
	 * Counts 4-second spawn ticks so one medium enemy can still appear on the sixth tick when no
	 * medium enemies are scheduled.
	 */
	public static float vespera_temp=0;
	public boolean pasapantalla=false;
	public boolean evaluacollisiones=true;
	/**
	 * Holds every live basic bullet so verificar_coliciones can drop those that have left the top
	 * of the screen; created in show(), which must run before any shot.
	 */
	public static ArrayList<BallaBasica>arrBalasBasicas;
	public static ArrayList<MisilN>arrMisiles;
	public float duracion=0;
	
public Juego_MundoL1(BalloonsSplashGame game){

	  // Stored statically because game_over() is static and needs the game to open the GameOver
	  // screen.
	  Juego_MundoL1.game = game;  
	  }

private Actor getEfectoExplosionbomba(float px,float py) {
        // Adds the blast image straight to the stage root, above the layer groups, 20 units left
        // of the given point and at 0.8 scale.
        Image imgbm=new Image(Insumos.imgefectobomba);
    	imgbm.setScale(0.8f);
    	imgbm.setPosition(px-20, py);
    	stage.addActor(imgbm);
    	setActionexplosionbombaEFE(imgbm);
        return imgbm;   
  }


    public void setActionexplosionbombaEFE(Actor actor) {
		actor.setOrigin(actor.getWidth() / 2.0f, actor.getHeight() / 2.0f);    	
    	actor.setPosition(actor.getX(),actor.getY());
    	// This travel action is discarded by clearActions() on the next line, so only the fade and
    	// scale sequence runs.
    	actor.addAction(sequence(moveBy(0, 480+(actor.getHeight()+3), MathUtils.random(5, 30)), removeActor()));
        actor.clearActions();
		// Fades out while doubling in size over 0.1 s, then calls gameover() before the image
		// removes itself, so the bomb's blast is what starts the reset.
		actor.addAction(sequence(parallel(
                Actions.alpha(0, 0.1f),
                Actions.scaleTo(2, 2, 0.1f)), run(new Runnable() {

          @Override
          public void run() {
        	  gameover();
         }
      }), Actions.removeActor()));		
	}
 
	protected void setFinalEfectBombaMagica(final Image imgbm) {

		imgbm.clearActions();
    	// Spins 1360 degrees in 0.5 s, turns back 360 degrees in 0.3 s, then fades out in 0.1 s
    	// before the runnable wipes the scene.
    	imgbm.addAction(sequence(rotateBy(272*5, 0.5f),rotateBy(-360, 0.3f),parallel(
                Actions.alpha(0, 0.1f),
                Actions.scaleTo(1, 1, 0.1f)), run(new Runnable() {

        @Override
        public void run() {
        	// Clearing the root drops every actor on screen, enemies and bullets included, and
        	// Dibuja_fondo() then refills stageL1 with a fresh background.
        	stage.getRoot().clearChildren();
        	Dibuja_fondo();
        	// Clearing the root detaches the layer groups, so they go back in their draw order;
        	// the root keeps its drag listener.
        	for(Group grupo : new Group[]{bg,stageL1,stageL2,stageL3,stageL4,stageL5,fg})stage.addActor(grupo);
			// The magic bomb resets difficulty to a fixed 295 and adds a 100-point bonus instead
			// of ending the game.
			Datos.complejidad=295;
        	Datos.score+=100;
        }
    }), Actions.removeActor()));		
	Datos.getConfiSound();
		
	}
 // Efecto una vez que explota la bomba
	protected void setFinalEfectBomba(final Image bombaimg) {

		// Set before the animation starts, so balloons popped while the bomb spins give no score
		// or complexity (see setFinalGloboEfect).
		Datos.bombaactivada=true;
		bombaimg.clearActions();
    	bombaimg.addAction(sequence(rotateBy(272*5, 0.5f),rotateBy(-360, 0.3f),parallel(
                Actions.alpha(0, 0.1f),
                Actions.scaleTo(1, 1, 0.1f)), run(new Runnable() {

        @Override
        public void run() {
        	stage.getRoot().clearChildren();
        	Dibuja_fondo();
        	// Clearing the root detaches the layer groups, so they go back in their draw order;
        	// the root keeps its drag listener.
        	for(Group grupo : new Group[]{bg,stageL1,stageL2,stageL3,stageL4,stageL5,fg})stage.addActor(grupo);
			// The explosion actor calls gameover() when its own animation ends, so the reset
			// happens only after the blast has been seen.
			getEfectoExplosionbomba(bombaimg.getX(),bombaimg.getY());
        }
    }), Actions.removeActor()));		
	Datos.getConfiSound();
	
	}
	
	 //Efecto una vez que el globo explota
	protected void setFinalGloboEfect(final Image globoimg) {

		// The pop sound plays only when sound is enabled in the settings.
		if(Datos.getConfiSound()){
		Insumos.globofx.play();
		}
		
		// Score and complexity each rise by one per pop, but only while no bomb is active.
		if(!Datos.bombaactivada){
			Datos.score++;
			Datos.complejidad++;
		}
		globoimg.clearActions();
		// Fades out over 0.1 s and removes itself; scaleTo(1, 1) sets back any scale a hit effect
		// may have left.
		globoimg.addAction(sequence(parallel(
                Actions.alpha(0, 0.1f),
                Actions.scaleTo(1, 1, 0.1f)), Actions.removeActor()));		
	
	}
	
	//Actions para La locomocion de los Globos	(cada globo tiene su Action )
	public void setAction(final Actor actor) {
		// The origin is centred so rotations and scales turn around the middle of the balloon.
		actor.setOrigin(actor.getWidth() / 2.0f, actor.getHeight() / 2.0f);
		actor.setBounds(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
	    // Starts at the top edge (y 480) at a random x kept about 20 units inside both edges,
	    // measured from half the balloon's width.
	    actor.setPosition(MathUtils.random(((actor.getWidth()/2)*-1)+20, 800-(actor.getWidth()/2)-20), 480);
		// Falls by twice its height plus 480 over a random whole number of seconds from 5 to 30,
		// so it ends fully below the bottom edge.
		actor.addAction(sequence(moveBy(0, ((actor.getHeight()*2)+480)*-1, MathUtils.random(5, 30)),run(new Runnable() {
	          @Override
	          public void run() {
	        	// An escaped balloon costs one of the allowed misses only while the game is
	        	// running; once the count reaches zero the game is reset.
	        	if(!Datos.isGAMEOVER){
                  Datos.globosperdidos--;
                  if(Datos.globosperdidos<=0){
                  Datos.bombaactivada=true;
                  Datos.globosperdidos=0;
                  Datos.bombaactivada=true;
                 	gameover();
                  }
	        	}

	          }
		}),removeActor()));
	}
	
	//Action para el movimiento de la bomba
	public void setActionBomba(final Actor actor) {
		// Starts just below the bottom edge at -(height + 3) at a random x that keeps the whole
		// bomb on screen.
		actor.setOrigin(actor.getWidth() / 2.0f, actor.getHeight() / 2.0f);
	    actor.setPosition(MathUtils.random(0, 800-actor.getWidth()), (-1*(actor.getHeight()+3)));
	    // Rises by 480 + height + 3 over 5 to 30 s, which ends with its bottom at y 480, then
	    // removes itself.
	    actor.addAction(sequence(moveBy(0, 480+(actor.getHeight()+3), MathUtils.random(5, 30)),removeActor()));
		// A separate sway sequence of six 2-second turns, alternating 0 to 25 and -25 to 0
		// degrees, runs alongside the rise for 12 s.
		actor.addAction(sequence(rotateBy(MathUtils.random(0, 25), 2),rotateBy(MathUtils.random(-25, 0), 2),rotateBy(MathUtils.random(0, 25), 2),rotateBy(MathUtils.random(-25, 0), 2),rotateBy(MathUtils.random(0, 25), 2),rotateBy(MathUtils.random(-25, 0), 2)));

	}
	
	//Action para el efecto de explosion del globo

	public void setActionexplosiongloboEFE(Actor actor) {
		// Used for the balloon burst: only the 0.05 s fade and double-size sequence stays, because
		// clearActions() drops the move added just before it.
		actor.setOrigin(actor.getWidth() / 2.0f, actor.getHeight() / 2.0f);    	
    	actor.setPosition(actor.getX(),actor.getY());
    	actor.addAction(sequence(moveBy(0, 480+(actor.getHeight()+3), MathUtils.random(5, 30)), removeActor()));
        actor.clearActions();
		actor.addAction(sequence(parallel(
                Actions.alpha(0, 0.05f),
                Actions.scaleTo(2, 2, 0.05f)),removeActor()));	
	}
	
	@Override
	public void dispose() {
		// Stage and batch are created again in each show(), so disposing them here matches that
		// lifecycle.
		stage.dispose();
		batch.dispose();
	}

	/**
	 * Scaling.fit gives the largest size with the viewport's aspect ratio that fits the window;
	 * the leftover width or height is split evenly so the picture is centred with bars on two
	 * sides.
	 */
	@Override
	public void resize(int width, int height) {
		Vector2 size = Scaling.fit.apply(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT, width, height);
		int viewportX = (int)(width - size.x) / 2;
		int viewportY = (int)(height - size.y) / 2;
		int viewportWidth = (int)size.x;
		int viewportHeight = (int)size.y;
		Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
		// Passing true re-centres the camera on the viewport.
		stage.getViewport().update(width, height, true);
		// libGDX calls resize after show(), so this y-up setup replaces the y-down
		// setToOrtho(true) from show().
		camera.setToOrtho(false, Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
	}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	/**
	 * Every counter here is lowered or raised by a fixed amount per frame rather than scaled by
	 * delta, so spawn and fire rates depend on the frame rate.
	 */
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		// Actors are advanced before the game logic, so this frame's spawns and removals take
		// effect in the next act.
		stage.act(delta);
	    

			  
		// All firing, cleanup and spawn counters stop while paused or after the ship is destroyed;
		// stage.act above keeps running, so existing actions continue.
		if(!Datos.isPAUSE){
			if(Datos.isNAVE_ACTIVA){
			    
				verificar_coliciones();  
				muestra_score();
				
				
				
				//Disparador de balas de la nave principal
				vtimer-=0.2f;
	            // For a reset value of 2 the countdown goes 2, 1.8, … and drops below zero on the
	            // eleventh frame, so a volley fires about every 11 frames.
	            if (vtimer<0){
	            	disparar_bala_basica();  
	            	vtimer=Datos.CANTIDAD_BALAS_BASICAS;
	            }
	            
				//Disparador de misiles de la nave principal
	            vtimer_misil-=0.1f;
	        if(vtimer_misil<0){
	        	// CONTEO counts missile volleys; once the ray weapon is active and CONTEO has
	        	// passed 6, the next volley switches the ray off and restarts the count.
	        	if(Datos.ARMA_RAYO_ACTIVA && Datos.CONTEO>6){
	        		Datos.ARMA_RAYO_ACTIVA=false;
	        		Datos.CONTEO=0;
	        	}else{
		        	Datos.CONTEO++;
	        	}

	        	dispara_misil_n();
	            vtimer_misil=Datos.TIMER_MISIL_N;
	        	}
	        

	        vtimer_espera_boss-=0.01f;
	        // Each trigger adds 0.01 to ESPERA_AL_BOSS, so 100 triggers fill the bar, and
	        // refresca_barra_mundo then calls in the boss.
	        if(vtimer_espera_boss<0){
	        	Datos.ESPERA_AL_BOSS+=0.01f;
	        	vtimer_espera_boss=Datos.TIMER_ESPERA_BOSS;
	        	refresca_barra_mundo();
	        }


           //Lanzamientos de enemigos desde la derecha
	        vtimerlanzarfin+=0.5;
            // After an 800-frame wait a burst of 5 enemies launches from the right, about 34
            // frames apart; resetting both counters then starts the next wait.
            if(vtimerlanzarfin>=400){
	             vtimerlanzar+=0.03f;
	             if(vtimerlanzar>1.0f){
	             vtimerlanzar=0;
	             vcantidadlazados++;
	             vtimerlanzarfin+=0.5;
	 			 muestra_enemigo_peqx(false);
			             
	             if(vcantidadlazados>=5){
	            	vtimerlanzarfin=0; 
	            	vcantidadlazados=0;
	            	}

			      }
		        }
		        
		        //Lanzamientos de enemigos desde la izquierda
		        vtimerlanzarfin2+=0.5;
		        // Same pattern for the left side, with a threshold of 800, or 1600 frames between
		        // bursts.
		        if(vtimerlanzarfin2>=800){
		             vtimerlanzar2+=0.03f;
		             if(vtimerlanzar2>1.0f){
		             vtimerlanzar2=0;
		             vcantidadlazados2++;
		             vtimerlanzarfin2+=0.5;
		 			 muestra_enemigo_peqx(true);
	
		             if(vcantidadlazados2>=5){
		            	vtimerlanzarfin2=0; 
		            	vcantidadlazados2=0;
		            	}

				      }
			        }

		        
			}
		}
			
			
			
		    
		// The batch begin/end pair draws nothing; all drawing goes through the stage.
		stage.draw();
		batch.begin();
		batch.end();
	}

public static void refresca_barra(){
	// A life value below zero ends the game; at exactly zero an empty bar is drawn instead.
	if(Datos.VIDA_NAVE_PRINCIPAL<0){ //Verificacion de Vida de la nave Principal
		game_over();
	}else{
		// The bar is cropped from the texture, not scaled: 332 pixels is full life, so a life of
		// 0.5 keeps the left 166 pixels by 63 high.
		int pw=(int)(332*Datos.VIDA_NAVE_PRINCIPAL);
		
		ibarra_gui.remove();
		TextureRegion ttr=new TextureRegion(Insumos.ttbara,0,0,pw,63);
		
		ibarra_gui=new Image(ttr);
		ibarra_gui.setScale(0.5f);
		// Placed 14 units plus half the bar's height below the top of the stage, with the half
		// matching the 0.5 scale.
		ibarra_gui.setPosition(5, stage.getHeight()-(ibarra_gui.getHeight()*0.5f+14));
		
		stageL5.addActor(ibarra_gui);
		
		// The animated end marker moves to the right end of the shortened bar; for life 0.5 its x
		// is 166 * 0.5 + 2 = 85.
		if(Datos.VIDA_NAVE_PRINCIPAL<=0.98f){
			ilimite_barra_gui.setPosition(ibarra_gui.getWidth()*0.5f+2, ibarra_gui.getY()-2);
		}
	}
	   
}
	
		
	//Refresca la barra de progreso hasta la llegada del Boss
public static void refresca_barra_mundo(){
	// Clamped at 1 so the bar never grows past full; BOSS_ACTIVO makes sure the boss is called in
	// only once.
	if(Datos.ESPERA_AL_BOSS>1){//Progreso al Boss completo
		Datos.ESPERA_AL_BOSS=1;
	if(!Datos.BOSS_ACTIVO){
		Datos.BOSS_ACTIVO=true;
		muestra_bossL1();
	}

	}	
	
	// Cropped the same way as the health bar: progress 0.25 keeps 83 of the 332 pixels.
	int pw=(int)(332*Datos.ESPERA_AL_BOSS);
	ibaramundo.remove();
	TextureRegion ttr=new TextureRegion(Insumos.ttbaramundo,0,0,pw,63);
		
	ibaramundo=new Image(ttr);
	ibaramundo.setScale(0.4f);
	ibaramundo.setPosition(5, 5);
	stageL5.addActor(ibaramundo);

	
	txtprogresomundo.remove();
	// The percent is truncated to a whole number, so 0.379 shows as 37 %.
	txtprogresomundo=new TextoDesgradado(8, 50, Idiomas.getInstance().getString("ProgresoMundo")+" "+(int)(Datos.ESPERA_AL_BOSS*100)+" %",0.3f);
	stageL5.addActor(txtprogresomundo);
	
	
}

public static void refresca_barra_boss(){
	// Clamps a negative boss life to 0 for the display. When reached from muestra_bossL1 the flag
	// is already set, so the boss is not spawned twice.
	if(Datos.VIDA_BOSS<0){//Verificacion de Vida de del Boss
		Datos.VIDA_BOSS=0;
	if(!Datos.BOSS_ACTIVO){
		Datos.BOSS_ACTIVO=true;
		muestra_bossL1();
	}

	}
	// Boss life 0.6 gives a 199-pixel crop, drawn at 0.4 scale in the lower right corner.
	int pw=(int)(332*Datos.VIDA_BOSS);
	
	ibarajefe.remove();
	TextureRegion ttr=new TextureRegion(Insumos.ttbarajefe,0,0,pw,63);
	
	ibarajefe=new Image(ttr);
	ibarajefe.setScale(0.4f);
	ibarajefe.setPosition(655, 5);
	stageL5.addActor(ibarajefe);
	
	txtvidaboss.remove();
	// Replaces the previous label so two percentages never overlap.
	txtvidaboss=new TextoDesgradado(660, 50, "Boss "+(int)(Datos.VIDA_BOSS*100)+" %",0.3f);
	stageL5.addActor(txtvidaboss);

	
}

public static void muestra_score(){
	// The label is rebuilt only when the score rises above the last shown value; a lower score
	// leaves the old text in place.
	if(Datos.score>Datos.scoreAct){
		Datos.scoreAct=Datos.score;
		txtScore.remove();
		String ceros="";
		int tamtexto=((""+Datos.score).length())	;
		
		// Left-pads with zeros to 12 digits: a score of 345 has 3 digits, so 9 zeros give
		// "000000000345".
		for(int i=0; i<12-tamtexto;i++){
			ceros+="0";
		}
		
		txtScore=new NumerosString(8, 435, ceros+Datos.score);
		stageL5.addActor(txtScore);

	}
	

}

	public static void muestra_level(){
		// txtlevel needs a placeholder before the first call; show() makes an empty one.
		txtlevel.remove();
		txtlevel=new TextoDesgradado(140, 26, "LEVEL "+Datos.getLevel(),0.3f);
		stageL5.addActor(txtlevel);
	}
	
	//Elimina las balas y misiles que salen de la pantalla
	private void verificar_coliciones() {

        // Removing through the iterator keeps the loop valid while the list shrinks; break stops
        // after the first off-screen bullet, so at most one bullet and one missile are dropped per
        // frame.
        for (Iterator<BallaBasica> it_balabasica = arrBalasBasicas.iterator(); it_balabasica.hasNext(); ) {
            BallaBasica ballabasica = it_balabasica.next();
                // Bullets fly upward, so only the top edge is checked.
                if(ballabasica.getY()>stage.getHeight()){
        
        			ballabasica.remove();//Borra del escenario
        			it_balabasica.remove();//Borra del arreglo
        			break;				
		}
}
        for (Iterator<MisilN> it_misilN = arrMisiles.iterator(); it_misilN.hasNext(); ) {
        	MisilN misiln = it_misilN.next();
                if(misiln.getY()>stage.getHeight()){
        
        			misiln.remove();//Borra del escenario
        			it_misilN.remove();//Borra del arreglo
        			break;				
		}
}
			
	}	
	
	
	/**
	 * The order matters: lists, placeholder labels and the stage must exist before gameover()
	 * creates the ship and timers, and the HUD bars need the stage height.
	 */
	@Override
	public void show() {

		// Resets the per-run flags so counters and spawn timers start in the running state.
		Datos.CargarScore();
		Datos.currentState = Datos.GameState.RUNNING;	
		Datos.isGAMEOVER=false;
		Datos.isDIBUJARSCOREGO=false;
		
		
		arrBalasBasicas =new ArrayList<>();
		arrMisiles =new ArrayList<>();
		
		// Empty placeholders let the first refresh call remove() on a real actor instead of a
		// null.
		txtvidaboss=new TextoDesgradado(0, 0, "",0.01f);
		txtprogresomundo=new TextoDesgradado(0, 0, "",0.01f);
		txtlevel=new TextoDesgradado(0, 0, "",0.01f);

		arrBalasBasicas.clear();
		arrMisiles.clear();
		// Same placeholder reason: mostrar_arma_selecionada always removes the previous icon
		// first.
		iarma_selecionada=new Image();

		  camera = new OrthographicCamera();
		  // Sets up y-down first; resize() later switches the camera to y-up.
		  camera.setToOrtho(true);
		  vp = new FitViewport(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
		  stage = new Stage(vp);
		  stage.getViewport().setCamera(camera);

		  batch = new SpriteBatch();
		  // The stage receives all touch input, which drives the drag handler below.
		  Gdx.input.setInputProcessor(stage);
		  // The static groups still hold actors from an earlier run of this screen, so they are
		  // emptied before the background is drawn again.
		  bg.clear();
		  stageL1.clear();
		  stageL2.clear();
		  stageL3.clear();
		  stageL4.clear();
		  stageL5.clear();
		  Dibuja_fondo();
		  
		  String ceros="";
		  int tamtexto=((""+Datos.score).length())	;
		  for(int i=0; i<12-tamtexto;i++){
			  ceros+="0";
		  }
		
		txtScore=new NumerosString(8, 435, ceros+Datos.score);

		// Adding the groups in this order sets the draw order, background first and HUD last.
		stage.addActor(bg);		// Mete a Stage los Grupos de actor's creados       
		stage.addActor(stageL1);// para que se Dibujen 
		stage.addActor(stageL2);
		stage.addActor(stageL3);
		stage.addActor(stageL4);
		stage.addActor(stageL5);
		stage.addActor(fg);
		// Creates the player ship and schedules the enemy and weapon timers; see gameover().
		gameover();


// Level music replaces the menu music and loops at 40 % volume only when music is enabled.
if(Datos.getConfiMusic()){
	    Insumos.menufx.stop();
		Insumos.musicfx1.play();
	    Insumos.musicfx1.setLooping(true);
	    Insumos.musicfx1.setVolume(0.4f);
		
	    }
	    
	    
	    
		// Listening on the stage root makes the whole screen a drag area for the ship, and this
		// listener survives the root clears done by the bombs.
		stage.addListener(new ActorGestureListener(){

			@Override
			  public void pan (InputEvent event, float x, float y, float deltaX, float deltaY) {
				if(!Datos.isPAUSE){
					// The ship moves 0.8 of the finger's travel, so a 10-unit drag to the right
					// moves it 8 units.
					navePrincipal.moveBy(deltaX*0.8f, 0.8f*deltaY);
					// Remembers the last horizontal drag amount in Datos.
					Datos.DIRECCION_NP_X=deltaX;
			        // Keeps the ship within x -30 to 735 and y -30 to 360, letting it overhang the
			        // edges slightly.
			        if(navePrincipal.getX()<-30){
			        	navePrincipal.setPosition(-30, navePrincipal.getY());
			        }
			        if(navePrincipal.getX()>735){
			        	navePrincipal.setPosition(735, navePrincipal.getY());
			        }
			        
			        if(navePrincipal.getY()>360){
			        	navePrincipal.setPosition(navePrincipal.getX(), 360);
			        }
			        if(navePrincipal.getY()<-30){
			        	navePrincipal.setPosition(navePrincipal.getX(), -30);
			        }
			        
	            }
			  }
			});
		
		
		 	//*********************************** Fondos de las barras de Vida y de progreso al Boss ----------------------------------------------------
	  Image ibarra_gui_gb=new Image(Insumos.img_gui_barra_gb);
	  // The background frame for the health bar sits at the same spot as the bar that
	  // refresca_barra draws on top of it.
	  ibarra_gui_gb.setPosition(5, stage.getHeight()-(ibarra_gui_gb.getHeight()*0.5f+14));
	  ibarra_gui_gb.setScale(0.5f);
	    stageL5.addActor(ibarra_gui_gb);
	 
	  
      Image ifondo_barra_l=new Image(Insumos.imgfondo_barra_l);
      ifondo_barra_l.setPosition(5, 5);
      ifondo_barra_l.setScale(0.4f);
      stageL5.addActor(ifondo_barra_l);	
	  
	 // Redrawn right away so the progress label shows the current value from the start.
	 txtprogresomundo.remove();
	 txtprogresomundo=new TextoDesgradado(8, 50, Idiomas.getInstance().getString("ProgresoMundo")+" "+(int)(Datos.ESPERA_AL_BOSS*100)+" %",0.3f);
	 stageL5.addActor(txtprogresomundo);
	 	
	 	//-------------------------------------------------------------------------------------------------------------
	 ibaramundo=new Image(Insumos.img_gui_barra);
	 ibarajefe=new Image(Insumos.img_gui_barra);
 	 ibarra_gui=new BarradeVida(Insumos.img_gui_barra);//Barra de Vida/avance de la Nave Principal
 	 // Draws the health bar from the current life value straight away.
 	 refresca_barra();
	  
	//*************************************************** Limite barra de Vida ************************************************* 
	  ilimite_barra_gui=new ImagenAnimada(Insumos.aalimite_barra,true);
	  // The marker starts off to the lower left; refresca_barra moves it to the end of the bar
	  // once life is at most 0.98.
	  ilimite_barra_gui.setScale(1.15f);
	  ilimite_barra_gui.setPosition(-20, -20);
	 
	  stageL5.addActor(ilimite_barra_gui);
	  
	  muestra_level();
	 // Pauses play until the two start messages have finished.
	 mostrar_getready();

		}
		public static void dispara_laser(){
	// LASER_ACTIVO stops a second call from adding more laser pairs while this one is flagged.
	if(!Datos.LASER_ACTIVO){

		Datos.LASER_ACTIVO=true;
		if(Datos.getConfiSound()){
		Insumos.laserbossfx.play();
		// A zero-scale invisible image only carries the delay: after 0.5 s the looping laser sound
		// starts, and then the image removes itself.
		Image delay=new Image(Insumos.imgbalabasica);
		delay.setScale(0);	
		delay.addAction(sequence(moveBy(0, 0, 0.5f),run(new Runnable() {

	        @Override
	        public void run() {
	    		Insumos.laserbossseqfx.play();
	    		Insumos.laserbossseqfx.setLooping(true);
	        }
	    }), Actions.removeActor()));
		stageL4.addActor(delay);
		}

		//Cargamos los 2 laser
		ilaser=new LaserBoss(Insumos.imglaser,1);
		// Two beams are built, with arguments 1 and 2; the ilaser field ends up pointing at the
		// second one.
		ilaser.setScale(Datos.SCALA_ARMAS);
		ilaser.setColor(Color.MAGENTA);
		//Efecto Parpadeo
		ilaser.addAction(Actions.forever( Actions.sequence( Actions.fadeOut( 0.1f ), Actions.fadeIn( 0.1f ),Actions.moveBy(0, 0, 0.5f))));
		stageL4.addActor(ilaser);		

		ilaser=new LaserBoss(Insumos.imglaser,2);
		ilaser.setScale(Datos.SCALA_ARMAS);
		ilaser.setColor(Color.MAGENTA);
		//Efecto Parpadeo
		ilaser.addAction(Actions.forever( Actions.sequence( Actions.fadeOut( 0.1f ), Actions.fadeIn( 0.1f ),Actions.moveBy(0, 0, 0.5f))));
		stageL4.addActor(ilaser);		
	}
}
		
		public static void mostrar_explosion1(final float Px,final float Py){
			// moveBy(0, 0, 0.465f) acts as a 0.465 s wait, after which the animation removes
			// itself.
			Image iexplosion1=new ImagenAnimada(Insumos.aexplosion1,false);
			iexplosion1.setPosition(Px, Py);
			iexplosion1.setScale(0.8f);
			iexplosion1.addAction(sequence(Actions.moveBy(0, 0, 0.465f),Actions.removeActor()));
			stageL4.addActor(iexplosion1);
			
		}
		public static void mostrar_explosion2(final float Px,final float Py){
			Image iexplosion1=new ImagenAnimada(Insumos.aexplosion2,false);
			// Shifted 45 units left and down from the hit point; every call also drops a coin at
			// that point.
			iexplosion1.setPosition(Px-45, Py-45);
			stageL4.addActor(iexplosion1);
			
			mostrar_coin(Px,Py);
		}
		public static void mostrar_expprincipal(final float Px,final float Py){
			Image iexplosion1=new ImagenAnimada(Insumos.aexpprincipal,true);
			iexplosion1.setPosition(Px-45, Py-45);
			// This animation is kept for 1 s before removal.
			iexplosion1.addAction(sequence(Actions.moveBy(0, 0, 1f),Actions.removeActor()));
			stageL4.addActor(iexplosion1);
			
		}
		
		public static void mostrar_explosion_die(final float Px,final float Py){
			Image iexplosion1=new ImagenAnimada(Insumos.aexplosion2,false);
			iexplosion1.setPosition(Px, Py);
			iexplosion1.setScale(0.8f);
			// After the 0.465 s blast a longer particle effect from "finalp2.p" takes over at the
			// same spot.
			iexplosion1.addAction(sequence(Actions.moveBy(0, 0, 0.465f),run(new Runnable() {

	        @Override
	        public void run() {
	        	mostrar_efecto_die(Px, Py, "finalp2.p");
	        
	        }
	    }),Actions.removeActor()));
			stageL4.addActor(iexplosion1);
			
		}
		public void mostrar_humo(final float Px,final float Py){
			Image ihumo=new ImagenAnimada(Insumos.ahumo,false);
			System.out.println("ENTRO AL HUMO");
			ihumo.setPosition(Px, Py);
			ihumo.setScale(0.8f);
			ihumo.addAction(sequence(Actions.moveBy(0, 0, 0.465f),Actions.removeActor()));
			stageL4.addActor(ihumo);
			
		}
		public static void mostrar_smokefire(final float Px,final float Py){
			// HumoFire receives 30 as its second argument; unlike the other effects here, no
			// removal action is added.
			Image ismokefire1=new HumoFire(Insumos.asmokefire,30);
			ismokefire1.setPosition(Px, Py);
			stageL4.addActor(ismokefire1);
			
		}
	/**
	 * hide runs when the game switches to another screen, as game_over does.
	 */
	@Override
	public void hide() {
		// show() builds a new stage and batch each time, so they go when the screen does.
		dispose();
	}
	//***************************************************** C Pantalla fin de juego GAME OVER *******************************************************************
	public void gameover() {
		// Marks the run as over, which stops escaped balloons from being counted, then rebuilds
		// the ship and timers.
		Datos.currentState = Datos.GameState.GAMEOVER;	
		Datos.isGAMEOVER=true;
		// A later call, as from a bomb, replaces the ship and the timers rather than adding more.
		Timer.instance().clear();
		// Removes the old ship so a repeat call never leaves two on the stage.
		if(navePrincipal!=null)navePrincipal.remove();
		dibujagameover();
	}
	//****************************************************** Crea la nave principal y programa enemigos y armas ***********************************************************
	private void dibujagameover() {
		// A new ship is created on every call and the static navePrincipal is pointed at it, so
		// every spawn helper uses the current ship.
		navePrincipal=new NavePrincipal(Insumos.copter_main);
		navePrincipal.setScale(Datos.SCALA);
		navePrincipal.setOrigin(navePrincipal.getHeight()/2, navePrincipal.getHeight()/2);
		navePrincipal.setPosition((400-((navePrincipal.getWidth()*Datos.SCALA)/2)), 150);
		// Starts near the middle at y 150 and slides to x 400 and a height taken from
		// Datos.POS_X_NAVE over 0.3 s.
		navePrincipal.addAction(sequence(moveTo(400,(Datos.POS_X_NAVE-(navePrincipal.getHeight()*Datos.SCALA)), 0.3f)));
		stage.addActor(navePrincipal);
		
		//*************** naves enemigas ****************************

        Timer.schedule(new Timer.Task(){
            // Runs at once, then every 4 s; the pause flag skips a wave without cancelling the
            // timer.
            @Override
            public void run(){
            		if(!Datos.isPAUSE){
            			int i;
            		    	// While the boss is active each wave holds a fixed 3 small enemies and
            		    	// no medium ones.
            		    	if(Datos.BOSS_ACTIVO) {
            		    		for(i=0;i<3;i++){
            		    			muestra_enemigo_peq();
            		    	}
            		    	}else{
            		    		for( i=0;i<Datos.CANTIDAD_NAVE_PEQ;i++){
            		    			muestra_enemigo_peq();
            		    	}
            		    	}
            		    	
            		    	if(!Datos.BOSS_ACTIVO) {
            		    		for(i=0;i<Datos.CANTIDAD_NAVE_MED;i++){
            		    			// Each medium spawn raises CANTIDAD_NAVE_MED_ACTUAL, so this
            		    			// path stops adding medium enemies once 10 are counted.
            		    			if(Datos.CANTIDAD_NAVE_MED_ACTUAL<10){
            		    			muestra_enemigo_med();
                		    		}
            		    	}
            		    	}
            		    	
            				    vespera_temp+=1;
            		    	// With no medium enemies scheduled, one still appears on the sixth
            		    	// tick, about every 24 s, and this spawn ignores the limit of 10.
            		    	if(Datos.CANTIDAD_NAVE_MED==0 && vespera_temp>5){
            		    		muestra_enemigo_med();
            		    	
            		    		vespera_temp=0;
            		    }
            		}

            }
        }, 0, 4);


        //*************** incremento de naves enemigas y aparicion de armas ****************************
  		Timer.schedule(new Timer.Task(){
              // First runs after 20 s, then every 40 s: it increases wave size and drops one
              // weapon pickup from the top.
              @Override
              public void run(){ 
            	  
            	if(!Datos.isPAUSE){
              vtimerpeq++;
              vtimermed++;
              // When a counter reaches its wait value it resets to 0, and the wave grows by one
              // small ship up to 8, or one medium ship up to 6.
              if(vtimerpeq==Datos.ESPERA_PARA_INC_NAVES_PEQ){
            	  if(Datos.CANTIDAD_NAVE_PEQ<8){
            	  Datos.CANTIDAD_NAVE_PEQ++;
            	  }
            	  vtimerpeq=0;
              }
              
              if(vtimermed==Datos.ESPERA_PARA_INC_NAVES_MED){
            	  if(Datos.CANTIDAD_NAVE_MED<6){
            	  Datos.CANTIDAD_NAVE_MED++;
            	  }
            	  vtimermed=0;
              }
              
              
	              // MathUtils.random(1, 3) includes both ends, so each drop is one of the first
	              // three pickups; the very first drop is always Armauno.
	              int opc=MathUtils.random(1, 3);
				if(!Datos.AMARUNO_SALIO){
				Datos.AMARUNO_SALIO=true;
				opc=1;
				}
	              
              switch (opc) {
			case 1:
				        Image iarmauno=new Armauno(Insumos.aarmauno);
						// Drops from the top edge at a random x between 0 and 20 units short of
						// the right edge.
						iarmauno.setPosition(MathUtils.random(0,stage.getWidth()-20), stage.getHeight());
						stageL4.addActor(iarmauno);
					
				  break;
			case 2:
				
				        Image iarmasupra=new ArmaSupra(Insumos.aarmasupra);
						iarmasupra.setPosition(MathUtils.random(0,stage.getWidth()-20), stage.getHeight());
						stageL4.addActor(iarmasupra);	
				  break;
			case 3:
				
				
				        Image iarma_misil_n=new ArmaMisilN(Insumos.aarma_misil_n);
						iarma_misil_n.setPosition(MathUtils.random(0,stage.getWidth()-20), stage.getHeight());
						stageL4.addActor(iarma_misil_n);	
				  break;	
			case 4:
				
				
				        Image ireparar=new ArmaReparar(Insumos.areparar);
				        ireparar.setPosition(MathUtils.random(0,stage.getWidth()-20), stage.getHeight());
						stageL4.addActor(ireparar);	
				  break;	
			case 5:
				
				
				        Image iarma_rayo=new ArmaRayo(Insumos.aarma_rayo);
				        iarma_rayo.setScale(Datos.SCALA_ARMAS);
				        iarma_rayo.setPosition(MathUtils.random(0,stage.getWidth()-20), stage.getHeight());
						stageL4.addActor(iarma_rayo);	
				  break;				  
				  

			default:
				break;
			}

            	}
              }
          }, 20, 40);
  		
	}
	
	//mostrar enemigo peq
	protected void muestra_enemigo_peq() {
		EnemigoPeq ienemigo_peq=new EnemigoPeq(Insumos.aenemigo_peq);
		// The origin uses the height for both axes, so turns pivot around a point height/2 in from
		// the lower left.
		ienemigo_peq.setOrigin(ienemigo_peq.getHeight()/2,  ienemigo_peq.getHeight()/2);
		// Appears at the top edge at a random x from 0 to 750.
		ienemigo_peq.setPosition(MathUtils.random(0f, 750f), 480);
		stageL4.addActor(ienemigo_peq);
		
	}
	
	//mostrar enemigo peqx
	protected void muestra_enemigo_peqx(boolean posiciond_i) {
		EnemigoPeqx ienemigo_peq=new EnemigoPeqx(Insumos.aenemigo_peq,posiciond_i);
		// These enemies start at a top corner: x 0 when the flag is true, x 750 when it is false.
		int pxopc=750;
		if(posiciond_i)pxopc=0;
		
		ienemigo_peq.setOrigin(ienemigo_peq.getHeight()/2,  ienemigo_peq.getHeight()/2);
		ienemigo_peq.setPosition(pxopc, 480);
		stageL4.addActor(ienemigo_peq);
		
	}

	//mostrar Fondo Rojo
	public static void mostrar_fondo_rojo(){
		// Stretched over the whole stage, it starts fully transparent, fades in over 0.1 s and is
		// removed, giving a short red flash.
		Image ifondorojo=new Image(Insumos.imgfondo_rojo);
		ifondorojo.setSize(stage.getWidth(), stage.getHeight());
		ifondorojo.setPosition(0, 0);
		ifondorojo.addAction(fadeOut(0));
		ifondorojo.addAction(sequence(Actions.fadeIn(0.1f),Actions.removeActor()));
		stageL4.addActor(ifondorojo);
		
	}
	
	
	
	//mostrar enemigo mediano
	protected void muestra_enemigo_med() {
		// Each spawn raises the count that the 4-second spawner checks against its limit of 10.
		EnemigoMed ienemigo_med=new EnemigoMed(Insumos.aenemigo_med);
		ienemigo_med.setOrigin(ienemigo_med.getHeight()/2,  ienemigo_med.getHeight()/2);
		ienemigo_med.setPosition(MathUtils.random(0f, 750f), 480);
		stageL4.addActor(ienemigo_med);
		Datos.CANTIDAD_NAVE_MED_ACTUAL++;
	}
	
	//mostrar Boss L1
	protected static void muestra_bossL1() {
		Datos.BOSS_ACTIVO=true;
		Image ifondo_barra_l=new Image(Insumos.imgfondo_barra_l);
		  ifondo_barra_l.setPosition(655, 5);
		  ifondo_barra_l.setScale(0.4f);
		  stageL5.addActor(ifondo_barra_l);	
		  
		 refresca_barra_boss();
		 if(Datos.getConfiMusic()){
			 // With music enabled, the level music stops and the alert plays over the looping boss
			 // music.
			 Insumos.musicfx1.stop();//Paro musica anterior
		  	    Insumos.alertabossfx.play();
			    Insumos.musicbossfx.play();
			    Insumos.musicbossfx.setLooping(true);
			    }
	  
		 // An offset of 160 makes the message stop at x 240.
		 mostrar_mensajes_grande("The boss now coming!", 1, 160);
		 bossL1=new BossL1(Insumos.aboos_L1);
		 bossL1.setScale(Datos.SCALA);
		 bossL1.setOrigin(bossL1.getHeight()/2, bossL1.getHeight()/2);
		// Starts centred 50 units left of the middle and 480 units below the origin.
		bossL1.setPosition(400-(bossL1.getWidth()/2*Datos.SCALA)-50, -480);
		stageL5.addActor(bossL1);	
		
		// The five boss weapon actors (two of type a, two of type b, one of type c) are added as
		// separate actors in the same group as the boss.
		Image iarma_boss_a=new Arma_boss_a(Insumos.imgarma_boss_a,1);
		iarma_boss_a.setScale(Datos.SCALA); 
		stageL5.addActor(iarma_boss_a);
		
		Image iarma_boss_a2=new Arma_boss_a(Insumos.imgarma_boss_a,2);
		iarma_boss_a2.setScale(Datos.SCALA);
		stageL5.addActor(iarma_boss_a2);
		
		Image iarma_boss_b=new Arma_boss_b(Insumos.imgarma_boss_b,1);
		iarma_boss_b.setScale(Datos.SCALA); 
		stageL5.addActor(iarma_boss_b);
		
		Image iarma_boss_b2=new Arma_boss_b(Insumos.imgarma_boss_b,2);
		iarma_boss_b2.setScale(Datos.SCALA);
		stageL5.addActor(iarma_boss_b2);
		
		Image iarma_boss_c=new Arma_boss_c(Insumos.imgarma_boss_c);
		iarma_boss_c.setScale(Datos.SCALA);
		stageL5.addActor(iarma_boss_c);	
		}

	//disparos normales	B B B
	private void disparar_bala_basica() {
		// Two muzzle flashes at +37 and +56 from the ship's x, each removed after 0.1 s.
		Image iexbasica1=new Image(Insumos.imgexbalabasica);
		iexbasica1.setScale(Datos.SCALA_BALAS);
		iexbasica1.setOrigin(iexbasica1.getHeight()/2, iexbasica1.getHeight()/2);
		iexbasica1.setPosition(navePrincipal.getX()+37, navePrincipal.getY()+65);
		iexbasica1.addAction(sequence(moveBy(0,0, 0.1f),Actions.removeActor()));
		stage.addActor(iexbasica1);	
		
		Image iexbasica2=new Image(Insumos.imgexbalabasica);
		iexbasica2.setScale(Datos.SCALA_BALAS);
		iexbasica2.setOrigin(iexbasica2.getHeight()/2, iexbasica2.getHeight()/2);
		iexbasica2.setPosition(navePrincipal.getX()+56, navePrincipal.getY()+65);
		iexbasica2.addAction(sequence(moveBy(0,0, 0.1f),Actions.removeActor()));
		stage.addActor(iexbasica2);	

/* ****************************************************************************************/		
		BallaBasica ibalabasica=new BallaBasica(Insumos.imgbalabasica,0);
		// The two main bullets start at +41 and +60 and are registered in arrBalasBasicas so
		// off-screen cleanup can find them.
		ibalabasica.setOrigin(ibalabasica.getHeight()/2, ibalabasica.getHeight()/2);
		ibalabasica.setPosition(navePrincipal.getX()+41, navePrincipal.getY()+60);
		arrBalasBasicas.add(ibalabasica);		
		stageL5.addActor(ibalabasica);

		BallaBasica ibalabasicaI=new BallaBasica(Insumos.imgbalabasica,0);
		ibalabasicaI.setOrigin(ibalabasicaI.getHeight()/2, ibalabasicaI.getHeight()/2);
		ibalabasicaI.setPosition(navePrincipal.getX()+60, navePrincipal.getY()+60);
		arrBalasBasicas.add(ibalabasicaI);		
		stageL5.addActor(ibalabasicaI);
	
		//**********************************************
      if(Datos.SUPRA_ACTIVA){
		// With the supra weapon, four more bullets of kinds 1 to 4 start from the same two points,
		// making six bullets per volley.
		BallaBasica ibalabasicax=new BallaBasica(Insumos.imgbalabasica,1);
		ibalabasicax.setOrigin(ibalabasicax.getHeight()/2, ibalabasicax.getHeight()/2);
		ibalabasicax.setPosition(navePrincipal.getX()+41, navePrincipal.getY()+60);
		arrBalasBasicas.add(ibalabasicax);		
		stageL5.addActor(ibalabasicax);

		BallaBasica ibalabasicaIx=new BallaBasica(Insumos.imgbalabasica,2);
		ibalabasicaIx.setOrigin(ibalabasicaIx.getHeight()/2, ibalabasicaIx.getHeight()/2);
		ibalabasicaIx.setPosition(navePrincipal.getX()+60, navePrincipal.getY()+60);
		arrBalasBasicas.add(ibalabasicaIx);		
		stageL5.addActor(ibalabasicaIx);
		
		
		BallaBasica ibalabasicaxx=new BallaBasica(Insumos.imgbalabasica,3);
		ibalabasicaxx.setOrigin(ibalabasicaxx.getHeight()/2, ibalabasicaxx.getHeight()/2);
		ibalabasicaxx.setPosition(navePrincipal.getX()+41, navePrincipal.getY()+60);
		arrBalasBasicas.add(ibalabasicaxx);		
		stageL5.addActor(ibalabasicaxx);

		BallaBasica ibalabasicaIxx=new BallaBasica(Insumos.imgbalabasica,4);
		ibalabasicaIxx.setOrigin(ibalabasicaIxx.getHeight()/2, ibalabasicaIxx.getHeight()/2);
		ibalabasicaIxx.setPosition(navePrincipal.getX()+60, navePrincipal.getY()+60);
		arrBalasBasicas.add(ibalabasicaIxx);		
		stageL5.addActor(ibalabasicaIxx);
		
      }
		
	}

	//disparo de una sola bala basica
	public static void disparar_bala_basica_sola(float Px,float Py) {

/* ****************************************************************************************/		
		BallaBasica ibalabasica=new BallaBasica(Insumos.imgbalabasica,0);
		// Static so other game objects can fire from any point; it needs arrBalasBasicas, which
		// show() creates.
		ibalabasica.setOrigin(ibalabasica.getHeight()/2, ibalabasica.getHeight()/2);
		ibalabasica.setPosition(Px, Py);
		arrBalasBasicas.add(ibalabasica);		
		stageL5.addActor(ibalabasica);

	}	
	
	// disparo Misil normal	M M M
	private void dispara_misil_n() {

		// The outer loop runs CANTIDAD_MISIL_N times and each pass fires the whole pattern for
		// that count (capped at 4), so a count of 3 fires 3 passes of 3 missiles, 9 in all.
		for(int i=0;i<Datos.CANTIDAD_MISIL_N;i++){

		int opc=(int)Datos.CANTIDAD_MISIL_N;
		// A count below 1 truncates to 0, which falls through to default and fires nothing.
		if(opc>4)opc=4;
	
		switch(opc){
		case 1:
			// All missiles start at the same point (+65, +40); the boolean and the 1 or 2.5 value
			// given to MisilN are what separate them.
			MisilN imisiln=new MisilN(Insumos.amisil_n,true,1);
			imisiln.setOrigin(imisiln.getHeight()/2, imisiln.getHeight()/2);
			imisiln.setPosition(navePrincipal.getX()+65, navePrincipal.getY()+40);
			arrMisiles.add(imisiln);
			stageL5.addActor(imisiln);
			break;
		case 2:
			MisilN imisiln2=new MisilN(Insumos.amisil_n,true,1);
			imisiln2.setOrigin(imisiln2.getHeight()/2, imisiln2.getHeight()/2);
			imisiln2.setPosition(navePrincipal.getX()+65, navePrincipal.getY()+40);
			arrMisiles.add(imisiln2);
			stageL5.addActor(imisiln2);
			MisilN imisilnx=new MisilN(Insumos.amisil_n,false,1);
			imisilnx.setOrigin(imisilnx.getHeight()/2, imisilnx.getHeight()/2);
			imisilnx.setPosition(navePrincipal.getX()+65, navePrincipal.getY()+40);
			arrMisiles.add(imisilnx);
			stageL5.addActor(imisilnx);
			break;
		case 3:
			MisilN imisiln3=new MisilN(Insumos.amisil_n,true,1);
			imisiln3.setOrigin(imisiln3.getHeight()/2, imisiln3.getHeight()/2);
			imisiln3.setPosition(navePrincipal.getX()+65, navePrincipal.getY()+40);
			arrMisiles.add(imisiln3);
			stageL5.addActor(imisiln3);
			
			MisilN imisilnx3=new MisilN(Insumos.amisil_n,false,1);
			imisilnx3.setOrigin(imisilnx3.getHeight()/2, imisilnx3.getHeight()/2);
			imisilnx3.setPosition(navePrincipal.getX()+65, navePrincipal.getY()+40);
			arrMisiles.add(imisilnx3);
			stageL5.addActor(imisilnx3);
			
			MisilN imisilnx31=new MisilN(Insumos.amisil_n,true,2.5f);
			imisilnx31.setOrigin(imisilnx31.getHeight()/2, imisilnx31.getHeight()/2);
			imisilnx31.setPosition(navePrincipal.getX()+65, navePrincipal.getY()+40);
			arrMisiles.add(imisilnx31);
			stageL5.addActor(imisilnx31);
			
			break;
		case 4:
			MisilN imisiln31=new MisilN(Insumos.amisil_n,true,1);
			imisiln31.setOrigin(imisiln31.getHeight()/2, imisiln31.getHeight()/2);
			imisiln31.setPosition(navePrincipal.getX()+65, navePrincipal.getY()+40);
			arrMisiles.add(imisiln31);
			stageL5.addActor(imisiln31);
			
			MisilN imisilnx32=new MisilN(Insumos.amisil_n,false,1);
			imisilnx32.setOrigin(imisilnx32.getHeight()/2, imisilnx32.getHeight()/2);
			imisilnx32.setPosition(navePrincipal.getX()+65, navePrincipal.getY()+40);
			arrMisiles.add(imisilnx32);
			stageL5.addActor(imisilnx32);
			
			MisilN imisilnx311=new MisilN(Insumos.amisil_n,true,2.5f);
			imisilnx311.setOrigin(imisilnx311.getHeight()/2, imisilnx311.getHeight()/2);
			imisilnx311.setPosition(navePrincipal.getX()+65, navePrincipal.getY()+40);
			arrMisiles.add(imisilnx311);
			stageL5.addActor(imisilnx311);
			
			MisilN imisilnx312=new MisilN(Insumos.amisil_n,false,2.5f);
			imisilnx312.setOrigin(imisilnx312.getHeight()/2, imisilnx312.getHeight()/2);
			imisilnx312.setPosition(navePrincipal.getX()+65, navePrincipal.getY()+40);
			arrMisiles.add(imisilnx312);
			stageL5.addActor(imisilnx312);
			
			break;
		default:
			break;
		}
		
		}
	}
	
	public static void mostrar_mensaje_mas(String vmas,float px,float py){
		TextoDesgradado txtmas=new TextoDesgradado(px, py, vmas,0.3f);
		// Holds for 1 s, rises 50 units in 0.5 s, then removes itself.
		txtmas.addAction(sequence(moveBy(0, 0, 1f),moveBy(0, 50, 0.5f),removeActor()));
		stageL5.addActor(txtmas);
		
	}
	
	public static void mostrar_mensajes_grande(String vtxt,float vduracion,float px){
		// Slides in from x -130 to 400 - px in 0.3 s, shakes three times, holds for vduracion,
		// shakes again and leaves to the right: 1.2 s plus vduracion in total.
		TextoDesgradado txtmas=new TextoDesgradado(-130, 240, vtxt,0.8f);
		txtmas.addAction(sequence(moveTo(400-px, 240, 0.3f),
				moveBy(-20, 0, 0.1f),moveBy(20, 0, 0.1f),moveBy(-20, 0, 0.1f),
				moveBy(0, 0, vduracion),
				moveBy(-20, 0, 0.1f),moveBy(20, 0, 0.1f),moveBy(-20, 0, 0.1f),
				moveBy(stage.getWidth(), 0, 0.3f),removeActor()));
		stageL5.addActor(txtmas);
		
	}
	
	public static void mostrar_getready(){
		// The pause stops the render counters and spawn waves until the second message has
		// finished.
		Datos.isPAUSE=true;
		TextoDesgradado txtmas=new TextoDesgradado(-130, 240,Idiomas.getInstance().getString("Estaslisto"),0.8f);
		// Each message takes 2.2 s, so the "Estaslisto" and "Vamos" messages together hold the
		// pause for about 4.4 s.
		txtmas.addAction(sequence(moveTo(350, 240, 0.3f),
				moveBy(-20, 0, 0.1f),moveBy(20, 0, 0.1f),moveBy(-20, 0, 0.1f),
				moveBy(0, 0, 1f),
				moveBy(-20, 0, 0.1f),moveBy(20, 0, 0.1f),moveBy(-20, 0, 0.1f),
				moveBy(stage.getWidth(), 0, 0.3f),run(new Runnable() {

			@Override
			public void run() {
				TextoDesgradado txtmasx=new TextoDesgradado(-50, 240,Idiomas.getInstance().getString("Vamos"),0.8f);
				txtmasx.addAction(sequence(moveTo(390, 240, 0.3f),
						moveBy(-20, 0, 0.1f),moveBy(20, 0, 0.1f),moveBy(-20, 0, 0.1f),
						moveBy(0, 0, 1f),
						moveBy(-20, 0, 0.1f),moveBy(20, 0, 0.1f),moveBy(-20, 0, 0.1f),
						moveBy(stage.getWidth(), 0, 0.3f),Actions.run(new Runnable() {

					@Override
					public void run() {
						// Play resumes only here, at the end of the "Vamos" message.
						Datos.isPAUSE=false;	
						sBarra.clear();
					}
				}),removeActor()));
				stageL5.addActor(txtmasx);
				
			}
		}),removeActor()));
		stageL5.addActor(txtmas);
		
	}

	
	public static void disparar_bala_enemigo_peq(float ipx,float ipy,float velocidad) {
		Image iexbasica1=new Image(Insumos.imgexbalabasica);
		iexbasica1.setPosition(ipx, ipy);
		// The flash goes to the stage root for 0.05 s; the bullet itself goes into stageL4.
		iexbasica1.addAction(sequence(moveBy(0,0, 0.05f),Actions.removeActor()));
		stage.addActor(iexbasica1);			
		BalaEnemigoPeq ibalaenep=new BalaEnemigoPeq(Insumos.imgbalaenemigopeq,velocidad);
		ibalaenep.setPosition(ipx, ipy);
		stageL4.addActor(ibalaenep);
	}
	
	public static void mostrar_efecto(float px,float py,String Nombre_efecto) {
		 // The static field always holds the most recent effect; each actor removes itself after
		 // 0.5 s.
		 particleEffectActor = new ParticleEffectActor(Nombre_efecto);
		 particleEffectActor.setPosition(px+20, 20+py);
		 particleEffectActor.start();
		 particleEffectActor.addAction(sequence(moveBy(0, 0, 0.5f),removeActor()));
		 stageL3.addActor(particleEffectActor);
	}
	
	public static void mostrar_efectox(float px,float py,String Nombre_efecto) {
		 particleEffectActor = new ParticleEffectActor(Nombre_efecto);
		 // This variant has a 40-unit offset and adds no removal action.
		 particleEffectActor.setPosition(px+40, 40+py);
		 particleEffectActor.start();
		 stageL3.addActor(particleEffectActor);
	}
	
	public static void mostrar_efecto_die(float px,float py,String Nombre_efecto) {
		 particleEffectActor = new ParticleEffectActor(Nombre_efecto);
		 particleEffectActor.setPosition(px+40, 40+py);
		 particleEffectActor.start();
		 // Stays for 3 s before removal.
		 particleEffectActor.addAction(sequence(moveBy(0, 0, 3),removeActor()));
		 stageL3.addActor(particleEffectActor);
	}
	
	public static void game_over(){
		// Clearing this flag stops the ship's firing and the render counters before the ship's
		// Die() runs.
		Datos.isNAVE_ACTIVA=false;
		Timer.instance().clear();
		navePrincipal.Die();
		// A zero-scale image only carries the 4-second delay before the GameOver screen opens;
		// switching screens runs hide(), which disposes this stage.
		Image image=new Image(Insumos.imgbalabasica);
		image.setScale(0);
		image.addAction(sequence(moveBy(0, 0, 4),run(new Runnable() {

			@Override
			public void run() {
				Juego_MundoL1.game.setScreen(new GameOver(Juego_MundoL1.game));
				
			}
		})));
		stageL2.addActor(image);
	}
	
	public static void disparar_bala_enemigo_med(float ipx,float ipy,float velocidad) {
		
		Image iexbasica1=new Image(Insumos.imgexbalabasica);
		iexbasica1.setPosition(ipx, ipy);
		iexbasica1.addAction(sequence(moveBy(0,0, 0.05f),Actions.removeActor()));
		stage.addActor(iexbasica1);	
		
		BalaEnemigoMed ibalaenep=new BalaEnemigoMed(Insumos.imgbalaenemigo,velocidad,1);
		ibalaenep.setPosition(ipx, ipy);
		stageL5.addActor(ibalaenep);	
		
		BalaEnemigoMed ibalaenep2=new BalaEnemigoMed(Insumos.imgbalaenemigo,velocidad,2);
		ibalaenep2.setPosition(ipx, ipy);
		stageL5.addActor(ibalaenep2);
		
		BalaEnemigoMed ibalaenep3=new BalaEnemigoMed(Insumos.imgbalaenemigo,velocidad,3);
		ibalaenep3.setPosition(ipx, ipy);
		stageL5.addActor(ibalaenep3);
		
		BalaEnemigoMed ibalaenep4=new BalaEnemigoMed(Insumos.imgbalaenemigo,velocidad,4);
		ibalaenep4.setPosition(ipx, ipy);
		stageL5.addActor(ibalaenep4);
		
		BalaEnemigoMed ibalaenep5=new BalaEnemigoMed(Insumos.imgbalaenemigo,velocidad,5);
		ibalaenep5.setPosition(ipx, ipy);
		stageL5.addActor(ibalaenep5);
		
		
	}
	
	
public void Dibuja_fondo() {
	   //Cubre el fondo con la imagen del rio
	   for(int y=0;y<13;y++)	{
			   // Tiles 13 rows by 14 columns, 182 tiles, each step equal to the tile's scaled
			   // size; itierra is left pointing at the last tile.
			   for(int i=0;i<14;i++){
				itierra= new Image(Insumos.imgrio);
				itierra.setScale(Datos.SCALA);
				itierra.setPosition(i*(itierra.getWidth()*Datos.SCALA), y*(itierra.getHeight()*Datos.SCALA));
				stageL1.addActor(itierra);
			   }
	   }	
	
	    // A floor image at y 0 is drawn over the water tiles, at a random x from 0 to 300.
	    dibuja_floor(0);
	  
}

public static void  dibuja_nube_p3(){

	    // Every cloud helper spawns at the top edge, y 480, in stageL2 with a random x; the cloud
	    // classes handle their own movement.
	    Image inube5=new NubeP3(Insumos.imgnube5);
		inube5.setScale(Datos.SCALA_NUBES);
		inube5.setPosition(MathUtils.random(10, 520), 480);
		stageL2.addActor(inube5);	

	

}

public static void  dibuja_nube_p2(){

    Image inube4=new NubeP2(Insumos.imgnube4);
	inube4.setScale(Datos.SCALA_NUBES);
	inube4.setPosition(MathUtils.random(10, 520), 480);
	stageL2.addActor(inube4);	



}

public static void  dibuja_nube_p1(){

    Image inube3=new NubeP1(Insumos.imgnube3);
	inube3.setScale(Datos.SCALA_NUBES);
	inube3.setPosition(MathUtils.random(10, 520), 480);
	stageL2.addActor(inube3);	



}



public static void  dibuja_nube_izquierda(){

    Image inube1=new NubeIzquierda(Insumos.imgnube1);
	inube1.setScale(Datos.SCALA_NUBES);
	inube1.setPosition(MathUtils.random(-10, 750),480);
	stageL2.addActor(inube1);	

}

public static void  dibuja_nube_izquierda_aplha(){

    Image inube2=new NubeIzquierdaAplha(Insumos.imgnube1);
	inube2.setScale(Datos.SCALA_NUBES_APLHA);
	// Alpha clouds get a random transparency between 0.1 and 0.3 and a wider x range, from -200 to
	// 550.
	inube2.setColor(1, 1, 1, MathUtils.random(0.1f, 0.3f));
	inube2.setPosition(MathUtils.random(-200, 550),480);
	stageL2.addActor(inube2);	

}

public static void  dibuja_nube_derecha_aplha(){

    // Uses the NubeIzquierdaAplha class with the right-hand cloud image.
    Image inube2=new NubeIzquierdaAplha(Insumos.imgnube2);
	inube2.setScale(Datos.SCALA_NUBES_APLHA);
	inube2.setColor(1, 1, 1, MathUtils.random(0.1f, 0.3f));
	inube2.setPosition(MathUtils.random(-200, 550),480);
	stageL2.addActor(inube2);	

}


public static void  dibuja_nube_derecha(){

    Image inube2=new NubeDerecha(Insumos.imgnube2);
	inube2.setScale(Datos.SCALA_NUBES);
	inube2.setPosition(MathUtils.random(-10, 750),480);
	stageL2.addActor(inube2);	

}


public static void  mostrar_arma_selecionada(TextureRegion arma){
	// Replaces the icon each time; the empty image made in show() covers the first removal.
	iarma_selecionada.remove();
	iarma_selecionada=new Image(arma);
	iarma_selecionada.setScale(0.7f);
	iarma_selecionada.setPosition(176, stage.getHeight()-45);
	stageL5.addActor(iarma_selecionada);
}

public static void dibuja_floor(float py){

	    ifloor=new FloorL1(Insumos.imgfloor);
		// The floor is placed at the given height with a random x from 0 to 300.
		ifloor.setPosition(MathUtils.random(0, 300),py);
		stageL1.addActor(ifloor);	

	}

public static void  mostrar_coin(final float Px,final float Py){
	Image icoin=new Coin(Insumos.acoins);
	// Drawn 5 units left of the point it is given.
	icoin.setPosition(Px-5, Py);
	stageL4.addActor(icoin);
	
}

public static void  mostrar_avio_fantasma(){
	// Up to two ghost planes exist: the first call adds one with false, the second adds one with
	// true, and later calls add none until the count drops.
	if(Datos.CANTIDAD_AVION_fANTASMAS<=0){
		Datos.CANTIDAD_AVION_fANTASMAS++;
		iavion_fantasmai=new AvionFantasma(Insumos.aavion_fantasma,false);
		stageL4.addActor(iavion_fantasmai);
	}else if(Datos.CANTIDAD_AVION_fANTASMAS==1){
		Datos.CANTIDAD_AVION_fANTASMAS++;
		iavion_fantasmad=new AvionFantasma(Insumos.aavion_fantasma,true);
		stageL4.addActor(iavion_fantasmad);
	}
	
}

public static void mostrar_humo_arma_boss(float Px,float Py){
	// The smoke goes into stageL5, the same group as the boss parts.
	Image ihumoarmaboss=new HumoArmasBoss(Insumos.ahumo_boss);
	ihumoarmaboss.setPosition(Px,Py);
	stageL5.addActor(ihumoarmaboss);
	
}

public static void level_completed(){
	
	
	// An offset of 90 places the message at x 310 and holds it for 1.2 s; the stored level then
	// goes up by one.
	mostrar_mensajes_grande(Idiomas.getInstance().getString("levelcompleted"), 1.2f,90);
	Datos.setLevel(Datos.getLevel()+1);
}

}
