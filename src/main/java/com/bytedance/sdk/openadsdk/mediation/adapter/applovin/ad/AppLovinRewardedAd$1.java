/*
 * Receives the AppLovin load result for the owning rewarded ad. On success it stores the ad and
 * reports that rewarded ad to its load callback; on failure it reports the converted error code.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinUtils;

class AppLovinRewardedAd$1 implements AppLovinAdLoadListener {
    final AppLovinRewardedAd rewardedAd;

    public AppLovinRewardedAd$1(AppLovinRewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        // The ad is stored before onSuccess runs, so getMediaExtraInfo already sees it inside the
        // callback.
        rewardedAd.mAd = ad;
        rewardedAd.mCallback.onSuccess(rewardedAd);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        rewardedAd.mCallback.onFailure(AppLovinUtils.getAdError(errorCode));
    }
}
