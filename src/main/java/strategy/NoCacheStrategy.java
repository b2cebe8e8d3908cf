/*
 * Strategy that refuses to cache any object. Its factory ignores the data source and
 * first-resource flag and always returns the one shared instance.
 */
package strategy;

import com.bumptech.glide.load.DataSource;

public class NoCacheStrategy implements Strategy {

  public static final StrategyFactory factory = new Factory();
  public static final NoCacheStrategy instance = new NoCacheStrategy();

  public static StrategyFactory getFactory() {
    return factory;
  }

  @Override
  public boolean isCacheable(Object o, Callback cacheCallback) {
    return false;
  }

  public static class Factory implements StrategyFactory {
    @Override
    public Strategy create(DataSource dataSource, boolean isFirstResource) {
      // Reads the static instance at call time, after class initialization has created it.
      return instance;
    }
  }
}
