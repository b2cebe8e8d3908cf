/*
 * Empty abstract class with no members; it adds no behaviour.
 */
package com.jalvilia.widget;

public abstract class AbstractWidgetBase {
}
