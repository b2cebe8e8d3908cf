/*
 * Starts loading an AdMob RewardedAd for an AdMobRewardedAd, using the context from its
 * configuration, a placement id and a prepared AdRequest. AdMob load errors reach the wrapper's
 * callback with AdMob's own code and message. A Throwable while starting the load is reported as
 * code 104 and logged.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class LoadRewardedAdTask implements Runnable {

    final AdRequest adRequest;
    final AdMobRewardedAd finalAd;
    final String placementId;

    public LoadRewardedAdTask(AdMobRewardedAd finalAd, String placementId, AdRequest adRequest) {
        this.finalAd = finalAd;
        this.placementId = placementId;
        this.adRequest = adRequest;
    }

    @Override
    public void run() {
        try {
            // The load runs asynchronously; only errors thrown by this call itself are caught
            // below.
            RewardedAd.load(finalAd.mConfiguration.getContext(), placementId, adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // AdMob's error code and message are copied unchanged into the
                            // mediation error.
                            finalAd.mCallback.onFailure(new PAGMErrorModel(loadAdError.getCode(), loadAdError.getMessage()));
                        }
                    });
        } catch (Throwable t) {
            // Code 104 marks an exception raised locally, with its message appended.
            finalAd.mCallback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
            PAGMLog.e("AMLoadReward", t.getMessage());
        }
    }
}
