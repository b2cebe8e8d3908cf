package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
import android.util.ArrayMap;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.Map;

/**
 * Reward广告对象
 */
public class AdMobRewardedAd extends PAGMRewardAd {

    final private static String TAG = "AdMobRewardedAd";
    final PAGMRewardAdConfiguration mConfiguration;
    final PAGMAdLoadCallback<PAGMRewardAd> mCallback;
    public RewardedAd admobRewardedAd;

    public AdMobRewardedAd(PAGMRewardAdConfiguration network, PAGMAdLoadCallback<PAGMRewardAd> callback) {
        this.mConfiguration = network;
        this.mCallback = callback;
    }

    public void loadAd() {
    }

    @Override
    public void showAd(Activity activity, Map<String, Object> serverExtraMap) {
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // An empty map is returned while no ad is held. It is tagged 7 once one is held.
        Map<String, Object> map = new ArrayMap<>();
        if (admobRewardedAd != null) {
            map.put("admob_ad", admobRewardedAd);
            map.put("ad_type", 7);
        }
        return map;
    }

    @Override
    public String getReqId() {
        // The request id is null until an ad is held.
        if (admobRewardedAd != null) {
            return admobRewardedAd.getResponseInfo().getResponseId();
        }

        return null;
    }
}
