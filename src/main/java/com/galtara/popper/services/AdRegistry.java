/*
 * Holds one public static listener slot whose interface declares no methods.
 */
package com.galtara.popper.services;

public final class AdRegistry {
    public static AdRegistryListener instance;

    public interface AdRegistryListener {



    }
}
