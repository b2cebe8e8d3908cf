/*
 * Wraps an AdMob RewardedInterstitialAd as a mediation interstitial ad, holding the configuration
 * and load callback used by LoadRewardInterstitialAdTask. Both getters read mInterstitialAd once
 * it is assigned. Until then they return an empty map or null.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
import android.util.ArrayMap;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.Map;

public class AdMobInterstitialRewardInterstitialAdImpl extends PAGMInterstitialAd {

    /**
     * Receives failures reported by LoadRewardInterstitialAdTask, built from AdMob's error code
     * and message or from code 104 when starting the load throws.
     */
    final PAGMAdLoadCallback<PAGMInterstitialAd> callback;
    final PAGMInterstitialAdConfiguration configuration;
    public RewardedInterstitialAd mInterstitialAd;

    public AdMobInterstitialRewardInterstitialAdImpl(PAGMInterstitialAdConfiguration configuration,
                                                     PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    public void loadAd() {
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> map = new ArrayMap<>();
        // Unlike the rewarded wrapper, only the ad object is stored here and no ad_type entry is
        // added; with no ad the map stays empty.
        if (mInterstitialAd != null) {
            map.put("admob_ad", mInterstitialAd);
        }
        return map;
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> serverExtraMap) {

    }

    @Override
    public String getReqId() {
        // Returns the response id from the ad's response info, or null while no ad is held.
        if (mInterstitialAd != null) {
            return mInterstitialAd.getResponseInfo().getResponseId();
        }
        return null;
    }
}
