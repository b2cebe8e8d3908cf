// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PAGBaseAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import adplaceholder.AdPlaceholder;

/** The banner view is a placeholder; it reports onAdShowed once it is attached to a window. */
public class PAGBannerAd extends PAGBaseAd {
    private final PAGBannerSize size;
    private View bannerView;
    private PAGBannerAdInteractionCallback callback;

    private PAGBannerAd(String placementId, PAGBannerSize size) {
        super(placementId, "banner");
        this.size = size;
    }

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadCallback callback) {
        AdPlaceholder.post(() -> callback.onAdLoaded(new PAGBannerAd(placementId, request.size)));
    }

    public View getBannerView() {
        if (bannerView == null) {
            bannerView = AdPlaceholder.view(PAGSdk.getContext(), "Pangle " + placementId, size.width, size.height);
        }
        return bannerView;
    }

    public void setAdInteractionCallback(PAGBannerAdInteractionCallback callback) {
        this.callback = callback;
        if (bannerView != null && bannerView.isAttachedToWindow()) callback.onAdShowed();
        else if (bannerView != null) bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                callback.onAdShowed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {}
        });
    }

    public void destroy() {
        if (bannerView != null) AdPlaceholder.detach(bannerView);
    }
}
