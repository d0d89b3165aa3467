/*
 * Shoots small enemies twice until the score rises. Each time it checks that exactly one score
 * text is on the stage, that it shows the score as 12 zero-padded digits at (8, 435), and that the
 * managed texture count stays the same between rounds.
 */
package com.valravio.lineforce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.ralvetec.Objetos.EnemigoPeq;
import com.ralvetec.Objetos.NumerosString;
import com.ralvetec.Screens.Juego_MundoL1;
import com.ralvetec.balloonssplash.Datos;
import com.valravio.lineforce.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The score at the top left follows the score, zero-padded to 12 digits. */
@RunWith(RobolectricTestRunner.class)
public class ScoreTextTest {

	@Test
	public void scoreTextFollowsTheScore() {
		Host host = SettingsTest.menu(Host.start());
		Piloto.play(host);
		Stage stage = Juego_MundoL1.stage;
		// Managed texture count after the previous round; compared from the second round on.
		int textures = 0;
		for (int round = 0; round < 2; round++) {
			int before = Datos.score;
			// Keeps aiming at the first small enemy until a hit raises the score, up to 25 s.
			assertTrue(host.runUntil(25, () -> {
				List<EnemigoPeq> enemies = Escena.of(stage, EnemigoPeq.class);
				if (!enemies.isEmpty())
					Piloto.aimAt(host, enemies.get(0));
				return Datos.score > before;
			}));
			host.frame();
			List<NumerosString> shown = Escena.of(stage, NumerosString.class);
			// Exactly one score text: the new one replaces the old rather than adding to it.
			assertEquals(1, shown.size());
			// A score of 25, for example, must read 000000000025.
			assertEquals(String.format("%012d", Datos.score), Escena.text(shown.get(0)));
			assertEquals(8, shown.get(0).getX(), 0);
			assertEquals(435, shown.get(0).getY(), 0);
			// Each new score text loads its font: the one it replaces gives its texture back.
			if (round > 0)
				assertEquals(textures, Texture.getNumManagedTextures());
			textures = Texture.getNumManagedTextures();
		}
	}
}
