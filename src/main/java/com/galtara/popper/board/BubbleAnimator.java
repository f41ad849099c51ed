/*
 * Holds the settling state that BoardScreen.act reads and advances: an overall animating flag, a
 * settling flag per column, and the board's own layout, tile grid and column lists, kept by
 * reference so both sides share them.
 */
package com.galtara.popper.board;

import com.galtara.events.PooledEvent;
import com.galtara.events.PooledEventDispatcher;
import com.badlogic.gdx.utils.Array;

public final class BubbleAnimator {
  public boolean animating;
  public boolean[] columnSettling = new boolean[10];
  public GridLayout layout;
  public Tile[][] lastBubbles;
  public Tile[][] bubbles;
  PooledEventDispatcher<PooledEvent> listener;
  public Array<Tile> columnBubbles[];

  public BubbleAnimator(
      PooledEventDispatcher<PooledEvent> listener,
      GridLayout layout,
      Tile[][] bubbles,
      Array<Tile>[] columnBubbles) {
    this.listener = listener;
    animating = false;
    this.layout = layout;
    this.bubbles = bubbles;
    this.columnBubbles = columnBubbles;
  }
}
