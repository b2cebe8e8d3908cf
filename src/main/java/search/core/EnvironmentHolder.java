/*
 * Returns the registry's default search handler as the shared search environment.
 */
package search.core;

import engine.HandlerRegistry;

public abstract class EnvironmentHolder {

  public static SearchHandler getEnvironment() {
      return HandlerRegistry.getDefaultHandler();
  }

}
