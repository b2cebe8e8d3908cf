// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGFullScreenAd;

import adplaceholder.AdPlaceholder;

public class PAGAppOpenAd extends PAGFullScreenAd<PAGAppOpenAdInteractionCallback> {
    private PAGAppOpenAd(String placementId) {
        super(placementId, "app_open");
    }

    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadCallback callback) {
        AdPlaceholder.post(() -> callback.onAdLoaded(new PAGAppOpenAd(placementId)));
    }
}
