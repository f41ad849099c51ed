// Stand-in for libGDX's ScrollPane: shows part of its widget and scrolls it by dragging. E is the scroll
// from the widget's largest-y end (D the same across), G and F what is shown; y is the drag listener, y.d.c
// true while a drag scrolls. X and Y (overscroll) and Z (fling time) are kept but this pane always clamps
// and does not fling, so W (fling time left) stays 0.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.g;

public class e extends y {
	public float D, E, F, G, W, Z = 1;
	public boolean X = true, Y = true;
	public final Drag y = new Drag();
	private Actor widget;

	public static final class Pan {
		/** panning */
		public boolean c;
	}

	public final class Drag extends g {
		public final Pan d = new Pan();
		private float lastY, startY;

		@Override
		public boolean a(f event, float x, float y, int pointer, int button) {
			if (pointer != 0) return false;
			lastY = startY = y;
			return true;
		}

		@Override
		public void touchDragged(f event, float x, float y, int pointer) {
			if (!d.c && Math.abs(y - startY) > 10) {
				d.c = true;
				event.stage.cancelTouchFocusExcept(this);
			}
			if (!d.c) return;
			g(Math.max(0, Math.min(maxY(), E + y - lastY)));
			lastY = y;
		}

		@Override
		public void b(f event, float x, float y, int pointer, int button) {
			d.c = false;
		}
	}

	public e() {
		a(y);
	}

	/** set the widget */
	public void d(Actor widget) {
		if (this.widget != null) this.widget.o_();
		this.widget = widget;
		if (widget != null) b(widget);
	}

	/** scroll y */
	public void g(float pixels) {
		E = pixels;
	}

	float maxY() {
		return widget == null ? 0 : Math.max(0, widget.f() - f());
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		F = D;
		G = E;
		l();
	}

	@Override
	public void l() {
		if (widget != null) widget.a(-F, -(maxY() - G));
	}
}
