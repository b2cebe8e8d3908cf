/*
 * Connects the mediation layer to the AppLovin SDK. It starts the SDK and routes each banner,
 * interstitial or reward request to a new ad object that starts loading at once. A static
 * AtomicBoolean shared by all instances guards initialization, so only a call that wins the flag
 * reads "app_key" and hands it to ApplovinInitManager. Interstitial requests are split by the
 * "sub_ad_type" server parameter into a rewarded-interstitial or a plain-interstitial object. The
 * reported SDK version comes from the SDK constant; the adapter version is a fixed string.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdapter;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMInitializationCompleteCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad.AppLovinBannerAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad.AppLovinInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad.AppLovinInterstitialRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad.AppLovinRewardedAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.banner.PAGMBannerUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.reward.PAGMRewardAdConfiguration;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppLovinMediationAdapter extends PAGMAdapter {

    /**
     * Static, so one flag covers every adapter instance in the process. It is set when a start
     * begins, not when the SDK finishes.
     */
    private static final AtomicBoolean initialized = new AtomicBoolean();
    /**
     * Holds the key read by the call that won the flag; it stays null in any instance that never
     * did.
     */
    private String sdkKey;

    @Override
    public String getSDKVersionInfo() {
        return AppLovinSdk.VERSION;
    }

    @Override
    public String getAdapterVersion() {
        return "13.4.0.2";
    }

    @Override
    public void initialize(@NonNull PAGMInitConfiguration config, @NonNull final PAGMInitializationCompleteCallback completeCallback) {
        // Later calls are told at once that the SDK is started. A first call that fails on a
        // missing key or context clears the flag, so the next call tries again.
        if (initialized.compareAndSet(false, true)) {
            sdkKey = config.getServerParameters().getString("app_key");
            Context context = config.getContext();
            if (TextUtils.isEmpty(sdkKey)) {
                initialized.set(false);
                completeCallback.onInitializationFailed(AppLovinUtils.getAdapterError(101));
                return;
            }
            if (context == null) {
                initialized.set(false);
                completeCallback.onInitializationFailed(AppLovinUtils.getAdError(105));
                return;
            }
            // Privacy settings from the configuration are applied before initSdk is called.
            ApplovinInitManager.getInstance().privacySetting(config);
            ApplovinInitManager.getInstance().initSdk(sdkKey, context, new ApplovinInitManager.OnInitializeSuccessListener() {
                @Override
                public void onInitializeSuccess() {
                    // Success is reported only when the init manager invokes this listener.
                    completeCallback.onInitializationSucceeded();
                }
            });
        } else {
            // This branch is also taken while a first call's start is still under way, because the
            // flag is set at its beginning. Such a caller is told of success before the SDK has
            // finished.
            completeCallback.onInitializationSucceeded();
        }
    }

    @Override
    public void loadInterstitialAd(@NonNull PAGMInterstitialAdConfiguration configuration, @NonNull PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
        /**
         * 激励插屏 currentPAGMSubAdType 为 17
         */
        int currentPAGMSubAdType = configuration.getServerParameters().getInt("sub_ad_type", 16);

        // A missing "sub_ad_type" yields 16, so only an explicit 17 takes this branch. For
        // example, 16 or 5 both load an AppLovinInterstitialAd.
        if (currentPAGMSubAdType == 17) {
            AppLovinInterstitialRewardAd adapterInterstitialRewardAd = new AppLovinInterstitialRewardAd(configuration, callback);
            adapterInterstitialRewardAd.loadAd();
        } else {
            AppLovinInterstitialAd adapterInterstitialAd = new AppLovinInterstitialAd(configuration, callback);
            adapterInterstitialAd.loadAd();
        }
    }

    @Override
    public void loadBannerAd(PAGMBannerAdConfiguration configuration, PAGMAdLoadCallback callback) {
        // Each request builds a new banner object, and the result arrives later through the
        // callback.
        new AppLovinBannerAd(configuration, callback).loadAd();
    }

    @Override
    public void loadRewardAd(@NonNull PAGMRewardAdConfiguration rewardAdConfiguration, @NonNull PAGMAdLoadCallback<PAGMRewardAd> callback) {
        // Each reward request gets its own AppLovinRewardedAd, which reports through the given
        // callback.
        AppLovinRewardedAd rewardAd = new AppLovinRewardedAd(rewardAdConfiguration, callback);
        rewardAd.loadAd();
    }


    @Override
    public PAGMBannerUtils.PAGMBannerCollection supportBannerSizeCollection(@NonNull Context context) {
        // AppLovinBannerAd maps requested sizes against this same collection, so the sizes offered
        // here match those the banner can map.
        return AppLovinUtils.getBannerSizeCollections();
    }
}
