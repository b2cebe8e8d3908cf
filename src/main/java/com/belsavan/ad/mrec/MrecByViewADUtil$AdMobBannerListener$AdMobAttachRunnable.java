package com.belsavan.ad.mrec;

/**
 * 内部任务：将 AdMob 的视图重新挂载到广告容器中
 */
public class MrecByViewADUtil$AdMobBannerListener$AdMobAttachRunnable implements Runnable {
    public final MrecByViewADUtil$AdMobBannerListener listener;

    public MrecByViewADUtil$AdMobBannerListener$AdMobAttachRunnable(MrecByViewADUtil$AdMobBannerListener listener) {
        this.listener = listener;
    }
    
    @Override
    public void run() {
        // The container is emptied first so it holds only the AdMob view. Each step re-reads the
        // container, which becomes null after onDestroy.
        if (MrecByViewADUtil.getLlAdView(listener.util) != null)
            MrecByViewADUtil.getLlAdView(listener.util).removeAllViews();
        if (MrecByViewADUtil.getLlAdView(listener.util) != null)
            MrecByViewADUtil.getLlAdView(listener.util).addView(MrecByViewADUtil.getAdMobBannerView(listener.util));
    }

}
