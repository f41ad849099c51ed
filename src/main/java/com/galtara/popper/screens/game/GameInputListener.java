/*
 * Stage key listener for the game screen. On back or backspace it sends an exit event carrying the
 * board's level to the board's state machine, switches to the map screen and plays the back sound.
 */
package com.galtara.popper.screens.game;

import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.galtara.events.ExitGameEvent;
import com.galtara.events.PooledEvent;
import com.galtara.popper.GameMode;
import com.galtara.popper.PopperApp;
import com.galtara.popper.SoundEffects;
import com.galtara.popper.board.BoardScreen;
import com.galtara.popper.screens.map.MapScreenFactory;

final class GameInputListener extends InputListener {
    final GameScreen screen;

    GameInputListener(final GameScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean keyDown(final int keycode) {
        // 4 is the back key, 67 is backspace
        if (keycode == 4 || keycode == 67) {
            final BoardScreen world = this.screen.world;
            final ExitGameEvent exitGameEvent = PooledEvent.obtain(ExitGameEvent.class);
            // The score field is filled with the board's level value, not a points total.
            exitGameEvent.score = world.level;
            world.stateMachine.dispatch(exitGameEvent);
            PopperApp.instance.setScreen(MapScreenFactory.create(GameMode.POPPER));
            SoundEffects.playButtonBack();
        }
        // Returns false even after acting, so the key event is not reported as handled.
        return false;
    }
}
