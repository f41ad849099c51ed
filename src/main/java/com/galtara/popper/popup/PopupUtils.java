/*
 * Declares an empty final class with no members.
 */
package com.galtara.popper.popup;

public final class PopupUtils {
}
