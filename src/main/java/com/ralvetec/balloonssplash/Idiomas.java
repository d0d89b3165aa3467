package com.ralvetec.balloonssplash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.Locale;

/**
 * Texts of the game in the device's language, read once from the bundle i18n/Idiomas in the
 * assets.
 */
public class Idiomas {

	private static Idiomas instance;
	private I18NBundle bundle;

	private Idiomas() {
		// The locale is read once, at first use; later changes of the device language are not
		// picked up.
		bundle = I18NBundle.createBundle(Gdx.files.internal("i18n/Idiomas"), Locale.getDefault());
	}

	public static Idiomas getInstance() {
		// Lazy and unsynchronised: the first call creates the bundle.
		if (instance == null)
			instance = new Idiomas();
		return instance;
	}

	public String getString(String key) {
		return bundle.get(key);
	}
}
