/*
 * Runs on the UI thread after an AdMob banner loads and swaps the container's contents for the
 * AdView that BannerADUtil currently holds. The container is fetched again before each step, so
 * once onDestroy has nulled it, both steps are skipped.
 */
package com.belsavan.ad.banner;

/**
 * AdMob 广告视图添加任务类，用于在 UI 线程中添加广告视图。
 */
public class AdMobAddViewRunnable implements Runnable {

    /**
     * AdMobListener 实例，用于获取广告容器信息。
     */
    public final AdMobListener listener;

    /**
     * 构造函数，用于初始化 AdMobAddViewRunnable 实例。
     *
     * @param listener AdMobListener 实例
     */
    public AdMobAddViewRunnable(AdMobListener listener) {
        this.listener = listener;
    }

    /**
     * 执行任务，添加广告视图。
     */
    @Override
    public void run() {
        // 检查广告容器是否存在，如果存在则移除所有视图
        if (listener.bannerADUtil.getAdContainer(listener.bannerADUtil) != null) {
            listener.bannerADUtil.getAdContainer(listener.bannerADUtil).removeAllViews();
        }

        // 检查广告容器是否存在，如果存在则添加广告视图
        if (listener.bannerADUtil.getAdContainer(listener.bannerADUtil) != null) {
            listener.bannerADUtil.getAdContainer(listener.bannerADUtil).addView(listener.bannerADUtil.getAdView(listener.bannerADUtil));
        }
    }
}
