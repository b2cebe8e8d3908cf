/*
 * Receives the preload result for an AppLovinInterstitialRewardAd and writes it back. A received
 * ad is stored in the wrapper's mAd before success is reported with the wrapper. An error code is
 * converted through AppLovinUtils.getAdError before the failure is reported.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinUtils;

class AppLovinRewardLoadListener implements AppLovinAdLoadListener {

    final AppLovinInterstitialRewardAd rewardAd;

    public AppLovinRewardLoadListener(AppLovinInterstitialRewardAd rewardAd) {
        this.rewardAd = rewardAd;
    }

    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        rewardAd.mAd = appLovinAd;
        rewardAd.mCallback.onSuccess(rewardAd);
    }

    @Override
    public void failedToReceiveAd(int i) {
        rewardAd.mCallback.onFailure(AppLovinUtils.getAdError(i));
    }
}
