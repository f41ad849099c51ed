package com.galtara.popper.popup;

import com.badlogic.gdx.graphics.g2d.n;
import com.galtara.events.Event;
import com.galtara.events.Scorable;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.SettingsStore;
import com.galtara.popper.scene.ScreenLifecycle;
import com.galtara.popper.screens.Viewport;
import com.galtara.popper.services.AppInfo;
import com.galtara.popper.services.AppLogger;
import com.galtara.popper.services.InterstitialAdService;
import com.galtara.popper.services.LocaleService;
import com.galtara.popper.ui.WidgetFactory;

/**
 * Asks the player to rate the app. It shows at most on score multiples and never after "never" has
 * been chosen or the player has rated.
 */
public final class RatePopup extends MediumPopup {
    public RatePopup(ScreenLifecycle game) {
        super(game);
    }

    @Override
    protected final void buildContent(com.badlogic.gdx.scenes.scene2d.e root) {
        com.badlogic.gdx.scenes.scene2d.e popupContent = new com.badlogic.gdx.scenes.scene2d.e();
        root.b(popupContent);

        // Text and stars are built only after the tutorial has been seen. The buttons are always
        // added.
        if (GameConfig.tutorialSeen) {
            String localeCode = LocaleService.current().toString();
            // A locale like "pt_BR" gives "pt". Unlisted languages fall back to English, and every
            // zh variant uses chinese-s.
            String langCode = localeCode.split("_")[0];
            boolean success;

            String textRegionPath = langCode.equals("ru") ? "rate/text/russian" :
                                    langCode.equals("es") ? "rate/text/spanish" :
                                    langCode.equals("de") ? "rate/text/german" :
                                    langCode.equals("pt") ? "rate/text/portuguese" :
                                    langCode.equals("fr") ? "rate/text/french" :
                                    langCode.equals("it") ? "rate/text/italian" :

                                    langCode.equals("tr") ? "rate/text/turkish" :
                                    langCode.equals("ar") ? "rate/text/arabic" :
                                    langCode.equals("th") ? "rate/text/thai" :
                                    langCode.equals("bg") ? "rate/text/bulgarian" :
                                    langCode.equals("hr") ? "rate/text/croatian" :
                                    langCode.equals("cs") ? "rate/text/czech" :
                                    langCode.equals("nl") ? "rate/text/dutch" :
                                    langCode.equals("el") ? "rate/text/greek" :
                                    langCode.equals("ja") ? "rate/text/japanese" :
                                    langCode.equals("hi") ? "rate/text/hindi" :
                                    langCode.equals("hu") ? "rate/text/hungarian" :
                                    langCode.equals("ko") ? "rate/text/korean" :
                                    langCode.equals("pl") ? "rate/text/polish" :
                                    langCode.equals("zh") ? "rate/text/chinese-s" :
                                    langCode.equals("ro") ? "rate/text/romanian" :
                                    langCode.equals("sr") ? "rate/text/serbian" :
                                    langCode.equals("sv") ? "rate/text/swedish" :
                                    langCode.equals("vi") ? "rate/text/vietnamese" : "rate/text/english";
            n.a_2 region = Assets.skin.atlas.a(textRegionPath);
            // A missing region falls back to label text built from localized strings.
            if (region != null) {
                com.badlogic.gdx.scenes.scene2d.ui.c textImage = new com.badlogic.gdx.scenes.scene2d.ui.c(new com.badlogic.gdx.scenes.scene2d.b.m(region));
                textImage.a(Viewport.worldWidth / 2 - textImage.e() / 2, GameConfig.iconOffset);
                popupContent.b(textImage);
                success = true;
            } else {
                success = false;
            }

            if (!success) {
                String text0, text1, text2;
                int y0, y1, y2;
                try {
                    text0 = Assets.strings.a("wellDone");
                    text1 = Assets.strings.a("rateRequestLine1");
                    text2 = Assets.strings.a("rateRequestLine2");
                    y0 = Integer.parseInt(Assets.strings.a("wellDoneY0Add"));
                    y1 = Integer.parseInt(Assets.strings.a("rateRequestLine1Y0Add"));
                    y2 = Integer.parseInt(Assets.strings.a("rateRequestLine2Y0Add"));
                } catch (Exception e) {
                    text0 = "Well Done!";
                    text1 = "Like the game?";
                    text2 = "Please rate it";
                    y0 = y1 = y2 = 0;
                    AppLogger.log("failed reading localized strings, putting default strings");
                    AppLogger.logError(e);
                    // Only on this application type in a debug build is a missing string fatal.
                    // Elsewhere the English defaults are used.
                    if (com.badlogic.gdx.h.a.c() == com.badlogic.gdx.a_2.a_3.b && AppInfo.isDebug()) {
                        throw new RuntimeException("failed reading localized strings", e);
                    }
                }

                float contentWidth = super.getContentWidth();
                com.badlogic.gdx.scenes.scene2d.ui.d.a_2 textStyle0 = new com.badlogic.gdx.scenes.scene2d.ui.d.a_2(Assets.lineFonts[0], GameConfig.colorBlue);
                com.badlogic.gdx.scenes.scene2d.ui.d text0Label = new com.badlogic.gdx.scenes.scene2d.ui.d(text0, textStyle0);
                // The Y offsets come from the localized strings too; without them they are 0.
                text0Label.a(contentWidth / 2 - text0Label.e() / 2, GameConfig.iconSize2 + y0);
                com.badlogic.gdx.scenes.scene2d.ui.d.a_2 textStyle1 = new com.badlogic.gdx.scenes.scene2d.ui.d.a_2(Assets.lineFonts[1], GameConfig.colorBlue2);
                com.badlogic.gdx.scenes.scene2d.ui.d text1Label = new com.badlogic.gdx.scenes.scene2d.ui.d(text1, textStyle1);
                text1Label.a(contentWidth / 2 - text1Label.e() / 2,   GameConfig.barY + y1);
                com.badlogic.gdx.scenes.scene2d.ui.d.a_2 textStyle2 = new com.badlogic.gdx.scenes.scene2d.ui.d.a_2(Assets.lineFonts[2], GameConfig.colorYellow);
                com.badlogic.gdx.scenes.scene2d.ui.d text2Label = new com.badlogic.gdx.scenes.scene2d.ui.d(text2, textStyle2);
                text2Label.a(contentWidth / 2 - text2Label.e() / 2,   GameConfig.barX + y2);

                popupContent.b(text0Label);
                popupContent.b(text1Label);
                popupContent.b(text2Label);
            }
            n.a_2 starRegion = Assets.skin.atlas.a("rate/stars");
            if (starRegion != null) {
                com.badlogic.gdx.scenes.scene2d.ui.c starImage = new com.badlogic.gdx.scenes.scene2d.ui.c(new com.badlogic.gdx.scenes.scene2d.b.m(starRegion));
                // The stars use fixed coordinates, not positions relative to the content.
                starImage.a(75, 275);
                popupContent.b(starImage);
            }

        }

        // The buttons are added last, so they draw above the text.
        com.badlogic.gdx.scenes.scene2d.ui.c rateUsButton = WidgetFactory.createLabel("rate/rate-us-btn", GameConfig.columnX, GameConfig.rowY);
        rateUsButton.a(new RateUsClickListener(this));

        com.badlogic.gdx.scenes.scene2d.ui.c laterButton = WidgetFactory.createLabel("rate/later-btn", GameConfig.columnX2, GameConfig.rowY2);
        laterButton.a(new LaterClickListener(this));

        com.badlogic.gdx.scenes.scene2d.ui.c neverButton = WidgetFactory.createLabel("rate/never-btn", GameConfig.columnX3, GameConfig.rowY3);
        neverButton.a(new NeverRateClickListener(this, popupContent, root));

        popupContent.b(rateUsButton);
        popupContent.b(laterButton);
        popupContent.b(neverButton);
    }

    @Override
    public final void show(Event event) {
        // A null event always shows the popup and skips the score and opt-out checks.
        if (event == null) {
            super.show(event);
        } else
        if (event instanceof Scorable) {
            int score = ((Scorable) event).getScore();
            // Shows on exact multiples only. If fontSizeBig is 10, scores 10 and 20 show the popup
            // and 15 does not. A score of zero also matches.
            if (score % GameConfig.fontSizeBig == 0) {
                if (!SettingsStore.getPreferences().b("NEVER_RATE_REQUEST", false) && !SettingsStore.getPreferences().b("RATED", false)) {
                    // The ad service is told before the popup appears.
                    InterstitialAdService.getInstance().onAdSkipped();
                    super.show(event);
                }
            }
        }
    }
}
