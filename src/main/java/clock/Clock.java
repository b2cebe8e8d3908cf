/*
 * Declares one source of the current time in milliseconds, for implementations to supply.
 */
package clock;

public interface Clock {

  long currentTimeMillis();
}
