// Stand-in for the TikTok Business SDK (not served): there is no TikTok endpoint to reach here, so
// tracked events are only written to logcat.
package com.tiktok;

import android.content.Context;
import android.util.Log;

import com.tiktok.appevents.base.TTBaseEvent;

public class TikTokBusinessSdk {
    public interface TTInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static class TTConfig {
        public TTConfig(Context context) {
        }

        public TTConfig setAppId(String appId) { return this; }

        public TTConfig setTTAppId(String ttAppId) { return this; }
    }

    private static boolean initialized;

    public static void identify(String externalId, String externalUserName, String phoneNumber, String email) {
    }

    public static void initializeSdk(TTConfig config, TTInitCallback callback) {
        initialized = true;
        callback.success();
    }

    public static void startTrack() {
    }

    public static boolean isInitialized() { return initialized; }

    public static void trackTTEvent(TTBaseEvent event) {
        Log.d("TikTokBusinessSdk", event.toString());
    }
}
