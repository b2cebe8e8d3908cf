/*
 * Builds assertion failures with a fixed prefix and a String.format message; fail always throws,
 * so its AssertionError return type only lets callers write throw fail(...).
 */
package GalbeFen;

public abstract class Assertions2 {
    public static AssertionError fail(String format, Object... args) {
        throw new AssertionError(formatMessage(format, args));
    }

    public static void assertTrue(boolean condition, String format, Object... args) {
        if (!condition) {
            throw fail(format, args);
        }
    }

    public static String formatMessage(String format, Object... args) {
        return "INTERNAL ASSERTION FAILED: " + String.format(format, args);
    }
}
