/*
 * Starts the Pangle SDK with a fixed app id and hands control back through InitCallback.
 */
package com.belsavan.ad.utils;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class ADPlatformInitUtils {
    public interface InitCallback {
        void onInitFinish();
    }

    /** Starts the Pangle SDK; the callback runs once it has started or failed. */
    public static void initPangle(Context context, InitCallback callback) {
        PAGConfig config = new PAGConfig.Builder().appId("YOUR_PANGLE_APP_ID").build();
        PAGSdk.init(context, config, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                callback.onInitFinish();
            }

            // Failure also calls onInitFinish, so the caller carries on whether Pangle started or
            // not. The code and msg are not passed on.
            @Override
            public void fail(int code, String msg) {
                callback.onInitFinish();
            }
        });
    }
}
