/*
 * Forwards show/hide results to the owning popup: the result becomes owner.visible and decides
 * whether the game gets onShow or onHide.
 */
package com.galtara.popper.popup;

import com.galtara.popper.ui.Callbacks;

final class CrossPromotionVisibilityListener implements Callbacks.ResultListener {
    final CrossPromotionPopup owner;

    CrossPromotionVisibilityListener(CrossPromotionPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean result) {
        owner.visible = result;
        if (result) owner.game.onShow(); else owner.game.onHide();
    }
}
