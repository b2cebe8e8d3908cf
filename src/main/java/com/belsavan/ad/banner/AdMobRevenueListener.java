/*
 * Turns an AdMob paid event for the banner into a flat JSON record and reports it through the
 * reward listener held by ADManage, then logs the raw AdMob revenue as well. Ad unit, response id
 * and mediation adapter are read from the AdView that BannerADUtil holds at the time of the event.
 */
package com.belsavan.ad.banner;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.belsavan.ad.ADManage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdMob 广告收入监听器类，用于处理广告的收入信息并上报。
 */
public class AdMobRevenueListener implements OnPaidEventListener {

    public final BannerADUtil bannerADUtil;

    public AdMobRevenueListener(BannerADUtil bannerADUtil) {
        this.bannerADUtil = bannerADUtil;
    }

    /**
     * 当广告支付事件发生时调用此方法，用于处理广告收入信息。
     *
     * @param adValue 广告收入信息对象
     */
    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            JSONObject properties = new JSONObject();

            JSONObject returnJson;
            try {
                // The response info's string form is parsed as JSON; any failure, including a
                // missing response, leaves an object holding only parse_error set to true.
                returnJson = new JSONObject(bannerADUtil.getAdView(bannerADUtil).getResponseInfo().toString());
            } catch (Exception e) {
                returnJson = new JSONObject();
                returnJson.put("parse_error", true);
            }

            properties.put("returnJson", returnJson);
            properties.put("currency",adValue.getCurrencyCode());
            // Revenue stays in AdMob micro units, so a value of 0.005 in the currency is sent as
            // 5000.
            properties.put("publisherRevenue",adValue.getValueMicros());
            properties.put("networkName",bannerADUtil.getAdView(bannerADUtil).getResponseInfo().getMediationAdapterClassName());
            properties.put("adCode",bannerADUtil.getAdPositionResponse(bannerADUtil).getAdpositioncode());
            properties.put("adPositionClass",
                    "banner");
            properties.put("adgroupName",bannerADUtil.getAdPositionResponse(bannerADUtil).adPositionName);
            properties.put("adunitId",bannerADUtil.getAdView(bannerADUtil).getAdUnitId());
            properties.put("impressionId",bannerADUtil.getAdView(bannerADUtil).getResponseInfo().getResponseId());
            properties.put("adType","admob");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(properties);
            ADManage.getInstance().getRewardListener().logAdmobAdRevenue(bannerADUtil.getAdView(bannerADUtil).getAdUnitId(),bannerADUtil.getAdView(bannerADUtil).getResponseInfo(), adValue,"banner");
        } catch (JSONException e) {
            // JSON errors while building the record are rethrown unchecked rather than swallowed.
            throw new RuntimeException(e);
        }
    }
}
