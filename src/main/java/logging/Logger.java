package logging;

/** A log sink; ConsoleLogger writes to a PrintStream. */
public interface Logger {
}
