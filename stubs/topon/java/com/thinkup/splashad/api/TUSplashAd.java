// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUAdRevenueListener;

import adplaceholder.AdPlaceholder;

/** Shown into the given container; tapping the placeholder dismisses it. */
public class TUSplashAd {
    private final String placementId;
    private final TUSplashAdEZListener listener;
    private TUAdRevenueListener revenueListener;
    private boolean ready;

    /**
     * Context and timeout are ignored in this stub, so loading never fails or times out; in the
     * TopOn SDK the timeout limits how long a splash load may take.
     */
    public TUSplashAd(Context context, String placementId, TUSplashAdEZListener listener, int timeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setAdRevenueListener(TUAdRevenueListener listener) { this.revenueListener = listener; }

    public void loadAd() {
        AdPlaceholder.post(() -> {
            ready = true;
            listener.onAdLoaded();
        });
    }

    public boolean isAdReady() { return ready; }

    public void show(Activity activity, ViewGroup container) {
        ready = false;
        TUAdInfo info = new TUAdInfo(placementId, null);
        android.widget.TextView v = AdPlaceholder.view(activity, "TopOn splash " + placementId + "\n\n(tap to close)", 0, 0);
        v.setOnClickListener(x -> {
            container.removeView(v);
            listener.onAdDismiss(info, new TUSplashAdExtraInfo());
        });
        container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow(info);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(info);
    }
}
