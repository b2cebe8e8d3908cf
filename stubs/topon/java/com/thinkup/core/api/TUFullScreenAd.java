// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.core.api;

import android.app.Activity;

import adplaceholder.AdPlaceholder;

/** Common part of the full-screen formats: load, ready once, shown as a tap-to-close placeholder. */
public abstract class TUFullScreenAd {
    protected final String placementId;
    protected TUAdRevenueListener revenueListener;
    private boolean ready;

    protected TUFullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdRevenueListener(TUAdRevenueListener listener) { this.revenueListener = listener; }

    public boolean isAdReady() { return ready; }

    public void load() {
        AdPlaceholder.post(() -> {
            ready = true;
            onLoaded();
        });
    }

    protected void showPlaceholder(Activity activity, String label, TUShowConfig config) {
        ready = false;
        TUAdInfo info = new TUAdInfo(placementId, config != null ? config.scenarioId : null);
        AdPlaceholder.showFullScreen(activity, label + " " + placementId, () -> onClosed(info));
        onShown(info);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(info);
    }

    protected abstract void onLoaded();

    protected abstract void onShown(TUAdInfo info);

    protected abstract void onClosed(TUAdInfo info);
}
