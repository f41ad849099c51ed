/*
 * Central store for the game's loaded resources, kept in static fields that other code reads
 * directly. Loading happens in two phases. First, queueAllAssets creates an AssetManager and
 * queues the bundle, atlas, skin, textures and sounds. Once the manager has loaded them,
 * finishLoading pulls them out, builds FreeType fonts through loadFonts, flips atlas regions
 * vertically and fills the ball, stone and bomb regions that getBallRegion returns. Fonts are
 * generated outside the manager, so dispose frees them itself before disposing the manager, which
 * releases everything it loaded.
 */
package com.galtara.popper;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.galtara.popper.services.AppLogger;
import com.galtara.popper.services.CrossPromotionService;

import java.util.HashMap;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.I18NBundle;

public final class Assets
{
    /**
     * Each queueAllAssets call creates a new manager here. SoundEffects also fetches its sounds
     * from it, so it must stay loaded while sounds play.
     */
    public static AssetManager assetManager;
    public static Skin skin;
    public static TextureAtlas atlas;
    /**
     * Eight regions indexed by a color kind minus one, so GameTypes.TypeKind.RED through BROWN
     * must cover 1 to 8.
     */
    public static TextureRegion[] ballRegions;
    public static TextureRegion stoneRegion;
    public static TextureRegion bombRegion;
    public static Texture background;
    public static I18NBundle strings;
    public static BitmapFont counterFont;
    public static BitmapFont titleFont;
    public static BitmapFont scoreFont;
    public static BitmapFont numberFont;
    /**
     * Six fonts built in loadFonts, each with its own face color and border color pair.
     */
    public static BitmapFont[] bonusFonts;
    public static BitmapFont pointsFont;
    public static BitmapFont textFont;
    /**
     * Set only when GameConfig.cheats is on; otherwise finishLoading leaves it as it was.
     */
    public static LevelFileReader levelStorage;
    public static BitmapFont[] lineFonts;
    /**
     * Keyed by the four UPPER_LAYER_* names put in by loadFonts.
     */
    public static HashMap<String, BitmapFont> fontsByName;
    public static String levelsWadName;
    
    static 
    {
        Assets.fontsByName = new HashMap<String, BitmapFont>();
        Assets.levelsWadName = "levels_local.wad";
    }
    
