/*
 * Interface adding nothing beyond Lifecycle's show and hide callbacks.
 */
package com.galtara.popper.scene;

public interface ScreenLifecycle extends Lifecycle {
}
