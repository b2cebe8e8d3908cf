/*
 * Reports TopOn banner revenue as a JSON record through ADManage's reward listener; unlike the
 * other sources, no second SDK-specific log call follows.
 */
package com.belsavan.ad.banner;

import com.belsavan.ad.ADManage;
import com.belsavan.ad.utils.TopOnATAdInfoUtils;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUAdRevenueListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TopOnRevenueListener implements TUAdRevenueListener {
    public final BannerADUtil bannerADUtil;

    public TopOnRevenueListener(BannerADUtil bannerADUtil) {
        this.bannerADUtil = bannerADUtil;
    }

    @Override
    public void onAdRevenuePaid(TUAdInfo tuAdInfo) {
        // A null info is skipped, and a JSON error while building the record is ignored, so
        // nothing is sent.
        if (tuAdInfo != null){
            try {
                JSONObject properties = new JSONObject();
                // returnJson is the whole ad info converted by TopOnATAdInfoUtils.
                properties.put("returnJson", TopOnATAdInfoUtils.convertToJson(tuAdInfo));
                properties.put("currency",tuAdInfo.getCurrency());
                properties.put("publisherRevenue",tuAdInfo.getPublisherRevenue());
                properties.put("networkName",tuAdInfo.getNetworkName());
                // The position code and name come from the position stored by initBannerAd, not
                // from the loaded fallback item.
                properties.put("adCode",bannerADUtil.getAdPositionResponse(bannerADUtil).getAdpositioncode());
                properties.put("adPositionClass",
                        "banner");
                properties.put("adgroupName",bannerADUtil.getAdPositionResponse(bannerADUtil).adPositionName);
                // Both adunitId and impressionId carry the placement id.
                properties.put("adunitId",tuAdInfo.getPlacementId());
                properties.put("impressionId",tuAdInfo.getPlacementId());
                properties.put("adType","topon");
                ADManage.getInstance().getRewardListener().uploadAdValueInfo(properties);
            } catch (JSONException e) {
            }
        }
    }
}
