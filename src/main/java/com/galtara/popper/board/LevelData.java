/*
 * Holds a level's target score and its grid of cell values.
 */
package com.galtara.popper.board;

public final class LevelData {
    public int target;
    public int[][] layout;
}
