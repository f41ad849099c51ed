/*
 * Holder for the boolean result callback passed to the dismiss and promotion actions.
 */
package com.galtara.popper.ui;

public final class Callbacks {
	public interface ResultListener {
		void onResult(boolean success);
	}
}
