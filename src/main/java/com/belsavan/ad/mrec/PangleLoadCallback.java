/*
 * Receives the outcome of one Pangle banner request started in MrecAdByOneUtil.loadAd and writes
 * it into the MrecBean created for that request. Both outcomes clear the position's isLoading flag
 * through MrecAdByOneUtil.getIsLoading. A success also stores the ad, its banner view and the
 * loaded mark, then attaches an interaction callback that reports revenue each time the banner is
 * shown.
 */
package com.belsavan.ad.mrec;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.PangleAdInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PangleLoadCallback implements PAGBannerAdLoadCallback {

    /**
     * Fixed at construction, with one instance per request, so a late result writes only into its
     * own bean even if that bean has since been replaced in the maps.
     */
    public final AdListPositionResponse response;
    public final MrecBean mrecBean;
    public final MrecAdByOneUtil util;

    public PangleLoadCallback(MrecAdByOneUtil util, AdListPositionResponse response, MrecBean mrecBean) {
        this.util = util;
        this.response = response;
        this.mrecBean = mrecBean;
    }

    @Override
    public void onError(PAGErrorModel pangleErr) {
        // On error the bean keeps a null view, so the getters treat it as not loaded and may
        // request again.
        MrecAdByOneUtil.getIsLoading(util).put(response.getAdpositioncode(), false);
    }

    @Override
    public void onAdLoaded(PAGBannerAd ad) {
        MrecAdByOneUtil.getIsLoading(util).put(response.getAdpositioncode(), false);
        mrecBean.pagBannerAd = ad;
        // Sets the view here because loadAd leaves it null for Pangle, and the getters need a
        // non-null adView with isLoaded set before they return it.
        mrecBean.adView = ad.getBannerView();
        mrecBean.isLoaded = true;
        ad.setAdInteractionCallback(new PAGBannerAdInteractionCallback() {
            @Override
            public void onAdShowed() {
                super.onAdShowed();
                PAGRevenueInfo pagRevenueInfo = ad.getPAGRevenueInfo();
                // A record is built only when both the revenue info and its show eCPM are present.
                if (pagRevenueInfo != null) {
                    PAGAdEcpmInfo pagAdEcpmInfo = pagRevenueInfo.getShowEcpm();
                    if (pagAdEcpmInfo != null) {
                        pagAdEcpmInfo.getAdnName();
                        pagAdEcpmInfo.getCpm();
                        pagAdEcpmInfo.getCurrency();
                        pagAdEcpmInfo.getAdUnit();
                        pagAdEcpmInfo.getPlacement();
                        pagAdEcpmInfo.getCountry();
                        pagAdEcpmInfo.getABTest();
                        pagAdEcpmInfo.getAdFormat();
                        pagAdEcpmInfo.getBiddingType();
                        pagAdEcpmInfo.getRevenue();
                        pagAdEcpmInfo.getPrecision();
                        pagAdEcpmInfo.getSegmentID();
                        try {
                            JSONObject jsonObject = new JSONObject();
                            // The eCPM info is converted to JSON by PangleAdInfoUtils, and its ad
                            // unit doubles as impressionId.
                            jsonObject.put("returnJson", PangleAdInfoUtils.convertToJson(pagAdEcpmInfo));
                            jsonObject.put("currency", pagAdEcpmInfo.getCurrency());
                            jsonObject.put("publisherRevenue", pagAdEcpmInfo.getRevenue());
                            jsonObject.put("networkName", pagAdEcpmInfo.getAdnName());
                            jsonObject.put("adCode", response.getAdpositioncode());
                            jsonObject.put("adPositionClass", "native_banner");
                            jsonObject.put("adgroupName", response.adPositionName);
                            jsonObject.put("adunitId", response.getAdrespositionid());
                            jsonObject.put("impressionId", pagAdEcpmInfo.getAdUnit());
                            jsonObject.put("adType", "pangle");
                            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
                            // Passes the whole revenue info separately, after the JSON record is
                            // uploaded. A JSONException skips both calls and only prints the stack
                            // trace.
                            ADManage.getInstance().getRewardListener().logPangleAdRevenue(pagRevenueInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdReturnRevenue(PAGAdEcpmInfo adEcpmInfo) {
                super.onAdReturnRevenue(adEcpmInfo);
            }

            @Override
            public void onAdShowFailed(PAGErrorModel showError) {
                super.onAdShowFailed(showError);
            }
        });

    }
}
