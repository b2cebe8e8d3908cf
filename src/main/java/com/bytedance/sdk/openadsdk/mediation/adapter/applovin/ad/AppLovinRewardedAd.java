/*
 * Adapts an AppLovin rewarded ad to PAGMRewardAd, holding the configuration and load callback it
 * was built with, the loaded AppLovinAd and an incentivized interstitial. The package-private
 * mCallback and mAd fields are shared with the load listener, which fills mAd and reports success
 * or failure through mCallback. Readiness and extra media info are read from this shared state.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;

import java.util.Map;

public class AppLovinRewardedAd extends PAGMRewardAd {
    private final PAGMRewardAdConfiguration mConfiguration;
    final PAGMAdLoadCallback<PAGMRewardAd> mCallback;
    AppLovinAd mAd;
    private AppLovinSdk mAppLovinSdk;
    private AppLovinIncentivizedInterstitial interstitial;

    public AppLovinRewardedAd(PAGMRewardAdConfiguration configuration, PAGMAdLoadCallback<PAGMRewardAd> callback) {
        mConfiguration = configuration;
        mCallback = callback;
    }

    @Override
    public String getReqId() {
        return null;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Before a successful load mAd is still null, and that null is passed straight to
        // AppLovinUtils.extra.
        return AppLovinUtils.extra(mAd);
    }

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // Readiness needs both a created interstitial and AppLovin reporting an ad ready to
        // display; a null interstitial counts as not ready.
        if (interstitial != null && interstitial.isAdReadyToDisplay()) {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
        }
        return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void loadAd() {
    }

    @Override
    public void showAd(Activity activity, Map extras) {

    }
}
