/*
 * Loads a plain AppLovin interstitial on the calling thread for a mediation interstitial request.
 * loadAd checks the context, gets the SDK instance, and asks the ad service for the next ad,
 * either by zone id or by interstitial size, with this object as the load listener. adReceived
 * keeps the ad and reports success; failedToReceiveAd converts the SDK error code.
 * getMediaExtraInfo exposes the stored ad through AppLovinUtils.extra.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;

import java.util.Map;

public class AppLovinInterstitialAd extends PAGMInterstitialAd implements AppLovinAdLoadListener {
    private final PAGMInterstitialAdConfiguration mConfiguration;
    private final PAGMAdLoadCallback<PAGMInterstitialAd> mCallback;
    /**
     * Set in loadAd and used again there to apply the mute setting.
     */
    private AppLovinSdk mAppLovinSdk;
    private Context mContext;
    /**
     * Set by adReceived and null until then; getMediaExtraInfo reads it.
     */
    AppLovinAd mAd;

    public AppLovinInterstitialAd(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        mConfiguration = configuration;
        mCallback = callback;
    }


    public void loadAd() {
        mContext = mConfiguration.getContext();
        if (mContext == null) {
            // Without a context, neither the SDK instance nor the load can be made, so the load
            // fails with code 105.
            mCallback.onFailure(AppLovinUtils.getAdError(105));
            return;
        }
        Bundle serverParameters = mConfiguration.getServerParameters();
        String zoneId = AppLovinSdkUtils.retrieveZoneId(serverParameters);

        mAppLovinSdk = AppLovinSdk.getInstance(mContext);
        try {
            // A null or empty zone id loads by interstitial size; any other value loads that zone.
            if (TextUtils.isEmpty(zoneId)) {
                mAppLovinSdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
            } else {
                mAppLovinSdk.getAdService().loadNextAdForZoneId(zoneId, this);
            }
            // -1: not set, 1: muted
            int setMuted = AppLovinUtils.getMuteAudioStatus(mConfiguration);
            // Any status other than -1 sets a mute state; only 1 means muted.
            if (setMuted != -1) {
                mAppLovinSdk.getSettings().setMuted(setMuted == 1);
            }
        } catch (Throwable e) {
            // A Throwable from the load request or the mute setting is reported with code 106
            // together with its message.
            mCallback.onFailure(new PAGMErrorModel(106, "Failed to load interstitial ad from ADN, internal error: " + e.getMessage()));
            PAGMLog.e("ApplovinBannerAd", e.getMessage());
        }
    }


    @Override
    public void showAd(Activity activity, Map extraInfo) {
    }

    @Override
    public String getReqId() {
        return null;
    }

    /**
     * Provide the specified platform, in each adSDKConfig adapter, the corresponding MediaExtraInfo to be combined (defined by platform)
     * 提供指定平台，在各个 adSDKConfig adapter 相应的 可组合的 MediaExtraInfo（平台自定义）
     */
    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return AppLovinUtils.extra(mAd);
    }

    /**
     * appLovin load callback
     */
    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        mAd = appLovinAd;
        // Success is reported with this wrapper after mAd is stored.
        mCallback.onSuccess(this);
    }

    @Override
    public void failedToReceiveAd(int i) {
        // The SDK's integer code is converted through AppLovinUtils.getAdError.
        mCallback.onFailure(AppLovinUtils.getAdError(i));
    }
}
