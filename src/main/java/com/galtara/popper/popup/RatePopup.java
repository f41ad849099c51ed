/*
 * Builds and gates the rate-us popup. buildContent fills the medium panel with a localized text
 * image, or three text labels when no image exists for the language, a stars image, and rate,
 * later and never buttons whose listeners store the choice and hide the popup. show decides from
 * the event: a null event shows at once, a Scorable event shows only on score multiples while
 * neither NEVER_RATE_REQUEST nor RATED is set, and any other event is ignored.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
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
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Asks the player to rate the app. It shows at most on score multiples and never after "never" has
 * been chosen or the player has rated.
 */
public final class RatePopup extends MediumPopup {
    public RatePopup(ScreenLifecycle game) {
        super(game);
    }

    @Override
    protected final void buildContent(Group root) {
        // Everything goes into one child group so NeverRateClickListener can remove and rebuild it
        // as a whole.
        Group popupContent = new Group();
        root.addActor(popupContent);

        // Before the tutorial has been seen only the three buttons are added.
        if (GameConfig.tutorialSeen) {
            String localeCode = LocaleService.current().toString();
            // Only the language part is used: a locale of pt_BR gives pt and the
            // rate/text/portuguese region; a language not listed falls back to english.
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
            TextureAtlas.AtlasRegion region = Assets.skin.atlas.findRegion(textRegionPath);
            // A language whose region is missing from the atlas gets the label version below
            // instead.
            if (region != null) {
                Image textImage = new Image(new TextureRegionDrawable(region));
                // Centered horizontally in the world at the fixed rateTextImageY height.
                textImage.setPosition(Viewport.worldWidth / 2 - textImage.getWidth() / 2, GameConfig.rateTextImageY);
                popupContent.addActor(textImage);
                success = true;
            } else {
                success = false;
            }

            if (!success) {
                String text0, text1, text2;
                int y0, y1, y2;
                // The three texts and their Y offsets come from the strings bundle; the offsets
                // are parsed as integers.
                try {
                    text0 = Assets.strings.get("wellDone");
                    text1 = Assets.strings.get("rateRequestLine1");
                    text2 = Assets.strings.get("rateRequestLine2");
                    y0 = Integer.parseInt(Assets.strings.get("wellDoneY0Add"));
                    y1 = Integer.parseInt(Assets.strings.get("rateRequestLine1Y0Add"));
                    y2 = Integer.parseInt(Assets.strings.get("rateRequestLine2Y0Add"));
                } catch (Exception e) {
                    text0 = "Well Done!";
                    text1 = "Like the game?";
                    text2 = "Please rate it";
                    y0 = y1 = y2 = 0;
                    AppLogger.log("failed reading localized strings, putting default strings");
                    AppLogger.logError(e);
                    if (Gdx.app.getType() == Application.ApplicationType.Desktop && AppInfo.isDebug()) {
                        throw new RuntimeException("failed reading localized strings", e);
                    }
                }

                // The panel's background width, recorded before buildContent ran; labels are
                // centered in it, so a 120-wide label in a 400-wide panel gets x = 140.
                float contentWidth = super.getContentWidth();
                // Each line uses its own font from Assets.lineFonts and its own color.
                Label.LabelStyle textStyle0 = new Label.LabelStyle(Assets.lineFonts[0], GameConfig.colorBlue);
                Label text0Label = new Label(text0, textStyle0);
                // The Y offsets come from the localized strings too; without them they are 0.
                text0Label.setPosition(contentWidth / 2 - text0Label.getWidth() / 2, GameConfig.wellDoneY + y0);
                Label.LabelStyle textStyle1 = new Label.LabelStyle(Assets.lineFonts[1], GameConfig.colorBlue2);
                Label text1Label = new Label(text1, textStyle1);
                text1Label.setPosition(contentWidth / 2 - text1Label.getWidth() / 2,   GameConfig.rateLine1Y + y1);
                Label.LabelStyle textStyle2 = new Label.LabelStyle(Assets.lineFonts[2], GameConfig.colorYellow);
                Label text2Label = new Label(text2, textStyle2);
                text2Label.setPosition(contentWidth / 2 - text2Label.getWidth() / 2,   GameConfig.rateLine2Y + y2);

                popupContent.addActor(text0Label);
                popupContent.addActor(text1Label);
                popupContent.addActor(text2Label);
            }
            // The stars image is optional and placed at a fixed position when its region exists.
            TextureAtlas.AtlasRegion starRegion = Assets.skin.atlas.findRegion("rate/stars");
            if (starRegion != null) {
                Image starImage = new Image(new TextureRegionDrawable(starRegion));
                starImage.setPosition(75, 275);
                popupContent.addActor(starImage);
            }

        }

        // The buttons are added whether or not the tutorial was seen, each at its position from
        // GameConfig.
        Image rateUsButton = WidgetFactory.createLabel("rate/rate-us-btn", GameConfig.rateUsButtonX, GameConfig.rateUsButtonY);
        rateUsButton.addListener(new RateUsClickListener(this));

        Image laterButton = WidgetFactory.createLabel("rate/later-btn", GameConfig.laterButtonX, GameConfig.laterButtonY);
        laterButton.addListener(new LaterClickListener(this));

        Image neverButton = WidgetFactory.createLabel("rate/never-btn", GameConfig.neverButtonX, GameConfig.neverButtonY);
        // The never listener gets the content group and root so that in a debug desktop build it
        // can rebuild this content for another locale.
        neverButton.addListener(new NeverRateClickListener(this, popupContent, root));

        popupContent.addActor(rateUsButton);
        popupContent.addActor(laterButton);
        popupContent.addActor(neverButton);
    }

    @Override
    public final void show(Event event) {
        // A null event skips the score and preference checks.
        if (event == null) {
            super.show(event);
        } else
        if (event instanceof Scorable) {
            int score = ((Scorable) event).getScore();
            // Shows on exact multiples only. If rateEveryLevels is 10, scores 10 and 20 show the popup
            // and 15 does not. A score of zero also matches.
            if (score % GameConfig.rateEveryLevels == 0) {
                // Both flags are read on every call, so a choice stored by the never or rate
                // button stops later shows at once.
                if (!SettingsStore.getPreferences().getBoolean("NEVER_RATE_REQUEST", false) && !SettingsStore.getPreferences().getBoolean("RATED", false)) {
                    // InterstitialAdService.onAdSkipped is called only when the popup is about to
                    // show.
                    InterstitialAdService.getInstance().onAdSkipped();
                    super.show(event);
                }
            }
        }
    }
}
