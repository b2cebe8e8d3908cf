/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.jalvilia.widget.dialog.grabPoint;

public abstract class GrabPointHelper {
}
