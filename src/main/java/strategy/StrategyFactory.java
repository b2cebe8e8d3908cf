/*
 * Builds a Strategy from the data source and whether this is the first resource.
 */
package strategy;

import com.bumptech.glide.load.DataSource;

public interface StrategyFactory {
  Strategy create(DataSource dataSource, boolean isFirstResource);
}
