// Stand-in for Google Mobile Ads (play-services-ads): the served 25.5.0 carries Kotlin metadata
// this build cannot read, and 19.0.1 is older than this API. Ads "load" at once as plain placeholders.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adplaceholder.AdPlaceholder;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize = AdSize.BANNER;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void loadAd(AdRequest request) {
        AdPlaceholder.post(() -> {
            responseInfo = new ResponseInfo();
            removeAllViews();
            addView(AdPlaceholder.view(getContext(), "AdMob " + adUnitId, adSize.getWidth(), adSize.getHeight()));
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
            // Each load here fires a paid event with a zero AdValue, whereas the real SDK reports
            // the ad's estimated earnings.
            if (onPaidEventListener != null) onPaidEventListener.onPaidEvent(new AdValue());
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
