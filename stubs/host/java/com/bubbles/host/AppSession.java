package com.bubbles.host;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.AndroidLauncher;
import com.bubbles.main.GameActivity;
import com.galtara.popper.GameConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;

import javax.imageio.ImageIO;

/**
 * The host's session, run by {@link AppHost} (not a test): starts GameActivity under Robolectric and
 * carries out the commands read from standard input, one a line:
 * tap X Y, drag X1 Y1 X2 Y2, back, wait SECONDS, pause, resume, shot FILE.png, quit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public final class AppSession {
	static final String SERVER_URL = "popper.server";
	static final long FRAME_MS = 16;

	private ActivityController<GameActivity> controller;

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		if (System.getProperty(SERVER_URL) != null) {
			GameConfig.analyticsUrl = System.getProperty(SERVER_URL);
		}
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		frames(1);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) continue;
			System.out.println("> " + line.trim());
			switch (w[0]) {
				case "tap":
					touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2]));
					frames(1);
					touch(MotionEvent.ACTION_UP, f(w[1]), f(w[2]));
					frames(1);
					break;
				case "drag":
					touch(MotionEvent.ACTION_DOWN, f(w[1]), f(w[2]));
					for (int i = 1; i <= 10; i++) {
						frames(1);
						touch(MotionEvent.ACTION_MOVE, f(w[1]) + (f(w[3]) - f(w[1])) * i / 10, f(w[2]) + (f(w[4]) - f(w[2])) * i / 10);
					}
					touch(MotionEvent.ACTION_UP, f(w[3]), f(w[4]));
					frames(1);
					break;
				case "back":
					key(KeyEvent.ACTION_DOWN);
					frames(1);
					key(KeyEvent.ACTION_UP);
					frames(1);
					break;
				case "wait":
					frames(Math.max(1, Math.round(f(w[1]) * 1000 / FRAME_MS)));
					break;
				case "pause":
					controller.pause();
					frames(1);
					break;
				case "resume":
					controller.resume();
					frames(1);
					break;
				case "shot":
					ImageIO.write(AndroidLauncher.current.frame(), "png", new File(w[1]));
					System.out.println("wrote " + w[1]);
					break;
				case "quit":
					controller.pause().stop().destroy();
					return;
				default:
					System.out.println("unknown command: " + w[0]);
			}
		}
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}

	/** Runs n frames of game time on the main looper, giving background requests a moment of real time. */
	private static void frames(long n) throws InterruptedException {
		for (long i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
			Thread.sleep(2);
		}
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		View root = controller.get().getWindow().getDecorView();
		root.dispatchTouchEvent(event);
		event.recycle();
	}

	private void key(int action) {
		controller.get().dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
	}
}
