// Stand-in for libGDX's ScrollPane: shows part of its widget and scrolls it by dragging. amountY is the scroll
// from the widget's largest-y end (amountX the same across), visualAmountY and visualAmountX what is shown;
// flickScrollListener is the drag listener, its detector.panning true while a drag scrolls. overscrollX and
// overscrollY and flingTime are kept but this pane always clamps and does not fling, so flingTimer stays 0.
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public class ScrollPane extends WidgetGroup {
	public float amountX, amountY, visualAmountX, visualAmountY, flingTimer, flingTime = 1;
	public boolean overscrollX = true, overscrollY = true;
	public final Drag flickScrollListener = new Drag();
	private Actor widget;

	public static final class Pan {
		public boolean panning;
	}

	public final class Drag extends InputListener {
		public final Pan detector = new Pan();
		private float lastY, startY;

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			// Only pointer 0 scrolls, and only on y; libGDX scrolls both axes.
			if (pointer != 0) return false;
			lastY = startY = y;
			return true;
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			if (!detector.panning && Math.abs(y - startY) > 10) {
				detector.panning = true;
				event.stage.cancelTouchFocusExcept(this);
			}
			if (!detector.panning) return;
			setScrollY(Math.max(0, Math.min(maxY(), amountY + y - lastY)));
			lastY = y;
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			detector.panning = false;
		}
	}

	public ScrollPane() {
		addListener(flickScrollListener);
	}

	/** set the widget */
	public void setWidget(Actor widget) {
		if (this.widget != null) this.widget.remove();
		this.widget = widget;
		if (widget != null) addActor(widget);
	}

	/** scroll y */
	public void setScrollY(float pixels) {
		// Not clamped here; libGDX clamps to 0 through the maximum.
		amountY = pixels;
	}

	float maxY() {
		return widget == null ? 0 : Math.max(0, widget.getHeight() - getHeight());
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		visualAmountX = amountX;
		visualAmountY = amountY;
		layout();
	}

	@Override
	public void layout() {
		if (widget != null) widget.setPosition(-visualAmountX, -(maxY() - visualAmountY));
	}
}
