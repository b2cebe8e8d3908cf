/*
 * Receives the result of a Pangle interstitial load requested by VideoAdForShortWebUtil. Success
 * stores the ad in the util, ends the in-flight request, resets retries to 1 and attaches a
 * PangleInteractionCallback bound to this callback's position. Failure empties the slot and
 * retries through the util's pangle runnable with exponential backoff.
 */
package com.belsavan.easyad.interstitial;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.belsavan.ad.AdListPositionResponse;

import java.util.concurrent.TimeUnit;

public class PangleLoadCallback implements PAGInterstitialAdLoadCallback {
    public final VideoAdForShortWebUtil util;

    public final AdListPositionResponse response;

    public PangleLoadCallback(VideoAdForShortWebUtil util, AdListPositionResponse response) {
        this.util = util;
        this.response = response;
    }
    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        handleAdLoaded(ad);
    }
    public void handleAdLoaded(PAGInterstitialAd ad) {
        VideoAdForShortWebUtil.setPangleInterstitialAd(util,ad);
        VideoAdForShortWebUtil.setIsRequest(util,false);
        VideoAdForShortWebUtil.setRetryAttempt(util,1);
        ad.setAdInteractionCallback(new PangleInteractionCallback(this,ad));
    }
    @Override
    public void onError(PAGErrorModel pagErrorModel) {
        VideoAdForShortWebUtil.setPangleInterstitialAd(util,null);
        VideoAdForShortWebUtil.setIsRequest(util,false);
        VideoAdForShortWebUtil.setRetryAttempt(util,VideoAdForShortWebUtil.getRetryAttempt(util) + 1);
        // Delay is 2^attempt seconds, so the retries wait 4 s at attempt 2 and 8 s at attempt 3.
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(8, VideoAdForShortWebUtil.getRetryAttempt(util))));
        // Pangle posts no retry once attempt passes 3, that is after two scheduled retries, while
        // AdMob, MAX and TopOn allow up to attempt 8.
        if (VideoAdForShortWebUtil.getHandler(util) != null && VideoAdForShortWebUtil.getPangleRunnable(util) != null && VideoAdForShortWebUtil.getRetryAttempt(util) <= 3) {
            VideoAdForShortWebUtil.getHandler(util).postDelayed(VideoAdForShortWebUtil.getPangleRunnable(util), retryDelay);
        }
    }

}
