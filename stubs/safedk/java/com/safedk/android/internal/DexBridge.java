// Stand-in for SafeDK's injected start hook (AppLovin's build-time SDK monitor, not served):
// there is no SafeDK runtime to start, so the hook does nothing.
package com.safedk.android.internal;

import android.app.Application;

public class DexBridge {
    public static void appClassOnCreateBefore(Application application) {
    }
}
