/*
 * Closes the given popup on a click by calling its hide method; PredefinedSizePopup attaches it to
 * its close button.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ExitClickListener extends ClickListener {
    final Popup popup;

    ExitClickListener(Popup popup) {
        this.popup = popup;
    }

    @Override
    public final void clicked() {
        popup.hide();
    }
}
