/*
 * Sets or clears system UI visibility bits on an activity's decor view, with presets for
 * fullscreen and immersive modes that add their bits to those already set.
 */
package com.jalvilia.util;

import android.app.Activity;
import android.view.View;

public abstract class SystemUiUtil {

    /**
     * 添加 systemUiVisibility flags
     */
    public static void addSystemUiFlags(Activity activity, int flags) {
        View decorView = activity.getWindow().getDecorView();
        // OR keeps the bits already set and adds the new ones; clearSystemUiFlags uses AND with
        // the complement, so only the listed bits are removed.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
    }

    /**
     * 清除 systemUiVisibility flags
     */
    public static void clearSystemUiFlags(Activity activity, int flags) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
    }

    /**
     * 全屏，隐藏状态栏
     */
    public static void enterFullscreen(Activity activity) {
        addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_FULLSCREEN);

    }

    /**
     * 退出全屏
     */
    public static void exitFullscreen(Activity activity) {
        // Clears only the fullscreen bit: the layout-stable, layout-fullscreen and
        // sticky-immersive bits set by enterFullscreen stay, so content is still laid out behind
        // the status bar.
        clearSystemUiFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * 沉浸式，隐藏导航栏
     */
    public static void enterImmersive(Activity activity) {
        addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

}
