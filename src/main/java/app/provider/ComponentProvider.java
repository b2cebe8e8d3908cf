/*
 * Static accessor whose getComponent returns null in every case.
 */
package app.provider;

import component.Component;

public abstract class ComponentProvider {
    public static Component getComponent() {
        return null;
    }
}
