/*
 * Samples a winding curve into points spaced at least 140 units apart, used as positions for level
 * icons. getPoint wraps indexes past the sampled count and shifts them 1276 units per wrap. It
 * then flips them against a height fixed in the constructor, so the icon at index levelPoolSize
 * lands at y = 70.
 */
package com.galtara.popper.map;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.galtara.popper.Assets;

public final class CircularMapPath implements MapPath {

    private int levelIndex;

    private float height;

    private Array<Vector2> points;

    /**
     * levelPoolSize is the index whose unrolled y, plus a 70 margin, becomes the map height.
     */
    public CircularMapPath(int levelPoolSize) {
        levelIndex = levelPoolSize;
        points = new Array<Vector2>(1500);
        final float R = 106.33333f;
        final float step = 0.85066664f;
        final float startX = 60;
        final float MIN_DST = 140;

        // The previous point starts at (60, 0), which is exactly where i = 0 lands (x = -R/R*180 +
        // 240 = 60), so that first sample is dropped.
        float prevX = startX, prevY = 0;
        for (int i = 0; i < 1500; i++) {
            // x follows half circles of radius R that switch side along y, scaled by 180 around x = 240
            double y = step * i;
            double short_cycle = Math.floor((y + R) / (2 * R)) * 2 * R;
            // The quotient y / R picks a sign from SIGNS, so the sign changes every R of y. For
            // example, y = 150 gives 1.41, index 1, sign +1.
            double long_cycle = SIGNS[(int) ((y / R) % 4)];
            double x = Math.sqrt((double) R * R - (y - short_cycle) * (y - short_cycle)) * long_cycle / R * 180 + 240;

            double diffX = prevX - x;
            double diffY = prevY - y;
            // Any sample within MIN_DST of the last kept point is skipped, and the distance is
            // measured only against kept points.
            if (diffX * diffX + diffY * diffY < MIN_DST * MIN_DST) {
                continue;
            }

            prevX = (float) x;
            prevY = (float) y;

            points.add(new Vector2((float) x, (float) y));
        }

        int ix = levelIndex % points.size;
        // The same wrap rule as getPoint is used, so the point at levelPoolSize maps back to
        // height - 70.
        height = points.get(ix).y + (levelIndex / this.points.size) * 1276f + 70;
    }

    @Override
    public Texture getTexture() {
        return Assets.assetManager.get("circular-map.png");
    }

    @Override
    public Vector2 getPoint(int index) {
        int i = index % points.size;
        float y = points.get(i).y + (index / this.points.size) * 1276f;
        float x = points.get(i).x;
        // Flipping against height gives larger indexes smaller y, so later levels sit lower on the
        // map.
        return new Vector2(x, height - y);
    }

    /**
     * @return the height
     */
    @Override
    public float getHeight() {
        return height;
    }

    private static final int[] SIGNS = new int[]{ -1, 1, 1, -1 };

}
