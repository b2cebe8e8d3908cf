/*
 * Reports a MAX banner revenue event as a JSON record through the reward listener held by
 * ADManage, then passes the raw ad to its MAX logger.
 */
package com.belsavan.ad.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.belsavan.ad.ADManage;

import org.json.JSONException;
import org.json.JSONObject;

public class MaxRevenueListener implements MaxAdRevenueListener {

    public final BannerADUtil bannerADUtil;

    public MaxRevenueListener(BannerADUtil bannerADUtil) {
        this.bannerADUtil = bannerADUtil;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        // 上报广告收益
        try {
            // If building the record throws a JSON error, it is ignored and nothing is reported.
            JSONObject properties = new JSONObject();
            properties.put("returnJson", new JSONObject());
            // Currency is fixed to USD and revenue is taken as MAX reports it, with the creative
            // id sent as impression id and an empty returnJson.
            properties.put("currency","USD");
            properties.put("publisherRevenue",maxAd.getRevenue());
            properties.put("networkName",maxAd.getNetworkName());
            properties.put("adCode",bannerADUtil.getAdPositionResponse(bannerADUtil).getAdpositioncode());
            properties.put("adPositionClass",
                    "banner");
            properties.put("adgroupName",bannerADUtil.getAdPositionResponse(bannerADUtil).adPositionName);
            properties.put("adunitId",maxAd.getAdUnitId());
            properties.put("impressionId",maxAd.getCreativeId());
            properties.put("adType","max");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(properties);
            ADManage.getInstance().getRewardListener().logMaxAdRevenue(maxAd);
        } catch (JSONException e) {
        }
    }
}
