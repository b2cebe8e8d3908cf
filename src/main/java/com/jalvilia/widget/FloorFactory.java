/*
 * Empty abstract class that FloorView accepts as a floor factory.
 */
package com.jalvilia.widget;

public abstract class FloorFactory {
}
