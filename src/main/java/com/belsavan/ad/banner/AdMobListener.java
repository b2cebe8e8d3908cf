/*
 * Receives AdMob load results for one banner request and routes them back into BannerADUtil. A
 * successful load hands an AdMobAddViewRunnable to the activity's UI thread; a failure posts an
 * AdMobRetryRunnable, which asks BannerADUtil for the position's next fallback source. Both paths
 * do nothing once the activity is null or finishing. The fields are a snapshot of the request, so
 * a retry reuses the same position code, refresh flag and count.
 */
package com.belsavan.ad.banner;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.belsavan.ad.AdListPositionResponse;

/**
 * AdMob 广告监听器类，用于处理横幅广告的加载成功和加载失败事件。
 */
public class AdMobListener extends AdListener {

    /**
     * BannerADUtil 实例，用于获取广告容器和其他相关信息。
     */
    public final BannerADUtil bannerADUtil;

    /**
     * 广告位代码，用于标识特定的广告位。
     */
    public final String adPositionCode;

    /**
     * 广告位响应信息，包含广告的相关配置。
     */
    public final AdListPositionResponse adPositionResponse;

    /**
     * 标识是否为刷新加载。
     */
    public final boolean isRefresh;

    /**
     * 重试次数，用于控制广告加载失败时的重试逻辑。
     */
    public final int retryCount;

    /**
     * 构造函数，用于初始化 AdMobListener 实例。
     *
     * @param bannerADUtil   BannerADUtil 实例
     * @param adPositionCode 广告位代码
     * @param adPositionResponse 广告位响应信息
     * @param isRefresh      标识是否为刷新加载
     * @param retryCount     重试次数
     */
    public AdMobListener(BannerADUtil bannerADUtil, String adPositionCode, AdListPositionResponse adPositionResponse, boolean isRefresh, int retryCount) {
        this.bannerADUtil = bannerADUtil;
        this.adPositionCode = adPositionCode;
        this.adPositionResponse = adPositionResponse;
        this.isRefresh = isRefresh;
        // The count is passed back unchanged on failure; BannerADUtil uses it as the index of the
        // fallback item to load next.
        this.retryCount = retryCount;
    }

    /**
     * 当广告加载失败时调用此方法，处理广告加载失败的逻辑。
     *
     * @param loadAdError 广告加载失败的错误信息
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // 检查当前 Activity 是否存在且未结束
        if (bannerADUtil.getActivity(bannerADUtil) != null && !bannerADUtil.getActivity(bannerADUtil).isFinishing()) {
            // 广告加载失败后的重试逻辑
            AdMobRetryRunnable retryRunnable = new AdMobRetryRunnable(AdMobListener.this);
            // A Handler built without a looper posts to the calling thread's looper, so the retry
            // starts after this callback returns instead of inside it.
            new Handler().post(retryRunnable);
        }
    }

    /**
     * 当广告加载成功时调用此方法，处理广告加载成功的逻辑。
     */
    @Override
    public void onAdLoaded() {
        // 广告加载成功后的逻辑
        // 检查当前 Activity 是否存在且未结束
        if (bannerADUtil.getActivity(bannerADUtil) != null && !bannerADUtil.getActivity(bannerADUtil).isFinishing()) {
            // 在 UI 线程中执行广告视图的添加逻辑
            AdMobAddViewRunnable addViewRunnable = new AdMobAddViewRunnable(AdMobListener.this);
            bannerADUtil.getActivity(bannerADUtil).runOnUiThread(addViewRunnable);
        }
    }

    @Override
    public void onAdClicked() {
        // 广告被点击时的逻辑
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdImpression() {
        // 广告展示时的逻辑
    }

    @Override
    public void onAdOpened() {

    }
}
