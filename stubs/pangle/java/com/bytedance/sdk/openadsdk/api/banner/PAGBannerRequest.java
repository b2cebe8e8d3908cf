// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;

public class PAGBannerRequest {
    final PAGBannerSize size;

    public PAGBannerRequest(Context context, PAGBannerSize size) {
        this.size = size;
    }

    public PAGBannerRequest(String placementId, PAGBannerSize size) {
        this.size = size;
    }
}
