/*
 * Click handler for a locked level icon; the map widget attaches it only in debug builds. It opens
 * the game screen for its stored mode and level number. After that it shows an interstitial ad,
 * unless the FREE_ADS preference is set.
 */
package com.galtara.popper.map;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.GameMode;
import com.galtara.popper.PopperApp;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.screens.game.ScreenFactory;
import com.galtara.popper.services.FlagKeys;
import com.galtara.popper.services.InterstitialAdService;

final class ClosedLevelListener extends ClickListener {

    @Override
    public void clicked() {
        PopperApp.instance.setScreen(ScreenFactory.create(level, levelNumber));

        // A missing FREE_ADS preference reads as false, so ads show by default.
        if (!SettingsStore.getPreferences().getBoolean(FlagKeys.FlagKey.FREE_ADS.key, false)) {
            InterstitialAdService.show(true);
        }
    }

    final GameMode level;

    final int levelNumber;

    ClosedLevelListener(GameMode level, int levelNumber) {
        this.level = level;
        this.levelNumber = levelNumber;
    }

}
