/*
 * Adds a centered, fixed-size panel to AnimatedPopup. The constructor builds a content group from
 * an atlas background region with a close button, records the region's size, then has the subclass
 * fill the group through buildContent. show runs the fade and then grows the panel from scale 0 to
 * 1, and hide removes the panel before the background group.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.galtara.events.Event;
import com.galtara.popper.Assets;
import com.galtara.popper.scene.ScreenLifecycle;
import com.galtara.popper.screens.Viewport;
import com.galtara.popper.ui.WidgetFactory;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

abstract class PredefinedSizePopup extends AnimatedPopup {
    public final float targetScale;
    public final String typeName;
    protected Group content;
    private String backgroundPath;

    private float contentWidth;
    private float contentHeight;

    /**
     * Runs from this constructor, before any subclass constructor body, so subclass fields are not
     * yet set when it runs; getContentWidth already works there.
     */
    protected abstract void buildContent(Group root);

    PredefinedSizePopup(ScreenLifecycle game, String bgPath) {
        super(game);
        typeName = "PredefinedSizePopup";
        targetScale = 0.65f;

        backgroundPath = bgPath;

        final Group group = new Group();
        TextureAtlas.AtlasRegion bgRegion = Assets.skin.atlas.findRegion(backgroundPath);
        Image image = new Image(bgRegion);

        // Places the group so the background image is centered: a 400-wide image in a 480-wide
        // world gives x = 40.
        group.setPosition(Viewport.worldWidth / 2 - image.getWidth() / 2, Viewport.worldHeight / 2 - image.getHeight() / 2);
        group.addActor(image);

        {
            // The close button sits 55 units left of the image's right edge and 20 below its
            // bottom.
            Image closeButton = WidgetFactory.createLabel("popups/exit-btn", image.x + image.getWidth() - 55, image.y - 20);
            closeButton.addListener(new ExitClickListener(this));
            group.addActor(closeButton);


        }

        // centered origin
        group.setOrigin(Viewport.worldWidth / 2, Viewport.worldHeight / 2);
        content = group;

        TextureRegion region = Assets.skin.atlas.findRegion(backgroundPath);
        contentWidth = region.regionWidth;
        contentHeight = region.regionHeight;

        buildContent(content);
    }

    @Override
    public void hide() {
        // Guarded by isShown so the panel is removed only while shown; super.hide then clears the
        // flag and removes the background group.
        if (isShown()) content.remove();
        super.hide();
    }

    @Override
    public void show(Event event) {
        super.show(event);

        content.setScale(0);
        ScaleToAction shrink = new ScaleToAction();
        shrink.setScale(1f);
        // The growth lasts targetScale, 0.65 seconds, and the panel is added after super.show so
        // it draws on top of the background.
        shrink.duration = targetScale;
        content.addAction(shrink);

        addActor(content);
    }

    public float getContentWidth() {
        return contentWidth;
    }
}
