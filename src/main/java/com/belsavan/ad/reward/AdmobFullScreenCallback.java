/*
 * Handles the end of an AdMob rewarded ad's full-screen life. When the ad is dismissed or fails to
 * show, it drops the stored ad on the shared RewardAdUtil and starts a new load for the same
 * position. It reuses the AdmobLoadCallback that produced the ad. Click, impression and show
 * events only reach the base class.
 */
package com.belsavan.ad.reward;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdmobFullScreenCallback extends FullScreenContentCallback {

    private final AdmobLoadCallback callback;

    public AdmobFullScreenCallback(AdmobLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // Cleared first so that isRewardAdReady reports AdMob as not ready until the next
        // onAdLoaded stores a fresh ad.
        RewardAdUtil.setAdMobRewardedAd(callback.rewardAdUtil, null);
        RewardAdUtil.callLoadAdmobAd(callback.rewardAdUtil, callback.response);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A show failure gets the same treatment as a dismissal: the ad is dropped and the
        // position is loaded again.
        RewardAdUtil.setAdMobRewardedAd(callback.rewardAdUtil, null);
        RewardAdUtil.callLoadAdmobAd(callback.rewardAdUtil, callback.response);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
