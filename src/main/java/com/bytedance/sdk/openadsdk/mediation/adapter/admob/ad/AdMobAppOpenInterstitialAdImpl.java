/*
 * Serves an app-open placement with a Google Mobile Ads InterstitialAd. loadAd checks the slot id
 * on PAGMUtils' executor, then posts an AppOpenInterstitialLoadTask through
 * PAGMUtils.runOnUiThread. AppOpenInterstitialLoadCallback later writes the loaded ad into
 * mInterstitialAd and reports this object to callback. getMediaExtraInfo and getReqId depend on
 * that field and give empty results before success.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.appopenad.PAGMAppOpenAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Map;

public class AdMobAppOpenInterstitialAdImpl extends PAGMAppOpenAd {


    /**
     * Package-private because AppOpenInterstitialLoadTask reads the context from it when the task
     * runs.
     */
    final PAGMAppOpenAdConfiguration configuration;

    /**
     * Reached by the load task and its callback to report the outcome.
     */
    final PAGMAdLoadCallback<PAGMAppOpenAd> callback;

    /**
     * Written by AppOpenInterstitialLoadCallback before onSuccess; null while loading or after a
     * failure.
     */
    public InterstitialAd mInterstitialAd = null;

    public AdMobAppOpenInterstitialAdImpl(PAGMAppOpenAdConfiguration configuration,
                              PAGMAdLoadCallback<PAGMAppOpenAd> callback) {
        this.configuration = configuration;
        this.callback = callback;
    }

    public void  loadAd() {
        PAGMUtils.getThreadExecutor().submit(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseBundle serverParameterBundle = configuration.getServerParameters();
                    String adnSlotId = serverParameterBundle.getString("adn_slot_id");
                    // An absent or empty "adn_slot_id" fails with code 101 and nothing is posted.
                    if (TextUtils.isEmpty(adnSlotId)) {
                        callback.onFailure(new PAGMErrorModel(101,
                                "Failed to load display ad from Csj. Missing or invalid adUnitId."));
                        return;
                    }
                    // No context is passed; the task takes it from configuration at run time.
                    AppOpenInterstitialLoadTask  appOpenInterstitialLoadTask =
                            new AppOpenInterstitialLoadTask(AdMobAppOpenInterstitialAdImpl.this,
                                    adnSlotId, AdMobUtils.getRequest());
                    PAGMUtils.runOnUiThread(appOpenInterstitialLoadTask);
                } catch (Throwable t) {
                    // Only exceptions from the steps above land here as code 104; the task handles
                    // its own.
                    callback.onFailure(new PAGMErrorModel(
                            104,
                            "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
                    PAGMLog.e("AMLoadInterstitial", t.getMessage());
                }
            }
        });
    }


    @Override
    public void showAd(Activity activity, Map hashMap) {
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Empty until a load succeeds, then the InterstitialAd under "admob_ad" and 8 under
        // "ad_type", the same pair AdMobInterstitialAdImpl gives.
        Map<String, Object> mediaExtraInfo = new ArrayMap<>();
        if (null != mInterstitialAd) {
            mediaExtraInfo.put("admob_ad", mInterstitialAd);
            mediaExtraInfo.put("ad_type",8);
        }
        return mediaExtraInfo;
    }

    @Override
    public String getReqId() {
        String reqId = null;
        if (null != mInterstitialAd) {
            // Null before a successful load.
            reqId = mInterstitialAd.getResponseInfo().getResponseId();
        }
        return reqId;
    }
}
