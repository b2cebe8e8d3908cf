// Stand-in for the TopOn (ThinkUp) ads SDK, which no registry serves: ads "load" at once as plain
// placeholders and report their callbacks.
package com.thinkup.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUFullScreenAd;
import com.thinkup.core.api.TUShowConfig;

/** The reward is given when the placeholder is closed. */
public class TURewardVideoAd extends TUFullScreenAd {
    private TURewardVideoListener listener;

    public TURewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(TURewardVideoListener listener) { this.listener = listener; }

    public void show(Activity activity, TUShowConfig config) {
        showPlaceholder(activity, "TopOn rewarded video", config);
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onShown(TUAdInfo info) {
        if (listener != null) listener.onRewardedVideoAdPlayStart(info);
    }

    @Override
    protected void onClosed(TUAdInfo info) {
        if (listener == null) return;
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
