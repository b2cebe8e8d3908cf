/*
 * Runnable that makes the AppOpenAd.load call with the context, slot id and AdRequest fixed when
 * AdMobAppOpenAdImpl built it. That object posts it through PAGMUtils.runOnUiThread.
 */
package com.bytedance.sdk.openadsdk.mediation.adapter.admob.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.adapter.PAGMErrorModel;
import com.bytedance.sdk.openadsdk.mediation.adapter.util.PAGMLog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

class AppOpenLoadTask implements Runnable {
    final AdMobAppOpenAdImpl adImpl;
    final Context context;
    final String adUnitId;
    final AdRequest request;

    public AppOpenLoadTask(AdMobAppOpenAdImpl adImpl,
                           Context context,
                           String adUnitId,
                           AdRequest request) {
        this.adImpl = adImpl;
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // The result comes back later through AppOpenLoadCallback, which keeps this task so it
            // can reach adImpl.
            AppOpenAd.load(context, adUnitId, request, new AppOpenLoadCallback(this));
        } catch (Throwable t) {
            // Reached only when load throws directly; this becomes code 104, while load errors the
            // SDK reports go through the callback instead.
            adImpl.callback.onFailure(new PAGMErrorModel(
                    104,
                    "Failed to load banner ad from ADN, internal error: " + t.getMessage()));
            PAGMLog.e("AMLoadOpen",t.getMessage());
        }
    }
}
