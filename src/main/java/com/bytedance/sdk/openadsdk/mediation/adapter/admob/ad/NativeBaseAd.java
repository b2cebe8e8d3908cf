/*
 * Holds the configuration for a native ad load and defines NativeAdViewListener. That listener
 * extends AdListener and implements NativeAd.OnNativeAdLoadedListener, so one object can receive
 * both the loaded native ad and its click, close, impression, open and failure events. loadAd
 * takes the mediation load callback together with such a listener.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeBaseAd<T> {

    private final PAGMAdConfiguration mConfiguration;

    public NativeBaseAd(PAGMAdConfiguration mConfiguration) {
        this.mConfiguration = mConfiguration;
    }

    public void loadAd(PAGMAdLoadCallback callback, final NativeAdViewListener listener) {


    }

    /**
     * adView loadCallback
     */
    public static class NativeAdViewListener extends AdListener implements NativeAd.OnNativeAdLoadedListener {

        @Override
        public void onAdClicked() {

        }

        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {

        }

        @Override
        public void onAdImpression() {

        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

        }
    }
}
