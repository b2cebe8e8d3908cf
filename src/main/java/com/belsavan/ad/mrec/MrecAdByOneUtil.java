/*
 * Keeps up to two MREC banner views for each position code, loaded through one of four ad SDKs
 * chosen by the resource id: "9" Pangle, "10" AppLovin MAX, "11" AdMob and "12" TopOn.
 * firstMrecMap holds the bean that is handed out for display, and secondMrecMap holds a standby
 * that getShowNativeAds promotes into the first slot once it has loaded. isLoading marks a
 * position while a request is in flight, so callers do not start a second one. SDK load callbacks,
 * and PangleLoadCallback for Pangle, set isLoaded on the matching bean and clear isLoading.
 * Revenue callbacks build a JSON record for the reward listener from ADManage, and the destroy
 * methods release SDK views and empty the maps.
 */
package com.belsavan.ad.mrec;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.ADUtil;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.ScreenUtils;
import com.belsavan.ad.utils.TopOnATAdInfoUtils;
import com.belsavan.easyad.R;
import com.thinkup.banner.api.TUBannerListener;
import com.thinkup.banner.api.TUBannerView;
import com.thinkup.core.api.AdError;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUAdRevenueListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MrecAdByOneUtil {

    /**
     * Declared volatile so the double-checked creation in getInstance publishes a fully built
     * object.
     */
    private volatile static MrecAdByOneUtil instance;
    /**
     * Each of these four strings is compared with response.getAdresourceid() in loadAd to pick the
     * SDK branch.
     */
    private final String pangleString = "9";
    private final String applovinMaxString = "10";
    private final String adMobString = "11";
    private final String topOnString = "12";

    /**
     * Maps a position code to the bean that getMrecAds and getShowNativeAds return a view from.
     */
    private HashMap<String, MrecBean> firstMrecMap = new HashMap<>();
    /**
     * Maps a position code to the standby bean that is loaded in the background, and it is filled
     * only when loadAd runs with isFirstLoad false.
     */
    private HashMap<String, MrecBean> secondMrecMap = new HashMap<>();
    /**
     * Holds three states per position code: null means never requested, true means a request is in
     * flight, and false means the last request finished or failed. Both null and false allow a new
     * load.
     */
    private HashMap<String, Boolean> isLoading = new HashMap<>();

    public static MrecAdByOneUtil getInstance() {
        if (instance == null) {
            synchronized (MrecAdByOneUtil.class) {
                if (instance == null) {
                    instance = new MrecAdByOneUtil();
                }
            }
        }
        return instance;
    }

    // 供 PangleLoadCallback 更新加载状态
    public static HashMap<String, Boolean> getIsLoading(MrecAdByOneUtil util) {
        return util.isLoading;
    }

    private void loadAd(Context context, AdListPositionResponse response, boolean isFirstLoad) {
        if (TextUtils.isEmpty(response.getEnableflag()) || !response.getEnableflag().equals("1")) {
            return;
        }
        if (TextUtils.isEmpty(response.getAdresourceid())) {
            return;
        }
        // Set before the SDK call, so a second getter call made while this request runs sees true
        // and does not start another load.
        isLoading.put(response.getAdpositioncode(), true);
        MrecBean mrecBean = null;
        // The first slot is used when the caller asks for it or when it holds nothing. Otherwise
        // the existing standby bean is destroyed and a fresh one takes its place.
        if (isFirstLoad || firstMrecMap.get(response.getAdpositioncode()) == null) {
            //1
            mrecBean = new MrecBean();
            mrecBean.adResourceId = response.getAdresourceid();
            mrecBean.adPositionCode = response.getAdpositioncode();
            firstMrecMap.put(response.getAdpositioncode(), mrecBean);
        } else {
            //2
            destroyAd(secondMrecMap.get(response.getAdpositioncode()));
            mrecBean = new MrecBean();
            mrecBean.adResourceId = response.getAdresourceid();
            mrecBean.adPositionCode = response.getAdpositioncode();
            secondMrecMap.put(response.getAdpositioncode(), mrecBean);
        }
        // Stays null for Pangle, whose view arrives later in PangleLoadCallback.onAdLoaded.
        View adView = null;
        if (response.getAdresourceid().equals(pangleString)) {
            //穿山甲
            PAGBannerRequest adRequest = createPangleAdRequest(context, response);
            // The response's ad resource position id serves as the Pangle placement id. The
            // callback receives this exact bean, so the result lands in the slot chosen above.
            PAGBannerAd.loadAd(
                    response.getAdrespositionid(),
                    adRequest,
                    new PangleLoadCallback(MrecAdByOneUtil.this, response, mrecBean)
            );
        } else if (response.getAdresourceid().equals(applovinMaxString)) {
            //applovinmax
            MaxAdView maxAdView = createMaxAdView(context, response);
            maxAdView.loadAd();
            adView = maxAdView;
            // A MAX bean counts as loaded as soon as the request is sent, because its onAdLoaded
            // callback does nothing.
            mrecBean.isLoaded = true;
        } else if (response.getAdresourceid().equals(adMobString)) {
            //admob
            adView = createAdmobAdView(context, response);
        } else if (response.getAdresourceid().equals(topOnString)) {
            //topon
            TUBannerView tuBannerView = createTopOnAdView(context, response);
            adView = tuBannerView;
            tuBannerView.loadAd();
        }
        // Writes only non-null views, so a Pangle view set by an early callback is not overwritten
        // with null.
        if (adView != null) {
            mrecBean.adView = adView;
        }
    }

    /**
     * Creates an MREC-format view for the configured ad unit with auto refresh stopped. The extra
     * parameter lets that pause take effect immediately.
     */
    private MaxAdView createMaxAdView(Context context, AdListPositionResponse response) {
        MaxAdView adView = new MaxAdView(response.getAdrespositionid(), MaxAdFormat.MREC, context);
        adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
        adView.stopAutoRefresh();
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {

            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {

            }

            @Override
            public void onAdLoadFailed(String s, MaxError maxError) {
                // This is the only callback that clears isLoading for a MAX view, because
                // onAdLoaded leaves the flag as it is.
                isLoading.put(response.getAdpositioncode(), false);
            }

            @Override
            public void onAdExpanded(MaxAd maxAd) {

            }

            @Override
            public void onAdCollapsed(MaxAd maxAd) {

            }
        });
        // Reports the MAX revenue with a fixed "USD" currency and the creative id as impressionId.
        // A JSONException drops the record, so neither listener call is made.
        adView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject jsonReturn = new JSONObject();
                    jsonObject.put("returnJson", jsonReturn);
                    jsonObject.put("currency", "USD");
                    jsonObject.put("publisherRevenue", ad.getRevenue());
                    jsonObject.put("networkName", ad.getNetworkName());
                    jsonObject.put("adCode", response.getAdpositioncode());
                    jsonObject.put("adPositionClass", "native_banner");
                    jsonObject.put("adgroupName", response.adPositionName);
                    jsonObject.put("adunitId", response.getAdrespositionid());
                    jsonObject.put("impressionId", ad.getCreativeId());
                    jsonObject.put("adType", "max");
                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                    ADManage.getInstance().getRewardListener().logMaxAdRevenue(ad);
                } catch (JSONException e) {

                }
            }
        });
        // Converts 300 by 250 dp to pixels for the layout params, so a density of 3.0 gives 900 by
        // 750 px.
        int width = AppLovinSdkUtils.dpToPx(context, 300);
        int height = AppLovinSdkUtils.dpToPx(context, 250);
        //根据所需设置广告视图尺寸
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        return adView;
    }

    /**
     * Always requests the fixed 300x250 Pangle size, and the response argument is not read.
     */
    private PAGBannerRequest createPangleAdRequest(Context context, AdListPositionResponse response) {
        //以300*250为例
        return new PAGBannerRequest(context, PAGBannerSize.BANNER_W_300_H_250);
    }

    private AdView createAdmobAdView(Context context, AdListPositionResponse response) {
        AdView adView;
        // Reads R.dimen.dp_300 and dp_250 in pixels and converts them back to dp, so the inline
        // adaptive size follows those resource values on every density.
        int dp_width = AppLovinSdkUtils.pxToDp(context, context.getResources().getDimensionPixelSize(R.dimen.dp_300));
        int dp_height = AppLovinSdkUtils.pxToDp(context, context.getResources().getDimensionPixelSize(R.dimen.dp_250));
        AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(dp_width, dp_height);
        // Built on the application context, so the view does not hold the passed context.
        adView = new AdView(context.getApplicationContext());
        adView.setAdUnitId(response.getAdrespositionid());
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clears the flag and marks the first bean for this position that is not yet
                // loaded. The first slot is preferred, so while the first slot shows a loaded ad,
                // the pending standby is the one marked.
                isLoading.put(response.getAdpositioncode(), false);
                if (firstMrecMap.get(response.getAdpositioncode()) != null
                        && !firstMrecMap.get(response.getAdpositioncode()).isLoaded) {
                    firstMrecMap.get(response.getAdpositioncode()).isLoaded = true;
                } else if (secondMrecMap.get(response.getAdpositioncode()) != null
                        && !secondMrecMap.get(response.getAdpositioncode()).isLoaded) {
                    secondMrecMap.get(response.getAdpositioncode()).isLoaded = true;
                }
            }


            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoading.put(response.getAdpositioncode(), false);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdImpression() {

            }
        });
        adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject jsonReturn = null;
                    try {
                        // Parses the response info's toString() as JSON. Any failure, including a
                        // null response info, stores a placeholder with parse_error true.
                        jsonReturn = new JSONObject(adView.getResponseInfo().toString());
                    } catch (Exception e) {
                        jsonReturn = new JSONObject();
                        jsonReturn.put("parse_error", true);
                    }
                    jsonObject.put("returnJson", jsonReturn);
                    jsonObject.put("currency", adValue.getCurrencyCode());
                    // AdMob reports revenue in micros, unlike the MAX and TopOn records, which
                    // pass the SDK's revenue value directly.
                    jsonObject.put("publisherRevenue", adValue.getValueMicros());
                    jsonObject.put("networkName", adView.getResponseInfo().getMediationAdapterClassName());
                    jsonObject.put("adCode", response.getAdpositioncode());
                    jsonObject.put("adPositionClass", "native_banner");
                    jsonObject.put("adgroupName", response.adPositionName);
                    jsonObject.put("adunitId", response.getAdrespositionid());
                    jsonObject.put("impressionId", adView.getResponseInfo().getResponseId());
                    jsonObject.put("adType", "admob");
                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                    ADManage.getInstance().getRewardListener().logAdmobAdRevenue(adView.getAdUnitId(), adView.getResponseInfo(), adValue, "banner");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // The request starts before the view is returned, so the load callbacks can run only after
        // loadAd has stored the bean.
        adView.loadAd(adRequest);
        return adView;
    }

    private TUBannerView createTopOnAdView(Context context, AdListPositionResponse response) {
        TUBannerView bannerView = new TUBannerView(context);
        bannerView.setPlacementId(response.getAdrespositionid());
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // Uses the full screen width in pixels with a wrapped height, while localExtra below asks
        // TopOn for a 300 by 250 dp ad.
        int width = dm.widthPixels;
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        bannerView.setAdRevenueListener(new TUAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(TUAdInfo tuAdInfo) {
                // A null ad info produces no record.
                if (tuAdInfo != null) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("returnJson", TopOnATAdInfoUtils.convertToJson(tuAdInfo));
                        jsonObject.put("currency", tuAdInfo.getCurrency());
                        jsonObject.put("publisherRevenue", tuAdInfo.getPublisherRevenue());
                        jsonObject.put("networkName", tuAdInfo.getNetworkName());
                        jsonObject.put("adCode", response.getAdpositioncode());
                        jsonObject.put("adPositionClass", "native_banner");
                        jsonObject.put("adgroupName", response.adPositionName);
                        jsonObject.put("adunitId", response.getAdrespositionid());
                        jsonObject.put("impressionId", tuAdInfo.getPlacementId());
                        jsonObject.put("adType", "topon");
                        ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                    } catch (JSONException e) {
                    }
                }
            }
        });
        bannerView.setBannerAdListener(new TUBannerListener() {
            @Override
            public void onBannerLoaded() {
                // Uses the same marking rule as the AdMob listener: the first-slot bean is marked
                // if it is unloaded, otherwise the second-slot bean.
                isLoading.put(response.getAdpositioncode(), false);
                if (firstMrecMap.get(response.getAdpositioncode()) != null
                        && !firstMrecMap.get(response.getAdpositioncode()).isLoaded) {
                    firstMrecMap.get(response.getAdpositioncode()).isLoaded = true;
                } else if (secondMrecMap.get(response.getAdpositioncode()) != null
                        && !secondMrecMap.get(response.getAdpositioncode()).isLoaded) {
                    secondMrecMap.get(response.getAdpositioncode()).isLoaded = true;
                }
            }

            @Override
            public void onBannerFailed(AdError adError) {
                isLoading.put(response.getAdpositioncode(), false);
            }

            @Override
            public void onBannerClicked(TUAdInfo tuAdInfo) {
            }

            @Override
            public void onBannerShow(TUAdInfo tuAdInfo) {
            }

            @Override
            public void onBannerClose(TUAdInfo tuAdInfo) {
                // Removes the banner from whatever parent shows it, but the bean stays in its map
                // with isLoaded unchanged.
                if (bannerView != null) {
                    if (bannerView.getParent() != null) {
                        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                    }
                }
            }

            @Override
            public void onBannerAutoRefreshed(TUAdInfo tuAdInfo) {
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {

            }
        });
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("key_width", ScreenUtils.dip2px(context, 300.0f));
        localExtra.put("key_height", ScreenUtils.dip2px(context, 250.0f));
        bannerView.setLocalExtra(localExtra);
        return bannerView;
    }

    /**
     * Releases every bean in both slots and empties both maps. isLoading is left untouched, so a
     * position that is still flagged true stays blocked from new loads.
     */
    public void destroy() {

        if (firstMrecMap != null) {
            for (MrecBean bean : firstMrecMap.values()) {
                destroyAd(bean);
            }
            firstMrecMap.clear();
        }

        if (secondMrecMap != null) {
            for (MrecBean bean : secondMrecMap.values()) {
                destroyAd(bean);
            }
            secondMrecMap.clear();
        }
    }

    /**
     * Ignores a null bean. Each check runs on its own, destroying the view by its SDK type and,
     * separately, any Pangle ad object the bean holds.
     */
    private void destroyAd(MrecBean bean) {
        if (bean != null) {
            if (bean.adView != null) {
                if (bean.adView instanceof MaxAdView) {
                    MaxAdView maxAdView = (MaxAdView) bean.adView;
                    maxAdView.destroy();
                }
            }
        }
        if (bean != null) {
            if (bean.adView != null) {
                if (bean.adView instanceof AdView) {
                    AdView adView = (AdView) bean.adView;
                    adView.destroy();
                }
            }
        }
        if (bean != null) {
            if (bean.pagBannerAd != null) {
                bean.pagBannerAd.destroy();
            }
        }
        if (bean != null) {
            if (bean.adView != null) {
                if (bean.adView instanceof TUBannerView) {
                    TUBannerView tuBannerView = (TUBannerView) bean.adView;
                    tuBannerView.destroy();
                }
            }
        }
    }

    /**
     * Releases and removes both slots for one position. An unknown code does nothing because
     * destroyAd ignores null, and the isLoading entry is kept.
     */
    public void destroy(String positionCode) {
        MrecBean bean1 = firstMrecMap.get(positionCode);
        destroyAd(bean1);
        MrecBean bean2 = secondMrecMap.get(positionCode);
        destroyAd(bean2);
        firstMrecMap.remove(positionCode);
        secondMrecMap.remove(positionCode);
    }

    /**
     * 获取MrecAd 对应的view
     *
     * @param context
     * @param positionCode
     */
    public View getMrecAds(Context context, String positionCode) {
        // Returns the first-slot view only when it is loaded, and never looks at the second slot.
        // On the first call isLoading is null, so a first-slot load starts and null is returned
        // until a callback marks the bean loaded.
        AdListPositionResponse response = ADUtil.getAdListPositionResponse(positionCode);
        if (response == null) {
            return null;
        }
        //第一个
        MrecBean bean1 = firstMrecMap.get(positionCode);
        if (bean1 != null && bean1.adView != null) {
            if (bean1.isLoaded) {
                return firstMrecMap.get(positionCode).adView;
            }
        }
        // Both null and false start a load, while true means a request is already running and the
        // caller just gets null.
        if (isLoading.get(positionCode) == null) {
            loadAd(context, response, true);
        } else if (isLoading.get(positionCode) != null) {
            if (!isLoading.get(positionCode)) {
                loadAd(context, response, true);
            }
        }
        return null;
    }

    /**
     * Rotates two beans for one position. For example, if first holds loaded A and second holds
     * loaded B, B moves to first, A moves to second with isLoaded false, and loadAd(false) then
     * destroys A and loads a new standby. The method returns B's view.
     */
    public View getShowNativeAds(Context context, String positionCode) {
        AdListPositionResponse response = ADUtil.getAdListPositionResponse(positionCode);
        if (response == null) {
            return null;
        }
        //第一个
        MrecBean bean1 = firstMrecMap.get(positionCode);
        if (bean1 != null && bean1.adView != null) {
            if (bean1.isLoaded) {
                //第一个是显示的
                MrecBean bean2 = secondMrecMap.get(positionCode);
                // When the standby is missing or not yet loaded, the current first view is kept
                // and a standby load is started if none is running.
                if (bean2 != null && bean2.adView != null) {
                    if (bean2.isLoaded) {
                        //将2放到1中
                        firstMrecMap.put(positionCode, bean2);
                        //将当前的显示的放到第二个列表中
                        bean1.isLoaded = false;
                        secondMrecMap.put(positionCode, bean1);
                        if (isLoading.get(positionCode) == null) {
                            loadAd(context, response, false);
                        } else if (isLoading.get(positionCode) != null) {
                            if (!isLoading.get(positionCode)) {
                                loadAd(context, response, false);
                            }
                        }
                    } else {
                        //2没load 加载再次2
                        if (isLoading.get(positionCode) == null) {
                            loadAd(context, response, false);
                        } else if (isLoading.get(positionCode) != null) {
                            if (!isLoading.get(positionCode)) {
                                loadAd(context, response, false);
                            }
                        }
                    }
                } else {
                    //2显示为空 加载2
                    if (isLoading.get(positionCode) == null) {
                        loadAd(context, response, false);
                    } else if (isLoading.get(positionCode) != null) {
                        if (!isLoading.get(positionCode)) {
                            loadAd(context, response, false);
                        }
                    }
                }
                // Reached in every branch where the first slot had loaded, so after a swap this
                // returns the promoted standby's view.
                return firstMrecMap.get(positionCode).adView;
            }
        }
        // 1不可用 加载1的
        if (isLoading.get(positionCode) == null) {
            loadAd(context, response, true);
        } else if (isLoading.get(positionCode) != null) {
            if (!isLoading.get(positionCode)) {
                loadAd(context, response, true);
            }
        }
        return null;
    }
}
