// Stand-in for libGDX's AndroidApplication: the Activity that runs an ApplicationListener in a plain View,
// with frames posted on the main looper.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class AndroidApplication extends Activity {
	public static AndroidApplication current;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<LifecycleListener> lifecycleListeners = new ArrayList<>();
	private final Runnable frame = this::step;
	private ApplicationListener listener;
	private View view;
	private boolean created, running, paused;
	private long lastFrame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		current = this;
	}

	/** Creates the game view, sets the h statics and starts the lifecycle (create and resize on the first frame once the view has its size). */
	protected View initializeForView(ApplicationListener listener) {
		current = this;
		this.listener = listener;
		// A plain View stands in for libGDX's GLSurfaceView: nothing is drawn to it, and frames
		// run on the main looper rather than a render thread.
		view = new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				Gdx.input.touch(event.getActionMasked(), (int) event.getX(), (int) event.getY(), event.getEventTime());
				return true;
			}
		};
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		Gdx.app = new Application(this);
		Gdx.graphics = new AndroidGraphics();
		Gdx.input = new AndroidInput();
		Gdx.files = new AndroidFiles();
		Gdx.net = new Net();
		Gdx.gl = new AndroidGL20();
		Gdx.audio = new AndroidAudio();
		start();
		return view;
	}

	public void addLifecycleListener(LifecycleListener lifecycleListener) {
		lifecycleListeners.add(lifecycleListener);
	}

	/** The current frame image. */
	public BufferedImage frame() {
		// libGDX's AndroidApplication has no such accessor; it hands out the image that
		// AndroidGL20.glClear fills.
		return Gdx.graphics.frame;
	}

	private void start() {
		if (running) return;
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.post(frame);
	}

	private void stop() {
		running = false;
		handler.removeCallbacks(frame);
	}

	private void step() {
		if (!running) return;
		int width = view.getWidth(), height = view.getHeight();
		if (width == 0 || height == 0) {
			// not laid out yet: the game starts once the view has its size
			handler.postDelayed(frame, 16);
			return;
		}
		long now = SystemClock.uptimeMillis();
		Gdx.graphics.delta = (now - lastFrame) / 1000f;
		lastFrame = now;
		if (!created) {
			created = true;
			Gdx.graphics.size(width, height);
			listener.create();
			listener.resize(width, height);
		} else if (width != Gdx.graphics.getWidth() || height != Gdx.graphics.getHeight()) {
			Gdx.graphics.size(width, height);
			listener.resize(width, height);
		}
		Gdx.app.runPosted();
		listener.render();
		Gdx.input.endFrame();
		// Frames follow a fixed 16 ms delay instead of vsync, so each delta covers the render time
		// plus that delay.
		if (running) handler.postDelayed(frame, 16);
	}

	@Override
	protected void onPause() {
		stop();
		if (created) {
			paused = true;
			for (LifecycleListener l : new ArrayList<>(lifecycleListeners)) l.pause();
			listener.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (paused) {
			paused = false;
			for (LifecycleListener l : new ArrayList<>(lifecycleListeners)) l.resume();
			listener.resume();
		}
		if (listener != null) start();
	}

	@Override
	protected void onDestroy() {
		stop();
		if (created) {
			created = false;
			for (LifecycleListener l : new ArrayList<>(lifecycleListeners)) l.dispose();
			listener.dispose();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (Gdx.input != null) {
			Gdx.input.key(true, keyCode);
			if (keyCode == KeyEvent.KEYCODE_BACK && Gdx.input.catchBack) return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (Gdx.input != null) {
			Gdx.input.key(false, keyCode);
			if (keyCode == KeyEvent.KEYCODE_BACK && Gdx.input.catchBack) return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		if (Gdx.input != null && Gdx.input.catchBack) {
			Gdx.input.key(true, KeyEvent.KEYCODE_BACK);
			Gdx.input.key(false, KeyEvent.KEYCODE_BACK);
		} else {
			super.onBackPressed();
		}
	}
}
