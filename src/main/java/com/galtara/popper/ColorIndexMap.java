/*
 * Lookup read by getBallRegion at bonusType - 1: the STONE slot holds 1, the BOMB slot holds 2,
 * and every other slot keeps 0.
 */
package com.galtara.popper;

final class ColorIndexMap
{
    static final int[] ordinals;
    
    static {
        ordinals = new int[GameTypes.Orientation.values().length];
        try {
            ColorIndexMap.ordinals[GameTypes.Orientation.STONE - 1] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            ColorIndexMap.ordinals[GameTypes.Orientation.BOMB - 1] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
    }
}
