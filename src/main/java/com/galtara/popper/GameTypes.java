package com.galtara.popper;

/**
 * Bubble types. Orientation numbers the types from 1: the six board colours in the order of the
 * board's tile types (tile type t is getAll()[t]), then brown, orange, stone and bomb. TypeKind
 * numbers the eight ball colours from 1; Assets.ballRegions holds kind k in slot k - 1.
 */
public final class GameTypes {

    public static final class Orientation {
        public static final int RED = 1;
        public static final int GREEN = 2;
        public static final int BLUE = 3;
        public static final int CYAN = 4;
        public static final int MAGENTA = 5;
        public static final int YELLOW = 6;
        public static final int BROWN = 7;
        public static final int ORANGE = 8;
        public static final int STONE = 9;
        public static final int BOMB = 10;

        /**
         * A new array on each call, so a caller that changes it changes no one else's copy.
         */
        public static int[] values() {
            return new int[]{RED, GREEN, BLUE, CYAN, MAGENTA, YELLOW, BROWN, ORANGE, STONE, BOMB};
        }

        /**
         * Index t holds t + 1, so tile type 0 is RED and tile type 5 is YELLOW.
         */
        public static int[] getAll() {
            return values();
        }
    }

    /**
     * Same numbers as the first eight Orientation values, so a colour has one value in both.
     */
    public static final class TypeKind {
        public static final int RED = 1;
        public static final int GREEN = 2;
        public static final int BLUE = 3;
        public static final int CYAN = 4;
        public static final int MAGENTA = 5;
        public static final int YELLOW = 6;
        public static final int BROWN = 7;
        public static final int ORANGE = 8;
    }
}
