package com.galtara.popper.map;

import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.math.z;

/**
 * Source of a map's background texture, level positions and total content height.
 */
public interface MapPath {

    public abstract o getTexture();

    public abstract z getPoint(int index);

    public abstract float getHeight();

}
