/*
 * Restores cross-promotion state when the application disposes. Every entry of the shared
 * shownPromos map becomes false, the game gets onHide, and the owner popup is no longer
 * suppressed, so promos may show again.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.ApplicationAdapter;
import com.galtara.popper.scene.ScreenLifecycle;

final class CrossPromotionDismisser extends ApplicationAdapter {
    final CrossPromotionPopup owner;
    final ScreenLifecycle game;

    CrossPromotionDismisser(CrossPromotionPopup owner, ScreenLifecycle game) {
        this.owner = owner;
        this.game = game;
    }

    @Override
    public final void dispose() {
        for (String id : CrossPromotionPopup.shownPromos.keySet())
            CrossPromotionPopup.shownPromos.put(id, false);

        game.onHide();
        owner.suppressed = false;
    }
}
