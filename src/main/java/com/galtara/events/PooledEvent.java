package com.galtara.events;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * Event taken from a per-class pool and remembered with it so it can be freed.
 */
public abstract class PooledEvent extends Event implements Pool.Poolable {

    // Pool the event came from, so it can be returned after dispatch
    Pool pool;

    /**
     * Records the pool on the event, since the dispatcher returns it there after delivery.
     */
    public static <T extends PooledEvent> T obtain(Class<T> clazz) {
        Pool<T> pool = Pools.get(clazz);
        T event = pool.obtain();
        event.pool = pool;
        return event;
    }
}
