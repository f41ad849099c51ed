package com.galtara.popper;

import com.badlogic.gdx.a.e;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.h;
import com.badlogic.gdx.scenes.scene2d.ui.i;
import com.galtara.popper.services.AppLogger;
import com.galtara.popper.services.CrossPromotionService;

import java.util.HashMap;

public final class Assets
{
    public static e assetManager;
    public static i skin;
    public static n atlas;
    public static p[] ballRegions;
    public static p stoneRegion;
    public static p bombRegion;
    public static o background;
    public static com.badlogic.gdx.utils.i strings;
    public static b counterFont;
    public static b titleFont;
    public static b scoreFont;
    public static b numberFont;
    public static b[] bonusFonts;
    public static b pointsFont;
    public static b textFont;
    public static LevelFileReader levelStorage;
    public static b[] lineFonts;
    public static HashMap<String, b> fontsByName;
    public static String levelsWadName;
    
    static 
    {
        Assets.fontsByName = new HashMap<String, b>();
        Assets.levelsWadName = "levels_local.wad";
    }
    
    /**
     * Region lookup is 1-based: bonusType 1 reads ordinals[0]. Only STONE and BOMB get their own
     * regions; any other type falls through to the color switch.
     */
    public static p getBallRegion(final int bonusType) {
        p p;
        // Stone and bomb have their own regions; every other type maps to a colored ball.
        switch (ColorIndexMap.ordinals[bonusType - 1]) {
            case 1: {
                p = Assets.stoneRegion;
                break;
            }
            case 2: {
                p = Assets.bombRegion;
                break;
            }
            default: {
                final p[] ballRegions = Assets.ballRegions;
                int colorIndex;
                // A type with no color mapping leaves colorIndex at 0, so ballRegions[-1] throws
                // ArrayIndexOutOfBoundsException rather than returning null.
                switch (BallColorIndexMap.ordinals[bonusType - 1]) {
                    case 1: {
                        colorIndex = GameTypes.TypeKind.RED;
                        break;
                    }
                    case 2: {
                        colorIndex = GameTypes.TypeKind.GREEN;
                        break;
                    }
                    case 3: {
                        colorIndex = GameTypes.TypeKind.BLUE;
                        break;
                    }
                    case 4: {
                        colorIndex = GameTypes.TypeKind.CYAN;
                        break;
                    }
                    case 5: {
                        colorIndex = GameTypes.TypeKind.MAGENTA;
                        break;
                    }
                    case 6: {
                        colorIndex = GameTypes.TypeKind.YELLOW;
                        break;
                    }
                    case 7: {
                        colorIndex = GameTypes.TypeKind.BROWN;
                        break;
                    }
                    case 8: {
                        colorIndex = GameTypes.TypeKind.ORANGE;
                        break;
                    }
                    default: {
                        colorIndex = 0;
                        break;
                    }
                }
                // ballRegions is indexed by TypeKind minus one, matching how finishLoading fills
                // it; RED at 1 lands in slot 0.
                p = ballRegions[colorIndex - 1];
                break;
            }
        }
        return p;
    }
    
