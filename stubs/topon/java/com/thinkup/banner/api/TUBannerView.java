// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUAdRevenueListener;

import java.util.Map;

import adplaceholder.AdPlaceholder;

/**
 * loadAd posts a placeholder sized from key_width/key_height pixels turned into dp, each else
 * 320×50, then reports loaded, shown and revenue; it never calls the failure, click, close or
 * refresh callbacks.
 */
public class TUBannerView extends FrameLayout {
    private String placementId;
    private TUBannerListener listener;
    private TUAdRevenueListener revenueListener;
    private int widthPx;
    private int heightPx;

    public TUBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) { this.placementId = placementId; }

    /** Reads the requested size, key_width / key_height in pixels. */
    public void setLocalExtra(Map<String, Object> extra) {
        if (extra.get("key_width") instanceof Integer) widthPx = (Integer) extra.get("key_width");
        if (extra.get("key_height") instanceof Integer) heightPx = (Integer) extra.get("key_height");
    }

    public void setBannerAdListener(TUBannerListener listener) { this.listener = listener; }

    public void setAdRevenueListener(TUAdRevenueListener listener) { this.revenueListener = listener; }

    public void loadAd() {
        AdPlaceholder.post(() -> {
            removeAllViews();
            float d = getResources().getDisplayMetrics().density;
            addView(AdPlaceholder.view(getContext(), "TopOn " + placementId, widthPx > 0 ? (int) (widthPx / d) : 320, heightPx > 0 ? (int) (heightPx / d) : 50));
            TUAdInfo info = new TUAdInfo(placementId, null);
            if (listener != null) {
                listener.onBannerLoaded();
                listener.onBannerShow(info);
            }
            if (revenueListener != null) revenueListener.onAdRevenuePaid(info);
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
