package com.valravio.lineforce.host;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in: Robolectric has no GPU, so the probe that asks the device's EGL for OpenGL ES 2.0
 * answers yes. Everything else of AndroidGraphics runs as it is.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		// Always true here; the real method asks EGL for an ES 2.0 configuration.
		return true;
	}
}