    /**
     * bonusType is one-based, since both lookup tables are read at bonusType - 1; 0 or a value
     * past their length throws ArrayIndexOutOfBoundsException.
     */
    public static TextureRegion getBallRegion(final int bonusType) {
        TextureRegion p;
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
                final TextureRegion[] ballRegions = Assets.ballRegions;
                int colorIndex;
                // This second table gives 1 to 8 for the colors. For example, an entry of 3 picks
                // BLUE, and the region returned is ballRegions[BLUE - 1], which finishLoading
                // filled from newPrefix + "blue" + suffix.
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
                p = ballRegions[colorIndex - 1];
                break;
            }
        }
        return p;
    }
    
    /**
     * Needs strings loaded first, since the bundle supplies the line fonts' file name, their
     * character set and three size factors. One parameter object is reused for every font, so any
     * field not reset before a generateFont call carries over from the previous font.
     */
    public static void loadFonts() {
        final FreeTypeFontGenerator freeTypeFontGenerator = new FreeTypeFontGenerator(Gdx.files.internal("neon.ttf"));
        final FreeTypeFontGenerator freeTypeFontGenerator2 = new FreeTypeFontGenerator(Gdx.files.internal("neon.ttf"));
        final FreeTypeFontGenerator freeTypeFontGenerator3 = new FreeTypeFontGenerator(Gdx.files.internal("neon.ttf"));
        final FreeTypeFontGenerator freeTypeFontGenerator4 = new FreeTypeFontGenerator(Gdx.files.internal(Assets.strings.get("fontName")));
        final FreeTypeFontGenerator.FreeTypeFontParameter params = new FreeTypeFontGenerator.FreeTypeFontParameter();
        params.magFilter = Texture.TextureFilter.Linear;
        params.minFilter = Texture.TextureFilter.Linear;
        Assets.lineFonts = new BitmapFont[3];
        params.flip = true;
        params.characters = Assets.strings.get("chars");
        // Each size is a base size times a localized factor, truncated by the int cast: a base of
        // 30 with factor "1.25" gives 37.5, then 37. A factor that is not a number throws
        // NumberFormatException.
        params.size = (int)(GameConfig.wellDoneFontSize * Float.parseFloat(Assets.strings.get("wellDoneSizeFactor")));
        params.color = GameConfig.colorBlue;
        params.borderColor = GameConfig.colorOrange;
        params.borderWidth = GameConfig.wellDoneBorderWidth;
        Assets.lineFonts[0] = freeTypeFontGenerator4.generateFont(params);
        params.size = (int)(GameConfig.fontSize * Float.parseFloat(Assets.strings.get("rateRequestLine1SizeFactor")));
        params.color = GameConfig.colorBlue2;
        params.borderColor = GameConfig.rateLine1BorderColor;
        params.borderWidth = GameConfig.rateLine1BorderWidth;
        Assets.lineFonts[1] = freeTypeFontGenerator4.generateFont(params);
        params.size = (int)(GameConfig.fontSize2 * Float.parseFloat(Assets.strings.get("rateRequestLine2SizeFactor")));
        params.color = GameConfig.colorYellow;
        params.borderColor = GameConfig.colorYellow2;
        params.borderWidth = GameConfig.rateLine2BorderWidth;
        Assets.lineFonts[2] = freeTypeFontGenerator4.generateFont(params);
        params.magFilter = Texture.TextureFilter.Linear;
        params.minFilter = Texture.TextureFilter.Linear;
        params.characters = "0123456789";
        params.borderWidth = 0.0f;
        params.flip = true;
        // color and borderColor are not reset here, so counterFont takes the color and border
        // color last set for lineFonts[2]. A borderWidth of 0 draws no border.
        params.size = 18;
        (Assets.counterFont = freeTypeFontGenerator.generateFont(params)).getColor();
        params.flip = true;
        params.size = 20;
        params.color = Color.WHITE;
        params.borderColor = new Color(0.07450981f, 0.36862746f, 0.49803922f, 1.0f);
        params.borderWidth = 0.0f;
        params.characters = "0123456789";
        // scoreFont below reuses these white and border settings, at size 18 and with digits only.
        Assets.numberFont = freeTypeFontGenerator2.generateFont(params);
        params.flip = true;
        params.size = 18;
        (Assets.scoreFont = freeTypeFontGenerator.generateFont(params)).getColor();
        params.flip = true;
        // characters still holds the digits set above, so titleFont is generated with only the
        // digit glyphs.
        params.size = GameConfig.titleFontSize;
        params.color = GameConfig.colorGray;
        Assets.titleFont = freeTypeFontGenerator.generateFont(params);
        params.color = Color.WHITE;
        Assets.bonusFonts = new BitmapFont[6];
        final Color[] bonusColors = { new Color(1.0f, 0.85f, 0.85f, 1.0f), new Color(0.85f, 1.0f, 0.85f, 1.0f), new Color(0.85f, 0.85f, 1.0f, 1.0f), new Color(0.85f, 1.0f, 1.0f, 1.0f), new Color(1.0f, 0.85f, 1.0f, 1.0f), new Color(1.0f, 1.0f, 0.85f, 1.0f) };
        final Color[] bonusBorderColors = { new Color(0.65f, 0.0f, 0.0f, 1.0f), new Color(0.0f, 0.65f, 0.0f, 1.0f), new Color(0.0f, 0.0f, 0.65f, 1.0f), new Color(0.0f, 0.65f, 0.65f, 1.0f), new Color(0.65f, 0.0f, 0.65f, 1.0f), new Color(0.65f, 0.65f, 0.0f, 1.0f) };
        // Index i pairs a light face color with a darker border color of the same tint. Every
        // bonus font holds only the plus sign and digits.
        for (int i = 0; i < Assets.bonusFonts.length; ++i) {
            params.flip = true;
            params.size = 21;
            params.color = bonusColors[i];
            params.borderColor = bonusBorderColors[i];
            params.borderWidth = 3.2f;
            params.characters = "+0123456789";
            Assets.bonusFonts[i] = freeTypeFontGenerator.generateFont(params);
        }
        params.flip = true;
        params.size = 22;
        params.color = Color.WHITE;
        params.borderColor = Color.BLACK;
        params.borderWidth = 0.0f;
        params.characters = "0123456789/points";
        Assets.pointsFont = freeTypeFontGenerator3.generateFont(params);
        params.color = Color.WHITE;
        params.borderColor = Color.BLACK;
        params.borderWidth = 0.0f;
        // borderStraight stays true for every font generated after this point.
        params.borderStraight = true;
        params.characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz&!1234567890+-%():";
        params.size = 22;
        Assets.textFont = freeTypeFontGenerator3.generateFont(params);
        params.color = new Color(0.7176471f, 0.8352941f, 0.99607843f, 1.0f);
        params.borderColor = new Color(0.27450982f, 0.25490198f, 0.4862745f, 1.0f);
        params.borderWidth = 0.0f;
        params.borderStraight = true;
        params.characters = "1234567890";
        params.size = 28;
        // The four fontsByName entries differ only in color, border and size, and all hold digits
        // only.
        Assets.fontsByName.put("UPPER_LAYER_CURRENT_LEVEL", freeTypeFontGenerator3.generateFont(params));
        params.color = new Color(1.0f, 0.95686275f, 0.59607846f, 1.0f);
        params.borderColor = new Color(0.27450982f, 0.25490198f, 0.4862745f, 1.0f);
        params.borderWidth = 1.0f;
        params.borderStraight = true;
        params.characters = "1234567890";
        params.size = 36;
        Assets.fontsByName.put("UPPER_LAYER_TARGET_SCORE", freeTypeFontGenerator3.generateFont(params));
        params.color = new Color(0.7176471f, 0.8352941f, 0.99607843f, 1.0f);
        params.borderColor = new Color(0.21960784f, 0.24313726f, 0.36862746f, 1.0f);
        params.borderWidth = 0.0f;
        params.borderStraight = true;
        params.characters = "1234567890";
        params.size = 28;
        Assets.fontsByName.put("UPPER_LAYER_CURRENT_SCORE", freeTypeFontGenerator3.generateFont(params));
        params.color = Color.WHITE;
        params.borderColor = new Color(0.27450982f, 0.25490198f, 0.4862745f, 1.0f);
        params.borderWidth = 1.0f;
        params.borderStraight = true;
        params.characters = "1234567890";
        params.size = 28;
        Assets.fontsByName.put("UPPER_LAYER_CURRENT_SCORE_WON", freeTypeFontGenerator3.generateFont(params));
        // Each generated font keeps its own glyph textures, so the generators can be disposed once
        // every font is built.
        freeTypeFontGenerator.dispose();
        freeTypeFontGenerator2.dispose();
        freeTypeFontGenerator3.dispose();
        freeTypeFontGenerator4.dispose();
    }
    
    /**
     * Only queues each path with the shared filter parameters; nothing is read until the manager
     * loads.
     */
    private static void queueTextures(final AssetManager manager, final TextureLoader.TextureParameter textureParams, final String... paths) {
        for (int length = paths.length, i = 0; i < length; ++i) {
            manager.load(paths[i], Texture.class, textureParams);
        }
    }
    
    private static void queueSounds(final AssetManager manager, final String... paths) {
        for (int length = paths.length, i = 0; i < length; ++i) {
            manager.load(paths[i], Sound.class);
        }
    }
    
    /**
     * Each call replaces assetManager with a new, empty one. The background texture uses nearest
     * filtering and the BackgroundLoader textures use linear filtering; the atlas and skin are
     * queued without parameters, so their loaders' defaults apply.
     */
    public static void queueAllAssets() {
        (Assets.assetManager = new AssetManager()).load("localized/keys", I18NBundle.class);
        Assets.assetManager.load("sprites.atlas", TextureAtlas.class);
        Assets.assetManager.load("skin.json", Skin.class);
        final TextureLoader.TextureParameter linearParams = new TextureLoader.TextureParameter();
        linearParams.minFilter = Texture.TextureFilter.Linear;
        linearParams.magFilter = Texture.TextureFilter.Linear;
        final TextureLoader.TextureParameter nearestParams = new TextureLoader.TextureParameter();
        nearestParams.minFilter = Texture.TextureFilter.Nearest;
        nearestParams.magFilter = Texture.TextureFilter.Nearest;
        queueTextures(Assets.assetManager, nearestParams, "layer_background.png");
        queueSounds(Assets.assetManager, SoundEffects.popSounds);
        queueSounds(Assets.assetManager, SoundEffects.bonusSounds);
        queueSounds(Assets.assetManager, "sounds/bub_park.wav", "sounds/bub_impact_1.wav", "sounds/bub_impact_2.wav", "sounds/bub_impact_3.wav", "sounds/button_press.wav", "sounds/button_back.wav", "sounds/cannon_pop.wav", "sounds/down.wav", "sounds/lose.wav", "sounds/win.wav", "sounds/looping.wav", "sounds/winner_screen.wav", "sounds/target_reached.wav", "sounds/suspense.mp3");
        queueTextures(Assets.assetManager, linearParams, BackgroundLoader.getRequiredTextures());
    }
    
    /**
     * Call only after assetManager has finished loading everything queueAllAssets queued, because
     * AssetManager.get throws for an asset that is not loaded yet. strings must be set before
     * loadFonts runs, since loadFonts reads it.
     */
    public static void finishLoading() {
        Assets.strings = Assets.assetManager.get("localized/keys", I18NBundle.class);
        loadFonts();
        // Regions are flipped on y, as the fonts are with flip = true.
        for (final TextureAtlas.AtlasRegion region : (Assets.atlas = Assets.assetManager.get("sprites.atlas")).regions) {
            region.flip(false, true);
        }
        Assets.skin = Assets.assetManager.get("skin.json");
        if (GameConfig.cheats) {
            // Copy the bundled levels wad to local storage.
            final FileHandle copy = Gdx.files.local("local_" + "floating_cam.wad");
            AppLogger.log("Copying levels wad.");
            final FileHandle levelsWad = Gdx.files.internal("floating_cam.wad");
            // A directory source must be copied into a directory, so the destination is checked or
            // created first. A single file is copied to copy, or into it when copy is already a
            // directory.
            final boolean isDirectory = levelsWad.isDirectory();
            if (!isDirectory) {
                FileHandle.copyFile(levelsWad, copy.isDirectory() ? copy.child(levelsWad.file.getName()) : copy);
            }
            else {
                if (copy.exists()) {
                    if (!copy.isDirectory()) {
                        throw new GdxRuntimeException("Destination exists but is not a directory: " + copy);
                    }
                }
                else {
                    copy.mkdirs();
                    if (!copy.isDirectory()) {
                        throw new GdxRuntimeException("Destination directory cannot be created: " + copy);
                    }
                }
                FileHandle.copyDirectory(levelsWad, !isDirectory ? copy.child(levelsWad.file.getName()) : copy);
            }
            Gdx.app.log("Resources", "copying levels wad.");
            // levelStorage reads from the local copy, not from the bundled file.
            Assets.levelStorage = new LevelFileReader(copy);
        }
        Assets.background = Assets.assetManager.get("layer_background.png");
        // The skin's own atlas regions get the same vertical flip.
        for (final TextureAtlas.AtlasRegion region : Assets.skin.atlas.regions) {
            region.flip(false, true);
        }
        final String newPrefix = GameConfig.newPrefix;
        final String suffix = GameConfig.suffix;
        (Assets.ballRegions = new TextureRegion[8])[GameTypes.TypeKind.RED - 1] = Assets.atlas.findRegion(newPrefix + "red" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.GREEN - 1] = Assets.atlas.findRegion(newPrefix + "green" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.BLUE - 1] = Assets.atlas.findRegion(newPrefix + "blue" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.CYAN - 1] = Assets.atlas.findRegion(newPrefix + "cyan" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.MAGENTA - 1] = Assets.atlas.findRegion(newPrefix + "magenta" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.YELLOW - 1] = Assets.atlas.findRegion(newPrefix + "yellow" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.ORANGE - 1] = Assets.atlas.findRegion(newPrefix + "orange" + suffix);
        Assets.ballRegions[GameTypes.TypeKind.BROWN - 1] = Assets.atlas.findRegion(newPrefix + "brown" + suffix);
        Assets.stoneRegion = Assets.atlas.findRegion("stone");
        Assets.bombRegion = Assets.atlas.findRegion("bomb");
        // Both calls run after the atlas, skin and background have been taken from the manager.
        BackgroundLoader.loadSprites();
        CrossPromotionService.createSprites();
    }
    
    /**
     * Releases the fonts, then the manager. fontsByName keeps its disposed fonts until loadFonts
     * replaces them.
     */
    public static void dispose() {
        // loadFonts made these fonts, not the manager, so they are freed here one by one. The
        // manager's dispose then releases the bundle, atlas, skin, textures and sounds it loaded.
        Assets.counterFont.dispose();
        Assets.numberFont.dispose();
        Assets.pointsFont.dispose();
        for (BitmapFont font : Assets.lineFonts) font.dispose();
        for (BitmapFont font : Assets.fontsByName.values()) font.dispose();
        Assets.titleFont.dispose();
        Assets.scoreFont.dispose();
        Assets.textFont.dispose();
        for (int i = 0; i < Assets.bonusFonts.length; ++i) {
            Assets.bonusFonts[i].dispose();
        }
        Assets.assetManager.dispose();
        // With assetManager null, SoundEffects calls that reach getSound fail until queueAllAssets
        // runs again.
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
