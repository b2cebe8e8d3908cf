/*
 * Declares an empty interface with no methods to implement.
 */
package app.util;

public interface Callback {
}
