/*
 * Runnable that makes the InterstitialAd.load call for an AdMobInterstitialAdImpl, with the slot
 * id and AdRequest it was built with. The ad object posts it through PAGMUtils.runOnUiThread.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

class InterstitialLoadTask implements Runnable {
    final AdMobInterstitialAdImpl adImpl;
    final String adUnitId;
    final AdRequest adRequest;

    public InterstitialLoadTask(AdMobInterstitialAdImpl adImpl,
                                String adUnitId,
                                AdRequest request) {
        this.adImpl = adImpl;
        this.adUnitId = adUnitId;
        this.adRequest = request;
    }

    @Override
    public void run() {
        try {
            // The context is taken from adImpl's configuration when this runs. The outcome arrives
            // later through InterstitialLoadCallback, which keeps this task to reach adImpl.
            InterstitialAd.load(adImpl.configuration.getContext(),
                    adUnitId, adRequest, new InterstitialLoadCallback(this));
        } catch (Throwable t) {
            // Only exceptions thrown directly by load become code 104; load errors the SDK reports
            // come through the callback.
            adImpl.callback.onFailure(new PAGMErrorModel(
                    104,
                    "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
            PAGMLog.e("AMLoadInterstitial",t.getMessage());
        }
    }
}
