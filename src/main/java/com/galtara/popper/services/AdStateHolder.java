/*
 * Holds a public static listener slot typed by an interface with no methods.
 */
package com.galtara.popper.services;

public final class AdStateHolder {
    public static AdStateListener instance;

    public interface AdStateListener {



    }
}
