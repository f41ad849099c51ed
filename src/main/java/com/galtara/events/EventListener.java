/*
 * Callback that a dispatcher calls once for each event it delivers.
 */
package com.galtara.events;

public interface EventListener<T> {
    void onEvent(T event);
}
