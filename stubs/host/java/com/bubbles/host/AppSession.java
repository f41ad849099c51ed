package com.bubbles.host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The host's session, run by {@link AppHost} (not a test): starts GameActivity under Robolectric and
 * carries out the commands read from standard input, one a line:
 * tap X Y, drag X1 Y1 X2 Y2, back, wait SECONDS, pause, resume, shot FILE.png, restart, quit.
 * After each command it shows what Android does for the app: the activities the app started, and the
 * app closing when its activity finishes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public final class AppSession {
	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		AppDriver app = new AppDriver();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] w = line.trim().split("\\s+");
			if (w[0].isEmpty() || w[0].startsWith("#")) continue;
			System.out.println("> " + line.trim());
			switch (w[0]) {
				case "tap": app.tap(f(w[1]), f(w[2])); break;
				case "drag": app.drag(f(w[1]), f(w[2]), f(w[3]), f(w[4])); break;
				case "back": app.back(); break;
				case "wait": app.waitSeconds(f(w[1])); break;
				case "pause": app.pause(); break;
				case "resume": app.resume(); break;
				case "shot": app.shot(w[1]); break;
				case "restart": app.quit(); app = new AppDriver(); break;
				case "quit": app.quit(); return;
				default: System.out.println("unknown command: " + w[0]);
			}
			for (Intent started; (started = shadowOf(app.controller.get()).getNextStartedActivity()) != null; ) {
				System.out.println("[host] Android opens: " + describe(started));
			}
			if (app.controller.get().isFinishing()) {
				System.out.println("[host] the app closes");
				app.quit();
				return;
			}
		}
	}

	/** The intent's action, data, type and text; a chooser by the intent it wraps. */
	private static String describe(Intent intent) {
		if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
			return "a chooser of " + describe(intent.getParcelableExtra(Intent.EXTRA_INTENT));
		}
		String line = intent.getAction();
		if (intent.getDataString() != null) line += " " + intent.getDataString();
		if (intent.getType() != null) line += " " + intent.getType();
		if (intent.getStringExtra(Intent.EXTRA_TEXT) != null) line += " " + intent.getStringExtra(Intent.EXTRA_TEXT);
		return line;
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}
}
