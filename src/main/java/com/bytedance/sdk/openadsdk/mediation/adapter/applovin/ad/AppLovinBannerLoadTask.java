/*
 * Performs the AppLovin banner load for an AppLovinBannerAd on the loader executor. It applies
 * consent, then creates the banner's AppLovinAdView with click and display listeners. It asks the
 * SDK ad service for the next ad, with the banner itself as the load listener. Mute settings are
 * applied after the load request. Any Throwable along the way is reported to the banner's callback
 * with code 106.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.applovin.ad;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.applovin.AppLovinUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;

class AppLovinBannerLoadTask implements Runnable {
    final AppLovinBannerAd banner;
    final AppLovinAdSize appLovinAdSize;
    final Context context;
    final String zoneId;

    public AppLovinBannerLoadTask(AppLovinBannerAd banner,AppLovinAdSize appLovinAdSize,Context context,String zoneId) {
        this.banner = banner;
        this.appLovinAdSize = appLovinAdSize;
        this.context = context;
        this.zoneId = zoneId;
    }

    @Override
    public void run() {
        try {
            // Consent is applied before the view is created and the ad is requested.
            AppLovinUtils.setPAConsent(banner.mConfiguration.getPAConsent(),banner.mConfiguration.getContext());
            banner.mAdView = new AppLovinAdView(appLovinAdSize, context);
            // The click listener gets this task, through which it can reach the banner.
            banner.mAdView.setAdClickListener(new AppLovinBannerClickListener(this));
            banner.mAdView.setAdDisplayListener(new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd ad) {
                    // Uses the same flag as getBannerView, so the shown and revenue callbacks are
                    // sent only once per banner.
                    if (banner.isShowed.compareAndSet(false, true)) {
                        if (banner.pagmBannerAdCallback != null) {
                            banner.pagmBannerAdCallback.onAdShowed();
                            banner.pagmBannerAdCallback.onAdReturnRevenue(null);
                        }
                    }
                }

                @Override
                public void adHidden(AppLovinAd ad) {
                    if (banner.pagmBannerAdCallback != null) {
                        banner.pagmBannerAdCallback.onAdDismissed();
                    }
                    // After hiding, the banner holds no view, and onDestroy then has nothing to
                    // destroy.
                    banner.mAdView = null;
                }
            });
            // A null or empty zone id loads by size; any other value loads by zone.
            if (TextUtils.isEmpty(zoneId)) {
                AppLovinSdk.getInstance(context).getAdService().loadNextAd(appLovinAdSize, banner);
            } else {
                AppLovinSdk.getInstance(context).getAdService().loadNextAdForZoneId(zoneId, banner);
            }

            // -1: not set, 1: muted
            int setMuted = AppLovinUtils.getMuteAudioStatus(banner.mConfiguration);
            // For example, status 1 mutes and 0 unmutes; any value other than -1 sets a mute
            // state, and only 1 means muted.
            if (setMuted != -1) {
                AppLovinSdk.getInstance(context).getSettings().setMuted(setMuted == 1);
            }
        } catch (Throwable e) {
            // Catching Throwable turns an error from the view, the listeners, the load request or
            // the settings into a reported failure on the banner's callback.
            banner.mCallback.onFailure(new PAGMErrorModel(106, "Failed to load banner ad from ADN, internal error: " + e.getMessage()));
            PAGMLog.e("ApplovinBannerAd", e.getMessage());
        }
    }
}
