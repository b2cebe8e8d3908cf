package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobUtils;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Runs on the UI thread. It creates and loads the AdView using the size BannerLoadTask picked.
 */
class BannerUiTask implements Runnable {

    BannerLoadTask loadTask;
    AdSize adSize;
    String adUnitId;

    public BannerUiTask(BannerLoadTask loadTask, AdSize adSize, String adUnitId) {
        this.loadTask = loadTask;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        AdView adView = new AdView(loadTask.adImpl.mConfiguration.getContext());
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        // Handed to the ad object before the load, so its banner view is there when onAdLoaded
        // reports success.
        loadTask.adImpl.mAdView = adView;
        // The listener reaches the banner callback through loadTask.adImpl, so this chain of
        // references must stay set.
        adView.setAdListener(new BannerAdListener(this));
        // A fresh request is built here on the UI thread, unlike the app-open and interstitial
        // tasks, which carry one built on the executor.
        adView.loadAd(AdMobUtils.getRequest());
    }
}
