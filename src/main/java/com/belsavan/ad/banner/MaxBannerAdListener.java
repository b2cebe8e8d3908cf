/*
 * Carries one MAX banner request's position, refresh flag and count, and sends both outcomes to
 * the activity's UI thread only while the activity exists and is not finishing. A successful load
 * runs MaxRefreshRunnable, which reads the MAX view from BannerADUtil; a failure hands the stored
 * count back to BannerADUtil, which loads the next fallback item.
 */
package com.belsavan.ad.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.belsavan.ad.AdListPositionResponse;

/**
 * A load puts the MAX view into the container; a failure retries. The other callbacks do nothing.
 */
public class MaxBannerAdListener implements MaxAdViewAdListener {

    public final BannerADUtil bannerADUtil;
    public final String adPositionCode;
    public final boolean isRefresh;
    public final AdListPositionResponse adPositionResponse;
    /**
     * Index of the next fallback item; returned unchanged to retryLoadBannerAd on failure.
     */
    public final int retryCount;

    public MaxBannerAdListener(BannerADUtil bannerADUtil, String adPositionCode, AdListPositionResponse adPositionResponse, boolean isRefresh, int retryCount) {
        this.bannerADUtil = bannerADUtil;
        this.adPositionCode = adPositionCode;
        this.adPositionResponse = adPositionResponse;
        this.isRefresh = isRefresh;
        this.retryCount = retryCount;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // 广告加载成功
        if (bannerADUtil.getActivity(bannerADUtil) != null && !bannerADUtil.getActivity(bannerADUtil).isFinishing()) {
            // The view added is whatever MAX view BannerADUtil holds when the runnable executes,
            // not one passed by this callback.
            bannerADUtil.getActivity(bannerADUtil).runOnUiThread(new MaxRefreshRunnable(this));
        }
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        // 广告展示
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        // 广告点击
    }



    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        // 广告加载失败
        if (bannerADUtil.getActivity(bannerADUtil) != null && !bannerADUtil.getActivity(bannerADUtil).isFinishing()){

            bannerADUtil.getActivity(bannerADUtil).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerADUtil.retryLoadBannerAd(bannerADUtil,adPositionCode, adPositionResponse,isRefresh,retryCount);
                }
            });
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // 广告展示失败
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // 广告被隐藏
    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {
    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
    }



}
