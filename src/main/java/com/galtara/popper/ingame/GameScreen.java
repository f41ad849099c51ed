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
import com.badlogic.gdx.scenes.scene2d.ui.w;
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

/**
 * Overlay drawn over the board for one game: undo, replay and next buttons, the target-reached and
 * no-moves popups, and the win or lose titles. It reacts to board and core events through onEvent.
 */
public final class GameScreen extends Group implements EventListener
{    
    
    BoardScreen model;
    
    Image undoButton;
    Image nextButton;
    Image levelCompletedTitle;
    Image levelFailedTitle;
    Image trophyImage;
    CountingLabel scoreLabel;
    /**
     * One shared instance; the no-moves popup adds it to movesBadge and removes it again, so it is
     * reset before each reuse.
     */
    Action pulseAction = new PulseAction(this);

    Group targetGroup;
    Label movesLabel;
    Label pointsLabel;
    Group movesBadge;
    w noMovesPanel;

    Image replayButton;

    private static float spacing = 30;
    
    public GameScreen (BoardScreen model)
    {
        super();
        
        this.b (Viewport.worldWidth, Viewport.worldHeight);
        this.f_3 = Touchable.c;
        
        this.model = model;
        
        undoButton = new Image(Assets.atlas.a("misc/undo-btn"));
        undoButton.e_3 = "undoBtn";
        undoButton.a(320, 630);
        undoButton.a(new UndoClickListener(this, model));

        nextButton = new Image(Assets.atlas.a("misc/next-level-btn"));
        nextButton.e_3 = "nextBtn";
        // Next sits centred on x 240 and shares undo's y, so all three buttons form one row.
        nextButton.a(240-nextButton.e()/2, undoButton.j_3);
        nextButton.f_3 = Touchable.a;
        nextButton.g_3 = false;
        nextButton.a(new NextLevelClickListener(this, model));

        levelCompletedTitle = new Image(Assets.atlas.a("misc/level-completed-title"));
        levelCompletedTitle.a(Viewport.worldWidth/2f - levelCompletedTitle.e()/2, 120);

        levelFailedTitle = new Image(Assets.atlas.a("misc/level-failed-title"));
        levelFailedTitle.a(Viewport.worldWidth/2f - levelFailedTitle.e()/2, 300);

        float midx = Viewport.worldWidth/2f;
        trophyImage = new Image(Assets.atlas.a("misc/trophy"));
        trophyImage.a(midx - trophyImage.e()/2,
                      310 - trophyImage.f()/2);
        
        Label.LabelStyle style1 = new Label.LabelStyle(Assets.textFont, Color.c);
        Label.LabelStyle style2 = new Label.LabelStyle(Assets.textFont, Color.c);

        Image labelImage = new Image(Assets.atlas.a("misc/TARGET_REACHED"));
        scoreLabel = new AlignedLabel(AlignedLabel.Alignment.CENTER, new Label.LabelStyle(Assets.pointsFont, Color.c));
        
        targetGroup = new Group();
        targetGroup.b(labelImage);        
        scoreLabel.a(labelImage.e()/2 - scoreLabel.e()/2, labelImage.f() + 5);                
        targetGroup.b(scoreLabel);
        targetGroup.a(labelImage.i_3, labelImage.j_3, labelImage.e(), labelImage.f());

        Image t2 = new Image(Assets.atlas.a("misc/NO_MOVES"));
        movesLabel = new Label("0", new Label.LabelStyle(Assets.pointsFont, Color.c));
        pointsLabel = new Label("0", new Label.LabelStyle(Assets.pointsFont, Color.c));
        movesBadge = new MovesBadge(this);
        
        Group movesGroup = new Group();
        movesGroup.d(5 + 5.f);
        
        movesBadge.b(movesLabel);
        // The badge centre is raised by spacing (30) so the pulse grows around the moves number,
        // not its bottom corner.
        movesBadge.c(movesBadge.e()/2, movesBadge.f()/2 + spacing);            
        
        noMovesPanel = new w();
        Actor[] noMoveComponents = new Actor[]{ movesBadge, pointsLabel }; 
        com.badlogic.gdx.scenes.scene2d.ui.b movesRow = new com.badlogic.gdx.scenes.scene2d.ui.b();
        for (Actor component : noMoveComponents)
            movesRow.b(component);
        noMovesPanel.b(movesRow);
        noMovesPanel.b(movesGroup);
        noMovesPanel.b(t2);
        noMovesPanel.a (t2.i_3, t2.j_3, t2.e(), t2.f());

        replayButton = new Image(Assets.atlas.a("misc/replay-level-btn"));
        replayButton.a(30, undoButton.j_3);
        replayButton.a(new RestartClickListener(this, model));
        
        // Runs the same setup as START_GAME, so a new screen and a restarted game begin in the
        // same state.
        resetLayout();
    }
    
