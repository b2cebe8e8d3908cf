// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.nativead.api;

import android.content.Context;

import adplaceholder.AdPlaceholder;

public class TUNative {
    private final String placementId;
    private final TUNativeNetworkListener listener;
    private boolean loaded;

    public TUNative(Context context, String placementId, TUNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        AdPlaceholder.post(() -> {
            loaded = true;
            listener.onNativeAdLoaded();
        });
    }

    /** Hands out the loaded ad once. */
    public NativeAd getNativeAd() {
        if (!loaded) return null;
        loaded = false;
        return new NativeAd(placementId);
    }
}
