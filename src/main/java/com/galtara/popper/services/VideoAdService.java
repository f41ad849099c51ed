/*
 * Holds a public static listener typed by an empty interface.
 */
package com.galtara.popper.services;

public final class VideoAdService {
    public static VideoAdListener instance;

    public interface VideoAdListener {



    }
}
