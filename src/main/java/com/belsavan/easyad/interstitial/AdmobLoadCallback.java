/*
 * Receives the result of an AdMob interstitial load requested by VideoAdForShortWebUtil and writes
 * it into that util's shared state. On success it stores the ad, ends the in-flight request,
 * resets retries to 1 and attaches the revenue and full-screen callbacks. On failure it schedules
 * the util's admob runnable with exponential backoff.
 */
package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.belsavan.ad.AdListPositionResponse;

import java.util.concurrent.TimeUnit;

public class AdmobLoadCallback extends InterstitialAdLoadCallback {
    public final VideoAdForShortWebUtil util;

    public final AdListPositionResponse response;

    public AdmobLoadCallback(VideoAdForShortWebUtil util, AdListPositionResponse response) {
        this.util = util;
        this.response = response;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        VideoAdForShortWebUtil.setAdMobInterstitialAd(util, interstitialAd);
        VideoAdForShortWebUtil.setIsRequest(util, false);
        VideoAdForShortWebUtil.setRetryAttempt(util, 1);
        interstitialAd.setOnPaidEventListener(new AdmobPaidEventListener(this));
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        VideoAdForShortWebUtil.setIsRequest(util, false);
        VideoAdForShortWebUtil.setRetryAttempt(util, VideoAdForShortWebUtil.getRetryAttempt(util) + 1);
        // Delay is 2^attempt seconds: the first failure raises attempt from 1 to 2, giving 4000
        // ms; attempt 8 gives 256000 ms.
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, VideoAdForShortWebUtil.getRetryAttempt(util))));
        // The eighth consecutive failure makes attempt 9, so nothing is posted and loading waits
        // for another explicit load call.
        if (VideoAdForShortWebUtil.getHandler(util) != null && VideoAdForShortWebUtil.getAdmobRunnable(util) != null && VideoAdForShortWebUtil.getRetryAttempt(util) <= 8) {
            VideoAdForShortWebUtil.getHandler(util).postDelayed(VideoAdForShortWebUtil.getAdmobRunnable(util), retryDelay);
        }
    }
}
