package com.belsavan.ad.mrec;

import android.app.Activity;
import android.widget.LinearLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.google.android.gms.ads.AdView;
import com.belsavan.ad.AdListPositionResponse;
import com.thinkup.banner.api.TUBannerView;

/**
 * Shows one banner-style ad in ll_ad_view from Pangle, AppLovin MAX, AdMob or TopOn. The callback
 * classes reach its private state through the static accessors below.
 */
public class MrecByViewADUtil {
    private final String pangleString = "9";
    private final String applovinMaxString = "10";
    private final String adMobString = "11";
    private final String topOnString = "12";

    private LinearLayout ll_ad_view;
    private Activity mContext;
    private AdListPositionResponse mAdListPositionResponse;
    private AdView adMobBannerView;
    private MaxAdView maxAdView;
    private TUBannerView mTopOnBannerView;


    private PAGBannerAd pangleBanner;
    /**
     * Only the MAX load-failure callback sets this to false. setAutoRefreshEnabled reads it to
     * decide whether to start a fresh load.
     */
    private boolean isLoadSuccess = false;

    public MrecByViewADUtil(Activity mContext, LinearLayout ll_ad_view) {
        this.mContext = mContext;
        this.ll_ad_view = ll_ad_view;
    }

    // 供各广告回调类访问内部状态的静态方法
    public static AdListPositionResponse getAdListPositionResponse(MrecByViewADUtil util) {
        return util.mAdListPositionResponse;
    }

    public static AdView getAdMobBannerView(MrecByViewADUtil util) {
        return util.adMobBannerView;
    }

    public static LinearLayout getLlAdView(MrecByViewADUtil util) {
        return util.ll_ad_view;
    }

    public static TUBannerView getTopOnBannerView(MrecByViewADUtil util) {
        return util.mTopOnBannerView;
    }

    public static Activity getContext(MrecByViewADUtil util) {
        return util.mContext;
    }

    public static void setPangleBanner(MrecByViewADUtil util, PAGBannerAd pangleBanner) {
        util.pangleBanner = pangleBanner;
    }

    /**
     * Gives the callbacks access to the private loadNextAd. The callbacks always post this call to
     * the UI thread.
     */
    public static void retryLoadNextAd(MrecByViewADUtil util, String adCode, AdListPositionResponse adListPositionResponse, boolean isAutoNext, int currentID) {
        util.loadNextAd(adCode, adListPositionResponse, isAutoNext, currentID);
    }

    public static void setLoadSuccess(MrecByViewADUtil util, boolean isLoadSuccess) {
        util.isLoadSuccess = isLoadSuccess;
    }

    public static MaxAdView getMaxAdView(MrecByViewADUtil util) {
        return util.maxAdView;
    }

    /*
     * 开始加载广告
     * */
    public void initMrecAd(String adCode, AdListPositionResponse adListPositionResponse) {
        // This must be set before any revenue callback fires. The revenue listeners dereference it
        // without a null check.
        this.mAdListPositionResponse = adListPositionResponse;
        // Exceptions thrown while starting the load are caught here and never reach the caller.
        try {
            // The first load always starts with auto-advance on and position 0.
            loadBannerAd(adCode, adListPositionResponse, true, 0);
        } catch (Exception e) {

        }
    }


    


    /*
     * 加载Banner信息流
     * */
    public void loadBannerAd(String adCode, AdListPositionResponse adListPositionResponse, boolean isAutoNext, int plantId) {
        
    }


    /**
     * 加载下一个广告
     */
    private void loadNextAd(String adCode, AdListPositionResponse adListPositionResponse, boolean isAutoNext, int currentID) {
        
    }

    public void onDestroy() {
        
        // After this the field is null, so setAutoRefreshEnabled does nothing once the util is
        // destroyed.
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView.removeAllViews();
            maxAdView = null;
        }

        if (adMobBannerView != null) {
            adMobBannerView.destroy();
        }
        if (pangleBanner != null) {
            pangleBanner.destroy();
        }
        // With the container nulled, attach tasks that run later find no container and add
        // nothing.
        if (ll_ad_view != null) {
            ll_ad_view.removeAllViews();
            ll_ad_view = null;
        }
        if (mTopOnBannerView != null) {
            mTopOnBannerView.destroy();
        }

    }

    /**
     * This only acts when a MAX view exists. If the last MAX load failed, enabling also restarts
     * loading from the stored ad position.
     */
    public void setAutoRefreshEnabled(boolean enabled) {
        if (maxAdView == null) return;
        if (enabled) {
            maxAdView.startAutoRefresh();
            if (!isLoadSuccess && mAdListPositionResponse != null) {
                initMrecAd(mAdListPositionResponse.getAdpositioncode(), mAdListPositionResponse);
            }
        } else {
            maxAdView.stopAutoRefresh();
        }
    }
}
