/*
 * Handles the result of one Pangle banner load. Both outcomes go to the activity's UI thread only
 * while the activity exists and is not finishing: a loaded banner replaces the container's views
 * and is registered with BannerADUtil, while an error hands the stored count back so the next
 * fallback item is loaded.
 */
package com.belsavan.ad.banner;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.belsavan.ad.AdListPositionResponse;

public class PangleBannerLoadCallback implements PAGBannerAdLoadCallback {
    public final BannerADUtil bannerADUtil;
    public final String adPositionCode;
    public final boolean isRefresh;
    public final AdListPositionResponse adPositionResponse;
    /**
     * Index of the next fallback item, passed back unchanged on error.
     */
    public final int retryCount;

    public PangleBannerLoadCallback(BannerADUtil bannerADUtil, String adPositionCode, AdListPositionResponse adPositionResponse, boolean isRefresh, int retryCount) {
        this.bannerADUtil = bannerADUtil;
        this.adPositionCode = adPositionCode;
        this.adPositionResponse = adPositionResponse;
        this.isRefresh = isRefresh;
        this.retryCount = retryCount;
    }

    @Override
    public void onAdLoaded(PAGBannerAd pagBannerAd) {
        if (bannerADUtil.getActivity(bannerADUtil) != null && !bannerADUtil.getActivity(bannerADUtil).isFinishing()){
            bannerADUtil.getActivity(bannerADUtil).runOnUiThread(() -> {
                addBannerView(pagBannerAd, adPositionResponse);
            });
        }
    }

    /**
     * When the container is null, as after onDestroy, the banner is neither shown, stored nor
     * given an interaction callback.
     */
    public final void addBannerView(PAGBannerAd pagBannerAd, AdListPositionResponse adPositionResponse) {
        if (bannerADUtil.getAdContainer(bannerADUtil) != null) {
            bannerADUtil.getAdContainer(bannerADUtil).removeAllViews();
            bannerADUtil.getAdContainer(bannerADUtil).addView(pagBannerAd.getBannerView());
            // Storing the ad lets onDestroy destroy it; the interaction callback set next reports
            // revenue when the banner is shown.
            bannerADUtil.setPangleBanner(bannerADUtil,pagBannerAd);
            // 设置交互回调
            pagBannerAd.setAdInteractionCallback(new PangleBannerInteractionCallback(this,pagBannerAd,adPositionResponse));
        }
    }

    @Override
    public void onError(PAGErrorModel pagErrorModel) {
        if (bannerADUtil.getActivity(bannerADUtil) != null && !bannerADUtil.getActivity(bannerADUtil).isFinishing()){
            bannerADUtil.getActivity(bannerADUtil).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerADUtil.retryLoadBannerAd(bannerADUtil,adPositionCode, adPositionResponse,isRefresh,retryCount);
                }
            });

        }
    }
}
