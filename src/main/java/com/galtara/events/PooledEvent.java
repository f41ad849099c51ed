package com.galtara.events;

import com.badlogic.gdx.utils.w;
import com.badlogic.gdx.utils.z;

/**
 * Event taken from a per-class pool and remembered with it so it can be freed.
 */
public abstract class PooledEvent extends Event implements w.a_2 {

    // Pool the event came from, so it can be returned after dispatch
    w pool;

    /**
     * Records the pool on the event, since the dispatcher returns it there after delivery.
     */
    public static <T extends PooledEvent> T obtain(Class<T> clazz) {
        w<T> pool = z.b(clazz);
        T event = pool.d();
        ((PooledEvent) event).pool = pool;
        return event;
    }
}
