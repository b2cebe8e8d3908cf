/*
 * Starts loading an AdMob RewardedAd for an AdMobInterstitialRewardAdImpl, using the wrapper's
 * context, a placement id and a prepared AdRequest. AdMob load errors are passed to the wrapper's
 * callback with AdMob's own code and message. A Throwable thrown while starting the load is
 * reported as code 104 and logged.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class LoadRewardAdTask implements Runnable {

    /**
     * Request, wrapper and placement id are fixed at construction, so each run loads with the same
     * arguments.
     */
    final AdRequest adRequest;
    final AdMobInterstitialRewardAdImpl finalAd;
    final String placementId;

    public LoadRewardAdTask(AdMobInterstitialRewardAdImpl finalAd, String placementId, AdRequest adRequest) {
        this.finalAd = finalAd;
        this.placementId = placementId;
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        try {
            // The result arrives later through the callback; only exceptions thrown while starting
            // the load on this thread reach the catch below.
            RewardedAd.load(finalAd.configuration.getContext(), placementId, adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // AdMob's error code and message are passed through unchanged.
                            finalAd.callback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));

                        }
                    });
        } catch (Throwable t) {
            // Code 104 distinguishes local exceptions from AdMob error codes.
            finalAd.callback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
            PAGMLog.e("AMLoadInterstitial", t.getMessage());
        }
    }
}
