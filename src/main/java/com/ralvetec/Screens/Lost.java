/*
 * Shows the game-over screen over a fixed backdrop. show() stops three playing sounds, marks the
 * shared Datos state as GAMEOVER, stores a new high score and adds two groups, stagebg drawn
 * beneath stagefg. A sliding image adds the rotating glow and the replay button when it stops, and
 * sets the flag that lets render() write the score on top of the stage. Touching replay resets
 * shared counters to READY and hands control to a new BalloonsSplash screen, after which hide()
 * disposes the stage and batch that show() built.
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
import com.ralvetec.Carga.Insumos;
import com.ralvetec.balloonssplash.BalloonsSplash;
import com.ralvetec.balloonssplash.Datos;

public class Lost implements Screen {
	
	public SpriteBatch batch;
	OrthographicCamera camera;
	BalloonsSplashGame game;
	public Image igameovergb,  ipuntos, ioportunidades,ibotonreplay;
	public Stage stage;
	public Image ifondo, ifondocasa, itierra,igrama;
	public Image ilogo;
	public Image ibgconfig;
	private Viewport vp;
	/**
	 * Both groups join the stage after the backdrop actors, so stagebg draws over the backdrop and
	 * stagefg over stagebg; the glow goes into stagebg so it stays behind the ball and the button.
	 */
	Group stagebg = new Group();
	Group stagefg = new Group();
	
	public Lost(BalloonsSplashGame game) {
		this.game = game;
	}
	@Override
	public void render(float delta) {
	    Gdx.gl.glClearColor(0, 0, 0, 1);
	    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	    camera.update();
	    batch.setProjectionMatrix(camera.combined);
	    stage.act();
   	    stage.draw();
   	 
	    batch.begin();
	   
 	    switch (Datos.currentState) {
	    	case GAMEOVER:
	          // The score is drawn after stage.draw() so it lands above every actor, and only once
	          // the ball's arrival action has set isDIBUJARSCOREGO, so no number shows while the
	          // ball is still sliding.
	          if(Datos.isDIBUJARSCOREGO)Insumos.font.draw(batch,""+Datos.score, 410, 296);
		      break;
		   default:
		      break;
	    }
	   
	    batch.end();
	}
	


	@Override
	public void resize(int width, int height) {
		
		// Scaling.fit keeps the virtual aspect ratio: for an 800 by 480 virtual size and a 1600 by
		// 1200 window the fit is 1600 by 960, giving viewportX 0 and viewportY 120, a centred
		// letterbox.
		Vector2 size = Scaling.fit.apply(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT, width, height);
		int viewportX = (int)(width - size.x) / 2;
		int viewportY = (int)(height - size.y) / 2;
		int viewportWidth = (int)size.x;
		int viewportHeight = (int)size.y;
		Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
		stage.getViewport().update(width, height, true);
		// Resets the camera to a y-up projection of the virtual size, replacing the y-down one
		// that show() set.
		camera.setToOrtho(false, Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
	
		
	}

	@Override
	public void show() {
		// show() runs on every switch to this screen, so the camera, stage and batch are rebuilt
		// here; render(), resize() and dispose() all rely on them existing.
		camera = new OrthographicCamera();
		camera.setToOrtho(true);
		vp = new FitViewport(Datos.VIEWPORT_WIDTH, Datos.VIEWPORT_HEIGHT);
		stage = new Stage(vp); 
		stage.getViewport().setCamera(camera);
		
		batch = new SpriteBatch();
		Gdx.input.setInputProcessor(stage);
		// These shared flags make balloon callbacks skip escape counting and send render() into
		// its GAMEOVER branch.
		Datos.currentState = Datos.GameState.GAMEOVER;
		Datos.isGAMEOVER = true;
		Insumos.musicafondo.stop();
		BalloonsSplash.musicafx.stop();
		Insumos.copterfx.stop();
		Datos.ismuestraefectons=true;
		ifondo = new Image(Insumos.imgfondo);
	 	ifondo.setOrigin(ifondo.getWidth()/2,ifondo.getHeight()/2);
	 	ifondo.setHeight(490f);
	   	ifondo.setWidth(810f);

		// Backdrop actors go straight onto the stage before the two groups, which is what puts
		// them at the back.
		Dibuja_fondo();
	    stage.addActor(stagebg);
		stage.addActor(stagefg);
		// Only a strictly higher score replaces the stored best; a tie leaves it unchanged.
		if(Datos.getHighScore()<Datos.score)Datos.setHighScore(Datos.score);
		Image imgx = new Image(Insumos.imgx);
		imgx.setScale(.4f);
		imgx.setOrigin(imgx.getWidth()/2, imgx.getHeight()/2);
		// Starts at y 480, the edge of the 480-high area, and slides within 0.3 seconds to sit 8
		// left of centre and 40 units off the vertical centre.
		imgx.setPosition(400 - (imgx.getWidth()/2) -20, 480);
		imgx.addAction(Actions.sequence(Actions.moveTo(400 - (imgx.getWidth()/2)-8,  240-(imgx.getHeight()/2)+40, .3f)));
		stagefg.addActor(imgx);
		
		final Image igameovergb = new Image(Insumos.imgpelota);
		igameovergb.setScale(.5f);
		igameovergb.setOrigin(igameovergb.getWidth()/2, igameovergb.getHeight()/2);
		igameovergb.setPosition(400 - (igameovergb.getWidth()/2) -20, 480);
		// The glow and button are built in this run step, not directly in show(), because both are
		// placed from the ball's Y, which is final only when the 0.3-second slide ends.
		igameovergb.addAction(Actions.sequence(Actions.moveTo(400 - (igameovergb.getWidth()/2)-60,   240 - (igameovergb.getHeight()/2) + 60, .3f),Actions.run(new Runnable() {
			public void run() {
				dibuja_resplandor(igameovergb);
			    dibujabotones(igameovergb);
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
	
	
	/**
	 * Builds the replay button under the given image; its touch handler is the only way off this
	 * screen.
	 */
	private void dibujabotones(Image imgreferencia) {
		final Image ibotonreplay = new Image(Insumos.imgreplay_boton);
		ibotonreplay.setScale(.08f);
		ibotonreplay.setOrigin(ibotonreplay.getWidth()/2, ibotonreplay.getHeight()/2);
		// Centred on x 400 and placed its own height plus 75 below the reference image's Y, so it
		// follows wherever the ball stopped.
		ibotonreplay.setPosition (400 - ibotonreplay.getWidth()/2, imgreferencia.getY() - (ibotonreplay.getHeight()+75));
		// Two actions run together: a one-time 0.3-second growth from scale 0.08 to 0.58, and an
		// endless 4-second pulse that widens by 0.05 and heightens by 0.01, then back.
		ibotonreplay.addAction(Actions.scaleBy(.5f, .5f,.3f));
		ibotonreplay.addAction(Actions.forever(Actions.sequence(Actions.scaleBy(.05f,.01f,2),Actions.scaleBy(-.05f,-.01f,2)))); 
		ibotonreplay.addListener(new InputListener() {
			@Override
	           public boolean touchDown(InputEvent event,  float x,  float y, int pointer, int button) {
					if(Datos.getConfiSound())Insumos.botonpushfx.play();
					// The press squeezes by 0.3 over 0.05 seconds and restores over 0.1; the
					// screen switch waits for this so the tap is visible.
					ibotonreplay.addAction(Actions.sequence(Actions.scaleBy(-.3f, -.3f,.05f),Actions.scaleBy(.3f, .3f,.1f),Actions.run(new Runnable() {
						public void run() {
							 // Clears this stage before switching, so nothing from this screen
							 // keeps running; hide() then releases the stage and batch.
							 stage.clear();
                       	        // Clears the bomb flag and difficulty and lowers globosperdidos by
                       	        // one before the game screen starts in READY.
                       	        Datos.bombaactivada = false;
                                Datos.complejidad = 0;
                                Datos.globosperdidos--;
                                Datos.currentState = Datos.GameState.READY;        
                                game.setScreen(new BalloonsSplash(game));
	                	     
							}
					})));
					// InputListener's default touchDown returns false, so this listener receives
					// no touchUp or drag for the press.
					return super.touchDown(event, x, y, pointer, button);
				}
		});
		stagefg.addActor(ibotonreplay);
	}
	
	/**
	 * Drops the actor from a random x at y 480 by twice its height plus 480 over 5 to 30 seconds,
	 * then removes it; a 50-high actor moves 580. The callback counts an escape only while
	 * isGAMEOVER is clear, pinning globosperdidos at 0 and setting bombaactivada once it reaches
	 * 0.
	 */
	public void setAction(Actor actor){
	  actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
	  actor.setBounds(actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight());
	  actor.setPosition(MathUtils.random(((actor.getWidth()/2)*-1)+20, 800-(actor.getWidth()/2)-20), 480);
	  actor.addAction(Actions.sequence(Actions.moveBy(0, (((actor.getHeight()*2))  +480)*-1, MathUtils.random(5, 30)), Actions.run(new Runnable() {
        	public void run() {
	                    if(!Datos.isGAMEOVER){
	    		        Datos.globosperdidos--;
		    	      if(Datos.globosperdidos <=0){
		    	      	Datos.bombaactivada = true;
		    		    Datos.globosperdidos = 0;
		    		    Datos.bombaactivada = true;
		    	  }
  	           }
	    	}
	    }),Actions.removeActor()));
	}

    /**
     * Bursts 150 star images from the point offset by 55 on each axis, in three sets of 50 with
     * scales 0.08, 0.15 and 0.06 lasting 0.3, 0.8 and 1 second, so small fast and larger slow
     * stars mix. Each flies a random offset up to 400 across and 360 vertically, then removes
     * itself.
     */
    public void efecto_estrellas(float px, float py){
    	int XOFFSET = 55;
    	int YOFFSET = 55;
    	for(int i=0;i<50;i++){
		Actor globo = new Image(Insumos.imgestrella);
	    globo.setScale(0.08f);
	    globo.setPosition(px+XOFFSET, py+YOFFSET);
	    globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360,360),0.3f),Actions.removeActor()));
	    stagefg.addActor(globo);
    	}
    	for(int i=0;i<50;i++){
		Actor globo = new Image(Insumos.imgestrella);
	    globo.setScale(0.15f);
	    globo.setPosition(px+XOFFSET, py+YOFFSET);
	    globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360,360), 0.8f),Actions.removeActor()));
	    stagefg.addActor(globo);
    	}
    	
    	for(int i=0;i<50;i++){
		Actor globo = new Image(Insumos.imgestrella);
	    globo.setScale(0.06f);
	    globo.setPosition(px+XOFFSET, py+YOFFSET);
	    globo.addAction(Actions.sequence(Actions.moveBy(MathUtils.random(-400, 400), MathUtils.random(-360,360),1f),Actions.removeActor()));
	    stagefg.addActor(globo);
    	}
    }
    /**
     * The glow sits at 60% opacity, centred on x 400 and offset from the reference Y by half its
     * height plus 145, and turns a full circle every 14 seconds without end.
     */
    private void dibuja_resplandor(Image imgreferencia) {
		Image iresplandor = new Image(Insumos.imgresplandor);
		iresplandor.setScale(.8f);
		iresplandor.setColor(iresplandor.getColor().r, iresplandor.getColor().g, iresplandor.getColor().b, .6f);
		iresplandor.setOrigin(iresplandor.getWidth()/2, iresplandor.getHeight()/2);
		iresplandor.setPosition(400 - (iresplandor.getWidth()/2), imgreferencia.getY()  - (iresplandor.getHeight()/2)-145);
		iresplandor.addAction(Actions.forever(Actions.rotateBy(360, 14f)));
        stagebg.addActor(iresplandor);
	}
    /**
     * Lays the static backdrop: full-size background, widened house, three rows of ground tiles
     * and one row of grass.
     */
    public void Dibuja_fondo(){
    	ifondo = new Image(Insumos.imgfondo);
    	ifondo.setSize(800, 480);
		ifondo.setPosition(0, 0);
		stage.addActor(ifondo);
			 
		ifondocasa = new Image(Insumos.imgcasa);
	    // Widens the house to 820 whatever its texture width: a 700-wide texture gives pmas 100,
	    // so the size becomes 820 by its height plus 105.
	    float pmas = 800-ifondocasa.getWidth();
	    ifondocasa.setSize(ifondocasa.getWidth()+pmas+20, ifondocasa.getHeight()+pmas+5);
 	    ifondocasa.setPosition(0, 130);
 	    stage.addActor(ifondocasa);
 	    	
    	for(int y=0;y<3;y++){
    		for(int i=0;i<9;i++){
    		itierra = new Image(Insumos.imgtierra);
    		itierra.setScale(.8f);
    		// Spacing uses the scaled size because setScale leaves getWidth unchanged; the -1
    		// overlaps neighbours by a unit to hide seams.
    		itierra.setPosition(i*(itierra.getWidth()*.8f)-1, y*(itierra.getHeight()*.8f)-1);
    	    stage.addActor(itierra);    	
       		}
    	}
    		for(int i=0;i<15;i++){
    		igrama = new Image(Insumos.imggrama);
    		igrama.setScale(.6f);
    		// Grass tiles repeat at their 0.6-scaled width from x -15 along y 140, overlapping the
    		// bottom of the house.
    		igrama.setPosition(i*(igrama.getWidth()*.6f)-15, 140);
    	    stage.addActor(igrama);    	
       		}
    
    	
    }

}
