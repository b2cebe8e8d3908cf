/*
 * Wraps an AdMob RewardedAd so the mediation layer can treat it as an interstitial ad, and keeps
 * the configuration and load callback it was built with. LoadRewardAdTask reads both fields. Once
 * mInterstitialAd has been assigned, getMediaExtraInfo and getReqId read from it. While it is null
 * they return an empty map and null.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
import android.util.ArrayMap;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Map;

public class AdMobInterstitialRewardAdImpl extends PAGMInterstitialAd {

    /**
     * Load callback that LoadRewardAdTask uses to report load failures for this wrapper.
     */
    final PAGMAdLoadCallback<PAGMInterstitialAd> callback;
    final PAGMInterstitialAdConfiguration configuration;
    /**
     * Stays null until it is assigned from outside this class, and each getter below checks it for
     * null first.
     */
    public RewardedAd mInterstitialAd;

    public AdMobInterstitialRewardAdImpl(PAGMInterstitialAdConfiguration configuration,
                                         PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    public void loadAd() {

    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> map = new ArrayMap<>();
        // Entries are added only once an ad is present, so before that callers get an empty map
        // rather than null.
        if (mInterstitialAd != null) {
            map.put("admob_ad", mInterstitialAd);
            map.put("ad_type", 7);
        }
        return map;
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> serverExtraMap) {

    }

    @Override
    public String getReqId() {
        // The request id is the response id AdMob attached to the loaded ad; before an ad is
        // assigned this returns null.
        if (mInterstitialAd != null) {
            return mInterstitialAd.getResponseInfo().getResponseId();
        }
        return null;
    }
}
