// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUAdRevenueListener;

public class NativeAd {
    private final String placementId;
    private TUAdRevenueListener revenueListener;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public boolean isNativeExpress() { return false; }

    public TUNativeMaterial getAdMaterial() { return new TUNativeMaterial(placementId); }

    public void setAdRevenueListener(TUAdRevenueListener listener) { this.revenueListener = listener; }

    /** Puts the self-rendered view into the container. */
    public void renderAdContainer(TUNativeView container, View selfRenderView) {
        if (container == null || selfRenderView == null || selfRenderView.getParent() == container) return;
        if (selfRenderView.getParent() != null) ((ViewGroup) selfRenderView.getParent()).removeView(selfRenderView);
        container.addView(selfRenderView);
    }

    public void prepare(TUNativeView container, TUNativePrepareInfo info) {
        if (revenueListener != null) revenueListener.onAdRevenuePaid(new TUAdInfo(placementId, null));
    }

    public void destroy() {
    }
}