    /**
     * Needs Assets.strings set first, since the size factors, glyph set and font file name come
     * from the localized keys. One params object is reused across every font, so a field not reset
     * before a generate call keeps the value from the font before it.
     */
    public static void loadFonts() {
        final com.badlogic.gdx.graphics.g2d.freetype.a_2 freeTypeFontGenerator = new com.badlogic.gdx.graphics.g2d.freetype.a_2(h.e.b("neon.ttf"));
        final com.badlogic.gdx.graphics.g2d.freetype.a_2 freeTypeFontGenerator2 = new com.badlogic.gdx.graphics.g2d.freetype.a_2(h.e.b("neon.ttf"));
        final com.badlogic.gdx.graphics.g2d.freetype.a_2 freeTypeFontGenerator3 = new com.badlogic.gdx.graphics.g2d.freetype.a_2(h.e.b("neon.ttf"));
        final com.badlogic.gdx.graphics.g2d.freetype.a_2 freeTypeFontGenerator4 = new com.badlogic.gdx.graphics.g2d.freetype.a_2(h.e.b(Assets.strings.a("fontName")));
        final com.badlogic.gdx.graphics.g2d.freetype.a_2.b params = new com.badlogic.gdx.graphics.g2d.freetype.a_2.b();
        params.v = o.a_2.Linear;
        params.u = o.a_2.Linear;
        Assets.lineFonts = new b[3];
        params.s = true;
        params.p = Assets.strings.a("chars");
        // Size is a base value times a localized factor, truncated to int; a base of 40 with
        // factor "1.5" gives 60. The factor must parse as a float, otherwise
        // NumberFormatException.
        params.a = (int)(GameConfig.fadeDuration * Float.parseFloat(Assets.strings.a("wellDoneSizeFactor")));
        params.d = GameConfig.colorBlue;
        params.h = GameConfig.colorOrange;
        params.g = GameConfig.fadeStart;
        Assets.lineFonts[0] = freeTypeFontGenerator4.a(params);
        params.a = (int)(GameConfig.fontSize * Float.parseFloat(Assets.strings.a("rateRequestLine1SizeFactor")));
        params.d = GameConfig.colorBlue2;
        params.h = GameConfig.labelColor;
        params.g = GameConfig.startAngle;
        Assets.lineFonts[1] = freeTypeFontGenerator4.a(params);
        params.a = (int)(GameConfig.fontSize2 * Float.parseFloat(Assets.strings.a("rateRequestLine2SizeFactor")));
        params.d = GameConfig.colorYellow;
        params.h = GameConfig.colorYellow2;
        params.g = GameConfig.speedScale;
        Assets.lineFonts[2] = freeTypeFontGenerator4.a(params);
        // From here on the glyph set is digits only, so these fonts cannot draw letters.
        params.v = o.a_2.Linear;
        params.u = o.a_2.Linear;
        params.p = "0123456789";
        params.g = 0.0f;
        params.s = true;
        params.a = 18;
        (Assets.counterFont = freeTypeFontGenerator.a(params)).a();
        params.s = true;
        params.a = 20;
        params.d = com.badlogic.gdx.graphics.b.c;
        params.h = new com.badlogic.gdx.graphics.b(0.07450981f, 0.36862746f, 0.49803922f, 1.0f);
        params.g = 0.0f;
        params.p = "0123456789";
        Assets.numberFont = freeTypeFontGenerator2.a(params);
        params.s = true;
        params.a = 18;
        (Assets.scoreFont = freeTypeFontGenerator.a(params)).a();
        params.s = true;
        params.a = GameConfig.hudPad;
        params.d = GameConfig.colorGray;
        Assets.titleFont = freeTypeFontGenerator.a(params);
        params.d = com.badlogic.gdx.graphics.b.c;
        // Six bonus fonts, one per tint; bonusColors and bonusBorderColors must stay the same
        // length as this array.
        Assets.bonusFonts = new b[6];
        final com.badlogic.gdx.graphics.b[] bonusColors = { new com.badlogic.gdx.graphics.b(1.0f, 0.85f, 0.85f, 1.0f), new com.badlogic.gdx.graphics.b(0.85f, 1.0f, 0.85f, 1.0f), new com.badlogic.gdx.graphics.b(0.85f, 0.85f, 1.0f, 1.0f), new com.badlogic.gdx.graphics.b(0.85f, 1.0f, 1.0f, 1.0f), new com.badlogic.gdx.graphics.b(1.0f, 0.85f, 1.0f, 1.0f), new com.badlogic.gdx.graphics.b(1.0f, 1.0f, 0.85f, 1.0f) };
        final com.badlogic.gdx.graphics.b[] bonusBorderColors = { new com.badlogic.gdx.graphics.b(0.65f, 0.0f, 0.0f, 1.0f), new com.badlogic.gdx.graphics.b(0.0f, 0.65f, 0.0f, 1.0f), new com.badlogic.gdx.graphics.b(0.0f, 0.0f, 0.65f, 1.0f), new com.badlogic.gdx.graphics.b(0.0f, 0.65f, 0.65f, 1.0f), new com.badlogic.gdx.graphics.b(0.65f, 0.0f, 0.65f, 1.0f), new com.badlogic.gdx.graphics.b(0.65f, 0.65f, 0.0f, 1.0f) };
        for (int i = 0; i < Assets.bonusFonts.length; ++i) {
            params.s = true;
            params.a = 21;
            params.d = bonusColors[i];
            params.h = bonusBorderColors[i];
            params.g = 3.2f;
            params.p = "+0123456789";
            Assets.bonusFonts[i] = freeTypeFontGenerator.a(params);
        }
        params.s = true;
        params.a = 22;
        params.d = com.badlogic.gdx.graphics.b.c;
        params.h = com.badlogic.gdx.graphics.b.b;
        params.g = 0.0f;
        // The glyph set covers only the characters of "/points" plus digits, so other letters are
        // not in this font.
        params.p = "0123456789/points";
        Assets.pointsFont = freeTypeFontGenerator3.a(params);
        params.d = com.badlogic.gdx.graphics.b.c;
        params.h = com.badlogic.gdx.graphics.b.b;
        params.g = 0.0f;
        // Setting i here stays true for every later font generated from this params object.
        params.i = true;
        params.p = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz&!1234567890+-%():";
        params.a = 22;
        Assets.textFont = freeTypeFontGenerator3.a(params);
        params.d = new com.badlogic.gdx.graphics.b(0.7176471f, 0.8352941f, 0.99607843f, 1.0f);
        params.h = new com.badlogic.gdx.graphics.b(0.27450982f, 0.25490198f, 0.4862745f, 1.0f);
        params.g = 0.0f;
        params.i = true;
        params.p = "1234567890";
        params.a = 28;
        // These fonts are looked up by name string; callers must use the exact keys stored here.
        Assets.fontsByName.put("UPPER_LAYER_CURRENT_LEVEL", freeTypeFontGenerator3.a(params));
        params.d = new com.badlogic.gdx.graphics.b(1.0f, 0.95686275f, 0.59607846f, 1.0f);
        params.h = new com.badlogic.gdx.graphics.b(0.27450982f, 0.25490198f, 0.4862745f, 1.0f);
        params.g = 1.0f;
        params.i = true;
        params.p = "1234567890";
        params.a = 36;
        Assets.fontsByName.put("UPPER_LAYER_TARGET_SCORE", freeTypeFontGenerator3.a(params));
        params.d = new com.badlogic.gdx.graphics.b(0.7176471f, 0.8352941f, 0.99607843f, 1.0f);
        params.h = new com.badlogic.gdx.graphics.b(0.21960784f, 0.24313726f, 0.36862746f, 1.0f);
        params.g = 0.0f;
        params.i = true;
        params.p = "1234567890";
        params.a = 28;
        Assets.fontsByName.put("UPPER_LAYER_CURRENT_SCORE", freeTypeFontGenerator3.a(params));
        params.d = com.badlogic.gdx.graphics.b.c;
        params.h = new com.badlogic.gdx.graphics.b(0.27450982f, 0.25490198f, 0.4862745f, 1.0f);
        params.g = 1.0f;
        params.i = true;
        params.p = "1234567890";
        params.a = 28;
        Assets.fontsByName.put("UPPER_LAYER_CURRENT_SCORE_WON", freeTypeFontGenerator3.a(params));
        freeTypeFontGenerator.c();
        freeTypeFontGenerator2.c();
        freeTypeFontGenerator3.c();
        freeTypeFontGenerator4.c();
    }
    
