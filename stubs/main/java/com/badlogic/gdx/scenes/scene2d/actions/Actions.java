// Stand-in for libGDX's Actions: makers of the actions the game uses.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class Actions {
	/** a new action of the given class */
	public static <T extends Action> T action(Class<T> type) {
		try {
			// Always a new instance; libGDX takes it from a pool.
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** scale to (x, y) at once */
	public static ScaleToAction scaleTo(float x, float y) {
		ScaleToAction action = new ScaleToAction();
		action.endX = x;
		action.endY = y;
		return action;
	}

	/** alpha at once */
	public static AlphaAction alpha(float alpha) {
		AlphaAction action = new AlphaAction();
		action.end = alpha;
		return action;
	}

	/** wait */
	public static TemporalAction delay(float duration) {
		TemporalAction action = new TemporalAction();
		action.duration = duration;
		return action;
	}

	/** remove the actor from its parent */
	public static Action removeActor() {
		return new Action() {
			@Override
			public boolean act(float delta) {
				actor.remove();
				return true;
			}
		};
	}

	/** both together */
	public static Action parallel(Action first, Action second) {
		return new ParallelAction(first, second);
	}

	/** one after another */
	public static SequenceAction sequence(Action... actions) {
		SequenceAction sequence = new SequenceAction();
		for (Action action : actions) sequence.addAction(action);
		return sequence;
	}
}
