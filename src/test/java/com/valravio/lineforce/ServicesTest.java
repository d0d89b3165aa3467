/*
 * Runs MainActivity's game-services calls and banner layout under Robolectric. It tees System.out
 * into a buffer to find printed messages, reads started activities through the activity shadow,
 * and reads the GPGS log tag. The first test goes through the menu's MORE panel: dimmed buttons
 * before sign-in, then sign-in, leaderboard, achievements, the scores report and sign-out. The
 * others call the activity directly and check the banner's place in the layout.
 */
package com.valravio.lineforce;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.ralvetec.Screens.Menu_Principal;
import com.ralvetec.balloonssplash.Datos;
import com.valravio.lineforce.host.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/** Services through MainActivity: sign-in, leaderboard, achievements, scores data, banner. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

	/**
	 * Everything printed to System.out during a test, kept so printed messages can be searched.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private PrintStream out;

	@Before
	public void capture() {
		out = System.out;
		// Each write goes to the buffer and also to the real output; the stream flushes
		// automatically.
		System.setOut(new PrintStream(new ByteArrayOutputStream() {
			@Override
			public synchronized void write(byte[] b, int off, int len) {
				printed.write(b, off, len);
				out.write(b, off, len);
			}
		}, true));
	}

	@After
	public void release() {
		// Puts back the real System.out so later tests print normally.
		System.setOut(out);
	}

	@Test
	public void morePanelSignsInSendsScoreAndSignsOut() {
		Host host = SettingsTest.menu(Host.start());
		Menu_Principal screen = (Menu_Principal) host.screen();
		// Set before sign-in so that the scores report later prints this value for the local
		// player.
		Datos.setHighScore(1234);

		SettingsTest.touch(host, screen.imas_boton);
		// Before sign-in, the score and sign-in buttons are drawn at 0.35 alpha, and touching
		// score starts no activity.
		assertEquals(0.35f, screen.iscore.getColor().a, 0.001f);
		assertEquals(0.35f, screen.igooglep.getColor().a, 0.001f);
		SettingsTest.touch(host, screen.iscore);
		assertNull(shadowOf(host.activity).getNextStartedActivityForResult());

		// Touching the sign-in button signs in and closes the panel, so both buttons leave the
		// stage.
		SettingsTest.touch(host, screen.igooglep);
		assertTrue(printed.toString().contains("sign in succeeded"));
		assertTrue(host.activity.getSignedIn());
		assertNull(screen.igooglep.getStage());
		assertNull(screen.iscore.getStage());

		SettingsTest.touch(host, screen.imas_boton);
		// Once signed in, reopening the panel shows the score button at full alpha.
		assertEquals(1f, screen.iscore.getColor().a, 0.001f);
		SettingsTest.touch(host, screen.iscore);
		IntentForResult leaderboard = shadowOf(host.activity).getNextStartedActivityForResult();
		// The leaderboard starts with request code 105; achievements use 101.
		assertEquals(105, leaderboard.requestCode);
		assertEquals("games.SHOW_LEADERBOARD", leaderboard.intent.getAction());
		assertEquals(1f, screen.ilogros.getColor().a, 0.001f);
		SettingsTest.touch(host, screen.ilogros);
		assertEquals(101, shadowOf(host.activity).getNextStartedActivityForResult().requestCode);
		host.activity.getScoresData();
		assertTrue(printed.toString().contains("Local player : 1234"));

		// A second touch of the same button signs out.
		SettingsTest.touch(host, screen.igooglep);
		assertFalse(host.activity.getSignedIn());
	}

	@Test
	public void otherCallsReachTheServices() {
		Host host = Host.start();
		MainActivity activity = host.activity;
		activity.Login();
		activity.submitScore(500);
		// Only the first, higher score is reported afterwards; the later 300 does not show.
		activity.submitScore(300);
		activity.unlockAchievementGPGS(Datos.vUnlock1);
		activity.getAchievementsGPGS();
		IntentForResult achievements = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(101, achievements.requestCode);
		// The achievements intent carries the unlocked achievement ids as a string array extra.
		assertArrayEquals(new String[] {Datos.vUnlock1}, achievements.intent.getStringArrayExtra("unlocked"));
		activity.getScoresData();
		assertTrue(printed.toString().contains("Local player : 500"));
		assertFalse(printed.toString().contains("Local player : 300"));

		// RESULT_OK is -1, the value expected in the log line below.
		activity.onActivityResult(105, Activity.RESULT_OK, null);
		// Pausing then stopping the activity drives its lifecycle so that onStop is logged.
		host.controller.pause().stop();
		List<String> log = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GPGS"))
			log.add(item.msg);
		assertTrue(log.toString(), log.contains("onStart") && log.contains("onStop")
				&& log.contains("onActivityResult 105 -1"));
	}

	@Test
	public void bannerIsLoadedAtTheTopRightOverTheGame() {
		Host host = Host.start();
		ViewGroup content = host.activity.findViewById(android.R.id.content);
		RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
		// The game view is the first child of the layout, so the AdView, second, is drawn over it.
		assertSame(host.graphics.getView(), layout.getChildAt(0));
		AdView ad = (AdView) layout.getChildAt(1);
		assertTrue(ad.getTag() instanceof AdRequest);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ad.getLayoutParams();
		// The banner must be aligned to the layout's right edge and sit at its top, with a nonzero
		// width.
		assertEquals(RelativeLayout.TRUE, params.getRule(RelativeLayout.ALIGN_PARENT_RIGHT));
		assertTrue(ad.getWidth() > 0);
		assertEquals(layout.getWidth(), ad.getRight());
		assertEquals(0, ad.getTop());
	}
}
