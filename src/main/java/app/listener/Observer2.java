/*
 * Declares an empty marker interface with no methods.
 */
package app.listener;

public interface Observer2 {
}
