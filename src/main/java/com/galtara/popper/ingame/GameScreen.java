/*
 * Builds the in-game overlay of buttons, result titles and two timed popups, and swaps them in
 * response to game events. The constructor creates every widget once and ends with resetLayout,
 * which START_GAME also calls to clear the screen back to the three buttons. onEvent handles board
 * events (target reached, dead end) by scaling a popup in, holding it and removing it. It handles
 * game events (start, win, lose) by adding titles or toggling buttons. One PulseAction instance is
 * reused on every dead end, attached to the moves badge while the panel shows.
 */
package com.galtara.popper.ingame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.galtara.events.EventListener;
import com.galtara.events.PooledEvent;
import com.galtara.popper.Assets;
import com.galtara.popper.board.BoardScreen;
import com.galtara.popper.events.ReachDeadEndEvent;
import com.galtara.popper.events.ReachTargetEvent;
import com.galtara.popper.screens.Viewport;
import com.galtara.popper.ui.AlignedLabel;
import com.galtara.popper.ui.CountingLabel;
import com.galtara.popper.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.actions.AddAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveAction;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;

public final class GameScreen extends Group implements EventListener
{    
    
    /**
     * The board the button listeners act on; WIN_GAME compares its level with the level count to
     * decide whether a next level exists.
     */
    BoardScreen model;
    
    Image undoButton;
    Image nextButton;
    Image levelCompletedTitle;
    Image levelFailedTitle;
    Image trophyImage;
    CountingLabel scoreLabel;
    /**
     * Created once and shared across dead ends; it is restarted and re-attached to movesBadge each
     * time, so only one badge can pulse at a time.
     */
    Action pulseAction = new PulseAction(this);

    /**
     * Popup for REACH_TARGET: the target image with the counting score label placed just above it.
     */
    Group targetGroup;
    Label movesLabel;
    Label pointsLabel;
    Group movesBadge;
    /**
     * Popup for REACH_DEAD_END, stacking the score row, a spacer and the no-moves image.
     */
    VerticalGroup noMovesPanel;

    Image replayButton;

    /**
     * Extra vertical offset added to the badge's origin in the constructor; MovesBadge.layout
     * later resets the origin to its plain centre.
     */
    private static float spacing = 30;
    
