package com.bubbles.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Does Android's part for a user here: runs {@link AppSession}
 * (GameActivity under Robolectric on a 480 x 800 display) through JUnit, which reads commands from
 * standard input, after starting the stand-in server. System property {@code promo.dir} names the server's folder (default src/test/resources/promo).
 */
public final class AppHost {
	public static void main(String[] args) throws Exception {
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.setProperty("java.awt.headless", "true");
		Result result = JUnitCore.runClasses(AppSession.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
