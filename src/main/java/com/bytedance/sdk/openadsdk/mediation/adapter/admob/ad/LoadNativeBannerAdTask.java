/*
 * Loads an AdMob native ad for an AdMobNativeBannerAd through NativeBaseAd and forwards AdMob's
 * events to the banner callbacks. On load the ad is stored in mNativeAd and success is reported,
 * with no asset preparation step. Impressions become a show plus a revenue report with no data,
 * and opens become clicks. A Throwable while starting the load becomes failure code 104.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

class LoadNativeBannerAdTask implements Runnable {

    final AdMobNativeBannerAd finalAd;

    public LoadNativeBannerAdTask(AdMobNativeBannerAd ad) {
        this.finalAd = ad;
    }

    @Override
    public void run() {
        try {
            // Uses the banner wrapper's configuration and load callback with the same NativeBaseAd
            // loader as the native task.
            new NativeBaseAd<>(finalAd.mConfiguration).loadAd(finalAd.mCallback
                    , new NativeBaseAd.NativeAdViewListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                            // Only the raw ad is stored here; the banner wrapper does whatever
                            // else it needs with mNativeAd itself.
                            finalAd.mNativeAd = nativeAd;
                            finalAd.mCallback.onSuccess(finalAd);
                        }

                        @Override
                        public void onAdImpression() {
                            // The banner callback is set outside this task; while it is null,
                            // impressions and clicks are dropped.
                            if (finalAd.pagmBannerAdCallback != null) {
                                finalAd.pagmBannerAdCallback.onAdShowed();
                                finalAd.pagmBannerAdCallback.onAdReturnRevenue(null);
                            }
                        }

                        @Override
                        public void onAdOpened() {
                            if (finalAd.pagmBannerAdCallback != null) {
                                finalAd.pagmBannerAdCallback.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {

                        }
                    });
        } catch (Throwable t) {
            // Code 104 plus the exception text reports a local error thrown while building the
            // loader or starting the load.
            finalAd.mCallback.onFailure(new PAGMErrorModel(104, "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
            PAGMLog.e("AMLoadNativeBanner", t.getMessage());
        }
    }
}
