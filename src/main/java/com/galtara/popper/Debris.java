/*
 * Mutable state for one debris piece, holding its texture region, position and velocity, while
 * width and height are static and shared by every instance.
 */
package com.galtara.popper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Lightweight debris object for transient effects.
 */
public final class Debris {
    public TextureRegion region;
    public float posX;
    public float posY;
    public float velX;
    public float velY;

    public static float width;
    public static float height;

    public Debris() {
    }
}
