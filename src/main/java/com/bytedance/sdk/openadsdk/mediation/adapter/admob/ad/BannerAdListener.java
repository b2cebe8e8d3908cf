package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards banner clicks and impressions to adImpl.pagmBannerAdCallback. Load success and failure
 * are not forwarded from here.
 */
class BannerAdListener extends AdListener {

    final BannerUiTask outer;

    public BannerAdListener(BannerUiTask uiTask) {
        this.outer = uiTask;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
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

        // The banner callback may be unset, so each event checks it for null first.
        if (outer.loadTask.adImpl.pagmBannerAdCallback != null) {
            outer.loadTask.adImpl.pagmBannerAdCallback.onAdClicked();
        }
    }

    @Override
    public void onAdImpression() {

        if (outer.loadTask.adImpl.pagmBannerAdCallback != null) {
            // One impression produces two calls: shown, then a revenue event with null data.
            outer.loadTask.adImpl.pagmBannerAdCallback.onAdShowed();
            outer.loadTask.adImpl.pagmBannerAdCallback.onAdReturnRevenue(null);
        }
    }
}
