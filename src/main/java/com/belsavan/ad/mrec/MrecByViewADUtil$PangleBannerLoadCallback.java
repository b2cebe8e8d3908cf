package com.belsavan.ad.mrec;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.belsavan.ad.AdListPositionResponse;

/**
     * 创建一个 Pangle 加载回调的实例，用于处理加载成功或失败事件，并与外部广告容器交互
     */
public class MrecByViewADUtil$PangleBannerLoadCallback implements PAGBannerAdLoadCallback {
    /** 当前广告工具引用，便于访问上下文与容器 */
    public final MrecByViewADUtil util;
    /** 广告位唯一标识，用于失败后的重试 */
    public final String adCode;
    /** 广告位请求配置对象，承载平台与广告位信息 */
    public final AdListPositionResponse response;
    /** 重试时一并传递的标志 */
    public final boolean isRetry;
    /** 重试时一并传递的序号 */
    public final int retryCount;

    public MrecByViewADUtil$PangleBannerLoadCallback(MrecByViewADUtil util, String adCode, AdListPositionResponse response, boolean isRetry, int retryCount) {
        this.util = util;
        this.adCode = adCode;
        this.response = response;
        this.isRetry = isRetry;
        this.retryCount = retryCount;
    }

    /**
     * Attaching runs on the UI thread. When the activity is null or finishing, the banner is
     * neither attached nor stored, so onDestroy will not destroy it.
     */
    public void onBannerReady(PAGBannerAd banner) {
        if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
            MrecByViewADUtil.getContext(util).runOnUiThread(() -> attachBannerView(banner, response));
        }

    }

    /**
     * The banner is stored and its interaction callback registered only when the container still
     * exists.
     */
    private void attachBannerView(PAGBannerAd banner, AdListPositionResponse response) {
        if (MrecByViewADUtil.getLlAdView(util) != null) {
            // 主线程重新挂载 Pangle Banner 视图到容器中
            MrecByViewADUtil.getLlAdView(util).removeAllViews();
            MrecByViewADUtil.getLlAdView(util).addView(banner.getBannerView());
            // Storing the banner lets onDestroy destroy it later.
            MrecByViewADUtil.setPangleBanner(util, banner);
            // 注册广告展示/点击事件回调，供收益上报使用
            banner.setAdInteractionCallback(new MrecByViewADUtil$PangleBannerLoadCallback$PangleInteractionCallback(this, banner, response));
        }
    }

    @Override
    public void onAdLoaded(Object o) {

    }

    /**
     * 广告加载失败的回调方法
     */

    @Override
    public void onError(PAGErrorModel pagErrorModel) {
        // Retries on the UI thread with the values captured at construction, unless the activity
        // is null or finishing.
        if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
            MrecByViewADUtil.getContext(util).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MrecByViewADUtil.retryLoadNextAd(util, adCode, response, isRetry, retryCount);
                }
            });
        }
    }
}
