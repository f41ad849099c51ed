/*
 * Static numeric helpers for the UI: clamping, random values drawn from one shared Random, easing
 * curves, a per-character XOR, and fitting a projection or a rectangle to a target size.
 */
package com.galtara.ui;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

public final class MathUtils {

    private static Random random = new Random();

    public static float clamp01(float x) {
        if (x < 0) return 0;
        if (x > 1) return 1;
        return x;
    }

    public static float sine(float x) {
        return (float)Math.sin(x);
    }

    public static float cosine(float x) {
        return (float)Math.cos(x);
    }

    public static float randomUnit() { return random.nextFloat();  }

    public static float randomBetween(float a, float b) {
        // Result lies in [a, b): a = 2, b = 5 and a draw of 0.5 give 3.5.
        return random.nextFloat() * (b - a) + a;
    }

    public static int randomSmallCount() {
        // nextInt(3) yields 0 to 2, so the result is 2, 3 or 4.
        return random.nextInt(3) + 2;
    }

    public static int randomUpTo(int d) {
        // Inclusive of d: d = 3 gives 0 to 3; a d below 0 makes the bound nonpositive, and nextInt
        // throws IllegalArgumentException.
        return random.nextInt(d + 1);
    }

    public static float clampBetween(float x, float a, float b) {
        if (x < a) return a;
        if (x > b) return b;
        return x;
    }

    public static int clampToLimit(int x, int limit) {
        // Nonpositive input maps to 1, not 0: x = 0 gives 1, and x = 7 with limit 5 gives 5.
        if (x <= 0) return 1;
        if (x <= limit) return x;
        return limit;
    }

    public static boolean inRange(float x, float from, float to) {
        return x >= from && x <= to;
    }

    // Smooth 0..1..0 wave over one period, starting at 0 for x = 0
    public static float pulse(float x) {
        // x = 0.25 gives 0.5, x = 0.5 gives the peak 1, and x = 1 is back at 0; the shape repeats
        // every unit of x.
        return (float)(1 + Math.sin(4.71238898038469 + 6.283185307179586 * x)) * 0.5f;
    }

    /**
     * Maps 0..1 onto 0.2..1, so x = 0 still leaves 20% and x = 0.5 gives 0.6.
     */
    public static float minimumScale(float x) { return 0.2f + 0.8f * x; }

    // Toggles every character with a fixed mask; applying it twice restores the input
    public static String xorString(String s) {
        // Each char maps to exactly one char, so the length is unchanged; a null string throws
        // NullPointerException.
        char[] characters = s.toCharArray();

        int key = 0x88;
        for (int i = 0; i < characters.length; i++) {
            characters[i] = (char)(characters[i] ^ key);
        }

        return String.valueOf(characters);
    }

    public static void setScaledProjection(Matrix4 matrix,
                                           float targetWidth,
                                           float targetHeight,
                                           float left,
                                           float bottom,
                                           float width,
                                           float height
    ) {
        // width and height act as right and top edges: a target 480 wide with left 20 and width
        // 500 gives xScale 1.
        float xScale = (width - left) / (targetWidth - 0);
        float yScale = (height - bottom) / (targetHeight - 0);

        // Resetting discards earlier contents; translate then scale maps (0, 0) to (left, bottom)
        // and (targetWidth, targetHeight) to (width, height).
        matrix.idt();
        matrix.translate(left - xScale * 0, bottom - yScale * 0, 0);
        matrix.scale(xScale, yScale, 1);
    }

    public static void fitAspect(Rectangle child, Rectangle parent) {
        // Resizes child in place to the largest size with its own aspect ratio that fits inside
        // the parent; child.x and child.y are left unchanged.
        float childAspect = child.width / child.height;
        float parentAspect = parent.width / parent.height;

        // A 4x3 child in a 16x9 parent is relatively narrower, so it takes the full height: 12 by
        // 9.
        if (childAspect < parentAspect) {
            child.width = parent.height * childAspect;
            child.height = parent.height;
        } else {
            // A 2x1 child in 16x9 takes the full width: 16 by 8.
            child.width = parent.width;
            child.height = parent.width / childAspect;
        }
    }
}
