/*
 * Connects the mediation layer's PAGMAdapter contract to the Google Mobile Ads SDK. It reports
 * version strings, starts MobileAds, and turns each load request into a new format-specific ad
 * object whose loadAd does the work. The static initialized flag is shared by every adapter
 * instance and guards start-up. Load methods read the "sub_ad_type" integer from the
 * configuration's server parameters to pick the implementation class. Banner sizes come from
 * AdMobUtils. Every outcome reaches the caller through the callback passed in, since all of these
 * methods return void.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob;

import android.content.Context;
import android.os.BaseBundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitializationCompleteCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad.AdMobAppOpenAdImpl;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad.AdMobAppOpenInterstitialAdImpl;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad.AdMobBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad.AdMobInterstitialAdImpl;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad.AdMobInterstitialRewardAdImpl;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad.AdMobInterstitialRewardInterstitialAdImpl;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad.AdMobRewardedAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad.AdMobRewardedInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.feed.PAGMNativeAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdMobMediationAdapter extends PAGMAdapter {

    /**
     * Static, so the guard spans every AdMobMediationAdapter instance. Being an AtomicBoolean,
     * compareAndSet lets exactly one thread win when initialize is called from several threads at
     * once.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean();

    @Override
    public String getSDKVersionInfo() {
        return MobileAds.getVersion().toString();
    }

    @Override
    public String getAdapterVersion() {
        return "24.6.0.1";
    }

    @Override
    public void initialize(@NonNull PAGMInitConfiguration configuration,
                           @NonNull PAGMInitializationCompleteCallback callback) {
        // Only the first call does any work. Later calls are told at once that the SDK is started;
        // after a failed start the flag is cleared, so the next call tries again.
        if (initialized.compareAndSet(false, true)) {
            // Null server parameters leave AdMobUtils.requestAgent as it was. A bundle without
            // "m_label" sets it to the default label. It is stored in a static field before the
            // SDK starts.
            BaseBundle serverParameters = configuration.getServerParameters();
            if (null != serverParameters) {
                String requestAgent
                        = serverParameters.getString("m_label", "pangleglobal");
                AdMobUtils.requestAgent = requestAgent;
            }
            // MobileAds.initialize runs on PAGMUtils' executor, so initialize returns before
            // start-up ends. Success is reported later from the SDK's completion listener, and the
            // catch below only sees exceptions thrown while starting the call.
            PAGMUtils.getThreadExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        MobileAds.initialize(configuration.getContext(),
                                new OnInitializationCompleteListener() {
                                    @Override
                                    public void onInitializationComplete(
                                            @NonNull InitializationStatus initializationStatus
                                    ) {
                                        // Success is reported whatever the InitializationStatus
                                        // contains; its per-adapter states are not inspected.
                                        callback.onInitializationSucceeded();
                                    }
                                });
                    } catch (Throwable t) {
                        // The guard flag is cleared, so a later initialize call retries. Code 104
                        // marks internal exceptions throughout this adapter.
                        initialized.set(false);
                        callback.onInitializationFailed(
                                new PAGMErrorModel(104,
                                        "Failed to init ADN, internal error: " + t.getMessage()));
                        PAGMLog.e("AMInit","init admob fail" , t.getMessage());
                    }
                }
            });
        } else {
            callback.onInitializationSucceeded();
        }
    }

    @Override
    public PAGMBannerUtils.PAGMBannerCollection supportBannerSizeCollection(Context context) {
        // BannerLoadTask passes this same collection to PAGMBannerUtils.mappingSize, so the sizes
        // advertised here are the ones mapping works against.
        return AdMobUtils.getBannerSizeCollections(context);
    }

    @Override
    public void loadBannerAd(PAGMBannerAdConfiguration configuration,
                             PAGMAdLoadCallback callback) {
        // A fresh AdMobBannerAd is made per request and the adapter keeps no reference to it.
        new AdMobBannerAd(configuration, callback).loadAd();
    }

    @Override
    public void loadAppOpenAd(@NonNull PAGMAppOpenAdConfiguration configuration,
                              @NonNull PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        // getInt without a default yields 0 for a missing key, which selects AdMobAppOpenAdImpl.
        // Only 15 routes to the interstitial-backed class. Server parameters are read here without
        // the null check that initialize makes.
        int subAdType = configuration.getServerParameters().getInt("sub_ad_type");
        if(subAdType == 15){
            new AdMobAppOpenInterstitialAdImpl(configuration, callback).loadAd();
        }else{
            new AdMobAppOpenAdImpl(configuration, callback).loadAd();
        }
    }


    @Override
    public void loadInterstitialAd(@NonNull PAGMInterstitialAdConfiguration configuration,
                                   @NonNull PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        // A missing key defaults to 16, which falls through to AdMobInterstitialAdImpl like every
        // value other than 17 and 18. For example, 17 builds AdMobInterstitialRewardAdImpl and 18
        // builds AdMobInterstitialRewardInterstitialAdImpl.
        int subAdType = configuration.getServerParameters().getInt("sub_ad_type", 16);
        if(subAdType == 17){
            new AdMobInterstitialRewardAdImpl(configuration, callback).loadAd();
        }else if(subAdType == 18){
            new AdMobInterstitialRewardInterstitialAdImpl(configuration, callback).loadAd();
        }else{
            new AdMobInterstitialAdImpl(configuration, callback).loadAd();
        }
    }

    @Override
    public void loadRewardAd(@NonNull PAGMRewardAdConfiguration configuration,
                             @NonNull PAGMAdLoadCallback<PAGMRewardAd> callback) {
        // A missing key defaults to 9 and loads AdMobRewardedAd; only 10 selects the other class.
        int subAdType = configuration.getServerParameters().getInt("sub_ad_type", 9);
        // 激励插屏广告
        if (subAdType == 10) {
            new AdMobRewardedInterstitialAd(configuration, callback).loadAd();
        } else {
            new AdMobRewardedAd(configuration, callback).loadAd();
        }
    }

    @Override
    public void loadNativeAd(PAGMNativeAdConfiguration configuration,
                             PAGMAdLoadCallback callback) {
    }
}
