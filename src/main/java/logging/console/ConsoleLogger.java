/*
 * Prints each message as a line to a shared static stream that callers may replace.
 */
package logging.console;

import logging.Logger;

import java.io.PrintStream;

public abstract class ConsoleLogger implements Logger {

  public static PrintStream out = System.out;

  public static void log(String message) {
    out.println(message);
  }

}
