package com.belsavan.ad.mrec;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.belsavan.ad.AdListPositionResponse;

/**
 * 创建一个新的广告回调监听器 MaxAdViewAdListener 的实例，
 * 用来处理 AppLovin MAX 聚合平台的广告加载失败或加载成功事件
 */
public class MrecByViewADUtil$1 implements MaxAdViewAdListener {
    /** 当前持有该监听器的 MrecByViewADUtil 实例 */
    public final MrecByViewADUtil util;
    /** 用于重试时传递的广告位唯一标识 */
    public final String adCode;
    /** 广告位请求或配置响应对象 */
    public final AdListPositionResponse response;
    /** 重试时一并传递的标志 */
    public final boolean isRetry;
    /** 重试时一并传递的序号 */
    public final int retryCount;

    public MrecByViewADUtil$1(MrecByViewADUtil util, String adCode, AdListPositionResponse response, boolean isRetry, int retryCount) {
        this.util = util;
        this.adCode = adCode;
        this.response = response;
        this.isRetry = isRetry;
        this.retryCount = retryCount;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // Clearing the flag lets setAutoRefreshEnabled(true) trigger a reload later.
        MrecByViewADUtil.setLoadSuccess(util, false);
        // The retry is posted to the UI thread. It is skipped when the context is null or the
        // activity is finishing, so a closing screen starts no new load.
        if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
            MrecByViewADUtil.getContext(util).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The retry passes exactly the values this listener was created with.
                    MrecByViewADUtil.retryLoadNextAd(util, adCode, response, isRetry, retryCount);
                }
            });
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
