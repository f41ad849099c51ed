// Stand-in for libGDX's Stage: a root group seen through a viewport, drawn with its batch; it turns screen
// touches into stage coordinates for the actor under the point (bubbling to its parents' listeners) and
// gives keys to its own (the root's) listeners.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.z;

import java.util.ArrayList;
import java.util.List;

public class i implements InputProcessor {
	/** the viewport */
	public final com.badlogic.gdx.utils.c.Viewport b;
	/** the batch */
	public final com.badlogic.gdx.graphics.g2d.a_2 c = new com.badlogic.gdx.graphics.g2d.a_2();
	public final Group root = new Group();
	private record Focus(g listener, Actor listenerActor, int pointer, int button) {
	}
	private final List<Focus> focuses = new ArrayList<>();

	public i(com.badlogic.gdx.utils.c.Viewport viewport) {
		b = viewport;
		root.setStage(this);
	}

	/** add an actor to the root */
	public void a(Actor actor) {
		root.b(actor);
	}

	/** add a listener to the root */
	public void a(g listener) {
		root.a(listener);
	}

	/** act */
	public void a(float delta) {
		root.a(delta);
	}

	/** draw */
	public void a() {
		c.setProjectionMatrix(b.camera.combined());
		c.setTransformMatrix(new Matrix4());
		c.setColor(new com.badlogic.gdx.graphics.b(1, 1, 1, 1));
		c.begin();
		if (root.g_3) root.a(c, 1);
		c.end();
	}

	/** dispose */
	public void c() {
		root.d();
		root.c();
		focuses.clear();
	}

	/** screen pixels to stage coordinates, in place */
	public z a(z screen) {
		return b.unproject(screen);
	}

	private f event(Actor listenerActor) {
		f event = new f();
		event.stage = this;
		event.listenerActor = listenerActor;
		return event;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		z p = a(new z(screenX, screenY));
		z rootLocal = root.parentToLocal(new z(p.d, p.e));
		Actor target = root.hit(rootLocal.d, rootLocal.e, true);
		if (target == null) target = root;
		boolean handled = false;
		for (Actor actor = target; actor != null; actor = actor.parent) {
			for (g listener : new ArrayList<>(actor.listeners)) {
				z local = actor.a(new z(p.d, p.e));
				if (listener.a(event(actor), local.d, local.e, pointer, button)) {
					focuses.add(new Focus(listener, actor, pointer, button));
					handled = true;
				}
			}
		}
		return handled;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		z p = a(new z(screenX, screenY));
		for (Focus focus : new ArrayList<>(focuses)) {
			if (focus.pointer != pointer || !focuses.contains(focus)) continue;
			z local = focus.listenerActor.a(new z(p.d, p.e));
			focus.listener.touchDragged(event(focus.listenerActor), local.d, local.e, pointer);
		}
		return !focuses.isEmpty();
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		z p = a(new z(screenX, screenY));
		boolean handled = false;
		for (Focus focus : new ArrayList<>(focuses)) {
			if (focus.pointer != pointer || !focuses.remove(focus)) continue;
			z local = focus.listenerActor.a(new z(p.d, p.e));
			focus.listener.b(event(focus.listenerActor), local.d, local.e, pointer, button);
			handled = true;
		}
		return handled;
	}

	/** takes the touches from every listener but this one: they get a cancelled touch up */
	public void cancelTouchFocusExcept(g keep) {
		for (Focus focus : new ArrayList<>(focuses)) {
			if (focus.listener == keep || !focuses.remove(focus)) continue;
			f event = event(focus.listenerActor);
			event.cancelled = true;
			focus.listener.b(event, 0, 0, focus.pointer, focus.button);
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		boolean handled = false;
		for (g listener : new ArrayList<>(root.listeners)) handled |= listener.d(keycode);
		return handled;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}
}
