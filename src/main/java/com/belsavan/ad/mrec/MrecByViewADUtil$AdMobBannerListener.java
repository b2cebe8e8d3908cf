package com.belsavan.ad.mrec;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.belsavan.ad.AdListPositionResponse;

/**
     * 创建 AdMob 的 AdListener 实例，持有加载广告时的参数
     */
public class MrecByViewADUtil$AdMobBannerListener extends AdListener {
    /** 当前持有该监听器的 MrecByViewADUtil 实例 */
    public final MrecByViewADUtil util;
    /** 广告位唯一标识，用于重试广告时携带 */
    public final String adCode;
    /** 广告位请求配置对象 */
    public final AdListPositionResponse response;
    /** 重试时一并传递的标志 */
    public final boolean isRetry;
    /** 重试时一并传递的序号 */
    public final int retryCount;

    /**
     * These values are kept so MrecRetryRunnable can pass them unchanged to retryLoadNextAd.
     * AdMobAttachRunnable reads util from here.
     */
    public MrecByViewADUtil$AdMobBannerListener(MrecByViewADUtil util, String adCode, AdListPositionResponse response, boolean isRetry, int retryCount) {
        this.util = util;
        this.adCode = adCode;
        this.response = response;
        this.isRetry = isRetry;
        this.retryCount = retryCount;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClicked() {
    }

    /**
     * Called when an ad closes an overlay that it displayed.
     */
    @Override
    public void onAdClosed() {
    }

    /**
     * Called when an ad opens an overlay that covers the screen.
     */
    @Override
    public void onAdOpened() {
    }
}
