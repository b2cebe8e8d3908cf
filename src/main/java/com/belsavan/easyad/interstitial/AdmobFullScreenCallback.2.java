package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.belsavan.ad.AdListPositionResponse;

// AdMob 插屏全屏回调：关闭或展示失败后清空缓存的广告、重新加载并通知关闭
public class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final VideoAdForWebUtil util;
    public final AdListPositionResponse response;

    public AdmobFullScreenCallback(VideoAdForWebUtil util, AdListPositionResponse response) {
        this.util = util;
        this.response = response;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The cached ad is cleared before reloading, since loadAdmobAd only loads when no ad is
        // cached. The caller is notified last.
        VideoAdForWebUtil.setAdMobInterstitialAd(this.util, null);
        VideoAdForWebUtil.loadAdmobAdFor(this.util, this.response);
        if (VideoAdForWebUtil.getDismissInterface(this.util) != null) {
            VideoAdForWebUtil.getDismissInterface(this.util).dismiss();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show is handled like a close: the cache is dropped, a reload starts and the
        // caller is released.
        VideoAdForWebUtil.setAdMobInterstitialAd(this.util, null);
        VideoAdForWebUtil.loadAdmobAdFor(this.util, this.response);
        if (VideoAdForWebUtil.getDismissInterface(this.util) != null) {
            VideoAdForWebUtil.getDismissInterface(this.util).dismiss();
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
    }
}
