/*
 * Loads one 300x250 medium-rectangle ad into a caller-supplied LinearLayout from one of four ad
 * SDKs (AdMob, AppLovin MAX, TopOn/ThinkUp, Pangle), chosen by the position's resource id, and
 * reports paid revenue as JSON to the reward listener held by ADManage. initMrecAd stores the
 * position response and calls loadBannerAd, which builds the SDK view or request and attaches
 * listeners. On success a listener sets the shared isLoadSuccess flag and posts a UI-thread task
 * that replaces the container's children with the ad view. On failure a listener posts
 * retryLoadNextAd, which walks the stored response's item list one entry per failure. Nested
 * listener classes reach private state through static accessors, and onDestroy releases the SDK
 * objects and detaches the container.
 */
package com.belsavan.ad.mrec;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.PangleAdInfoUtils;
import com.belsavan.ad.utils.ScreenUtils;
import com.belsavan.ad.utils.TopOnATAdInfoUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.thinkup.banner.api.TUBannerListener;
import com.thinkup.banner.api.TUBannerView;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUAdRevenueListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the state of a single ad slot, so one instance should drive one container; every network's
 * callbacks write into the same fields.
 */
public class MrecByViewADUtil {
    /**
     * These four constants are compared against AdListPositionResponse.getAdresourceid() to pick a
     * branch in loadBannerAd; a value matching none of them loads nothing and triggers no
     * fallback.
     */
    private final String pangleString = "9";
    private final String applovinMaxString = "10";
    private final String adMobString = "11";
    private final String topOnString = "12";

    /**
     * Target container; nulled in onDestroy, which makes loadNextAd return early and makes the
     * attach tasks skip adding views.
     */
    private LinearLayout ll_ad_view;
    private Activity mContext;
    private AdListPositionResponse mAdListPositionResponse;
    private AdView adMobBannerView;
    private MaxAdView maxAdView;
    private TUBannerView mTopOnBannerView;


    /**
     * Set only after a Pangle banner has actually been attached, so onDestroy can release it; a
     * banner that is never attached is destroyed where it is rejected instead.
     */
    private PAGBannerAd pangleBanner;
    /**
     * Shared by all four networks: every success callback sets it to true, but only the MAX
     * failure callback resets it to false; setAutoRefreshEnabled reads it.
     */
    private boolean isLoadSuccess = false;

    /**
     * Only stores references; nothing loads until initMrecAd is called.
     */
    public MrecByViewADUtil(Activity mContext, LinearLayout ll_ad_view) {
        this.mContext = mContext;
        this.ll_ad_view = ll_ad_view;
    }

