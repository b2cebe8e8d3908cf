package com.belsavan.ad.mrec;

import android.view.ViewGroup;

import com.belsavan.ad.AdListPositionResponse;
import com.thinkup.banner.api.TUBannerListener;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;

/**
     * 创建 TopOn 的横幅广告加载监听器实例，
     * 用于在加载、失败、关闭等阶段做重试与布局处理
     */
public class MrecByViewADUtil$2 implements TUBannerListener {
    /** 持有当前广告工具的引用，便于在回调里操作视图与上下文 */
    public final MrecByViewADUtil util;
    /** 广告位唯一标识，用于失败重试 */
    public final String adCode;
    /** 广告位配置响应对象 */
    public final AdListPositionResponse response;
    /** 重试时一并传递的标志 */
    public final boolean isRetry;
    /** 重试时一并传递的序号 */
    public final int retryCount;

    public MrecByViewADUtil$2(MrecByViewADUtil util, String adCode, AdListPositionResponse response, boolean isRetry, int retryCount) {
        this.util = util;
        this.adCode = adCode;
        this.response = response;
        this.isRetry = isRetry;
        this.retryCount = retryCount;
    }

    @Override
    public void onBannerAutoRefreshed(TUAdInfo tuAdInfo) {

    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {

    }

    /**
     * Attaching is posted to the UI thread. It is skipped when the context is null or the activity
     * is finishing.
     */
    @Override
    public void onBannerLoaded() {
        if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
            MrecByViewADUtil.getContext(util).runOnUiThread(() -> attachTopOnView());
        }
    }

    @Override
    public void onBannerFailed(AdError adError) {
        if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
            // On failure, the load retries with the values captured when this listener was built.
            MrecByViewADUtil.getContext(util).runOnUiThread(() -> retryLoad(adCode, response, isRetry, retryCount));
        }
    }

    @Override
    public void onBannerClicked(TUAdInfo tuAdInfo) {
    }

    @Override
    public void onBannerShow(TUAdInfo tuAdInfo) {
    }

    @Override
    public void onBannerClose(TUAdInfo tuAdInfo) {
        // This removes only the TopOn view from whichever parent holds it. Other children stay,
        // and the view is not destroyed here.
        if (MrecByViewADUtil.getTopOnBannerView(util) != null && MrecByViewADUtil.getTopOnBannerView(util).getParent() != null) {
            ((ViewGroup) MrecByViewADUtil.getTopOnBannerView(util).getParent()).removeView(MrecByViewADUtil.getTopOnBannerView(util));
        }
    }

    /**
     * Clearing first also detaches the TopOn view if it already sits in this container. addView
     * throws IllegalStateException for a child that still has a parent.
     */
    private void attachTopOnView() {
        // 主线程刷新容器，将 TopOn Banner View 放入布局
        if (MrecByViewADUtil.getLlAdView(util) != null) {
            MrecByViewADUtil.getLlAdView(util).removeAllViews();
        }
        if (MrecByViewADUtil.getLlAdView(util) != null) {
            MrecByViewADUtil.getLlAdView(util).addView(MrecByViewADUtil.getTopOnBannerView(util));
        }
    }

    private void retryLoad(String adCode, AdListPositionResponse response, boolean isRetry, int retryCount) {
        MrecByViewADUtil.retryLoadNextAd(util, adCode, response, isRetry, retryCount);
    }

}
