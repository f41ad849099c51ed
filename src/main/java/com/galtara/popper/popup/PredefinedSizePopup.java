package com.galtara.popper.popup;

import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.graphics.g2d.p;
import com.galtara.events.Event;
import com.galtara.popper.Assets;
import com.galtara.popper.scene.ScreenLifecycle;
import com.galtara.popper.screens.Viewport;
import com.galtara.popper.ui.WidgetFactory;

/**
 * A popup sized to its background atlas region. It is centred, has a close button and scales its
 * content to targetScale when shown.
 */
abstract class PredefinedSizePopup extends AnimatedPopup {
    public final float targetScale;
    public final String typeName;
    protected com.badlogic.gdx.scenes.scene2d.e content;
    private String backgroundPath;

    private float contentWidth;
    private float contentHeight;

    /**
     * Called at the end of the constructor, before subclass fields are initialised.
     * Implementations must not rely on their own instance fields.
     */
    protected abstract void buildContent(com.badlogic.gdx.scenes.scene2d.e root);

    PredefinedSizePopup(ScreenLifecycle game, String bgPath) {
        super(game);
        typeName = "PredefinedSizePopup";
        targetScale = 0.65f;

        backgroundPath = bgPath;

        final com.badlogic.gdx.scenes.scene2d.e group = new com.badlogic.gdx.scenes.scene2d.e();
        n.a_2 bgRegion = Assets.skin.atlas.a(backgroundPath);
        com.badlogic.gdx.scenes.scene2d.ui.c image = new com.badlogic.gdx.scenes.scene2d.ui.c(bgRegion);

        // This centres the background image in the world.
        group.a(Viewport.worldWidth / 2 - image.e() / 2, Viewport.worldHeight / 2 - image.f() / 2);
        group.b(image);

        {
            // The close button sits 55 units in from the image's right edge and 20 below its
            // bottom.
            com.badlogic.gdx.scenes.scene2d.ui.c closeButton = WidgetFactory.createLabel("popups/exit-btn", image.i_3 + image.e() - 55, image.j_3 - 20);
            closeButton.a(new ExitClickListener(this));
            group.b(closeButton);


        }

        // centered origin
        group.c(Viewport.worldWidth / 2, Viewport.worldHeight / 2);
        content = group;

        p region = Assets.skin.atlas.a(backgroundPath);
        // The content size comes from the atlas region, not from the scaled group.
        contentWidth = region.q;
        contentHeight = region.r;

        buildContent(content);
    }

    @Override
    public void hide() {
        // Content is removed only while shown, before the base class clears the flag and removes
        // the background.
        if (isShown()) content.o_();
        super.hide();
    }

    @Override
    public void show(Event event) {
        super.show(event);

        // Scale is reset to 0 on every show, so the action always grows from nothing to 0.65 over
        // 1 second.
        content.e(0);
        com.badlogic.gdx.scenes.scene2d.a.k shrink = new com.badlogic.gdx.scenes.scene2d.a.k();
        shrink.c(1f);
        shrink.f = targetScale;
        content.a(shrink);

        b(content);
    }

    public float getContentWidth() {
        return contentWidth;
    }
}
