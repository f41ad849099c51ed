/*
 * Dispatcher for pooled events that hands each delivered event back to the pool it was obtained
 * from, so listeners must not keep an event after onEvent returns.
 */
package com.galtara.events;

public final class PooledEventDispatcher<T extends PooledEvent>
        extends EventDispatcher<T> {

    public PooledEventDispatcher(Object owner) {
        super(owner);
    }

    @Override
    public final void dispatch(T event) {

        super.dispatch(event);

        // Queued events stay out of the pool here; activate later replays them through this
        // method, which frees them then.
        if (active) {
            event.pool.free(event);
        }
    }
}
