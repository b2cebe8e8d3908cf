// Stand-in for the Pangle ads SDK (PAG), which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.bytedance.sdk.openadsdk.api;

import android.app.Activity;

import adplaceholder.AdPlaceholder;

/** A full-screen format: ready once loaded, shown once as a tap-to-close placeholder. */
public abstract class PAGFullScreenAd<C extends PAGInteractionCallback> extends PAGBaseAd {
    protected C callback;
    private boolean ready = true;

    protected PAGFullScreenAd(String placementId, String format) {
        super(placementId, format);
    }

    public void setAdInteractionCallback(C callback) { this.callback = callback; }

    public boolean isReady() { return ready; }

    public void show(Activity activity) {
        ready = false;
        AdPlaceholder.showFullScreen(activity, "Pangle " + getPAGRevenueInfo().getShowEcpm().getAdFormat() + " " + placementId, () -> {
            beforeDismiss();
            if (callback != null) callback.onAdDismissed();
        });
        if (callback != null) callback.onAdShowed();
    }

    protected void beforeDismiss() {}
}
