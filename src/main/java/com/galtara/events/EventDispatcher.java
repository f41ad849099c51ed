/*
 * Delivers events to registered listeners in registration order, but only after activate has been
 * called. Events dispatched before that wait in a queue and are delivered oldest first when
 * activate runs. Each event gets its source set to the dispatcher's owner whether it is delivered
 * or queued.
 */
package com.galtara.events;

import com.badlogic.gdx.utils.Array;

public class EventDispatcher<T extends Event> {

    protected boolean active = false;
    /**
     * Holds events dispatched while inactive; activate empties it after delivering all of them.
     */
    private Array<T> pending = new Array<T>();
    private Array<EventListener<T>> listeners = new Array<EventListener<T>>();
    private Object owner;

    public EventDispatcher(Object owner) {
        this.owner = owner;
    }

    // Delivers the events queued while inactive, then dispatches directly from now on
    public final void activate() {
        active = true;
        // Replays through the overridable dispatch, so subclass handling such as returning events
        // to a pool also applies to queued events.
        for (T e : pending) dispatch(e);
        pending.clear();
    }

    public void dispatch(T event) {
        event.source = owner;

        if (active) {
            // listeners.size is reread on each pass, so a listener added from inside onEvent also
            // receives the current event.
            for (int i = 0; i < listeners.size; i++) {
                listeners.get(i).onEvent(event);
            }
        } else {
            pending.add(event);
        }
    }

    public final void addListener(EventListener<T> listener) {
        // Removing by identity first keeps one entry per listener; adding an existing listener
        // again moves it to the end of the order.
        listeners.removeValue(listener, true);
        listeners.add(listener);
    }
}
