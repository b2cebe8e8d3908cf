/*
 * Reports Pangle banner revenue once the banner is shown, reading the show-time eCPM info from the
 * ad it was created for. The record pairs the position's code, name and resource position id with
 * the eCPM's currency, revenue, network and ad unit, and is sent through ADManage's reward
 * listener, followed by Pangle's own revenue logger. The other callbacks only call the base class.
 */
package com.belsavan.ad.banner;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionCallback;
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo;
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.belsavan.ad.ADManage;
import com.belsavan.ad.AdListPositionResponse;
import com.belsavan.ad.utils.PangleAdInfoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PangleBannerInteractionCallback extends PAGBannerAdInteractionCallback {
    /**
     * The ad whose revenue info is read when it is shown.
     */
    public final PAGBannerAd ad;
    /**
     * Position supplying the code, name and ad unit id for the record; it is the one the load
     * callback was given.
     */
    public final AdListPositionResponse adPositionResponse;
    public final PangleBannerLoadCallback pangleBannerLoadCallback;

    public PangleBannerInteractionCallback(PangleBannerLoadCallback pangleBannerLoadCallback, PAGBannerAd ad, AdListPositionResponse adPositionResponse) {
        this.pangleBannerLoadCallback = pangleBannerLoadCallback;
        this.ad = ad;
        this.adPositionResponse = adPositionResponse;
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
    }

    @Override
    public void onAdDismissed() {
        super.onAdDismissed();
    }

    /**
     * Nothing is reported from this callback; revenue is reported from onAdShowed instead.
     */
    @Override
    public void onAdReturnRevenue(PAGAdEcpmInfo pagAdEcpmInfo) {
        super.onAdReturnRevenue(pagAdEcpmInfo);

    }

    @Override
    public void onAdShowFailed(PAGErrorModel pagErrorModel) {
        super.onAdShowFailed(pagErrorModel);
    }

    @Override
    public void onAdShowed() {
        super.onAdShowed();
        PAGRevenueInfo revenueInfo = ad.getPAGRevenueInfo();
        // Without revenue info or a show eCPM nothing is reported.
        if (revenueInfo != null) {
            PAGAdEcpmInfo showEcpm = revenueInfo.getShowEcpm();
            if (showEcpm != null) {
                String adn_name = showEcpm.getAdnName(); // 广告源平台名称
                String cpm = showEcpm.getCpm(); // 广告源平台返回的具体cpm
                String currency = showEcpm.getCurrency(); // 广告源平台返回的收益价格单位
                String ad_unitID = showEcpm.getAdUnit(); // 广告位ID
                String placement_id = showEcpm.getPlacement(); // 广告位ID
                String country = showEcpm.getCountry(); // 广告代码位对应的国家
                String groupId = showEcpm.getABTest(); // A/B 测试分组
                String ad_format = showEcpm.getAdFormat(); // 广告格式类型
                String bidType = showEcpm.getBiddingType(); // 竞价类型
                String ecpm = showEcpm.getRevenue(); // 收益
                String precision = showEcpm.getPrecision(); // 收益价格预估准度级别
                String slotId = showEcpm.getSegmentID(); // 分组 ID
                try {
                    JSONObject properties = new JSONObject();
                    // returnJson holds the whole eCPM converted by PangleAdInfoUtils.
                    properties.put("returnJson", PangleAdInfoUtils.convertToJson(showEcpm));
                    properties.put("currency",showEcpm.getCurrency());
                    // Revenue is sent as the string the eCPM reports, not as a number.
                    properties.put("publisherRevenue",showEcpm.getRevenue());
                    properties.put("networkName",showEcpm.getAdnName());
                    properties.put("adCode",adPositionResponse.getAdpositioncode());
                    properties.put("adPositionClass",
                            "banner");
                    properties.put("adgroupName",adPositionResponse.adPositionName);
                    properties.put("adunitId",adPositionResponse.getAdrespositionid());
                    // The impression id is the eCPM's ad unit, while adunitId comes from the
                    // position.
                    properties.put("impressionId",showEcpm.getAdUnit());
                    properties.put("adType","pangle");
                    ADManage.getInstance().getRewardListener().uploadAdValueInfo(properties);
                    ADManage.getInstance().getRewardListener().logPangleAdRevenue(revenueInfo);
                } catch (JSONException e) {
                    // A JSON error is printed and both the upload and the log are skipped.
                    e.printStackTrace();
                }
            }
        }
    }
}
