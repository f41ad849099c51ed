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

import com.badlogic.gdx.a_2;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.h;
import com.badlogic.gdx.m;
import com.badlogic.gdx.n;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class AndroidLauncher extends Activity {
	public static AndroidLauncher current;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final List<m> lifecycleListeners = new ArrayList<>();
	private final Runnable frame = this::step;
	private c_2 listener;
	private View view;
	private boolean created, running, paused;
	private long lastFrame;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		current = this;
	}

	/** Creates the game view, sets the h statics and starts the lifecycle (create and resize on the first frame once the view has its size). */
	protected View initializeForView(c_2 listener) {
		current = this;
		this.listener = listener;
		view = new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				h.d.touch(event.getActionMasked(), (int) event.getX(), (int) event.getY(), event.getEventTime());
				return true;
			}
		};
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		h.a = h.app = new a_2(this);
		h.b = new AndroidGraphics();
		h.d = new AndroidInput();
		h.e = h.files = new AndroidFiles();
		h.f = new n();
		h.g = new AndroidGL();
		h.audio = new AndroidAudio();
		start();
		return view;
	}

	public void addLifecycleListener(m lifecycleListener) {
		lifecycleListeners.add(lifecycleListener);
	}

	/** The current frame image. */
	public BufferedImage frame() {
		return h.b.frame;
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
		h.b.delta = (now - lastFrame) / 1000f;
		lastFrame = now;
		if (!created) {
			created = true;
			h.b.size(width, height);
			listener.a();
			listener.a(width, height);
		} else if (width != h.b.a() || height != h.b.b()) {
			h.b.size(width, height);
			listener.a(width, height);
		}
		h.a.runPosted();
		listener.b();
		h.d.endFrame();
		if (running) handler.postDelayed(frame, 16);
	}

	@Override
	protected void onPause() {
		stop();
		if (created) {
			paused = true;
			for (m l : new ArrayList<>(lifecycleListeners)) l.r_();
			listener.c();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (paused) {
			paused = false;
			for (m l : new ArrayList<>(lifecycleListeners)) l.a();
			listener.d();
		}
		if (listener != null) start();
	}

	@Override
	protected void onDestroy() {
		stop();
		if (created) {
			created = false;
			for (m l : new ArrayList<>(lifecycleListeners)) l.c();
			listener.e();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (h.d != null) {
			h.d.key(true, keyCode);
			if (keyCode == KeyEvent.KEYCODE_BACK && h.d.catchBack) return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (h.d != null) {
			h.d.key(false, keyCode);
			if (keyCode == KeyEvent.KEYCODE_BACK && h.d.catchBack) return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		if (h.d != null && h.d.catchBack) {
			h.d.key(true, KeyEvent.KEYCODE_BACK);
			h.d.key(false, KeyEvent.KEYCODE_BACK);
		} else {
			super.onBackPressed();
		}
	}
}