    // 供各广告回调类访问内部状态的静态方法
    public static AdListPositionResponse getAdListPositionResponse(MrecByViewADUtil util) {
        // These accessors read the fields at call time, so a callback that runs later sees
        // whatever view or response the most recent load stored, not the one current when the
        // callback was created.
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

    public static void retryLoadNextAd(MrecByViewADUtil util, String adCode, AdListPositionResponse adListPositionResponse, boolean isAutoNext, int currentID) {
        // Forwarding point for every network's failure path; the real fallback logic is in
        // loadNextAd.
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
        // Must be stored before loading, because loadNextAd takes its fallback list from this
        // field, and the MAX, TopOn and AdMob revenue reports read their adCode, group name and
        // unit id from it.
        this.mAdListPositionResponse = adListPositionResponse;
        try {
            // Starts with isRetry true and retryCount 0, so the first failure falls through to
            // item 0 of the stored response's item list. Any exception thrown while starting the
            // load is caught here and not passed to the caller.
            loadBannerAd(adCode, adListPositionResponse, true, 0);
        } catch (Exception e) {

        }
    }


    /*
     * 加载Banner信息流
     * */
    public void loadBannerAd(String adCode, AdListPositionResponse response, boolean isRetry, int retryCount) {
        // Alias used by the anonymous listeners below, where a bare this would refer to the
        // listener itself.
        MrecByViewADUtil util = this;
        // The response passed in may be the top-level position or one of its items during
        // fallback; its resource id picks the SDK and its position id becomes that SDK's unit or
        // placement id.
        String adResourceId = response.getAdresourceid();
        if (adMobString.equals(adResourceId)) {
            // Each AdMob attempt replaces the field with a new AdView; the paid-event listener and
            // the attach task both look the view up through this field when they run.
            adMobBannerView = new AdView(mContext);
            adMobBannerView.setAdUnitId(response.getAdrespositionid());
            adMobBannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adMobBannerView.setOnPaidEventListener(new AdMobPaidEventListener(this));
            adMobBannerView.setAdListener(new AdMobBannerListener(this, adCode, response, isRetry, retryCount));
            // The container is emptied before the request is sent, so nothing from an earlier
            // attempt stays visible while the AdMob load is pending.
            ll_ad_view.removeAllViews();
            adMobBannerView.loadAd(new AdRequest.Builder().build());
        } else if (applovinMaxString.equals(adResourceId)) {
            // A new MaxAdView is created per attempt, with the MREC format so MAX serves the
            // 300x250 size.
            maxAdView = new MaxAdView(response.getAdrespositionid(), MaxAdFormat.MREC, mContext);
            maxAdView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    // The flag is set before the attach is posted, so setAutoRefreshEnabled treats
                    // the slot as loaded even if the activity is finishing and the view is never
                    // attached.
                    MrecByViewADUtil.setLoadSuccess(util, true);
                    if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
                        // Attaching happens on the UI thread and only while the activity exists
                        // and is not finishing; otherwise the loaded view is left unattached.
                        MrecByViewADUtil.getContext(util).runOnUiThread(new MaxAdAttachRunnable());
                    }
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    // This is the only failure path that clears isLoadSuccess.
                    MrecByViewADUtil.setLoadSuccess(util, false);
                    if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
                        MrecByViewADUtil.getContext(util).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Passes this attempt's isRetry and retryCount on; loadNextAd uses
                                // retryCount as the index of the next item to try.
                                MrecByViewADUtil.retryLoadNextAd(util, adCode, response, isRetry, retryCount);
                            }
                        });
                    }
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                }

                @Override
                public void onAdExpanded(MaxAd maxAd) {
                }

                @Override
                public void onAdCollapsed(MaxAd maxAd) {
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                }

                /**
                 * 内部任务：将 MAX 的视图重新挂载到广告容器中
                 */
                class MaxAdAttachRunnable implements Runnable {
                    @Override
                    public void run() {
                        // Each null check is repeated, so the task does nothing if onDestroy
                        // nulled the container between posting and running.
                        if (MrecByViewADUtil.getLlAdView(util) != null)
                            MrecByViewADUtil.getLlAdView(util).removeAllViews();
                        if (MrecByViewADUtil.getLlAdView(util) != null)
                            MrecByViewADUtil.getLlAdView(util).addView(MrecByViewADUtil.getMaxAdView(util));
                    }
                }
            });
            maxAdView.setRevenueListener(new MaxAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(MaxAd maxAd) {
                    // MAX exposes no raw response here, so returnJson is an empty object and the
                    // currency is fixed to USD; the revenue value comes from MaxAd.getRevenue().
                    try {
                        // 构建上报给外部的收益 JSON 实例
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("returnJson", new JSONObject());
                        jSONObject.put("currency", "USD");
                        jSONObject.put("publisherRevenue", maxAd.getRevenue());
                        jSONObject.put("networkName", maxAd.getNetworkName());
                        // The adCode, group name and unit id come from the stored top-level
                        // response, not from the item that was actually loaded during fallback.
                        jSONObject.put("adCode", MrecByViewADUtil.getAdListPositionResponse(util).getAdpositioncode());
                        jSONObject.put("adPositionClass", "native_banner");
                        jSONObject.put("adgroupName", MrecByViewADUtil.getAdListPositionResponse(util).adPositionName);
                        jSONObject.put("adunitId", MrecByViewADUtil.getAdListPositionResponse(util).getAdrespositionid());
                        jSONObject.put("impressionId", maxAd.getCreativeId());
                        jSONObject.put("adType", "max");
                        ADManage.getInstance().getRewardListener().uploadAdValueInfo(jSONObject);

                        // After the shared JSON upload, the raw MaxAd is also handed to a
                        // MAX-specific logging hook.
                        ADManage.getInstance().getRewardListener().logMaxAdRevenue(maxAd);
                    } catch (JSONException e) {
                    }
                }
            });
            // The 300x250 dp size is converted to pixels for the current screen; at a density of
            // 2.0 the view gets 600x500 px.
            maxAdView.setLayoutParams(new LinearLayout.LayoutParams(AppLovinSdkUtils.dpToPx(mContext, 300), AppLovinSdkUtils.dpToPx(mContext, 250)));
            maxAdView.loadAd();
        } else if (topOnString.equals(adResourceId)) {
            // The TopOn banner view is created per attempt, and its placement id comes from the
            // response's position id.
            mTopOnBannerView = new TUBannerView(mContext);
            mTopOnBannerView.setPlacementId(response.getAdrespositionid());
            mTopOnBannerView.setBannerAdListener(new TUBannerListener() {
                @Override
                public void onBannerAutoRefreshed(TUAdInfo tuAdInfo) {

                }

                @Override
                public void onBannerAutoRefreshFail(AdError adError) {

                }

                @Override
                public void onBannerLoaded() {
                    // Same order as in the MAX branch: the flag is set first, then the attach is
                    // posted only if the activity is still alive.
                    MrecByViewADUtil.setLoadSuccess(util, true);
                    if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
                        MrecByViewADUtil.getContext(util).runOnUiThread(() -> attachTopOnView());
                    }
                }

                @Override
                public void onBannerFailed(AdError adError) {
                    if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
                        // A failure is routed through retryLoad on the UI thread, so the next
                        // source is built on the main thread.
                        MrecByViewADUtil.getContext(util).runOnUiThread(() -> retryLoad(adCode, response, isRetry, retryCount));
                    }
                }

                @Override
                public void onBannerClicked(TUAdInfo tuAdInfo) {
                }

                @Override
                public void onBannerShow(TUAdInfo tuAdInfo) {
                }

                @Override
                public void onBannerClose(TUAdInfo tuAdInfo) {
                    // When the user closes the banner it is removed from whatever parent holds it,
                    // leaving the container empty; no replacement ad is requested.
                    if (MrecByViewADUtil.getTopOnBannerView(util) != null && MrecByViewADUtil.getTopOnBannerView(util).getParent() != null) {
                        ((ViewGroup) MrecByViewADUtil.getTopOnBannerView(util).getParent()).removeView(MrecByViewADUtil.getTopOnBannerView(util));
                    }
                }

                private void attachTopOnView() {
                    // 主线程刷新容器，将 TopOn Banner View 放入布局
                    if (MrecByViewADUtil.getLlAdView(util) != null) {
                        // The container is cleared and the TopOn view is added on the UI thread,
                        // with a null check before each step in case onDestroy ran first.
                        MrecByViewADUtil.getLlAdView(util).removeAllViews();
                    }
                    if (MrecByViewADUtil.getLlAdView(util) != null) {
                        MrecByViewADUtil.getLlAdView(util).addView(MrecByViewADUtil.getTopOnBannerView(util));
                    }
                }

                private void retryLoad(String adCode, AdListPositionResponse response, boolean isRetry, int retryCount) {
                    MrecByViewADUtil.retryLoadNextAd(util, adCode, response, isRetry, retryCount);
                }
            });
            mTopOnBannerView.setAdRevenueListener(new TUAdRevenueListener() {
                @Override
                public void onAdRevenuePaid(TUAdInfo tuAdInfo) {
                    // Revenue is reported only when TopOn supplies ad info; the full info object
                    // is converted to JSON and nested under returnJson.
                    if (tuAdInfo != null) {
                        try {
                            // 构建收益上报所需的 JSON 参数
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("returnJson", TopOnATAdInfoUtils.convertToJson(tuAdInfo));
                            jSONObject.put("currency", tuAdInfo.getCurrency());
                            jSONObject.put("publisherRevenue", tuAdInfo.getPublisherRevenue());
                            jSONObject.put("networkName", tuAdInfo.getNetworkName());
                            jSONObject.put("adCode", MrecByViewADUtil.getAdListPositionResponse(util).getAdpositioncode());
                            jSONObject.put("adPositionClass", "native_banner");
                            jSONObject.put("adgroupName", MrecByViewADUtil.getAdListPositionResponse(util).adPositionName);
                            jSONObject.put("adunitId", MrecByViewADUtil.getAdListPositionResponse(util).getAdrespositionid());
                            jSONObject.put("impressionId", tuAdInfo.getPlacementId());
                            jSONObject.put("adType", "topon");
                            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jSONObject);
                        } catch (JSONException e) {
                        }
                    }
                }
            });
            // TopOn is given the banner size in pixels through these local-extra keys, sized
            // 300x250 dp to match the other networks.
            Map<String, Object> localExtra = new HashMap<>();
            localExtra.put("key_width", ScreenUtils.dip2px(mContext, 300.0f));
            localExtra.put("key_height", ScreenUtils.dip2px(mContext, 250.0f));
            mTopOnBannerView.setLocalExtra(localExtra);
            mTopOnBannerView.loadAd();
        } else if (pangleString.equals(adResourceId)) {
            // Pangle has no view object until it loads. The request asks for the 300x250 size, and
            // the callback keeps this attempt's retry state for its failure path.
            PAGBannerAd.loadAd(response.getAdrespositionid(), new PAGBannerRequest(mContext, PAGBannerSize.BANNER_W_300_H_250),
                    new PangleBannerLoadCallback(this, adCode, response, isRetry, retryCount));
        }
    }


    /**
     * 加载下一个广告: after a failure, the position's next ad source (its item list, in order), if
     * any.
     */
    private void loadNextAd(String adCode, AdListPositionResponse adListPositionResponse, boolean isAutoNext, int currentID) {
        // Stops the chain when auto-next is off, when the container has been destroyed, or when
        // there is no stored response or item list; the adListPositionResponse argument itself is
        // not read.
        if (!isAutoNext || ll_ad_view == null || mAdListPositionResponse == null || mAdListPositionResponse.getItem() == null) {
            return;
        }
        // Example: with three items, the first failure loads item 0 with count 1, the next
        // failures load item 1 with count 2 and item 2 with count 3, and a fourth failure finds 3
        // not less than 3 and stops.
        if (currentID < mAdListPositionResponse.getItem().size()) {
            // Items are loaded with isRetry true, so the chain keeps going until the list runs out
            // or a source succeeds.
            loadBannerAd(adCode, mAdListPositionResponse.getItem().get(currentID), true, currentID + 1);
        }
    }

    /**
     * Releases every SDK object this instance may hold; only the MAX view and the container fields
     * are nulled, while the AdMob, Pangle and TopOn references are destroyed but kept.
     */
    public void onDestroy() {
        
        // The MAX view is destroyed before its children are removed, and the field is nulled so
        // setAutoRefreshEnabled becomes a no-op afterwards.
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
        // Clearing and nulling the container stops pending attach tasks from adding views and
        // stops loadNextAd from starting new loads.
        if (ll_ad_view != null) {
            ll_ad_view.removeAllViews();
            ll_ad_view = null;
        }
        if (mTopOnBannerView != null) {
            mTopOnBannerView.destroy();
        }

    }

    /**
     * Only MAX refresh is controlled here; when no MAX view exists, the call does nothing,
     * whatever network is showing.
     */
    public void setAutoRefreshEnabled(boolean enabled) {
        if (maxAdView == null) return;
        if (enabled) {
            // When no network has reported success yet, the MAX view is destroyed and the whole
            // chain restarts from the stored top-level response, using its position code as
            // adCode.
            if (!isLoadSuccess && mAdListPositionResponse != null) {
                maxAdView.destroy();
                maxAdView = null;
                initMrecAd(mAdListPositionResponse.getAdpositioncode(), mAdListPositionResponse);
            } else {
                // Once a load has succeeded, refresh is simply resumed on the existing MAX view.
                maxAdView.startAutoRefresh();
            }
        } else {
            // Pauses MAX refresh without destroying the view, so a later call with true can resume
            // it.
            maxAdView.stopAutoRefresh();
        }
    }

    /**
         * 创建 AdMob 的 AdListener 实例，持有加载广告时的参数
         */
    public static class AdMobBannerListener extends AdListener {
        /** 当前持有该监听器的 MrecByViewADUtil 实例 */
        public final MrecByViewADUtil util;
        /** 广告位唯一标识，用于重试广告时携带 */
        public final String adCode;
        /** 广告位请求配置对象 */
        public final AdListPositionResponse response;
        /** 重试时一并传递的标志 */
        public final boolean isRetry;
        /** 重试时一并传递的序号 */
        public final int retryCount;

        public AdMobBannerListener(MrecByViewADUtil util, String adCode, AdListPositionResponse response, boolean isRetry, int retryCount) {
            // The five constructor values are copied into final fields so the failure task can
            // resume the fallback chain with this attempt's own arguments.
            this.util = util;
            this.adCode = adCode;
            this.response = response;
            this.isRetry = isRetry;
            this.retryCount = retryCount;
        }

        @Override
        public void onAdLoaded() {
            // Same success protocol as the other networks: set the shared flag, then attach on the
            // UI thread only while the activity is alive.
            MrecByViewADUtil.setLoadSuccess(util, true);
            if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
                MrecByViewADUtil.getContext(util).runOnUiThread(new AdMobAttachRunnable(this));
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // The failure is ignored when the activity is gone or finishing, so no further sources
            // are tried in that case.
            if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
                MrecByViewADUtil.getContext(util).runOnUiThread(new MrecRetryRunnable(this));
            }
        }

        @Override
        public void onAdImpression() {
        }

        @Override
        public void onAdClicked() {
        }

        /**
         * Called when an ad closes an overlay that it displayed.
         */
        @Override
        public void onAdClosed() {
        }

        /**
         * Called when an ad opens an overlay that covers the screen.
         */
        @Override
        public void onAdOpened() {
        }

        /**
         * 内部任务：将 AdMob 的视图重新挂载到广告容器中
         */
        public static class AdMobAttachRunnable implements Runnable {
            public final AdMobBannerListener listener;

            public AdMobAttachRunnable(AdMobBannerListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // The view to add is looked up from util when the task runs, so it is the most
                // recently created AdView, and both steps are skipped once onDestroy has nulled
                // the container.
                if (MrecByViewADUtil.getLlAdView(listener.util) != null)
                    MrecByViewADUtil.getLlAdView(listener.util).removeAllViews();
                if (MrecByViewADUtil.getLlAdView(listener.util) != null)
                    MrecByViewADUtil.getLlAdView(listener.util).addView(MrecByViewADUtil.getAdMobBannerView(listener.util));
            }

        }

        /**
         * 内部任务：加载下一个广告
         */
        public static class MrecRetryRunnable implements Runnable {

            public final AdMobBannerListener listener;

            public MrecRetryRunnable(AdMobBannerListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // Resumes the fallback chain with the arguments this listener was created with.
                MrecByViewADUtil.retryLoadNextAd(listener.util, listener.adCode, listener.response, listener.isRetry, listener.retryCount);
            }



        }
    }

    /**
         * 创建 AdMob 收益上报监听器实例，在 onPaidEvent 中解析收益并上传到广告回调。
         */
    public static class AdMobPaidEventListener implements OnPaidEventListener {
        /** 广告工具引用，用于获取广告位配置与渠道信息 */
        public final MrecByViewADUtil util;

        public AdMobPaidEventListener(MrecByViewADUtil util) {
            // Holds only the util reference and looks up the AdView and response through it on
            // each paid event.
            this.util = util;
        }

        @Override
        public void onPaidEvent(AdValue adValue) {
            try {
                // 组装收益上报 JSON，包含货币、金额与广告数据
                JSONObject jSONObject = new JSONObject();
                JSONObject jsonObj = null;
                try {
                    // The AdMob response info is parsed from its string form into JSON; if
                    // anything fails, returnJson becomes an object holding only parse_error set to
                    // true, so the upload still happens.
                    ResponseInfo responseInfo = MrecByViewADUtil.getAdMobBannerView(util).getResponseInfo();
                    jsonObj = new JSONObject(responseInfo.toString());
                } catch (Exception e) {
                    jsonObj = new JSONObject();
                    jsonObj.put("parse_error", true);
                }
                jSONObject.put("returnJson", jsonObj);
                jSONObject.put("currency", adValue.getCurrencyCode());
                // AdMob reports the value in micro-units of the currency; an impression worth
                // 0.0015 USD is sent as 1500, unlike the MAX branch, which sends
                // MaxAd.getRevenue() directly.
                jSONObject.put("publisherRevenue", adValue.getValueMicros());
                // These fields read the response info directly, outside the inner try, so they are
                // not covered by the parse_error fallback.
                jSONObject.put("networkName", MrecByViewADUtil.getAdMobBannerView(util).getResponseInfo().getMediationAdapterClassName());
                jSONObject.put("adCode", MrecByViewADUtil.getAdListPositionResponse(util).getAdpositioncode());
                jSONObject.put("adPositionClass", "native_banner");
                jSONObject.put("adgroupName", MrecByViewADUtil.getAdListPositionResponse(util).adPositionName);
                jSONObject.put("adunitId", MrecByViewADUtil.getAdListPositionResponse(util).getAdrespositionid());
                jSONObject.put("impressionId", MrecByViewADUtil.getAdMobBannerView(util).getResponseInfo().getResponseId());
                jSONObject.put("adType", "admob");
                ADManage.getInstance().getRewardListener().uploadAdValueInfo(jSONObject);

                // Besides the JSON upload, the unit id, response info and raw AdValue are passed
                // to an AdMob-specific logging hook tagged as banner.
                ADManage.getInstance().getRewardListener().logAdmobAdRevenue(MrecByViewADUtil.getAdMobBannerView(util).getAdUnitId(), MrecByViewADUtil.getAdMobBannerView(util).getResponseInfo(), adValue, "banner");
            } catch (JSONException e) {
                // A JSON build error is rethrown unchecked here, while the MAX and TopOn listeners
                // ignore it.
                throw new RuntimeException(e);
            }
        }
    }

    /**
         * 创建一个 Pangle 加载回调的实例，用于处理加载成功或失败事件，并与外部广告容器交互
         */
    public static class PangleBannerLoadCallback implements PAGBannerAdLoadCallback {
        /** 当前广告工具引用，便于访问上下文与容器 */
        public final MrecByViewADUtil util;
        /** 广告位唯一标识，用于失败后的重试 */
        public final String adCode;
        /** 广告位请求配置对象，承载平台与广告位信息 */
        public final AdListPositionResponse response;
        /** 重试时一并传递的标志 */
        public final boolean isRetry;
        /** 重试时一并传递的序号 */
        public final int retryCount;

        public PangleBannerLoadCallback(MrecByViewADUtil util, String adCode, AdListPositionResponse response, boolean isRetry, int retryCount) {
            // Keeps this attempt's arguments so onError can continue the fallback chain from the
            // right item.
            this.util = util;
            this.adCode = adCode;
            this.response = response;
            this.isRetry = isRetry;
            this.retryCount = retryCount;
        }

        /**
         * Attaching runs on the UI thread. When the activity is null or finishing, the banner is
         * destroyed at once instead of being attached.
         */
        public void onBannerReady(PAGBannerAd banner) {
            // A banner that cannot be shown is destroyed at once, so it is never stored in
            // pangleBanner.
            if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
                MrecByViewADUtil.getContext(util).runOnUiThread(() -> attachBannerView(banner, response));
            } else {
                banner.destroy();
            }

        }

        private void attachBannerView(PAGBannerAd banner, AdListPositionResponse response) {
            // Runs on the UI thread. The container is checked again because onDestroy may have
            // nulled it after onBannerReady posted this task.
            if (MrecByViewADUtil.getLlAdView(util) != null) {
                // 主线程重新挂载 Pangle Banner 视图到容器中
                MrecByViewADUtil.getLlAdView(util).removeAllViews();
                MrecByViewADUtil.getLlAdView(util).addView(banner.getBannerView());
                // Stored only after attaching, so onDestroy releases the banner that is on screen;
                // an earlier stored banner is simply replaced.
                MrecByViewADUtil.setPangleBanner(util, banner);
                // 注册广告展示/点击事件回调，供收益上报使用
                banner.setAdInteractionCallback(new PangleInteractionCallback(this, banner, response));
            } else {
                banner.destroy();
            }
        }

        @Override
        public void onAdLoaded(PAGBannerAd banner) {
            // The flag is set before checking the activity, so it reads true even when the banner
            // is then destroyed rather than shown.
            MrecByViewADUtil.setLoadSuccess(util, true);
            onBannerReady(banner);
        }

        /**
         * 广告加载失败的回调方法
         */

        @Override
        public void onError(PAGErrorModel pagErrorModel) {
            // Like the other networks, a failure continues the chain on the UI thread, and only
            // while the activity is alive.
            if (MrecByViewADUtil.getContext(util) != null && !MrecByViewADUtil.getContext(util).isFinishing()) {
                MrecByViewADUtil.getContext(util).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MrecByViewADUtil.retryLoadNextAd(util, adCode, response, isRetry, retryCount);
                    }
                });
            }
        }

        /**
             * 内部用于处理广告交互事件的回调类，记录广告展示与收益数据
             */
        public static class PangleInteractionCallback extends PAGBannerAdInteractionCallback {
            public final PangleBannerLoadCallback loadCallback;
            /** 展示完成后持有的广告对象，用于上报收益信息 */
            public final PAGBannerAd ad;
            /** 广告位配置与渠道信息，用于上报时填充字段 */
            public final AdListPositionResponse response;

            public PangleInteractionCallback(PangleBannerLoadCallback loadCallback, PAGBannerAd ad, AdListPositionResponse response) {
                this.loadCallback = loadCallback;
                this.ad = ad;
                this.response = response;

            }

            /**
             * 广告被展示
             */
            @Override
            public void onAdShowed() {
                super.onAdShowed();
                // Revenue is reported only when both the revenue info and its show eCPM are
                // present; the shown eCPM supplies the currency, revenue and network name.
                PAGRevenueInfo info = ad.getPAGRevenueInfo();
                if (info != null) {
                    // 广告展示完成后尝试获取收益详情并组装上报数据
                    PAGAdEcpmInfo ecpmInfo = info.getShowEcpm();
                    if (ecpmInfo != null) {
                        ecpmInfo.getAdnName();//中介平台名称
                        ecpmInfo.getCpm();//中介eCPM价格
                        ecpmInfo.getCurrency();//中介货币类型
                        ecpmInfo.getAdUnit();//中介广告位ID
                        ecpmInfo.getPlacement();//中介代码位置(系统广告位）
                        ecpmInfo.getCountry();//中介国家
                        ecpmInfo.getABTest();//中介ABTest
                        ecpmInfo.getAdFormat();//中介广告类型
                        ecpmInfo.getBiddingType();//竞价类型
                        ecpmInfo.getRevenue();//中介销售额
                        ecpmInfo.getPrecision();//中介准确性
                        ecpmInfo.getSegmentID();//中介分组版本号

                        try {
                            // 构建 Pangle 收益上报 JSON，随后通过外部回调返回给业务层
                            JSONObject jSONObject = new JSONObject();
                            // Unlike the other networks, this report uses the response of the item
                            // actually loaded, taken from the load callback, for adCode, group
                            // name and unit id.
                            jSONObject.put("returnJson", PangleAdInfoUtils.convertToJson(ecpmInfo));
                            jSONObject.put("currency", ecpmInfo.getCurrency());
                            jSONObject.put("publisherRevenue", ecpmInfo.getRevenue());
                            jSONObject.put("networkName", ecpmInfo.getAdnName());
                            jSONObject.put("adCode", response.getAdpositioncode());
                            jSONObject.put("adPositionClass", "native_banner");
                            jSONObject.put("adgroupName", response.adPositionName);
                            jSONObject.put("adunitId", response.getAdrespositionid());
                            jSONObject.put("impressionId", ecpmInfo.getAdUnit());
                            jSONObject.put("adType", "pangle");
                            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jSONObject);

                            // The complete PAGRevenueInfo, not just the eCPM, is passed to a
                            // Pangle-specific logging hook.
                            ADManage.getInstance().getRewardListener().logPangleAdRevenue(info);
                        } catch (JSONException e) {
                            // A JSON build failure is only printed, so the Pangle logging hook
                            // above is skipped for that impression.
                            e.printStackTrace();
                        }
                    }

                }
            }

            /**
             * 广告被点击
             */
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            /**
             * 广告被关闭
             */
            @Override
            public void onAdDismissed() {
                super.onAdDismissed();

            }

            /**
             * 返回广告收益信息
             *
             * @param adEcpmInfo 广告Ecpm信息类
             */
            @Override
            public void onAdReturnRevenue(PAGAdEcpmInfo adEcpmInfo) {
                // Only the parent implementation runs; revenue is reported from onAdShowed, not
                // from this callback.
                super.onAdReturnRevenue(adEcpmInfo);


            }

            /**
             * 广告展示失败
             */
            @Override
            public void onAdShowFailed(PAGErrorModel pagErrorModel) {
                super.onAdShowFailed(pagErrorModel);
            }

        }
    }
}
