package com.galtara.popper.board;

import com.galtara.events.PooledEvent;
import com.galtara.events.PooledEventDispatcher;

/**
 * Shared state for column settling. bubbles and columnBubbles are the same arrays BoardScreen
 * owns, not copies, so changes to the board show up here directly.
 */
public final class BubbleAnimator {
  public boolean animating;
  /**
   * One flag per column. BoardScreen clears a column's flag once its movement falls below the
   * settle limit.
   */
  public boolean[] columnSettling = new boolean[10];
  public GridLayout layout;
  public Tile[][] lastBubbles;
  public Tile[][] bubbles;
  PooledEventDispatcher<PooledEvent> listener;
  public com.badlogic.gdx.utils.Array<Tile> columnBubbles[];

  public BubbleAnimator(
      PooledEventDispatcher<PooledEvent> listener_,
      GridLayout layout_,
      Tile[][] bubbles_,
      com.badlogic.gdx.utils.Array<Tile>[] tiles_) {
    this.listener = listener_;
    animating = false;
    layout = layout_;
    bubbles = bubbles_;
    columnBubbles = tiles_;
  }
}
