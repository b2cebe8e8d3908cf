/*
 * Throttles repeat clicks with shared static state: every check method calls isWithinInterval,
 * which returns true when the same key repeats inside the interval and otherwise records the
 * current time and key and returns false.
 */
package com.jalvilia.util;

import com.example.mvvm.tools.LogUtil;

public abstract class ClickThrottle {
    public static long defaultIntervalMs = 1500;
    public static long lastClickTime;
    public static int lastClickKey = -1;

    public static boolean checkClick(int i) {
        return isWithinInterval(i, defaultIntervalMs);
    }

    public static boolean checkFastClick() {
        return isWithinInterval(-1, 400);
    }

    public static boolean checkDefaultClick() {
        return isWithinInterval(-1, defaultIntervalMs);
    }

    public static boolean isWithinInterval(int key, long intervalMs) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: key 3 accepted at 1000 ms and then clicked again at 1400 ms with a 1500 ms
        // interval gives timeD 400, so the call returns true; a different key always returns
        // false.
        long timeD = currentTimeMillis - lastClickTime;
        LogUtil.INSTANCE.e("timeD:" + timeD);
        // A repeated click inside the interval does not reset the timer
        if (lastClickKey == key && lastClickTime > 0 && timeD < intervalMs) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        lastClickKey = key;
        return false;
    }
}
