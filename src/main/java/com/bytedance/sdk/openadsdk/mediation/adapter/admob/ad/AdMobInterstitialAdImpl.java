/*
 * Loads a Google Mobile Ads interstitial for the mediation layer's interstitial format. loadAd
 * checks the slot id on PAGMUtils' executor and posts an InterstitialLoadTask through
 * PAGMUtils.runOnUiThread. InterstitialLoadCallback then stores the ad in mInterstitialAd and
 * calls callback.onSuccess with this object. The two info getters read mInterstitialAd, so they
 * return empty values until that has happened.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.app.Activity;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMAdLoadCallback;
import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.admob.AdMobUtils;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAd;
import com.bytedance.sdk.openadsdk.mediation.adapter.interstitial.PAGMInterstitialAdConfiguration;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Map;

public class AdMobInterstitialAdImpl extends PAGMInterstitialAd {


    /**
     * Package-private so InterstitialLoadTask can take the context from it when it runs.
     */
    final PAGMInterstitialAdConfiguration configuration;

    /**
     * Used by InterstitialLoadTask and InterstitialLoadCallback to report success or failure.
     */
    final PAGMAdLoadCallback<PAGMInterstitialAd> callback;

    /**
     * Filled in by InterstitialLoadCallback before the caller hears of success; null otherwise.
     */
    public InterstitialAd mInterstitialAd = null;

    public AdMobInterstitialAdImpl(PAGMInterstitialAdConfiguration configuration,
                              PAGMAdLoadCallback<PAGMInterstitialAd> callback) {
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
                    // A missing or empty "adn_slot_id" is reported as code 101 and the SDK is
                    // never called.
                    if (TextUtils.isEmpty(adnSlotId)) {
                        callback.onFailure(new PAGMErrorModel(101,
                                "Failed to load display ad from Csj. Missing or invalid adUnitId."));
                        return;
                    }
                    // Carries the slot id and a request from AdMobUtils; the context is looked up
                    // later from configuration.
                    InterstitialLoadTask appOpenInterstitialLoadTask =
                            new InterstitialLoadTask(AdMobInterstitialAdImpl.this,
                                    adnSlotId, AdMobUtils.getRequest());
                    PAGMUtils.runOnUiThread(appOpenInterstitialLoadTask);
                } catch (Throwable t) {
                    // Exceptions thrown while preparing become code 104; failures inside the task
                    // are handled there.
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
        // Gives an empty map before success, afterwards the ad under "admob_ad" with 8 under
        // "ad_type".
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
            // Null before the ad is stored.
            reqId = mInterstitialAd.getResponseInfo().getResponseId();
        }
        return reqId;
    }
}
