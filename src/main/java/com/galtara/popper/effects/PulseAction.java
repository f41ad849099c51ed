/*
 * Scales the actor every frame to one plus a pulse of elapsed time times an amplitude, on x and y
 * separately. It never finishes, because act always returns false.
 */
package com.galtara.popper.effects;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.galtara.ui.MathUtils;

public final class PulseAction extends Action {

    private float time;

    /**
     * Both amplitudes are multiplied by this on every frame, so at 1 they stay constant.
     */
    private float damping = 1;

    private float frequencyX = 0.56f;

    private float frequencyY = -0.7f;

    private float amplitudeX = 0.05f;

    private float amplitudeY = 0.05f;

    /**
     * The random start phase keeps actors using this action from pulsing in step on x; phaseY
     * starts at 0.
     */
    private float phaseX = MathUtils.randomUnit();

    private float phaseY;

    @Override
    public boolean act(float delta) {
        amplitudeX *= damping;
        amplitudeY *= damping;

        float scaleX = 1 + MathUtils.pulse(time * frequencyX + phaseX) * amplitudeX;
        float scaleY = 1 + MathUtils.pulse(time * frequencyY + phaseY) * amplitudeY;
        actor.setScale(scaleX, scaleY);

        // Time advances only after the scale is set, so the first frame is computed at time zero.
        time += delta;

        return false;
    }
}
