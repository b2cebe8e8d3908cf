package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Handles the end of an AdMob show. In both outcomes it frees the slot, reloads and releases the
 * caller.
 */
public class AdmobFullScreenCallback extends FullScreenContentCallback {

    private final AdmobLoadCallback loadCallback;

    public AdmobFullScreenCallback(AdmobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdClicked() {
        // Called when a click is recorded for an ad.
        super.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when ad is dismissed.
        super.onAdDismissedFullScreenContent();

        // The held ad must be cleared first. loadAdmobAd returns early while any AdMob ad is held,
        // so reloading before this line would do nothing.
        VideoAdForShortWebUtil.setAdMobInterstitialAd(loadCallback.util, null);
        VideoAdForShortWebUtil.invokeLoadAdmobAd(loadCallback.util,loadCallback.response);
        if (VideoAdForShortWebUtil.getDismissInterface(loadCallback.util) != null) {
            VideoAdForShortWebUtil.getDismissInterface(loadCallback.util).dismiss();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when ad fails to show.
        super.onAdFailedToShowFullScreenContent(adError);

        VideoAdForShortWebUtil.setAdMobInterstitialAd(loadCallback.util, null);
        VideoAdForShortWebUtil.invokeLoadAdmobAd(loadCallback.util,loadCallback.response);
        if (VideoAdForShortWebUtil.getDismissInterface(loadCallback.util) != null) {
            VideoAdForShortWebUtil.getDismissInterface(loadCallback.util).dismiss();
        }
    }

    @Override
    public void onAdImpression() {
        // Called when an impression is recorded for an ad.
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        super.onAdShowedFullScreenContent();
    }
}