    /**
     * Each path is queued as a texture with the shared filter parameters; nothing is loaded until
     * the manager processes its queue.
     */
    private static void queueTextures(final e manager, final com.badlogic.gdx.a.a.p.b textureParams, final String... paths) {
        for (int length = paths.length, i = 0; i < length; ++i) {
            manager.a(paths[i], o.class, textureParams);
        }
    }
    
    private static void queueSounds(final e manager, final String... paths) {
        for (int length = paths.length, i = 0; i < length; ++i) {
            manager.b(paths[i], com.badlogic.gdx.b.b.class);
        }
    }
    
    /**
     * Creates a fresh manager and only queues assets; finishLoading reads them back, so loading
     * must finish before it runs.
     */
    public static void queueAllAssets() {
        (Assets.assetManager = new e()).b("localized/keys", com.badlogic.gdx.utils.i.class);
        Assets.assetManager.b("sprites.atlas", n.class);
        Assets.assetManager.b("skin.json", i.class);
        final com.badlogic.gdx.a.a.p.b linearParams = new com.badlogic.gdx.a.a.p.b();
        linearParams.f = o.a_2.Linear;
        linearParams.g = o.a_2.Linear;
        final com.badlogic.gdx.a.a.p.b nearestParams = new com.badlogic.gdx.a.a.p.b();
        nearestParams.f = o.a_2.Nearest;
        nearestParams.g = o.a_2.Nearest;
        // The background uses nearest filtering, while the textures from BackgroundLoader use
        // linear.
        queueTextures(Assets.assetManager, nearestParams, "layer_background.png");
        queueSounds(Assets.assetManager, SoundEffects.popSounds);
        queueSounds(Assets.assetManager, SoundEffects.bonusSounds);
        queueSounds(Assets.assetManager, "sounds/bub_park.wav", "sounds/bub_impact_1.wav", "sounds/bub_impact_2.wav", "sounds/bub_impact_3.wav", "sounds/button_press.wav", "sounds/button_back.wav", "sounds/cannon_pop.wav", "sounds/down.wav", "sounds/lose.wav", "sounds/win.wav", "sounds/looping.wav", "sounds/winner_screen.wav", "sounds/target_reached.wav", "sounds/suspense.mp3");
        queueTextures(Assets.assetManager, linearParams, BackgroundLoader.getRequiredTextures());
    }
    
