/*
 * Takes the result of the InterstitialAd.load started by InterstitialLoadTask and reports it
 * through that task's AdMobInterstitialAdImpl. Success stores the ad and then calls onSuccess.
 * Failure passes on the SDK's code and message as they are.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    final InterstitialLoadTask owner;

    public InterstitialLoadCallback(InterstitialLoadTask interstitialLoadTask) {
        this.owner = interstitialLoadTask;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        super.onAdLoaded(ad);

        // Set first, so the reported object already returns the ad's response id and extra info.
        owner.adImpl.mInterstitialAd = ad;
        owner.adImpl.callback.onSuccess(owner.adImpl);

    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        owner.adImpl.callback.onFailure(new PAGMErrorModel(loadAdError.getCode(),loadAdError.getMessage()));
    }
}
