/*
 * Starts loading an AdMob RewardedInterstitialAd for an AdMobInterstitialRewardInterstitialAdImpl,
 * using the wrapper's configuration context, a placement id and an AdRequest given at
 * construction. Failures AdMob reports are turned into a PAGMErrorModel with AdMob's code and
 * message. Exceptions thrown while starting the load are reported as code 104 and logged.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

class LoadRewardInterstitialAdTask implements Runnable {

    final AdRequest adRequest;
    final AdMobInterstitialRewardInterstitialAdImpl finalAd;
    final String placementId;

    public LoadRewardInterstitialAdTask(AdMobInterstitialRewardInterstitialAdImpl finalAd, String placementId, AdRequest adRequest) {
        this.finalAd = finalAd;
        this.placementId = placementId;
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        try {
            // AdMob delivers the outcome later through the callback below, so the catch covers
            // only errors raised by this call itself.
            RewardedInterstitialAd.load(finalAd.configuration.getContext(), placementId, adRequest,
                    new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // AdMob's code and message are copied into the mediation error as they
                            // are.
                            finalAd.callback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                        }
                    });
        } catch (Throwable t) {
            // A local exception becomes error code 104, with the exception message appended to the
            // text and logged.
            finalAd.callback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
            PAGMLog.e("AMLoadInterstitial", t.getMessage());
        }
    }
}
