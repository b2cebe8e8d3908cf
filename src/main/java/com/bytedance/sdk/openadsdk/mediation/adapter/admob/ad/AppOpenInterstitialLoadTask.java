/*
 * Runnable that makes the InterstitialAd.load call for an AdMobAppOpenInterstitialAdImpl, with the
 * slot id and AdRequest fixed when it was built. The ad object posts it through
 * PAGMUtils.runOnUiThread.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

class AppOpenInterstitialLoadTask implements Runnable {
    final AdMobAppOpenInterstitialAdImpl adImpl;
    final String adUnitId;
    final AdRequest adRequest;

    public AppOpenInterstitialLoadTask(AdMobAppOpenInterstitialAdImpl adImpl,
                           String adUnitId,
                           AdRequest request) {
        this.adImpl = adImpl;
        this.adUnitId = adUnitId;
        this.adRequest = request;
    }

    @Override
    public void run() {
        try {
            // The context comes from adImpl's configuration at run time. The result arrives later
            // through AppOpenInterstitialLoadCallback, which holds this task to reach adImpl.
            InterstitialAd.load(adImpl.configuration.getContext(),
                    adUnitId, adRequest, new AppOpenInterstitialLoadCallback(this));
        } catch (Throwable t) {
            // Only exceptions thrown by the load call itself become code 104. Load failures the
            // SDK reports arrive through the callback.
            adImpl.callback.onFailure(new PAGMErrorModel(
                    104,
                    "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
            PAGMLog.e("AMLoadInterstitial",t.getMessage());
        }
    }
}
