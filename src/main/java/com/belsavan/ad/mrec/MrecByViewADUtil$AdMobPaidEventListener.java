package com.belsavan.ad.mrec;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.belsavan.ad.ADManage;

import org.json.JSONException;
import org.json.JSONObject;

/**
     * 创建 AdMob 收益上报监听器实例，在 onPaidEvent 中解析收益并上传到广告回调。
     */
public class MrecByViewADUtil$AdMobPaidEventListener implements OnPaidEventListener {
    /** 广告工具引用，用于获取广告位配置与渠道信息 */
    public final MrecByViewADUtil util;

    public MrecByViewADUtil$AdMobPaidEventListener(MrecByViewADUtil util) {
        this.util = util;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        try {
            // 组装收益上报 JSON，包含货币、金额与广告数据
            JSONObject jSONObject = new JSONObject();
            // When the response info is missing or its text is not JSON, returnJson falls back to
            // {"parse_error": true}.
            JSONObject jsonObj = null;
            try {
                ResponseInfo responseInfo = MrecByViewADUtil.getAdMobBannerView(util).getResponseInfo();
                jsonObj = new JSONObject(responseInfo.toString());
            } catch (Exception e) {
                jsonObj = new JSONObject();
                jsonObj.put("parse_error", true);
            }
            jSONObject.put("returnJson", jsonObj);
            jSONObject.put("currency", adValue.getCurrencyCode());
            // AdMob revenue is reported in micros, for example 1500000 means 1.5 in the given
            // currency. The other networks report plain amounts.
            jSONObject.put("publisherRevenue", adValue.getValueMicros());
            jSONObject.put("networkName", MrecByViewADUtil.getAdMobBannerView(util).getResponseInfo().getMediationAdapterClassName());
            jSONObject.put("adCode", MrecByViewADUtil.getAdListPositionResponse(util).getAdpositioncode());
            jSONObject.put("adPositionClass", "native_banner");
            jSONObject.put("adgroupName", MrecByViewADUtil.getAdListPositionResponse(util).adPositionName);
            jSONObject.put("adunitId", MrecByViewADUtil.getAdListPositionResponse(util).getAdrespositionid());
            jSONObject.put("impressionId", MrecByViewADUtil.getAdMobBannerView(util).getResponseInfo().getResponseId());
            jSONObject.put("adType", "admob");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jSONObject);

            // This runs only after the upload call returns, and the format label is always
            // "banner".
            ADManage.getInstance().getRewardListener().logAdmobAdRevenue(MrecByViewADUtil.getAdMobBannerView(util).getAdUnitId(), MrecByViewADUtil.getAdMobBannerView(util).getResponseInfo(), adValue, "banner");
        } catch (JSONException e) {
            // Unlike the other revenue listeners, a JSONException here is rethrown unchecked
            // instead of being dropped.
            throw new RuntimeException(e);
        }
    }
}
