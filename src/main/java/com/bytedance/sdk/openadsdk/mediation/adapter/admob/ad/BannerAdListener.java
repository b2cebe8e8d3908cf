/*
 * Is created per AdView by BannerUiTask and reaches the banner object on every event by walking
 * outer.loadTask.adImpl. Events without an override here, and the opened and closed overrides,
 * only run the AdListener base code.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards the banner's load result to adImpl.mCallback, and its clicks and impressions to
 * adImpl.pagmBannerAdCallback.
 */
class BannerAdListener extends AdListener {

    final BannerUiTask outer;

    public BannerAdListener(BannerUiTask uiTask) {
        this.outer = uiTask;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The AdMobBannerAd itself is the success result.
        outer.loadTask.adImpl.mCallback.onSuccess(outer.loadTask.adImpl);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The AdMob error code and message go through unchanged.
        outer.loadTask.adImpl.mCallback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        
    }

    @Override
    public void onAdClosed() {
        super.onAdOpened();

    }

    @Override
    public void onAdClicked() {

        // Clicks are dropped while pagmBannerAdCallback is null; impressions below are handled the
        // same way.
        if (outer.loadTask.adImpl.pagmBannerAdCallback != null) {
            outer.loadTask.adImpl.pagmBannerAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdImpression() {

        if (outer.loadTask.adImpl.pagmBannerAdCallback != null) {
            // Each impression reports a show and then revenue with a null argument, in that order.
            outer.loadTask.adImpl.pagmBannerAdCallback.onAdShowed();
            outer.loadTask.adImpl.pagmBannerAdCallback.onAdReturnRevenue(null);
        }
    }
}
