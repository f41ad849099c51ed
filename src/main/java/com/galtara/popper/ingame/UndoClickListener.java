/*
 * Handles taps on the undo button by restoring the board's last saved state or, while play is in
 * progress, restarting it.
 */
package com.galtara.popper.ingame;

import com.galtara.events.PooledEvent;
import com.galtara.events.UpdateScoreEvent;
import com.galtara.popper.board.BoardScreen;
import com.galtara.popper.board.BubbleAnimator;
import com.galtara.popper.board.Tile;
import com.galtara.popper.events.UndoEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class UndoClickListener extends ClickListener
{
    final GameScreen screen;
    final BoardScreen model;
    
    UndoClickListener (GameScreen screen, BoardScreen model)
    {
        super();
        this.screen = screen;
        this.model = model;
    }

    @Override
    public void clicked ()
    {
        BoardScreen board = this.model;
        
        // While the board is PLAYING, a tap restarts the level instead of stepping back.
        if (board.state == BoardScreen.BoardStatus.PLAYING)
        {
            board.restart();
        }
        else if (board.undoHistory.size > 0)
        {
            // A pending combo is dropped and counted as one undo.
            if (board.comboCount > 0 ) {
                board.undoCount ++;
                board.comboCount = 0;
            }

            BoardScreen.BoardSnapshot snapshot = board.undoHistory.pop();

            BubbleAnimator animator = board.animator;
            {
                Tile[][] bubbles = snapshot.bubbles;

                animator.animating = true;
                animator.lastBubbles = bubbles;

                // The loops cover a 10 by 10 grid in the animator's state.
                for (int x = 0; x < 10; x ++) 
                {
                    animator.columnBubbles[x].clear();
                    // A column is marked as settling only if at least one of its cells now holds a
                    // different tile.
                    animator.columnSettling[x] = false;
                    for (int y = 0; y < 10; y ++) 
                    {
                        Tile bubble = bubbles[x][y];
                        if (animator.bubbles[x][y] != bubble) 
                        {
                            animator.bubbles[x][y] = bubble;
                            animator.columnSettling[x] = true;
                        }
                        if (bubble != null) 
                        {
                            // Columns are rebuilt from the non-null tiles in increasing y order.
                            animator.columnBubbles[x].add(bubble);
                            // Locked tiles have their scale and offset reset and their top and bottom set to
                            // their cell, so they grow back from zero in place.
                            if (bubble.locked) 
                            {
                                bubble.scale = 0;
                                bubble.offset = 0;
                                bubble.setSpan (animator.layout.offsetOf(y), animator.layout.cellSize/2);
                            }
                            // Every restored tile is unlocked and given its column index x.
                            bubble.locked = false;
                            bubble.column = x;
                        }
                    }
                }
            }

            // Score and move count come back from the snapshot together with the grid.
            board.score = snapshot.score;
            board.moveCount = snapshot.moves;

            UpdateScoreEvent updateEvent = PooledEvent.obtain(UpdateScoreEvent.class);
            updateEvent.totalScore = board.score;
            // The score update goes out first, so HudOverlay counts to the restored score before
            // the undo event is dispatched.
            board.stateMachine.dispatch(updateEvent);
            UndoEvent undoEvent = PooledEvent.obtain(UndoEvent.class);
            board.stateMachine.dispatch(undoEvent);
        }
    }
}