    public static void finishLoading() {
        // The strings must be read before loadFonts, because loadFonts reads keys from them.
        Assets.strings = Assets.assetManager.a("localized/keys", com.badlogic.gdx.utils.i.class);
        loadFonts();
        // Every atlas region is flipped vertically; calling this twice would flip them back.
        for (final n.a_2 region : (Assets.atlas = (n) Assets.assetManager.a("sprites.atlas")).b_3) {
            region.a(false, true);
        }
        Assets.skin = (i) Assets.assetManager.a("skin.json");
        // Only when cheats are on is the wad copied and levelStorage created; otherwise
        // levelStorage stays null.
        if (GameConfig.cheats) {
            // Copy the bundled levels wad to local storage.
            final com.badlogic.gdx.c.a_2 copy = h.e.c("local_" + "floating_cam.wad");
            AppLogger.log("Copying levels wad.");
            final com.badlogic.gdx.c.a_2 levelsWad = h.e.b("floating_cam.wad");
            final boolean isDirectory = levelsWad.d();
            // A single file is copied into the destination. If the destination is a directory, the
            // file goes inside it under its own name.
            if (!isDirectory) {
                com.badlogic.gdx.c.a_2.a(levelsWad, copy.d() ? copy.a(levelsWad.a.getName()) : copy);
            }
            else {
                // For a directory source, the destination must already be a directory or be
                // created as one; otherwise an exception is thrown.
                if (copy.e()) {
                    if (!copy.d()) {
                        throw new com.badlogic.gdx.utils.h("Destination exists but is not a directory: " + copy);
                    }
                }
                else {
                    copy.o();
                    if (!copy.d()) {
                        throw new com.badlogic.gdx.utils.h("Destination directory cannot be created: " + copy);
                    }
                }
                com.badlogic.gdx.c.a_2.b(levelsWad, !isDirectory ? copy.a(levelsWad.a.getName()) : copy);
            }
            h.a.a("Resources", "copying levels wad.");
            Assets.levelStorage = new LevelFileReader(copy);
        }
        Assets.background = (o) Assets.assetManager.a("layer_background.png");
        for (final n.a_2 region : Assets.skin.b.b_3) {
            region.a(false, true);
        }
        final String newPrefix = GameConfig.newPrefix;
        final String suffix = GameConfig.suffix;
        (Assets.ballRegions = new p[8])[GameTypes.TypeKind.RED - 1] = Assets.atlas.a(newPrefix + "red" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.GREEN - 1] = Assets.atlas.a(newPrefix + "green" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.BLUE - 1] = Assets.atlas.a(newPrefix + "blue" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.CYAN - 1] = Assets.atlas.a(newPrefix + "cyan" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.MAGENTA - 1] = Assets.atlas.a(newPrefix + "magenta" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.YELLOW - 1] = Assets.atlas.a(newPrefix + "yellow" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.ORANGE - 1] = Assets.atlas.a(newPrefix + "orange" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.BROWN - 1] = Assets.atlas.a(newPrefix + "brown" + suffix);
        Assets.stoneRegion = Assets.atlas.a("stone");
        Assets.bombRegion = Assets.atlas.a("bomb");
        BackgroundLoader.loadSprites();
        CrossPromotionService.createSprites();
    }
    
    /**
     * Releases the fonts, then the manager. fontsByName keeps its disposed fonts until loadFonts
     * replaces them.
     */
    public static void dispose() {
        Assets.counterFont.c();
        Assets.numberFont.c();
        Assets.pointsFont.c();
        for (b font : Assets.lineFonts) font.c();
        for (b font : Assets.fontsByName.values()) font.c();
        Assets.titleFont.c();
        Assets.scoreFont.c();
        Assets.textFont.c();
        for (int i = 0; i < Assets.bonusFonts.length; ++i) {
            Assets.bonusFonts[i].c();
        }
        Assets.assetManager.c();
        Assets.assetManager = null;
        Assets.atlas = null;
        Assets.skin = null;
        Assets.counterFont = null;
        Assets.titleFont = null;
        Assets.scoreFont = null;
        Assets.textFont = null;
        Assets.bonusFonts = null;
    }
}
