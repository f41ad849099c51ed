/*
 * Adds game sounds on top of the base player's event handling: a target-reached sound, and a
 * suspense sound on a dead end that plays once until START_GAME or UNDO clears suspenseStarted.
 * Events are matched against two different EventType enums, told apart with instanceof.
 */
package com.galtara.popper.board;

import com.galtara.events.EventType;
import com.galtara.events.PooledEvent;
import com.galtara.popper.SoundEffects;
import com.galtara.popper.interstitial.SoundEffectPlayer;

public final class EventSoundPlayer extends SoundEffectPlayer {
    /**
     * Keeps repeated dead-end events from replaying the suspense sound.
     */
    boolean suspenseStarted = false;

    @Override
    public final void onEvent(PooledEvent event_) {
        super.onEvent(event_);

        if(event_.getType() instanceof EventType) {
            switch ((EventType) event_.getType())
            {
                case START_GAME:
                    suspenseStarted= false;
                    break;
            }
        }

        if(event_.getType() instanceof com.galtara.popper.events.EventType) {
            switch ((com.galtara.popper.events.EventType) event_.getType()) {
                case UNDO:
                    suspenseStarted = false;
                    break;
                case REACH_TARGET:
                    SoundEffects.playSound("sounds/target_reached.wav");
                    break;
                case REACH_DEAD_END:
                    if(!suspenseStarted) {
                        SoundEffects.playSound("sounds/suspense.mp3");
                        suspenseStarted = true;
                    }
                    break;
            }
        }
    }
}
