/*
 * Receives a value together with a flag telling whether it came from a click.
 */
package com.galtara.ui;

public interface ValueCallback<T> {
    void accept(T t, boolean clicked);
}
