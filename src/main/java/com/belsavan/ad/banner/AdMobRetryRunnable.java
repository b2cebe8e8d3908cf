package com.belsavan.ad.banner;

/**
 * AdMob 重试任务类，用于在广告加载失败时进行重试。
 */
public class AdMobRetryRunnable implements Runnable {

    /**
     * AdMobListener 实例，用于获取广告加载失败时的相关信息。
     */
    public final AdMobListener listener;

    /**
     * 构造函数，用于初始化 AdMobRetryRunnable 实例。
     *
     * @param listener AdMobListener 实例
     */
    public AdMobRetryRunnable(AdMobListener listener) {
        // The listener carries the original load arguments, and run() hands them to
        // retryLoadBannerAd unchanged, retry count included.
        this.listener = listener;
    }

    /**
     * 执行重试任务，重新加载广告。
     */
    @Override
    public void run() {
        // 获取 BannerADUtil 实例
        BannerADUtil bannerADUtil = listener.bannerADUtil;
        // 重新加载广告
        bannerADUtil.retryLoadBannerAd(bannerADUtil,listener.adPositionCode, listener.adPositionResponse,listener.isRefresh,listener.retryCount);
    }
}
