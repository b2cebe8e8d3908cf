/*
 * Loads an AppLovin incentivized interstitial and presents it to the mediation layer as an
 * interstitial ad. loadAd checks the context, then, on the init manager's loader executor, creates
 * the interstitial for the zone id and preloads it. The preload result goes to an
 * AppLovinRewardLoadListener, which writes mAd and calls mCallback on this object. Readiness is
 * answered by the AppLovin interstitial once it exists. The class also implements
 * AppLovinAdLoadListener with the same store-and-report steps.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMBaseAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ApplovinInitManager;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;

import java.util.Map;

public class AppLovinInterstitialRewardAd extends PAGMInterstitialAd implements AppLovinAdLoadListener {

    /**
     * Package visible so that AppLovinRewardLoadListener can report through it.
     */
    final PAGMAdLoadCallback<PAGMInterstitialAd> mCallback;
    private final PAGMInterstitialAdConfiguration mConfiguration;
    /**
     * Written by whichever listener receives the ad; getMediaExtraInfo reads it.
     */
    AppLovinAd mAd;
    private AppLovinSdk mAppLovinSdk;
    /**
     * Assigned inside the loader task, so it stays null until the executor has run that task.
     */
    private AppLovinIncentivizedInterstitial interstitial;


    public AppLovinInterstitialRewardAd(PAGMInterstitialAdConfiguration configuration, PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        mConfiguration = configuration;
        mCallback = callback;
    }


    public void loadAd() {
        Context context = mConfiguration.getContext();
        if (context == null) {
            mCallback.onFailure(AppLovinUtils.getAdError(105));
            return;
        }
        Bundle serverParameters = mConfiguration.getServerParameters();
        // Final so the loader task can capture it. It is passed to create as is, even when empty.
        final String zoneId = AppLovinSdkUtils.retrieveZoneId(serverParameters);
        mAppLovinSdk = AppLovinSdk.getInstance(context);
        try {
            // 通过子线程来实现 Applovin 的加载回调
            ApplovinInitManager.getInstance().LoaderExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    interstitial = AppLovinIncentivizedInterstitial.create(zoneId, mAppLovinSdk);
                    // The preload result goes to a separate listener object that writes back into
                    // this wrapper.
                    interstitial.preload(new AppLovinRewardLoadListener(AppLovinInterstitialRewardAd.this));
                    // -1: not set, 1: muted
                    int setMuted = AppLovinUtils.getMuteAudioStatus(mConfiguration);
                    // Any status other than -1 sets a mute state; only 1 means muted.
                    if (setMuted != -1) {
                        mAppLovinSdk.getSettings().setMuted(setMuted == 1);
                    }
                }
            });
        } catch (Throwable e) {
            // Only exceptions from submitting the task reach this handler. A Throwable inside
            // run() is raised on the executor's thread instead.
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

    @Override
    public PAGMBaseAd.AdIsReadyStatus isReadyStatus() {
        // Before the loader task has run, interstitial is null and the ad is not ready.
        if (interstitial != null && interstitial.isAdReadyToDisplay()) {
            return PAGMBaseAd.AdIsReadyStatus.AD_IS_READY;
        }
        return PAGMBaseAd.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * 提供指定平台，在各个 adSDKConfig adapter 相应的 可组合的 MediaExtraInfo（平台自定义）
     */
    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // mAd is null until a listener has stored the received ad.
        return AppLovinUtils.extra(mAd);
    }

    /**
     * appLovin reward load callback
     */
    @Override
    public void adReceived(AppLovinAd appLovinAd) {
        // mAd is stored before onSuccess, so getMediaExtraInfo already returns the ad during the
        // success callback.
        mAd = appLovinAd;
        mCallback.onSuccess(this);
    }

    @Override
    public void failedToReceiveAd(int i) {
        // The SDK's integer code is converted through AppLovinUtils.getAdError.
        mCallback.onFailure(AppLovinUtils.getAdError(i));
    }
}
