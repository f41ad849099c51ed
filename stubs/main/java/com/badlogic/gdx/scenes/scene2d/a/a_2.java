// Stand-in for libGDX's Actions (also named actions.Actions): makers of the actions the game uses.
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Action;

public class a_2 {
	/** a new action of the given class */
	public static <T extends Action> T a(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** scale to (x, y) at once */
	public static k a(float x, float y) {
		k action = new k();
		action.endX = x;
		action.endY = y;
		return action;
	}

	/** alpha at once */
	public static c a(float alpha) {
		c action = new c();
		action.d = alpha;
		return action;
	}

	/** wait */
	public static Temporal b(float duration) {
		Temporal action = new Temporal();
		action.f = duration;
		return action;
	}

	/** remove the actor from its parent */
	public static Action a() {
		return new Action() {
			@Override
			public boolean a(float delta) {
				a.o_();
				return true;
			}
		};
	}

	/** both together */
	public static Action a(Action first, Action second) {
		return new Parallel(first, second);
	}

	/** one after another */
	public static l a(Action... actions) {
		l sequence = new l();
		for (Action action : actions) sequence.a(action);
		return sequence;
	}
}
