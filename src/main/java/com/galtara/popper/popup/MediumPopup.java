/*
 * Sets up a PredefinedSizePopup on the popups/medium-bg atlas region and records its own type
 * name.
 */
package com.galtara.popper.popup;

import com.galtara.popper.scene.ScreenLifecycle;

abstract class MediumPopup extends PredefinedSizePopup {
    public final String popupTypeName;

    MediumPopup(ScreenLifecycle game) {
        super(game, "popups/medium-bg");
        popupTypeName = "MediumPopup";
    }
}
