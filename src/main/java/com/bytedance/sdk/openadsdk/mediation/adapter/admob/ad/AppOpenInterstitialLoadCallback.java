/*
 * Takes the result of the InterstitialAd.load started by AppOpenInterstitialLoadTask and reports
 * it through that task's AdMobAppOpenInterstitialAdImpl. On success it stores the ad, then calls
 * onSuccess. On failure it forwards the SDK's code and message unchanged.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class AppOpenInterstitialLoadCallback extends InterstitialAdLoadCallback {

    final AppOpenInterstitialLoadTask owner;

    public AppOpenInterstitialLoadCallback(AppOpenInterstitialLoadTask appOpenInterstitialLoadTask) {
        this.owner = appOpenInterstitialLoadTask;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        super.onAdLoaded(ad);

        // Stored first, so getReqId and getMediaExtraInfo already see the ad when onSuccess runs.
        owner.adImpl.mInterstitialAd = ad;
        owner.adImpl.callback.onSuccess(owner.adImpl);

    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        owner.adImpl.callback.onFailure(new PAGMErrorModel(loadAdError.getCode(),loadAdError.getMessage()));
    }
}
