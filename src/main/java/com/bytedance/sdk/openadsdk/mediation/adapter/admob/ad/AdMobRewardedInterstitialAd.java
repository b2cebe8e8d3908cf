/*
 * Wraps a Google Mobile Ads rewarded interstitial as a mediation reward ad. It holds the
 * configuration and load callback that AdMobRewardedLoadRunnable reads. Once
 * mRewardedInterstitialAd is set, it exposes that ad's response id and the ad object itself.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
import android.util.ArrayMap;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.Map;

public class AdMobRewardedInterstitialAd extends PAGMRewardAd {

    /**
     * AdMobRewardedLoadRunnable reads the context from this configuration, so it must be set
     * before the runnable runs.
     */
    final PAGMRewardAdConfiguration mConfiguration;
    final PAGMAdLoadCallback<PAGMRewardAd> mCallback;
    /**
     * Null until an ad is assigned; getReqId and getMediaExtraInfo both check it before use.
     */
    public RewardedInterstitialAd mRewardedInterstitialAd;

    public AdMobRewardedInterstitialAd(PAGMRewardAdConfiguration mConfiguration, PAGMAdLoadCallback<PAGMRewardAd> mCallback) {
        this.mConfiguration = mConfiguration;
        this.mCallback = mCallback;
    }

    public void loadAd() {

    }

    @Override
    public void showAd(Activity activity, Map map) {

    }

    @Override
    public String getReqId() {
        // With no ad held yet, the request id is null.
        if (mRewardedInterstitialAd != null) {
            ResponseInfo mResponse = mRewardedInterstitialAd.getResponseInfo();
            return mResponse.getResponseId();
        }
        return null;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // A new map is built on each call. It is empty while no ad is held; otherwise its single
        // "admob_ad" entry carries the ad object.
        Map<String, Object> extraInfo = new ArrayMap<>();
        if (mRewardedInterstitialAd != null) {
            extraInfo.put("admob_ad", mRewardedInterstitialAd);
        }
        return extraInfo;
    }
}
