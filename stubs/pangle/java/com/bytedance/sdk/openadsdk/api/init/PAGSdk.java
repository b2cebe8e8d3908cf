// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import adplaceholder.AdPlaceholder;

public class PAGSdk {
    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static boolean initSuccess;
    private static Context context;

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        PAGSdk.context = context.getApplicationContext();
        AdPlaceholder.post(() -> {
            initSuccess = true;
            if (callback != null) callback.success();
        });
    }

    /** The stand-in's own: the context its placeholder views are made with. */
    public static Context getContext() {
        return context;
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }
}
