package com.jalvilia.util;

/**
 * Number formatting helpers.
 */
public abstract class NumberUtils {

    /**
     * Formats a badge number with a custom overflow text.
     */
    public static String formatCount(int count, String overflowText) {
        // Only values above 99 overflow: 99 gives "99" and 100 gives "99+". Negative values pass
        // through unchanged.
        return count > 99 ? overflowText : String.valueOf(count);
    }

    /**
     * Formats a badge number for display.
     */
    public static String formatBadgeCount(int count) {
        return formatCount(count, "99+");
    }

    /**
     * Parses an integer and returns zero when the input is missing or invalid.
     */
    public static int parseIntOrZero(String text) {
        try {
            // Null, blank, decimal text like "12.5" and values outside the int range all return 0.
            return Integer.parseInt(text);
        } catch (Exception e) {
            return 0;
        }
    }
}
