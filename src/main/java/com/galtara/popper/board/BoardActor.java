package com.galtara.popper.board;

import com.galtara.events.EventListener;
import com.galtara.events.PooledEvent;
import com.galtara.popper.Assets;
import com.galtara.popper.Debris;
import com.galtara.popper.ParticlePools;
import com.galtara.popper.events.ActionType;
import com.galtara.popper.events.IndividualDieEvent;
import com.galtara.popper.screens.Viewport;
import com.galtara.ui.MathUtils;

import java.util.Iterator;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The popped-bubble effect: each IndividualDieEvent becomes a piece of debris drawn with the
 * bubble's region, thrown up from where the bubble was and falling off the bottom of the world.
 * Debris.gravityX and gravityY, which BoardScreen sets to a bubble's diameter, are its drawn width
 * and height.
 */
public final class BoardActor extends Actor implements EventListener<PooledEvent> {
	/** Downward acceleration in world units per second squared, as BoardScreen's fallSpeed. */
	private static final float FALL = 1500;

	/**
	 * Built with the actor, so Assets.atlas must be loaded before a BoardActor is made.
	 */
	private final ParticlePools pools = new ParticlePools(Assets.atlas.findRegion("circle"));

	@Override
	public final void onEvent(PooledEvent event) {
		if (event.getType() == ActionType.INDIVIDUAL_DIE) {
			IndividualDieEvent die = (IndividualDieEvent) event;
			Debris debris = pools.debrisPool.obtain();
			debris.region = Assets.getBallRegion(die.index);
			debris.posX = die.x;
			debris.posY = die.y;
			debris.velX = MathUtils.randomBetween(-120, 120);
			// Negative is up in the y-down world, so debris is first thrown up, then FALL turns it
			// down.
			debris.velY = MathUtils.randomBetween(-450, -250);
			pools.activeDebris.add(debris);
		}
	}

	@Override
	public final void act(float delta) {
		Iterator<Debris> it = pools.activeDebris.iterator();
		while (it.hasNext()) {
			Debris debris = it.next();
			// Velocity is updated before position, so this frame's gravity already moves the
			// debris.
			debris.velY += FALL * delta;
			debris.posX += debris.velX * delta;
			debris.posY += debris.velY * delta;
			// Removed only once its top edge has passed the bottom of the world, so it leaves the
			// screen whole.
			if (debris.posY - Debris.height / 2 > Viewport.worldHeight) {
				it.remove();
				// Back to the pool so onEvent can reuse it.
				pools.debrisPool.free(debris);
			}
		}
	}

	@Override
	public final void draw(SpriteBatch batch, float parentAlpha) {
		// parentAlpha fades the debris; the colour is reset afterwards so later draws are not
		// tinted.
		batch.setColor(1, 1, 1, parentAlpha);
		for (Debris debris : pools.activeDebris) {
			batch.draw(debris.region, debris.posX - Debris.width / 2, debris.posY - Debris.height / 2,
					Debris.width, Debris.height);
		}
		batch.setColor(1, 1, 1, 1);
	}
}