    public GameScreen (BoardScreen model)
    {
        super();
        
        this.setSize (Viewport.worldWidth, Viewport.worldHeight);
        // Only the children receive touches, so taps on empty parts of the full-screen group reach
        // whatever lies underneath.
        this.touchable = Touchable.childrenOnly;
        
        this.model = model;
        
        undoButton = new Image(Assets.atlas.findRegion("misc/undo-btn"));
        undoButton.name = "undoBtn";
        undoButton.setPosition(320, 630);
        undoButton.addListener(new UndoClickListener(this, model));

        nextButton = new Image(Assets.atlas.findRegion("misc/next-level-btn"));
        nextButton.name = "nextBtn";
        // Centred horizontally on the undo button's row; it starts hidden and is shown only by
        // WIN_GAME.
        nextButton.setPosition(Viewport.worldWidth/2-nextButton.getWidth()/2, undoButton.y);
        nextButton.touchable = Touchable.enabled;
        nextButton.visible = false;
        nextButton.addListener(new NextLevelClickListener(this, model));

        levelCompletedTitle = new Image(Assets.atlas.findRegion("misc/level-completed-title"));
        levelCompletedTitle.setPosition(Viewport.worldWidth/2f - levelCompletedTitle.getWidth()/2, 120);

        levelFailedTitle = new Image(Assets.atlas.findRegion("misc/level-failed-title"));
        levelFailedTitle.setPosition(Viewport.worldWidth/2f - levelFailedTitle.getWidth()/2, 300);

        float midx = Viewport.worldWidth/2f;
        trophyImage = new Image(Assets.atlas.findRegion("misc/trophy"));
        trophyImage.setPosition(midx - trophyImage.getWidth()/2,
                      310 - trophyImage.getHeight()/2);
        
        Label.LabelStyle style1 = new Label.LabelStyle(Assets.textFont, Color.WHITE);
        Label.LabelStyle style2 = new Label.LabelStyle(Assets.textFont, Color.WHITE);

        Image labelImage = new Image(Assets.atlas.findRegion("misc/TARGET_REACHED"));
        scoreLabel = new AlignedLabel(AlignedLabel.Alignment.CENTER, new Label.LabelStyle(Assets.pointsFont, Color.WHITE));
        
        targetGroup = new Group();
        targetGroup.addActor(labelImage);        
        // The label is centred over the image and placed 5 units above the image's top edge.
        scoreLabel.setPosition(labelImage.getWidth()/2 - scoreLabel.getWidth()/2, labelImage.getHeight() + 5);                
        targetGroup.addActor(scoreLabel);
        // The group takes the image's size, so the label sitting above it lies outside the group's
        // bounds.
        targetGroup.setBounds(labelImage.x, labelImage.y, labelImage.getWidth(), labelImage.getHeight());

        Image t2 = new Image(Assets.atlas.findRegion("misc/NO_MOVES"));
        movesLabel = new Label("0", new Label.LabelStyle(Assets.pointsFont, Color.WHITE));
        pointsLabel = new Label("0", new Label.LabelStyle(Assets.pointsFont, Color.WHITE));
        movesBadge = new MovesBadge(this);
        
        Group movesGroup = new Group();
        // A 10-unit spacer that separates the score row from the no-moves image in the vertical
        // group.
        movesGroup.setHeight(5 + 5.f);
        
        movesBadge.addActor(movesLabel);
        // The badge reports the moves label's preferred size, so this origin is its centre raised
        // by spacing (30).
        movesBadge.setOrigin(movesBadge.getWidth()/2, movesBadge.getHeight()/2 + spacing);            
        
        noMovesPanel = new VerticalGroup();
        // The badge and the points text share one horizontal row, so the score and "/ target
        // points" read as one line.
        Actor[] noMoveComponents = new Actor[]{ movesBadge, pointsLabel }; 
        HorizontalGroup movesRow = new HorizontalGroup();
        for (Actor component : noMoveComponents)
            movesRow.addActor(component);
        noMovesPanel.addActor(movesRow);
        noMovesPanel.addActor(movesGroup);
        noMovesPanel.addActor(t2);
        // The panel takes the no-moves image's size.
        noMovesPanel.setBounds (t2.x, t2.y, t2.getWidth(), t2.getHeight());

        replayButton = new Image(Assets.atlas.findRegion("misc/replay-level-btn"));
        replayButton.setPosition(30, undoButton.y);
        replayButton.addListener(new RestartClickListener(this, model));
        
        // Leaves the screen showing only the next, undo and replay buttons, with the next button
        // hidden.
        resetLayout();
    }
    
    /**
     * Returns the overlay to its start-of-game state; the popups and titles are dropped by
     * clearChildren and are added again only by later events.
     */
    private void resetLayout()
    {
        // Removing the popups here also clears their stage, so the dead-end guard lets the panel
        // show again in the next game.
        clearChildren();
        
        nextButton.visible = false;
        undoButton.visible = true;
        replayButton.visible = true;
        
        addActor(nextButton);
        addActor(undoButton);
        addActor(replayButton);
        // The popups may still be playing their sequences; clearing their actions here stops them
        // before the next game starts.
        targetGroup.clearActions();
        noMovesPanel.clearActions();
        movesBadge.clearActions();        
    }
    
