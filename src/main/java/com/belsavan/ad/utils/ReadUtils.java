package com.belsavan.ad.utils;

/**
 * The reader's page orientation: vertical scrolling (the default) or horizontal paging.
 */
public class ReadUtils {
    private static final String KEY = "read_orientation_vertical";

    public static boolean isVertical() {
        return SPUtils.getBoolean(KEY, true);
    }

    public static boolean isHorizontal() {
        return !isVertical();
    }

    public static void setVertical(boolean vertical) {
        SPUtils.putBoolean(KEY, vertical);
    }
}
