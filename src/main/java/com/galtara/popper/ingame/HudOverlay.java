/*
 * Draws the top bar showing the current level, the target score and a running score, and keeps
 * them updated from game events. The constructor places a background and three labels. onEvent
 * then changes the score label's font or value depending on the event type. START_GAME sets the
 * level and target text, restores the normal score font and zeroes the score. RESET_SCORE sets the
 * score directly, UPDATE_SCORE counts it up, and REACH_TARGET switches to the winning font until
 * the next START_GAME.
 */
package com.galtara.popper.ingame;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.galtara.events.EventListener;
import com.galtara.events.PooledEvent;
import com.galtara.events.ResetScoreEvent;
import com.galtara.events.UpdateScoreEvent;
import com.galtara.popper.Assets;
import com.galtara.popper.board.BoardScreen;
import com.galtara.popper.events.GroupEvent;
import com.galtara.popper.screens.Viewport;
import com.galtara.popper.ui.AlignedLabel;
import com.galtara.popper.ui.CountingLabel;

public final class HudOverlay extends Group implements EventListener
{
    private BoardScreen model;

    protected Label levelLabel;
    protected Label targetLabel;
    protected CountingLabel scoreLabel;        
    
    public HudOverlay (BoardScreen model)
    {
        super();
        this.model = model;

        Image upperLayerBg = new Image (Assets.skin.atlas.findRegion("ingame/upper-layer-bg"));
        // Centred horizontally and shifted 50 units below the group's origin.
        upperLayerBg.setPosition((Viewport.worldWidth / 2f) - upperLayerBg.getWidth() / 2, -50);
        addActor (upperLayerBg);
        
        {
            Label.LabelStyle mStyle = new Label.LabelStyle ();
            mStyle.font = Assets.fontsByName.get("UPPER_LAYER_CURRENT_LEVEL");
            levelLabel = new Label ("" + model.level, mStyle);
            // Centred on x = 73 using the width of the initial text only; later setText calls do
            // not move it.
            levelLabel.setPosition(73 - levelLabel.getWidth()/2, 40);
            addActor (levelLabel);
        }
        
        {
            Label.LabelStyle mStyle = new Label.LabelStyle ();
            mStyle.font = Assets.fontsByName.get("UPPER_LAYER_TARGET_SCORE");
            targetLabel = new Label ("" + model.targetScore, mStyle);
            // Centred on the world's mid-line from the initial target text's width.
            targetLabel.setPosition (Viewport.worldWidth/2 - targetLabel.getWidth()/2, 40);
            addActor (targetLabel);
        }

        {
            Label.LabelStyle mStyle = new Label.LabelStyle ();
            mStyle.font = Assets.fontsByName.get("UPPER_LAYER_CURRENT_SCORE");
            // A centre-aligned counting label at x = 409, so changing digits keep it centred
            // without repositioning.
            scoreLabel = new AlignedLabel (AlignedLabel.Alignment.CENTER, mStyle);    
            scoreLabel.setPosition(409 , 40);
            addActor (scoreLabel);            
        }
    }

    @Override
    public void onEvent(Object e)
    {
        PooledEvent event = (PooledEvent) e; 
        if (event.getType() instanceof com.galtara.popper.events.EventType) {
            switch ((com.galtara.popper.events.EventType) event.getType())
            {
                case REACH_TARGET:
                    // A new style is built on each event just to swap in the winning-score font;
                    // the score value is untouched.
                    Label.LabelStyle mStyle = new Label.LabelStyle ();
                    mStyle.font = Assets.fontsByName.get("UPPER_LAYER_CURRENT_SCORE_WON");
                    scoreLabel.setStyle(mStyle);
                    break;
                default:
            }
        }
        if (event.getType() instanceof com.galtara.events.EventType) {
            switch ((com.galtara.events.EventType) event.getType())
            {
                case START_GAME: { 
                    GroupEvent ge = (GroupEvent) event;
                    // The level number comes from the event's score field.
                    int level = ge.score;
                    // The GroupEvent's targetScore is shown as the target score.
                    int target = ge.targetScore;
                    
                    targetLabel.setText(String.valueOf(target));
                    levelLabel.setText(String.valueOf(level));
                    Label.LabelStyle mStyle = new Label.LabelStyle ();
                    mStyle.font = Assets.fontsByName.get("UPPER_LAYER_CURRENT_SCORE"); 
                    scoreLabel.setStyle(mStyle);
                    // Set directly to 0 with no counting animation, so a new game starts from a
                    // blank score.
                    scoreLabel.setValue(0);    
                    break;
                }
                case RESET_SCORE: {
                    ResetScoreEvent se = (ResetScoreEvent) event;
                    // Jumps straight to the given value, unlike UPDATE_SCORE, which animates the
                    // change.
                    scoreLabel.setValue(se.score2);
                    break; 
                }
                case UPDATE_SCORE: {
                    UpdateScoreEvent se = (UpdateScoreEvent) event;
                    // Counts up or down from the shown value to the new total; the undo listener
                    // relies on this to show the restored score.
                    scoreLabel.countTo(se.totalScore);
                    break;
                }
                default:
            }
        }
    }
    
}
