package com.bubbles.host;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.bubbles.main.GameActivity;
import com.galtara.popper.GameConfig;
import com.galtara.popper.PopperApp;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.popup.CrossPromotionPopup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;
import dalvik.system.CloseGuard;

/**
 * Drives GameActivity under Robolectric as a person would: the host's commands, one method each, for
 * {@link AppSession} and for the tests. Call from a Robolectric-run class.
 */
public final class AppDriver {
	static final long FRAME_MS = 16;

	/** The stand-in server (system property promo.dir names its folder), started once per class loader. */
	public static PromoServer server;

	public final ActivityController<GameActivity> controller;
	private Object screen;

	/** Starts the server unless it runs, pointing GameConfig.analyticsUrl at it; call before the game's classes load. */
	public static PromoServer startServer() throws IOException {
		if (server == null) {
			server = new PromoServer(new File(System.getProperty("promo.dir", "src/test/resources/promo")));
			GameConfig.analyticsUrl = server.url();
		}
		return server;
	}

	/**
	 * What a new process starts without: the game's preferences object (opened again on the test's own
	 * preferences) and the promotions shown in this run. Robolectric keeps static fields between tests.
	 */
	public static void newProcess() throws ReflectiveOperationException {
		Field preferences = SettingsStore.class.getDeclaredField("preferences");
		preferences.setAccessible(true);
		preferences.set(null, null);
		Field shown = CrossPromotionPopup.class.getDeclaredField("shownPromos");
		shown.setAccessible(true);
		((Map<?, ?>) shown.get(null)).clear();
	}

	/** Starts the server and GameActivity, as a new process, and runs the first frame. */
	public AppDriver() throws InterruptedException, IOException, ReflectiveOperationException {
		startServer();
		newProcess();
		// Android's unclosed-resource reports (asset descriptors handed to SoundPool) would bury the app's log.
		CloseGuard.setReporter((message, allocationSite) -> { });
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		frames(1);
	}

	/** Down, a frame, up, a frame; screen pixels. */
	public void tap(float x, float y) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	public void drag(float x1, float y1, float x2, float y2) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			frames(1);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(1);
	}

	public void back() throws InterruptedException {
		key(KeyEvent.ACTION_DOWN);
		frames(1);
		key(KeyEvent.ACTION_UP);
		frames(1);
	}

	/** Runs the frames of that much game time. */
	public void waitSeconds(float seconds) throws InterruptedException {
		frames(Math.max(1, Math.round(seconds * 1000 / FRAME_MS)));
	}

	public void pause() throws InterruptedException {
		controller.pause();
		frames(1);
	}

	public void resume() throws InterruptedException {
		controller.resume();
		frames(1);
	}

	/** The game's frame with the Android views shown over it (the banner: plain labels, painted as boxes with their text). */
	public void shot(String file) throws IOException {
		BufferedImage frame = AndroidApplication.current.frame();
		BufferedImage image = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.drawImage(frame, 0, 0, null);
		paintLabels(controller.get().getWindow().getDecorView(), g);
		g.dispose();
		ImageIO.write(image, "png", new File(file));
		System.out.println("wrote " + file);
	}

	private static void paintLabels(View view, Graphics2D g) {
		if (!view.isShown()) return;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) paintLabels(((ViewGroup) view).getChildAt(i), g);
		} else if (view instanceof TextView && view.getBackground() instanceof ColorDrawable) {
			int[] at = new int[2];
			view.getLocationInWindow(at);
			g.setColor(new Color(((ColorDrawable) view.getBackground()).getColor(), true));
			g.fillRect(at[0], at[1], view.getWidth(), view.getHeight());
			String text = ((TextView) view).getText().toString();
			g.setColor(new Color(((TextView) view).getCurrentTextColor(), true));
			g.drawString(text, at[0] + (view.getWidth() - g.getFontMetrics().stringWidth(text)) / 2, at[1] + view.getHeight() / 2 + g.getFontMetrics().getAscent() / 2);
		}
	}

	public void quit() {
		controller.pause().stop().destroy();
	}

	/** The screen the game shows now. */
	public Object screen() {
		return PopperApp.instance == null ? null : PopperApp.instance.getScreen();
	}

	/**
	 * Runs n frames of game time on the main looper, giving background requests a moment of real time;
	 * prints the game's screen when it changes.
	 */
	public void frames(long n) throws InterruptedException {
		for (long i = 0; i < n; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
			Thread.sleep(2);
			Object now = screen();
			if (now != screen && now != null) System.out.println("[host] screen: " + now.getClass().getSimpleName());
			screen = now;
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
