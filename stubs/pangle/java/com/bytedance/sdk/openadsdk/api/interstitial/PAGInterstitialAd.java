// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGFullScreenAd;

import adplaceholder.AdPlaceholder;

public class PAGInterstitialAd extends PAGFullScreenAd<PAGInterstitialAdInteractionCallback> {
    private PAGInterstitialAd(String placementId) {
        super(placementId, "interstitial");
    }

    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadCallback callback) {
        AdPlaceholder.post(() -> callback.onAdLoaded(new PAGInterstitialAd(placementId)));
    }
}
