/*
 * Runs one rewarded interstitial load for an AdMobRewardedInterstitialAd, using the context from
 * that wrapper's configuration. Both kinds of failure end in the wrapper's mCallback.onFailure. A
 * load error reported by the SDK passes through as is. An exception thrown while starting the load
 * is reported with code 104 and also logged.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

class AdMobRewardedLoadRunnable implements Runnable {

    /**
     * The wrapper supplies both the context for the load and the callback that receives failures.
     */
    final AdMobRewardedInterstitialAd rewardAd;
    final String adUnitId;
    final AdRequest adRequest;

    public AdMobRewardedLoadRunnable(AdMobRewardedInterstitialAd rewardAd, String adUnitId, AdRequest adRequest) {
        this.rewardAd = rewardAd;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        try {
            RewardedInterstitialAd.load((Context) rewardAd.mConfiguration.getContext(), adUnitId,
                    adRequest, new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedInterstitialAd ad) {

                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // The SDK's own error code and message are passed through unchanged.
                            rewardAd.mCallback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                        }
                    });
        } catch (Throwable e) {
            // Catching Throwable turns any exception or error from starting the load into a
            // reported failure, so it does not escape the thread that runs this task. A null
            // exception message ends the text with "null", by string concatenation.
            rewardAd.mCallback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: " + e.getMessage()));
            PAGMLog.e("AMLoadReward", e.getMessage());
        }
    }
}
