/*
 * Wraps one SharedPreferences file, sp_config, in static getters and putters. Every call goes
 * through the sp field that init sets, so any call before init throws NullPointerException. The
 * putters use apply, which writes to memory at once and to disk in the background.
 */
package com.belsavan.ad.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide SharedPreferences; init must run first (App.onCreate).
 */
public class SPUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        // The application context is taken so the static field holds no activity.
        sp = context.getApplicationContext().getSharedPreferences("sp_config", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public static float getFloat(String key, float def) {
        return sp.getFloat(key, def);
    }

    public static int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public static long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public static String getString(String key, String def) {
        return sp.getString(key, def);
    }

    /**
     * apply returns before the disk write. A read right after sees the new value, but a process
     * death before the write can lose it.
     */
    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static void putFloat(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
