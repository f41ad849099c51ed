// Stand-in for libGDX's Stage: a root group seen through a viewport, drawn with its batch; it turns screen
// touches into stage coordinates for the actor under the point (bubbling to its parents' listeners) and
// gives keys to its own (the root's) listeners.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Stage implements InputProcessor {
	/** the viewport */
	public final Viewport viewport;
	/** the batch */
	public final SpriteBatch batch = new SpriteBatch();
	public final Group root = new Group();
	private record Focus(InputListener listener, Actor listenerActor, int pointer, int button) {
	}
	private final List<Focus> focuses = new ArrayList<>();

	public Stage(Viewport viewport) {
		this.viewport = viewport;
		root.setStage(this);
	}

	/** add an actor to the root */
	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	/** add a listener to the root */
	public void addListener(InputListener listener) {
		root.addListener(listener);
	}

	public void act(float delta) {
		root.act(delta);
	}

	public void draw() {
		batch.setProjectionMatrix(viewport.camera.combined());
		batch.setTransformMatrix(new Matrix4());
		batch.setColor(new Color(1, 1, 1, 1));
		batch.begin();
		if (root.visible) root.draw(batch, 1);
		batch.end();
	}

	public void dispose() {
		root.clearChildren();
		root.clearActions();
		focuses.clear();
	}

	/** screen pixels to stage coordinates, in place */
	public Vector2 screenToStageCoordinates(Vector2 screen) {
		return viewport.unproject(screen);
	}

	private InputEvent event(Actor listenerActor) {
		InputEvent event = new InputEvent();
		event.stage = this;
		event.listenerActor = listenerActor;
		return event;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector2 p = screenToStageCoordinates(new Vector2(screenX, screenY));
		Vector2 rootLocal = root.parentToLocal(new Vector2(p.x, p.y));
		Actor target = root.hit(rootLocal.x, rootLocal.y, true);
		if (target == null) target = root;
		boolean handled = false;
		for (Actor actor = target; actor != null; actor = actor.parent) {
			for (InputListener listener : new ArrayList<>(actor.listeners)) {
				Vector2 local = actor.stageToLocalCoordinates(new Vector2(p.x, p.y));
				if (listener.touchDown(event(actor), local.x, local.y, pointer, button)) {
					focuses.add(new Focus(listener, actor, pointer, button));
					handled = true;
				}
			}
		}
		return handled;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		Vector2 p = screenToStageCoordinates(new Vector2(screenX, screenY));
		for (Focus focus : new ArrayList<>(focuses)) {
			if (focus.pointer != pointer || !focuses.contains(focus)) continue;
			Vector2 local = focus.listenerActor.stageToLocalCoordinates(new Vector2(p.x, p.y));
			focus.listener.touchDragged(event(focus.listenerActor), local.x, local.y, pointer);
		}
		return !focuses.isEmpty();
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Vector2 p = screenToStageCoordinates(new Vector2(screenX, screenY));
		boolean handled = false;
		for (Focus focus : new ArrayList<>(focuses)) {
			if (focus.pointer != pointer || !focuses.remove(focus)) continue;
			Vector2 local = focus.listenerActor.stageToLocalCoordinates(new Vector2(p.x, p.y));
			focus.listener.touchUp(event(focus.listenerActor), local.x, local.y, pointer, button);
			handled = true;
		}
		return handled;
	}

	/** takes the touches from every listener but this one: they get a cancelled touch up */
	public void cancelTouchFocusExcept(InputListener keep) {
		for (Focus focus : new ArrayList<>(focuses)) {
			if (focus.listener == keep || !focuses.remove(focus)) continue;
			InputEvent event = event(focus.listenerActor);
			event.cancelled = true;
			focus.listener.touchUp(event, 0, 0, focus.pointer, focus.button);
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		boolean handled = false;
		for (InputListener listener : new ArrayList<>(root.listeners)) handled |= listener.keyDown(keycode);
		return handled;
	}

	@Override
	public boolean keyUp(int keycode) {
		// This stub always returns false, so no listener ever sees a key release, while libGDX
		// delivers key up the same way as key down.
		return false;
	}
}
