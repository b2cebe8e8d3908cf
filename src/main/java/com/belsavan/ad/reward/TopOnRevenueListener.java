/*
 * Reports TopOn ad revenue to the host. Each non-null revenue event becomes one JSON record sent
 * through uploadAdValueInfo. The record holds the converted ad info, the SDK's currency, revenue
 * and network name, and the fields of the position being played on RewardAdUtil.
 */
package com.belsavan.ad.reward;

import com.belsavan.ad.ADManage;
import com.belsavan.ad.utils.TopOnATAdInfoUtils;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUAdRevenueListener;

import org.json.JSONException;
import org.json.JSONObject;

public class TopOnRevenueListener implements TUAdRevenueListener {

    private final RewardAdUtil rewardAdUtil;

    public TopOnRevenueListener(RewardAdUtil rewardAdUtil) {
        this.rewardAdUtil = rewardAdUtil;
    }

    @Override
    public void onAdRevenuePaid(TUAdInfo tuAdInfo) {
        if (tuAdInfo != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("returnJson", TopOnATAdInfoUtils.convertToJson(tuAdInfo));
                jsonObject.put("currency", tuAdInfo.getCurrency());
                // Revenue is passed through as the SDK returns it.
                jsonObject.put("publisherRevenue", tuAdInfo.getPublisherRevenue());
                jsonObject.put("networkName", tuAdInfo.getNetworkName());
                // Expects currentPLayAdResponse to be set by playRewardAd; a JSONException is
                // swallowed without a record being sent.
                jsonObject.put("adCode", rewardAdUtil.currentPLayAdResponse.getAdpositioncode());
                jsonObject.put("adPositionClass", "rewarded_video");
                jsonObject.put("adgroupName", rewardAdUtil.currentPLayAdResponse.adPositionName);
                jsonObject.put("adunitId", rewardAdUtil.currentPLayAdResponse.getAdrespositionid());
                // The placement id is used as the impression id.
                jsonObject.put("impressionId", tuAdInfo.getPlacementId());
                jsonObject.put("adType", "topon");
                ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
            } catch (JSONException e) {
            }
        }
    }
}
