/*
 * Loads one banner into a caller-supplied LinearLayout from the source the position's resource id
 * selects (AdMob, AppLovin MAX, TopOn, Pangle or the app's own image ad), falling back through the
 * position's item list when a load fails. Each source gets a listener holding this object plus the
 * request's position, refresh flag and count; success puts the view in the container, failure
 * calls retryLoadBannerAd. initBannerAd must run first, since fallback and Pangle refresh read the
 * position it stores, and onDestroy ends both.
 */
package com.belsavan.ad.banner;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.belsavan.ad.AdListPositionResponse;
import com.jalvilia.widget.ResizableImageView;
import com.belsavan.easyad.R;
import com.thinkup.banner.api.TUBannerView;

public class BannerADUtil {
    private Activity mContext;
    private LinearLayout ll_ad_view;
    private AdView adView;
    /**
     * Resource ids are compared as strings against the position's getAdresourceid(); any value
     * other than these four selects the app's own image banner.
     */
    private final String pangleString = "9";

    private final String applovinMaxString = "10";
    private MaxAdView maxAdView;
    private PAGBannerAd pangleBanner;

    private Handler mHandler = new Handler(Looper.getMainLooper());
    private AdListPositionResponse mAdListPositionResponse;
    // Reloads the Pangle banner and schedules the next refresh
    private Runnable pangleRunnable = () -> {
        if (mAdListPositionResponse != null) {
            loadBannerAd(mAdListPositionResponse.getAdpositioncode(), mAdListPositionResponse,true,0);

            // Reschedules itself after the interval in seconds, e.g. 30 becomes 30000 ms; the
            // chain stops only through removeCallbacks, and the reload always uses the stored
            // position, not a fallback item.
            mHandler.postDelayed(this.pangleRunnable, mAdListPositionResponse.getDisplayinterval() * 1000L);
        }
    };

    private final String adMobString = "11";
    private final String topOnString = "12";
    private TUBannerView mTopOnBannerView;

    /**
     * When false, own image banners are added with a layout height of 1 pixel.
     */
    private boolean hasPadding = true;

    public BannerADUtil(Activity mContext, LinearLayout ll_ad_view) {
        this.mContext = mContext;
        this.ll_ad_view = ll_ad_view;
    }

    public BannerADUtil(Activity mContext, LinearLayout ll_ad_view, boolean hasPadding) {
        this.mContext = mContext;
        this.ll_ad_view = ll_ad_view;

        this.hasPadding = hasPadding;
    }

    /**
     * These accessors return whatever the field holds at call time; the container is null after
     * onDestroy.
     */
    public static LinearLayout getAdContainer(BannerADUtil util) {
        return util.ll_ad_view;
    }

    public static AdView getAdView(BannerADUtil util) {
        return util.adView;
    }

    public static Activity getActivity(BannerADUtil util) {
        return util.mContext;
    }

    public static AdListPositionResponse getAdPositionResponse(BannerADUtil util) {
        return util.mAdListPositionResponse;
    }

    public static void setPangleBanner(BannerADUtil util, PAGBannerAd pangleBanner) {
        util.pangleBanner = pangleBanner;
    }

    public static void retryLoadBannerAd(BannerADUtil util, String adPositionCode, AdListPositionResponse adPosition, boolean isRefresh, int reTryCount) {
        util.loadNextAd(adPositionCode, adPosition, isRefresh, reTryCount);
    }

    public static MaxAdView getMaxAdView(BannerADUtil util) {
        return util.maxAdView;
    }

    public static TUBannerView getTopOnBannerView(BannerADUtil util) {
        return util.mTopOnBannerView;
    }

    /**
     * Width in dp for AdMob's anchored adaptive banner: display-metric pixels, or on API 30 and
     * later the current window's width, divided by density and truncated, e.g. 1080 px at density
     * 2.75 gives 392 dp.
     */
    public AdSize getAdSize(Activity context) {
        Resources resources = context.getResources();
        DisplayMetrics resMetrics = resources.getDisplayMetrics();
        float density = resMetrics.density;
        int widthPixels = resMetrics.widthPixels;
        int adWidthPixels =
                widthPixels;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = context.getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            adWidthPixels = bounds.width();
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Stores the position for later fallback and refresh, then loads it as a refresh with count 0;
     * synchronous exceptions from the load are swallowed.
     */
    public void initBannerAd(String adPositionCode, AdListPositionResponse adPosition) {

        mAdListPositionResponse = adPosition;
        try {
            loadBannerAd(adPositionCode, adPosition, true,0);
        } catch (Exception e) {
        }
    }

    /**
     * Starts an asynchronous load whose listener carries adPositionCode, isRefresh and reTryCount
     * forward. AdMob, TopOn and Pangle return early; MAX and the own image path reach the shared
     * tail, where only the image path has a view to add.
     */
    public void loadBannerAd(String adPositionCode, AdListPositionResponse adPosition, boolean isRefresh, int reTryCount) {

        String adResourceId = adPosition.getAdresourceid();

        ResizableImageView imageView = null;
        if (adMobString.equals(adResourceId)) {
            adView = new AdView(mContext);
            adView.setAdUnitId(adPosition.getAdrespositionid());
            adView.setAdSize(getAdSize(mContext));
            adView.setOnPaidEventListener(new AdMobRevenueListener(this));
            adView.setAdListener(new AdMobListener(this,adPositionCode,adPosition,isRefresh,reTryCount));
            // The container is emptied before the request, so it stays blank until
            // AdMobAddViewRunnable adds the view on success.
            ll_ad_view.removeAllViews();
            adView.loadAd(new AdRequest.Builder().build());
            return;
        } else if (applovinMaxString.equals(adResourceId)) {
            maxAdView = new MaxAdView(adPosition.getAdrespositionid(), mContext);
            MaxAdViewAdListener listener = new MaxBannerAdListener(this, adPositionCode, adPosition, isRefresh, reTryCount);
            maxAdView.setListener(listener);
            maxAdView.setRevenueListener(new MaxRevenueListener(this));

            // MAX uses a fixed height from the banner_height dimension with adaptive sizing off,
            // and its view reaches the container only through MaxRefreshRunnable after a load.
            int heightPx = mContext.getResources().getDimensionPixelSize(R.dimen.banner_height);

            maxAdView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, heightPx));
            maxAdView.setExtraParameter("adaptive_banner", "false");
            maxAdView.loadAd();
        } else if (topOnString.equals(adResourceId)) {

            mTopOnBannerView = new TUBannerView(mContext);
            mTopOnBannerView.setPlacementId(adPosition.getAdrespositionid());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER);
            mTopOnBannerView.setLayoutParams(layoutParams);
            mTopOnBannerView.setAdRevenueListener(new TopOnRevenueListener(this));

