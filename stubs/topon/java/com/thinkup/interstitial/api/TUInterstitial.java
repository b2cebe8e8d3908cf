// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUFullScreenAd;
import com.thinkup.core.api.TUShowConfig;

public class TUInterstitial extends TUFullScreenAd {
    private TUInterstitialListener listener;

    public TUInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(TUInterstitialListener listener) { this.listener = listener; }

    public void show(Activity activity, TUShowConfig config) {
        showPlaceholder(activity, "TopOn interstitial", config);
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onInterstitialAdLoaded();
    }

    @Override
    protected void onShown(TUAdInfo info) {
        if (listener != null) listener.onInterstitialAdShow(info);
    }

    @Override
    protected void onClosed(TUAdInfo info) {
        if (listener != null) listener.onInterstitialAdClose(info);
    }
}
