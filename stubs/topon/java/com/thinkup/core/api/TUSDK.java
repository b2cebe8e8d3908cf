// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.core.api;

import android.content.Context;

public class TUSDK {
    public static void init(Context context, String appId, String appKey) {
    }
}
