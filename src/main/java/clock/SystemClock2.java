package clock;

/**
 * A simple {@link Clock} which delegates to {@link System#currentTimeMillis()}.
 */
public class SystemClock2 implements Clock {

  public static SystemClock2 instance;

  /** Singleton method to retrieve an instance of this class. */
  public static SystemClock2 getInstance() {
    // Not synchronized, so concurrent first calls may create more than one instance. Each one
    // reads the same system clock.
    if (instance == null) {
      instance = new SystemClock2();
    }
    return instance;
  }

  @Override
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
