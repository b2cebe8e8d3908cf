/*
 * Loads an AdMob native ad for an AdMobNativeAd through NativeBaseAd and turns AdMob's events into
 * mediation callbacks. A successful load stores the ad, prepares its assets and then reports
 * success. An open is forwarded as a click. An impression is forwarded as a show followed by a
 * revenue report with no data. A Throwable while building NativeBaseAd or starting the load
 * becomes failure code 104.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

class LoadNativeAdTask implements Runnable {

    final AdMobNativeAd finalAd;

    public LoadNativeAdTask(AdMobNativeAd ad) {
        this.finalAd = ad;
    }

    @Override
    public void run() {
        try {
            // NativeBaseAd receives the wrapper's configuration and load callback, and the
            // listener below receives the loaded ad and its events.
            new NativeBaseAd<>(finalAd.mConfiguration).loadAd(finalAd.mCallback
                    , new NativeBaseAd.NativeAdViewListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                            // The ad is stored and its assets are copied before onSuccess, so the
                            // wrapper is fully populated when the caller gets it.
                            finalAd.mUnifiedNativeAd = nativeAd;
                            finalAd.prepareUnifiedNativeAd(nativeAd);
                            finalAd.mCallback.onSuccess(finalAd);
                        }

                        @Override
                        public void onAdOpened() {
                            // The click and show callbacks are set outside this task and may still
                            // be null, in which case the event is dropped.
                            if (finalAd.pagmNativeAdCallback != null) {
                                finalAd.pagmNativeAdCallback.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            if (finalAd.pagmNativeAdCallback != null) {
                                finalAd.pagmNativeAdCallback.onAdShowed();
                                // Revenue is reported with null right after each impression.
                                finalAd.pagmNativeAdCallback.onAdReturnRevenue(null);
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {

                        }
                    });
        } catch (Throwable t) {
            // Code 104 marks a local exception rather than an AdMob error code, and the message
            // carries the exception text.
            finalAd.mCallback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
            PAGMLog.e("AMLoadNative", t.getMessage());
        }
    }
}
