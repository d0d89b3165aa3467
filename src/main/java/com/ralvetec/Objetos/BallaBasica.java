/*
 * A player bullet that rises at 450 pixels per second while unpaused. If supra mode was on when it
 * was created, it also drifts sideways by an amount chosen by opc.
 */
package com.ralvetec.Objetos;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralvetec.balloonssplash.Datos;

public class BallaBasica extends Image {
	int SPEED=450;

	protected TextureRegion image = null;
	/**
	 * Read once at creation, so toggling Datos.SUPRA_ACTIVA later does not affect bullets already
	 * in flight.
	 */
	private boolean vsupra=Datos.SUPRA_ACTIVA;
    static Image pelota;
	private float vpx;
	
	private int opc;

	Rectangle bounds;
	
	public BallaBasica(TextureRegion image,int opc) {
		super(image);
		this.image=image;
		this.opc=opc;
        bounds = new Rectangle( (int)getX(),(int) getY(),
                (int)getWidth(), (int)getHeight());
	}

	
    public Rectangle getBounds() {
        return bounds;
    }

    public void borrar(){
        remove();
    }
    
    private void setXY(float pX, float pY){
        setPosition(pX, pY);
        bounds.setX((int) pX);
        bounds.setY((int) pY);
    }

    
    public void act(float delta) {

    	// Neither the upward move nor the drift below runs while paused.
    	if(!Datos.isPAUSE) 
    		setXY(getX(), getY()+SPEED*delta);
    	
    	
    	if(vsupra && !Datos.isPAUSE)
    	{
    		// opc 1-4 desvian la bala hacia los lados; 3 y 4 con mayor dispersion que 1 y 2
    		switch(opc){    		
    		case 1:
    			// At 60 fps the bullet rises 7.5 pixels per frame; sin(0.1) is about 0.1, so this
    			// drift is about 0.75 pixels per frame, and about 1.5 for cases 3 and 4.
    			vpx = getX()-MathUtils.sin(0.1f)*(SPEED*delta);
    		// setX moves only the actor; the box picks up the new x on the next frame's setXY.
    		setX(vpx);
    		break;    		
    		case 2:
    			 vpx = getX()+MathUtils.sin(0.1f)*(SPEED*delta);
    			setX(vpx);
    		break;
    		case 3:
   			 vpx = getX()-MathUtils.sin(0.2f)*(SPEED*delta);
   				 setX(vpx);
			break;
    		case 4:
    			 vpx = getX()+MathUtils.sin(0.2f)*(SPEED*delta);
   				 setX(vpx);
			break;    			
    		}

    	}
		super.act(delta);
    }
}
