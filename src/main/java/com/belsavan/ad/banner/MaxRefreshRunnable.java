/*
 * Replaces the container's views with the MAX view BannerADUtil holds; each step re-reads the
 * container and is skipped when it is null, as after onDestroy.
 */
package com.belsavan.ad.banner;

public class MaxRefreshRunnable implements Runnable {
    public final MaxBannerAdListener listener;

    public MaxRefreshRunnable(MaxBannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.bannerADUtil.getAdContainer(listener.bannerADUtil) != null) {
            listener.bannerADUtil.getAdContainer(listener.bannerADUtil).removeAllViews();
        }
        if (listener.bannerADUtil.getAdContainer(listener.bannerADUtil) != null) {
            listener.bannerADUtil.getAdContainer(listener.bannerADUtil).addView(listener.bannerADUtil.getMaxAdView(listener.bannerADUtil));
        }
    }
}
