// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.PAGBaseAd;
import com.bytedance.sdk.openadsdk.api.PAGInteractionCallback;

import java.util.List;

import adplaceholder.AdPlaceholder;

/** The app draws the ad from getNativeAdData(); registering the container counts as showing it. */
public class PAGNativeAd extends PAGBaseAd {
    private PAGNativeAd(String placementId) {
        super(placementId, "native");
    }

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadCallback callback) {
        AdPlaceholder.post(() -> callback.onAdLoaded(new PAGNativeAd(placementId)));
    }

    public PAGNativeAdData getNativeAdData() { return new PAGNativeAdData(placementId); }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            View dislikeView, PAGInteractionCallback callback) {
        if (callback != null) callback.onAdShowed();
    }
}
