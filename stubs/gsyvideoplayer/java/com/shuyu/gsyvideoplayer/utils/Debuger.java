// Stands for GSYVideoPlayer's Debuger (com.shuyu.gsyvideoplayer, not served): the player's log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", log);
    }
}
