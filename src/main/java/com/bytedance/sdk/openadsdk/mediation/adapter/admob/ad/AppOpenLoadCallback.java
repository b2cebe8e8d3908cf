/*
 * Takes the result of AppOpenAd.load from an AppOpenLoadTask and reports it through the task's
 * AdMobAppOpenAdImpl. The SDK's failure code and message are passed on unchanged.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    final AppOpenLoadTask owner;

    public AppOpenLoadCallback(AppOpenLoadTask appOpenLoadTask) {
        this.owner = appOpenLoadTask;
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        super.onAdLoaded(ad);

        // Assigned before onSuccess, so the reported object already exposes the ad through its
        // getters.
        owner.adImpl.appOpenAd = ad;
        owner.adImpl.callback.onSuccess(owner.adImpl);

    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        owner.adImpl.callback.onFailure(new PAGMErrorModel(loadAdError.getCode(),loadAdError.getMessage()));
    }
}
