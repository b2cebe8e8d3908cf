package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.belsavan.ad.AdListPositionResponse;

/**
 * Handles the end of an AdMob show, for VideoAdForShortWebUtil (through its load callback) or for
 * VideoAdForWebUtil (util and response). In both outcomes it frees the slot, reloads and releases
 * the caller.
 */
public class AdmobFullScreenCallback extends FullScreenContentCallback {

    private final AdmobLoadCallback loadCallback;
    public final VideoAdForWebUtil util;
    public final AdListPositionResponse response;

    public AdmobFullScreenCallback(AdmobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
        this.util = null;
        this.response = null;
    }

    public AdmobFullScreenCallback(VideoAdForWebUtil util, AdListPositionResponse response) {
        this.loadCallback = null;
        this.util = util;
        this.response = response;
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
        if (util != null) {
            // The cached ad is cleared before reloading, since loadAdmobAd only loads when no ad is
            // cached. The caller is notified last.
            VideoAdForWebUtil.setAdMobInterstitialAd(this.util, null);
            VideoAdForWebUtil.loadAdmobAdFor(this.util, this.response);
            if (VideoAdForWebUtil.getDismissInterface(this.util) != null) {
                VideoAdForWebUtil.getDismissInterface(this.util).dismiss();
            }
            return;
        }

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
        if (util != null) {
            // A failed show is handled like a close: the cache is dropped, a reload starts and the
            // caller is released.
            VideoAdForWebUtil.setAdMobInterstitialAd(this.util, null);
            VideoAdForWebUtil.loadAdmobAdFor(this.util, this.response);
            if (VideoAdForWebUtil.getDismissInterface(this.util) != null) {
                VideoAdForWebUtil.getDismissInterface(this.util).dismiss();
            }
            return;
        }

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
