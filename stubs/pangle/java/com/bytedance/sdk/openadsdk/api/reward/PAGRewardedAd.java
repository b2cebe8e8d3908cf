// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGFullScreenAd;

import adplaceholder.AdPlaceholder;

public class PAGRewardedAd extends PAGFullScreenAd<PAGRewardedAdInteractionCallback> {
    private PAGRewardedAd(String placementId) {
        super(placementId, "rewarded");
    }

    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadCallback callback) {
        AdPlaceholder.post(() -> callback.onAdLoaded(new PAGRewardedAd(placementId)));
    }

    @Override
    protected void beforeDismiss() {
        if (callback != null) callback.onUserEarnedReward(new PAGRewardItem());
    }
}
