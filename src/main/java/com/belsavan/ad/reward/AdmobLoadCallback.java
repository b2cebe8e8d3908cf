/*
 * Takes the result of an AdMob rewarded load started by RewardAdUtil.loadAdmobAd. On success it
 * stores the ad in RewardAdUtil and attaches a paid-event listener and a full-screen callback.
 * Both of them read rewardAdUtil and response back from this object, so one callback instance ties
 * a loaded ad to its owner and position.
 */
package com.belsavan.ad.reward;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.belsavan.ad.AdListPositionResponse;

/**
 * admob激励视频回调
 */
public class AdmobLoadCallback extends RewardedAdLoadCallback {
    /**
     * Public so the paid-event listener and the full-screen callback can reach the owning
     * RewardAdUtil.
     */
    public final RewardAdUtil rewardAdUtil;
    /**
     * Position this load was made for; AdmobFullScreenCallback reloads it after the ad closes or
     * fails to show.
     */
    public final AdListPositionResponse response;

    public AdmobLoadCallback(RewardAdUtil rewardAdUtil, AdListPositionResponse response) {
        this.rewardAdUtil = rewardAdUtil;
        this.response = response;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        // Stored before the callbacks are attached.
        RewardAdUtil.setAdMobRewardedAd(rewardAdUtil, rewardedAd);
        rewardedAd.setOnPaidEventListener(new AdmobPaidEventListener(AdmobLoadCallback.this, rewardedAd));
        rewardedAd.setFullScreenContentCallback(new AdmobFullScreenCallback(AdmobLoadCallback.this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
    }


}
