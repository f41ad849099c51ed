package com.bubbles.host;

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
		}
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}
}
