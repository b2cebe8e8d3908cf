package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belsavan.ad.AdListPositionResponse;

/**
 * Holds the singleton and the requested position, which the full-screen and paid-event listeners
 * use to reload and to report.
 */
public class AdmobLoadCallback extends InterstitialAdLoadCallback {
    public final VideoAdForShortWebUtil util;

    public final AdListPositionResponse response;

    public AdmobLoadCallback(VideoAdForShortWebUtil util, AdListPositionResponse response) {
        this.util = util;
        this.response = response;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

    }
}
