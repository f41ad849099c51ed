/*
 * Builds one vertically flipped Image per background and adds it to scene2d groups on demand.
 * loadSprites must run after the asset manager holds the textures and before addBackground,
 * because it creates the array that addBackground indexes by enum ordinal. Only backgrounds
 * flagged preloaded get an Image; for any other, addBackground adds nothing and returns false.
 * getRequiredTextures lists three texture paths.
 */
package com.galtara.popper;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.popper.screens.Viewport;

public final class BackgroundLoader {

    public enum Background {
        EXIT("backgrounds/exit.png"),
        GAME_COMPLETED("backgrounds/game-completed.jpg"),
        GAME_OVER("backgrounds/game-over.jpg"),
        GAME_WIN("backgrounds/game-win.jpg"),
        INGAME("backgrounds/ingame.png"),
        LEVELS_MENU("backgrounds/levels-menu.jpg"),
        MAIN_MENU("backgrounds/main-menu.jpg"),
        NEW_GAME("backgrounds/new-game.jpg"),
        RATE_US("backgrounds/rate-us.jpg");

        String assetPath;
        private boolean preloaded;

        Background(String assetPath) {
            this.assetPath = assetPath;
            this.preloaded = false;
        }
    }

    /**
     * Sizes the sprite array, whose slots follow the enum ordinals.
     */
    private static int backgroundCount = Background.values().length;
    private static Image[] sprites;

    public static boolean addBackground(Group group, BackgroundLoader.Background background) {
        if (background.preloaded) {
            Image sprite = sprites[background.ordinal()];
            // A sprite narrower than the world is stretched to the full world size without keeping
            // its aspect ratio; wider sprites keep their size.
            if (sprite.getWidth() < Viewport.worldWidth) {
                sprite.setSize(Viewport.worldWidth, Viewport.worldHeight);
            }
            // Centers horizontally and keeps the current y: a 600-wide sprite in a 480-wide world
            // lands at x = 240 - 300 = -60.
            sprite.setPosition(Viewport.worldWidth/2 - sprite.getWidth()/2, sprite.y);
            // The same Image instance is reused on every call, so adding it to another group moves
            // it out of the previous one.
            group.addActor(sprites[background.ordinal()]);
            return true;
        }
        return false;
    }

    public static String[] getRequiredTextures() {
        // A new array is built on each call.
        return new String[]{
          "circular-map.png",
          "backgrounds/ingame.png",
                "backgrounds/exit.png"
        };
    }

    public static void loadSprites() {
        sprites = new Image[backgroundCount];
        for (int i=0; i<backgroundCount; i++) {
            if (Background.values()[i].preloaded) {
                // AssetManager.get throws if this texture has not finished loading.
                TextureRegion region = new TextureRegion(Assets.assetManager.get(Background.values()[i].assetPath));
                region.flip(false, true);
                sprites[i] = new Image(region);
            }
        }
    }



}
