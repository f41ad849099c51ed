package com.galtara.popper;

/**
 * Maps orientation minus one to the colour key Assets.getBallRegion switches on: RED gives 1,
 * GREEN 2, BLUE 3, CYAN 4, MAGENTA 5, YELLOW 6, BROWN 7, ORANGE 8; STONE and BOMB stay 0.
 */
final class BallColorIndexMap
{
    static final int[] ordinals;

    static {
        // Sized by all ten orientations, so the STONE and BOMB slots (indices 8 and 9) keep Java's
        // default 0.
        ordinals = new int[GameTypes.Orientation.values().length];
        ordinals[GameTypes.Orientation.RED - 1] = 1;
        ordinals[GameTypes.Orientation.GREEN - 1] = 2;
        ordinals[GameTypes.Orientation.BLUE - 1] = 3;
        ordinals[GameTypes.Orientation.CYAN - 1] = 4;
        ordinals[GameTypes.Orientation.MAGENTA - 1] = 5;
        ordinals[GameTypes.Orientation.YELLOW - 1] = 6;
        ordinals[GameTypes.Orientation.BROWN - 1] = 7;
        ordinals[GameTypes.Orientation.ORANGE - 1] = 8;
    }
}
