package com.valravio.lineforce.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.valravio.lineforce.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

/**
 * Host driver: starts MainActivity under Robolectric and plays the GL thread's part (the frame
 * loop in real time, about 16 ms a frame) and the player's (touches and drags on the game view).
 * It prints each screen the game shows.
 */
public class Host {

	public static final int WIDTH = 800, HEIGHT = 480;

	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	public final AndroidGraphics graphics;
	private final GL10 gl10 = GLStandIn.gl10();
	private Screen shown;
	/** Runs after every frame, for a test that watches what shows only for a moment. */
	public Runnable eachFrame = () -> {
	};
	private long lastFrame = System.nanoTime();

	private Host(ActivityController<MainActivity> controller) {
		this.controller = controller;
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
		graphics.setGL20(GLStandIn.gl20());
		graphics.onDrawFrame(gl10);
		graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
		report();
	}

	/** Starts MainActivity as Android does, and the game with it. */
	public static Host start() {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		return new Host(Robolectric.buildActivity(MainActivity.class).setup());
	}

	/** Ends this activity as Android does when the app is closed, then starts it again. */
	public Host restart() {
		controller.pause().stop().destroy();
		return start();
	}

	public Game game() {
		return (Game) activity.getApplicationListener();
	}

	public Screen screen() {
		return game().getScreen();
	}

	/**
	 * One frame after about 16 ms of real time. The Android clock, which AndroidGraphics reads for
	 * the frame's delta, is moved on by the real time that passed, so actions and Timer agree.
	 */
	public void frame() {
		try {
			Thread.sleep(16);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		long now = System.nanoTime();
		ShadowSystemClock.advanceBy(Duration.ofNanos(now - lastFrame));
		lastFrame = now;
		// Frames draw only when a test calls for one; on a device the GL thread draws on its own.
		graphics.onDrawFrame(gl10);
		shadowOf(Looper.getMainLooper()).idle();
		report();
		eachFrame.run();
	}

	public void run(float seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		while (System.nanoTime() < end)
			frame();
	}

	/** Plays frames until the condition holds, at most maxSeconds; tells whether it held. */
	public boolean runUntil(float maxSeconds, BooleanSupplier condition) {
		long end = System.nanoTime() + (long) (maxSeconds * 1e9);
		while (!condition.getAsBoolean()) {
			if (System.nanoTime() > end)
				return false;
			frame();
		}
		return true;
	}

	/** A tap at a point of the 800x480 world (y up), as a finger on the screen. */
	public void touch(float x, float y) {
		long down = SystemClock.uptimeMillis();
		send(down, MotionEvent.ACTION_DOWN, x, y);
		frame();
		send(down, MotionEvent.ACTION_UP, x, y);
		frame();
	}

	/**
	 * A finger put down at (x0, y0), moved to (x1, y1) a little each frame, and lifted. Its first
	 * move is a tiny one, so the whole way counts once the finger leaves the tap square.
	 */
	public void drag(float x0, float y0, float x1, float y1) {
		long down = SystemClock.uptimeMillis();
		send(down, MotionEvent.ACTION_DOWN, x0, y0);
		frame();
		int steps = (int) Math.max(2, Math.hypot(x1 - x0, y1 - y0) / 10);
		send(down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) / 1000, y0 + (y1 - y0) / 1000);
		frame();
		for (int i = 1; i <= steps; i++) {
			send(down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / steps, y0 + (y1 - y0) * i / steps);
			frame();
		}
		send(down, MotionEvent.ACTION_UP, x1, y1);
		frame();
	}

	private void send(long downTime, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, HEIGHT - y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
	}

	private void report() {
		Screen screen = screen();
		if (screen != shown && screen != null)
			System.out.println("screen: " + screen.getClass().getSimpleName());
		shown = screen;
	}
}