    /**
     * Clears all children, shows undo and replay with next hidden, and detaches the popups so a
     * late popup from the last game is not left on screen.
     */
    private void resetLayout()
    {
        d();
        
        nextButton.g_3 = false;
        undoButton.g_3 = true;
        replayButton.g_3 = true;
        
        b(nextButton);
        b(undoButton);
        b(replayButton);
        // The popups may still be playing their sequences; clearing their actions here stops them
        // before the next game starts.
        targetGroup.c();
        noMovesPanel.c();
        movesBadge.c();        
    }
    
    @Override
    public void onEvent(Object e)
    {
        PooledEvent event = (PooledEvent) e;
        if (event.getType() instanceof com.galtara.popper.events.EventType) {
            switch ((com.galtara.popper.events.EventType) event.getType()) 
            {                
                case REACH_TARGET:
                {
                    ReachTargetEvent reachTargetEvent = (ReachTargetEvent) event;
                    // The popup is placed in its frame before alpha goes to 0, so the fade-in
                    // starts from the final position.
                    WidgetFactory.placeInFrame(targetGroup);
                    targetGroup.e(.0f);
                    // Timeline: wait 0.4 s, scale and fade in over 1 s, hold 2.1 s, then snap to
                    // zero scale and alpha and remove. About 3.5 s in all.
                    Action delay = Actions.b(0.4f);
                    Action appear = Actions.a(Actions.a(1f, 1f), Actions.a(1f));
                    Action hold = Actions.b(2.1f);
                    Action disappear = Actions.a(Actions.a(.0f, .0f), Actions.a(.0f));
                    Action remove = Actions.a();
                    SequenceAction sequence = Actions.a(SequenceAction.class);
                    sequence.a(delay);
                    sequence.a(appear);
                    sequence.a(hold);
                    sequence.a(disappear);
                    sequence.a(remove);
                    targetGroup.a(sequence);
                    // The score counts up from 0 to the reached score, e.g. 0 to 1200 with the
                    // suffix " / 1000 points".
                    scoreLabel.setValue(0);
                    scoreLabel.countTo(reachTargetEvent.x);
                    scoreLabel.suffix = " / " + reachTargetEvent.y + " points";
                    b(targetGroup);
                    
                    break;
                }

                case REACH_DEAD_END:
                {
                    // the panel is already on screen
                    if (noMovesPanel.a != null)
                        break;
                    
                    ReachDeadEndEvent deadEndEvent = (ReachDeadEndEvent) event;
                    // Resets elapsed so every popup starts the pulse at scale 1 with white tint.
                    pulseAction.a();
                    // Text is rebuilt in place, so both labels need o() to pick up the new size.
                    movesLabel.s.b(0);
                    movesLabel.s.c(deadEndEvent.y);
                    movesLabel.o();
                    pointsLabel.s.b(0);
                    pointsLabel.s.a("  /  ");
                    pointsLabel.s.c(deadEndEvent.width);
                    pointsLabel.s.a(" points");
                    pointsLabel.o();

                    WidgetFactory.placeInFrame(noMovesPanel);
                    // The pulse leaves a red tint; reset the badge to white before this showing.
                    movesBadge.b(1f, 1f, 1f, 1f);
                    noMovesPanel.e(.0f);
                    // Fade in, start the endless pulse, show 4.1 s, vanish, stop the pulse so it
                    // does not run on a detached actor, then remove the panel.
                    Action[] steps = new Action[6];
                    steps[0] = Actions.a(Actions.a(1f, 1f), Actions.a(1f));
                    com.badlogic.gdx.scenes.scene2d.a.b startPulse = Actions.a(com.badlogic.gdx.scenes.scene2d.a.b.class);
                    startPulse.b(movesBadge);
                    startPulse.d = pulseAction;
                    steps[1] = startPulse;
                    steps[2] = Actions.b(4.1f);
                    steps[3] = Actions.a(Actions.a(0f, 0f), Actions.a(0f));
                    com.badlogic.gdx.scenes.scene2d.a.h stopPulse = Actions.a(com.badlogic.gdx.scenes.scene2d.a.h.class);
                    stopPulse.b(movesBadge);
                    stopPulse.d = pulseAction;
                    steps[4] = stopPulse;
                    steps[5] = Actions.a();
                    noMovesPanel.a(Actions.a(steps));

                    // There is no break after this case, so control falls into default and out of
                    // the switch.
                    b(noMovesPanel);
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
                    b(levelCompletedTitle);
                    b(trophyImage);
                    // On the last level next stays hidden and undo and replay stay shown, since
                    // there is no further level.
                    if (model.level != BoardScreen.getLevelCount()) 
                    {
                        replayButton.g_3 = false;
                        
                        nextButton.g_3 = true;
                        
                        undoButton.g_3 = false;
                    }
                    break;
                }
                case LOSE_GAME:    
                {
                    b(levelFailedTitle);
                    break;
                }
                default:
            }
        }
    }
}
