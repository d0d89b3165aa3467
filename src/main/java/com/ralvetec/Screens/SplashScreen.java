/*
 * Shows the brand logo on an otherwise empty stage and, once its timed action ends, switches to
 * Menu_Principal. show() first loads the saved score and sets the shared Datos flags to RUNNING
 * with game over cleared. The class also carries a flight kit: balloons rise from below while
 * swaying, an escaped balloon lowers globosperdidos, and reaching zero calls gameover(), whose
 * image slides in, bursts and then opens Menu_Principal. Each show() builds its own camera and
 * stage, and hide() disposes the stage.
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
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.ralvetec.BalloonsSplashGame;
import com.ralvetec.Carga.Insumos;
import com.ralvetec.balloonssplash.Datos;

public class SplashScreen implements Screen {
	
	public SpriteBatch batch;
	OrthographicCamera camera;
	BalloonsSplashGame game;
	public Image igameovergb,  ipuntos, ioportunidades,ibotonreplay;
	public Timer tglobos, tbomba,tbombamagica;
	public Stage stage;
	public Image ifondo;
	private Viewport vp;
	public boolean pasapantalla = false;
	
	
	
	public SplashScreen(BalloonsSplashGame game) {
		this.game = game;
	}
  /**
   * Fades the actor out while doubling its scale over 0.1 seconds, then calls gameover() and
   * removes it, so the game-over sequence starts as the burst ends.
   */
  public void setActionexplosionbombaEFE(Actor actor){
	  	actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
	    actor.setPosition(actor.getX(),actor.getY());
	    actor.addAction(Actions.sequence(Actions.moveBy(0, 480+(actor.getHeight()+3), MathUtils.random(5, 30)),Actions.removeActor()));
	    actor.clearActions();
	    actor.addAction(Actions.sequence( Actions.parallel(Actions.alpha(0.0f, 0.1f),Actions.scaleTo(2f, 2f,0.1f)), Actions.run(new Runnable() {
		        	public void run() {
		        		gameover();
			    	}
		    }), Actions.removeActor()));
	  }
    /**
     * Plays the pop sound and replaces any running flight with a 0.1-second fade while scaling to
     * 1, after which the image leaves the stage.
     */
    protected void setFinalGloboEfect(Image globoimg) {
    	Insumos.globofx.play();
    	globoimg.clearActions();
    	globoimg.addAction(Actions.sequence( Actions.parallel(Actions.alpha(0.0f, 0.1f),Actions.scaleTo(1f, 1f,0.1f)), Actions.removeActor()));
	}  

  
	public void setAction(Actor actor){
	  actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
	  actor.setBounds(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
	  // Starts just below the bottom edge at a random x that keeps the whole width on screen.
	  actor.setPosition(MathUtils.random(0, 800-(actor.getWidth())), (actor.getHeight()+3)*-1);
	  // The rise of 480 plus height plus 3 ends exactly at y 480: a 60-high actor starts at -63
	  // and moves 543, over a random 5 to 30 seconds.
	  actor.addAction(Actions.sequence(Actions.moveBy(0, 480+(actor.getHeight()+3), MathUtils.random(5, 30)), Actions.run(new Runnable() {
        	public void run() {
	                    if(!Datos.isGAMEOVER){
	    		        Datos.globosperdidos--;
		    	      // A count of 0 or below is pinned to 0 before gameover() runs.
		    	      if(Datos.globosperdidos <=0){
		    	      	Datos.bombaactivada = true;
		    		    Datos.globosperdidos = 0;
		    		    Datos.bombaactivada = true;
		    		    Datos.estagooglepon = false;
		    	        gameover();
		    	  }
  	           }
	    	}
	    }),Actions.removeActor()));
	  // Sway runs alongside the rise as six 2-second turns alternating 0 to 25 and -25 to 0
	  // degrees, so it stops after 12 seconds even if the rise lasts longer.
	  actor.addAction(Actions.sequence(Actions.rotateBy(MathUtils.random(0, 25),2),Actions.rotateBy(MathUtils.random(-25, 0),2),Actions.rotateBy(MathUtils.random(0, 25),2),Actions.rotateBy(MathUtils.random(-25, 0),2),Actions.rotateBy(MathUtils.random(0, 25),2),Actions.rotateBy(MathUtils.random(-25, 0),2)));
	}
	/**
	 * Same flight as setAction but with no callback, so a bomb that leaves the top changes no
	 * counter.
	 */
	public void setActionBomba(Actor actor){
		  actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
		  actor.setPosition(MathUtils.random(0, 800-actor.getWidth()), (actor.getHeight()+3)*-1);
		  actor.addAction(Actions.sequence(Actions.moveBy(0, 480+(actor.getHeight()+3), MathUtils.random(5, 30)),Actions.removeActor()));
		  actor.addAction(Actions.sequence(Actions.rotateBy(MathUtils.random(0, 25),2),Actions.rotateBy(MathUtils.random(-25, 0),2),Actions.rotateBy(MathUtils.random(0, 25),2),Actions.rotateBy(MathUtils.random(-25, 0),2),Actions.rotateBy(MathUtils.random(0, 25),2),Actions.rotateBy(MathUtils.random(-25, 0),2)));
	}
	/**
	 * Shifts the actor by 250 and 15, pulses it like a press, and only after the pulse plays the
	 * pop and opens Menu_Principal.
	 */
	public void setActionexplosiongloboEFE(Actor actor){
		actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
	    actor.setPosition(actor.getX()+250,actor.getY()+15);
	    actor.clearActions();
		actor.addAction(Actions.sequence(Actions.sequence(Actions.scaleBy(-.3f, -.3f,.05f),Actions.scaleBy(.3f, .3f,.1f)),Actions.run(new Runnable() {
	        public void run() {
			 Insumos.globofx.play();
			 game.setScreen(new Menu_Principal(game));
		}}),Actions.removeActor()));
	}
	@Override
	public void dispose() {
		stage.dispose();
	}

	@Override
	public void resize(int width, int height) {

		Vector2 size = Scaling.fit.apply(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT, width, height);
		int viewportX = (int)(width - size.x) / 2;
		int viewportY = (int)(height - size.y) / 2;
		int viewportWidth = (int)size.x;
		int viewportHeight = (int)size.y;
		Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
		// Same centred Scaling.fit letterbox as the game-over screen, followed by a y-up
		// projection of the virtual size replacing show()'s y-down one.
		stage.getViewport().update(width, height, true);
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
	    Gdx.gl.glClearColor(0, 0, 0, 1);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    camera.update();
	    // Advancing the stage with delta runs the logo's timed action; without it the screen would
	    // never leave the logo.
	    stage.act(delta);
	    stage.draw();
	}

	@Override
	public void show() {
		// Resetting these shared flags on every show means a new session starts in RUNNING with no
		// game-over score drawn.
		Datos.CargarScore();
		Datos.currentState = Datos.GameState.RUNNING;
	    Datos.isGAMEOVER = false;
	    Datos.isDIBUJARSCOREGO = false;
		
		camera = new OrthographicCamera();
        camera.setToOrtho(true);   
		vp = new FitViewport(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
		stage = new Stage(vp); 
		stage.getViewport().setCamera(camera);		
        Gdx.input.setInputProcessor(stage);
      
		final Image ilogomarca = new Image(Insumos.imglogomarca);
		// Scaling by 0.4 around its centre keeps the logo visually centred at 400, 240.
		ilogomarca.setScale(0.4f);
		ilogomarca.setOrigin(ilogomarca.getWidth()/2, ilogomarca.getHeight()/2);
		ilogomarca.setPosition(400 -(ilogomarca.getWidth()/2),240-(ilogomarca.getHeight()/2));		
		// show the logo for 3.5 seconds, then go to the main menu
 		ilogomarca.addAction(Actions.sequence(Actions.scaleBy(0f, 0f,3.5f),Actions.run(new Runnable() {				
			@Override
			public void run() {	
				}
		}),Actions.run(new Runnable() {				
			@Override
			public void run() {
   				game.setScreen(new Menu_Principal(game));
			}
		})));

		stage.addActor(ilogomarca);
	}
	@Override
	public void hide() {
		// show() builds a new stage each time, so it goes when the screen does.
		dispose();
	}
	public void gameover (){
		// Set so that balloons escaping later no longer count down nor end the game again.
		Datos.isGAMEOVER = true;
		dibujagameover();

	}
	private void dibujagameover() {
    	// Starts its height plus 10 beyond y 480, slides to the centre in 0.6 seconds, drifts by 3
    	// on each axis over 3 seconds, then passes its final position to the explosion.
    	final Image igameovergb = new Image(Insumos.imgemgs);
 		igameovergb.setScale(.7f);
		igameovergb.setOrigin(igameovergb.getWidth()/2, igameovergb.getHeight()/2);
		igameovergb.setPosition(400 - (igameovergb.getWidth()/2), 480+igameovergb.getHeight()+10);
		igameovergb.addAction(Actions.sequence(Actions.moveTo(400 - (igameovergb.getWidth()/2),240-(igameovergb.getHeight()/2), 0.6f),Actions.moveBy(3, 3, 3),Actions.run(new Runnable() {
			public void run() {
				getEfectoExplosionglobo(igameovergb.getX(),igameovergb.getY());
				}
		})));
		stage.addActor(igameovergb);
	}

	/**
	 * Places the explosion 20 left of the given point at scale 0.6 and starts its burst, which
	 * ends by opening Menu_Principal; the returned actor is the one already on the stage.
	 */
	private Actor getEfectoExplosionglobo(float px, float py) {
		Image imgbm = new Image(Insumos.imgexplosionglobo);
 		imgbm.setScale(0.6f);
		imgbm.setPosition(px-20,py);
		stage.addActor(imgbm);
		setActionexplosiongloboEFE(imgbm);
		return imgbm;
	}

	public void Dibuja_fondo(){
    	// Tiles a 7 by 4 grid of the tablecloth texture tinted by 0.8, 0.4 and 0.1, spaced by its
    	// 0.4-scaled size since setScale leaves getWidth unchanged; a 200-wide texture gives
    	// columns 80 apart.
    	for(int y=0;y<4;y++){
    		for(int i=0;i<7;i++){
    			ifondo = new Image(Insumos.imgmantel);
    			ifondo.setColor(0.8f, 0.4f, 0.1f, 1f);
    			ifondo.setScale(0.4f);
    			ifondo.setPosition(i*(ifondo.getWidth()*0.4f), y*(ifondo.getHeight()*0.4f));
    			stage.addActor(ifondo);    	
    		}
    			}

}
}
