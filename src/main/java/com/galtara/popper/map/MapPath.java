/*
 * Contract for a level map: a background texture, a position for each level index, and the total
 * map height.
 */
package com.galtara.popper.map;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;

public interface MapPath {

    public abstract Texture getTexture();

    public abstract Vector2 getPoint(int index);

    public abstract float getHeight();

}
