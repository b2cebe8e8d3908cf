/*
 * Empty abstract base class extended by both subscriber classes in this package.
 */
package callback;

public abstract class Subscribable {
}
