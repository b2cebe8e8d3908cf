/*
 * Decides per object whether it may be cached. Callback declares no methods.
 */
package strategy;

public interface Strategy {

  interface Callback {}

  boolean isCacheable(Object o, Callback cacheCallback);
}