            mTopOnBannerView.setBannerAdListener(new TopOnBannerListener(this,adPositionCode, adPosition, isRefresh, reTryCount));

            mTopOnBannerView.loadAd();

            return;
        }else if (pangleString.equals(adResourceId)) {
            try {
                // Pangle requests a fixed 320 by 60 size; exceptions from building or starting the
                // request are printed and no fallback is tried.
                PAGBannerRequest request = new PAGBannerRequest(adPosition.getAdrespositionid(),
                        new PAGBannerSize(320, 60)
                );

                PAGBannerAd.loadAd(adPosition.getAdrespositionid(),
                        request,new PangleBannerLoadCallback(this,adPositionCode,adPosition,isRefresh,reTryCount));
            }catch (Exception e){
                System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"+e.getMessage());

            }

            return;
        } else {
            // The image view is created and added to the container now, before its image arrives;
            // BannerImageLoadListener fills it on success or moves to the next item on failure.
            imageView = new ResizableImageView(mContext);
            BannerMyselfPlatformLoadListener listener = new BannerImageLoadListener(this,imageView, adPositionCode, adPosition, isRefresh, reTryCount);
            BannerMyselfPlatformRequest.loadImage(mContext, adPosition, listener);
        }

        if (imageView != null) {
            ll_ad_view.removeAllViews();
            if(!hasPadding){
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                layoutParams.height = 1;
                imageView.setLayoutParams(layoutParams);
            }
            ll_ad_view.addView(imageView);
        }
    }

    /**
     * Releases each SDK view that exists and nulls the container and the MAX view; the null
     * container turns loadNextAd and the listeners' add steps into no-ops, and removing
     * pangleRunnable ends the refresh chain.
     */
    public void onDestroy() {
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView.removeAllViews();
            maxAdView = null;
        }

        if (pangleBanner != null){
            pangleBanner.destroy();
        }
        if (ll_ad_view != null) {
            ll_ad_view.removeAllViews();
            ll_ad_view = null;
        }
        if (adView != null){
            adView.destroy();
        }
        if (mTopOnBannerView != null){
            mTopOnBannerView.destroy();
        }
        mHandler.removeCallbacks(pangleRunnable);

    }

    // 控制自动刷新
    public void setAutoRefreshEnabled(boolean enabled) {
        // MAX refresh is toggled on its view; Pangle refresh runs only when the stored position's
        // resource id is "9" and its interval is positive. Each call with true posts one more
        // pending run, and a call with false removes all pending runs.
        if (maxAdView != null) {
            if (enabled) {
                maxAdView.startAutoRefresh();
            } else {
                maxAdView.stopAutoRefresh();
            }
        }

        if (mAdListPositionResponse == null){
            return;
        }

        if ("9".equals(mAdListPositionResponse.getAdresourceid())) {
            if (mAdListPositionResponse.getDisplayinterval() > 0) {

                if (enabled) {
                    mHandler.postDelayed(pangleRunnable, mAdListPositionResponse.getDisplayinterval() * 1000L);
                } else {
                    mHandler.removeCallbacks(pangleRunnable);
                }

            }
        }
    }

    /**
     * After a failure, loads the position's next ad source (its item list, in order), if any.
     */
    private void loadNextAd(String adPositionCode, AdListPositionResponse adPosition, boolean isRefresh, int reTryCount) {
        // Fallback items come from the position stored by initBannerAd, not from the adPosition
        // argument, and nothing happens once onDestroy has nulled the container.
        if (ll_ad_view == null || mAdListPositionResponse == null || mAdListPositionResponse.getItem() == null) {
            return;
        }
        // The count indexes the next item and is passed on plus one. With 3 items: failures load
        // item 0 with count 1, item 1 with count 2, item 2 with count 3, then stop because 3 is
        // not below 3.
        if (reTryCount < mAdListPositionResponse.getItem().size()) {
            loadBannerAd(adPositionCode, mAdListPositionResponse.getItem().get(reTryCount), isRefresh, reTryCount + 1);
        }
    }
}
