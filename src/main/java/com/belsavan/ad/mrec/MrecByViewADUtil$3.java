package com.belsavan.ad.mrec;

import com.belsavan.ad.ADManage;
import com.belsavan.ad.utils.TopOnATAdInfoUtils;
import com.thinkup.core.api.TUAdInfo;
import com.thinkup.core.api.TUAdRevenueListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
     * TopOn Banner 的收益回调实现，用于上报广告收益数据
     */
public class MrecByViewADUtil$3 implements TUAdRevenueListener {
    /** 持有 MrecByViewADUtil 引用，用于获取广告位信息 */
    public final MrecByViewADUtil util;

    public MrecByViewADUtil$3(MrecByViewADUtil util) {
        this.util = util;
    }

    @Override
    public void onAdRevenuePaid(TUAdInfo tuAdInfo) {
        // When tuAdInfo is null, nothing is reported.
        if (tuAdInfo != null) {
            try {
                // 构建收益上报所需的 JSON 参数
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("returnJson", TopOnATAdInfoUtils.convertToJson(tuAdInfo));
                jSONObject.put("currency", tuAdInfo.getCurrency());
                jSONObject.put("publisherRevenue", tuAdInfo.getPublisherRevenue());
                jSONObject.put("networkName", tuAdInfo.getNetworkName());
                // These fields come from the response stored by initMrecAd. If it was never
                // called, this throws a NullPointerException that the JSONException catch does not
                // handle.
                jSONObject.put("adCode", MrecByViewADUtil.getAdListPositionResponse(util).getAdpositioncode());
                jSONObject.put("adPositionClass", "native_banner");
                jSONObject.put("adgroupName", MrecByViewADUtil.getAdListPositionResponse(util).adPositionName);
                jSONObject.put("adunitId", MrecByViewADUtil.getAdListPositionResponse(util).getAdrespositionid());
                jSONObject.put("impressionId", tuAdInfo.getPlacementId());
                // The fixed "native_banner" class and "topon" type tag every report from this
                // listener.
                jSONObject.put("adType", "topon");
                ADManage.getInstance().getRewardListener().uploadAdValueInfo(jSONObject);
            } catch (JSONException e) {
            }
        }
    }
}
