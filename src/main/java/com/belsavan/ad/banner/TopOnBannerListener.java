/*
 * Handles one TopOn banner request's callbacks. A load adds the view BannerADUtil holds to the
 * container on the UI thread, a failure asks BannerADUtil for the next fallback item with the
 * stored count, and a close detaches the view from whatever parent holds it. Load and failure are
 * handled only while the activity exists and is not finishing; auto-refresh, click and show
 * callbacks do nothing.
 */
package com.belsavan.ad.banner;

import android.view.ViewGroup;

import com.belsavan.ad.AdListPositionResponse;
import com.thinkup.banner.api.TUBannerListener;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;

public class TopOnBannerListener implements TUBannerListener {
    public final BannerADUtil bannerADUtil;
    public final String adPositionCode;
    public final boolean isRefresh;
    public final AdListPositionResponse adPositionResponse;
    public final int retryCount;

    public TopOnBannerListener(BannerADUtil bannerADUtil, String adPositionCode, AdListPositionResponse adPositionResponse, boolean isRefresh, int retryCount) {
        this.bannerADUtil = bannerADUtil;
        this.adPositionCode = adPositionCode;
        this.adPositionResponse = adPositionResponse;
        this.isRefresh = isRefresh;
        this.retryCount = retryCount;
    }


    /**
     * Refreshes inside the TopOn view neither touch the container nor trigger fallback.
     */
    @Override
    public void onBannerAutoRefreshed(TUAdInfo tuAdInfo) {
        // 自动刷新回调
    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {
        // 自动刷新失败回调
    }

    @Override
    public void onBannerLoaded() {
        // 广告加载成功
        if (bannerADUtil.getActivity(bannerADUtil) != null && !bannerADUtil.getActivity(bannerADUtil).isFinishing()){
            bannerADUtil.getActivity(bannerADUtil).runOnUiThread(() -> {
                addBannerViewToContainer();
            });
        }
    }


    /**
     * Empties then fills the container, re-reading it before each step so nothing happens after
     * onDestroy has nulled it.
     */
    public final void addBannerViewToContainer() {
        // 从容器中移除所有的视图
        if (bannerADUtil.getAdContainer(bannerADUtil) != null) {
            bannerADUtil.getAdContainer(bannerADUtil).removeAllViews();
        }
        // 将广告视图添加到容器中
        if (bannerADUtil.getAdContainer(bannerADUtil) != null) {
            bannerADUtil.getAdContainer(bannerADUtil).addView(bannerADUtil.getTopOnBannerView(bannerADUtil));
        }
    }

    @Override
    public void onBannerFailed(AdError adError) {
        // 广告加载失败
        if (bannerADUtil.getActivity(bannerADUtil) != null && !bannerADUtil.getActivity(bannerADUtil).isFinishing()){
            bannerADUtil.getActivity(bannerADUtil).runOnUiThread(()->{
                retryLoadBannerAd(adPositionCode,adPositionResponse,isRefresh,retryCount);
            });

        }
    }

    /**
     * Delegates to BannerADUtil, which loads the item at index retryCount and passes retryCount
     * plus one onward.
     */
    public final void retryLoadBannerAd(String adPositionCode, AdListPositionResponse adPositionResponse, boolean isRefresh, int retryCount) {
        bannerADUtil.retryLoadBannerAd(bannerADUtil,adPositionCode, adPositionResponse,isRefresh,retryCount);
    }

    @Override
    public void onBannerClicked(TUAdInfo tuAdInfo) {
        // 广告点击
    }

    @Override
    public void onBannerShow(TUAdInfo tuAdInfo) {
        // 广告展示
    }

    /**
     * Closing removes the view from its parent, not only from the ad container, and does not load
     * a replacement.
     */
    @Override
    public void onBannerClose(TUAdInfo tuAdInfo) {
        // 广告关闭
        if (bannerADUtil.getTopOnBannerView(bannerADUtil) != null && bannerADUtil.getTopOnBannerView(bannerADUtil).getParent() != null){
            ((ViewGroup)bannerADUtil.getTopOnBannerView(bannerADUtil).getParent()).removeView(bannerADUtil.getTopOnBannerView(bannerADUtil));
        }
    }
}