    @Override
    public void onEvent(Object e)
    {
        // Every event is treated as a PooledEvent, and its type is checked against both enum
        // families in turn.
        PooledEvent event = (PooledEvent) e;
        if (event.getType() instanceof com.galtara.popper.events.EventType) {
            switch ((com.galtara.popper.events.EventType) event.getType()) 
            {                
                case REACH_TARGET:
                {
                    ReachTargetEvent reachTargetEvent = (ReachTargetEvent) event;
                    WidgetFactory.placeInFrame(targetGroup);
                    targetGroup.setScale(.0f);
                    Action delay = Actions.delay(0.4f);
                    Action appear = Actions.parallel(Actions.scaleTo(1f, 1f), Actions.alpha(1f));
                    Action hold = Actions.delay(2.1f);
                    Action disappear = Actions.parallel(Actions.scaleTo(.0f, .0f), Actions.alpha(.0f));
                    Action remove = Actions.removeActor();
                    // Steps: wait 0.4 s, grow to full size and opacity, hold 2.1 s, shrink and
                    // fade to zero, then remove the group from this screen.
                    SequenceAction sequence = Actions.action(SequenceAction.class);
                    sequence.addAction(delay);
                    sequence.addAction(appear);
                    sequence.addAction(hold);
                    sequence.addAction(disappear);
                    sequence.addAction(remove);
                    targetGroup.addAction(sequence);
                    // The label restarts from 0 and counts up to the reached score. With target
                    // 1000 its suffix becomes " / 1000 points".
                    scoreLabel.setValue(0);
                    scoreLabel.countTo(reachTargetEvent.score);
                    scoreLabel.suffix = " / " + reachTargetEvent.targetScore + " points";
                    addActor(targetGroup);
                    
                    break;
                }

                case REACH_DEAD_END:
                {
                    // the panel is already on screen
                    if (noMovesPanel.stage != null)
                        break;
                    
                    ReachDeadEndEvent deadEndEvent = (ReachDeadEndEvent) event;
                    // Resets elapsed to 0, so each showing starts the pulse at normal scale and
                    // untinted.
                    pulseAction.restart();
                    // Text is rebuilt in place, so both labels need pack() to pick up the new size.
                    movesLabel.textBuffer.setLength(0);
                    // For example, score 850 and target 1000 give "850" in the badge and "  /
                    // 1000 points" beside it.
                    movesLabel.textBuffer.append(deadEndEvent.score);
                    movesLabel.pack();
                    pointsLabel.textBuffer.setLength(0);
                    pointsLabel.textBuffer.append("  /  ");
                    pointsLabel.textBuffer.append(deadEndEvent.targetScore);
                    pointsLabel.textBuffer.append(" points");
                    pointsLabel.pack();

                    WidgetFactory.placeInFrame(noMovesPanel);
                    // The pulse leaves the label tinted, so the colour is set back to white before
                    // the panel appears.
                    movesBadge.setColor(1f, 1f, 1f, 1f);
                    noMovesPanel.setScale(.0f);
                    // Sequence: grow in, attach the pulse to the badge, hold 4.1 s, shrink and
                    // fade, detach the pulse, remove the panel.
                    Action[] steps = new Action[6];
                    steps[0] = Actions.parallel(Actions.scaleTo(1f, 1f), Actions.alpha(1f));
                    AddAction startPulse = Actions.action(AddAction.class);
                    startPulse.setTarget(movesBadge);
                    startPulse.action = pulseAction;
                    steps[1] = startPulse;
                    steps[2] = Actions.delay(4.1f);
                    steps[3] = Actions.parallel(Actions.scaleTo(0f, 0f), Actions.alpha(0f));
                    // Detaching the pulse before the panel leaves lets the shared action be
                    // re-attached cleanly on the next dead end.
                    RemoveAction stopPulse = Actions.action(RemoveAction.class);
                    stopPulse.setTarget(movesBadge);
                    stopPulse.action = pulseAction;
                    steps[4] = stopPulse;
                    steps[5] = Actions.removeActor();
                    noMovesPanel.addAction(Actions.sequence(steps));

                    addActor(noMovesPanel);
                }

                default:
            }
        } if (event.getType() instanceof com.galtara.events.EventType) {
            switch ((com.galtara.events.EventType) event.getType()) 
            {
                case START_GAME:
                {
                    resetLayout();
                    break;
                }
                case WIN_GAME:
                {
                    addActor(levelCompletedTitle);
                    addActor(trophyImage);
                    // Next is offered only when this is not the last level; on the last level the
                    // undo and replay buttons stay visible and next stays hidden.
                    if (model.level != BoardScreen.getLevelCount()) 
                    {
                        replayButton.visible = false;
                        
                        nextButton.visible = true;
                        
                        undoButton.visible = false;
                    }
                    break;
                }
                case LOSE_GAME:    
                {
                    // The failed title is added without touching the buttons, so undo and replay
                    // stay usable.
                    addActor(levelFailedTitle);
                    break;
                }
                default:
            }
        }
    }
}
