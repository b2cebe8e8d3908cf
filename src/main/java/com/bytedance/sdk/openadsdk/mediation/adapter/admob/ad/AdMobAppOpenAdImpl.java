/*
 * Loads a Google Mobile Ads app-open ad in two hops. First, loadAd checks the slot id on
 * PAGMUtils' executor and posts an AppOpenLoadTask through PAGMUtils.runOnUiThread. Then
 * AppOpenLoadCallback stores the loaded AppOpenAd in appOpenAd and reports this object to
 * callback. getMediaExtraInfo and getReqId read that field, so they give empty results until a
 * load has succeeded.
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
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Map;

public class AdMobAppOpenAdImpl extends PAGMAppOpenAd {


    private static final String LOG_TAG = "AppOpenAdManager";

    private final PAGMAppOpenAdConfiguration configuration;

    /**
     * Package-private so AppOpenLoadTask and AppOpenLoadCallback can report results straight to
     * the caller.
     */
    final PAGMAdLoadCallback<PAGMAppOpenAd> callback;

    /**
     * Set by AppOpenLoadCallback just before onSuccess; stays null after a failed load.
     */
    public AppOpenAd appOpenAd = null;

    public AdMobAppOpenAdImpl(PAGMAppOpenAdConfiguration configuration,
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
                    // A missing or empty "adn_slot_id" ends the load with code 101 before any SDK
                    // call is made.
                    if (TextUtils.isEmpty(adnSlotId)) {
                        callback.onFailure(new PAGMErrorModel(101,
                                "Failed to load display ad from Csj. Missing or invalid adUnitId."));
                        return;
                    }
                    // The context is read here on the executor thread and carried by the task. The
                    // interstitial tasks instead read it from the configuration when they run.
                    AppOpenLoadTask  appOpenLoadTask = new AppOpenLoadTask(AdMobAppOpenAdImpl.this,
                            configuration.getContext(),adnSlotId, AdMobUtils.getRequest());
                    PAGMUtils.runOnUiThread(appOpenLoadTask);
                } catch (Throwable t) {
                    // Covers only this preparation step; AppOpenLoadTask catches what goes wrong
                    // inside its own run.
                    callback.onFailure(new PAGMErrorModel(
                            104,
                            "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
                    PAGMLog.e(LOG_TAG, t.getMessage());
                }
            }
        });
    }


    @Override
    public void showAd(Activity activity, Map hashMap) {
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Before a successful load the map is empty. Afterwards it holds the AppOpenAd under
        // "admob_ad" and 3 under "ad_type".
        Map<String, Object> mediaExtraInfo = new ArrayMap<>();
        if (null != appOpenAd) {
            mediaExtraInfo.put("admob_ad", appOpenAd);
            mediaExtraInfo.put("ad_type",3);
        }
        return mediaExtraInfo;
    }

    @Override
    public String getReqId() {
        String reqId = null;
        if (null != appOpenAd) {
            // Stays null until appOpenAd has been set by a successful load.
            reqId = appOpenAd.getResponseInfo().getResponseId();
        }
        return reqId;
    }
}
