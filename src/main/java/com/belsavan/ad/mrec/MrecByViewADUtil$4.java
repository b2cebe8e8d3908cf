package com.belsavan.ad.mrec;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.belsavan.ad.ADManage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建 MAX 的收益上报监听器实例，
 * 将每次展示的收益信息序列化为 JSON 并上报到广告回调
 */
public class MrecByViewADUtil$4 implements MaxAdRevenueListener {
    /** 广告工具引用，用于获取广告位信息 */
    public final MrecByViewADUtil util;

    public MrecByViewADUtil$4(MrecByViewADUtil util) {
        this.util = util;
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        try {
            // 构建上报给外部的收益 JSON 实例
            JSONObject jSONObject = new JSONObject();
            // MAX reports carry an empty returnJson and always use "USD" as the currency. The
            // TopOn and Pangle reports read both from the ad instead.
            jSONObject.put("returnJson", new JSONObject());
            jSONObject.put("currency", "USD");
            jSONObject.put("publisherRevenue", maxAd.getRevenue());
            jSONObject.put("networkName", maxAd.getNetworkName());
            jSONObject.put("adCode", MrecByViewADUtil.getAdListPositionResponse(util).getAdpositioncode());
            jSONObject.put("adPositionClass", "native_banner");
            jSONObject.put("adgroupName", MrecByViewADUtil.getAdListPositionResponse(util).adPositionName);
            jSONObject.put("adunitId", MrecByViewADUtil.getAdListPositionResponse(util).getAdrespositionid());
            // For MAX, impressionId holds the creative id.
            jSONObject.put("impressionId", maxAd.getCreativeId());
            jSONObject.put("adType", "max");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jSONObject);

            // This runs only after the upload call returns. A JSONException skips both the upload
            // and this log.
            ADManage.getInstance().getRewardListener().logMaxAdRevenue(maxAd);
        } catch (JSONException e) {
        }
    }
}
