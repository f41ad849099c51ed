/*
 * Interface for objects told when they are shown and when hidden.
 */
package com.galtara.popper.scene;

public interface Lifecycle {
	public void onShow();
	public void onHide();
}
