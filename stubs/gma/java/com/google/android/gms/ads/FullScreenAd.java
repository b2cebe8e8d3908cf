// Stand-in for Google Mobile Ads (play-services-ads): the served 25.5.0 carries Kotlin metadata
// this build cannot read, and 19.0.1 is older than this API. Ads "load" at once as plain placeholders.
package com.google.android.gms.ads;

import android.app.Activity;

import adplaceholder.AdPlaceholder;

/** Common part of the full-screen formats: shown as a tap-to-close placeholder. */
public abstract class FullScreenAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback callback;
    private OnPaidEventListener onPaidEventListener;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() { return adUnitId; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    protected void showPlaceholder(Activity activity, String label, Runnable beforeClose) {
        AdPlaceholder.showFullScreen(activity, label + " " + adUnitId, () -> {
            if (beforeClose != null) beforeClose.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue());
    }
}
