package com.belsavan.ad.mrec;

/**
 * 内部任务：加载下一个广告
 */
public class MrecByViewADUtil$AdMobBannerListener$MrecRetryRunnable implements Runnable {

    public final MrecByViewADUtil$AdMobBannerListener listener;

    public MrecByViewADUtil$AdMobBannerListener$MrecRetryRunnable(MrecByViewADUtil$AdMobBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The retry uses exactly the values stored on the listener when it was created.
        MrecByViewADUtil.retryLoadNextAd(listener.util, listener.adCode, listener.response, listener.isRetry, listener.retryCount);
    }



}
