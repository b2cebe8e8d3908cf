package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.belsavan.ad.ADManage;

import org.json.JSONException;
import org.json.JSONObject;

// AdMob 插屏收益上报
public class AdmobPaidEventListener implements OnPaidEventListener {
    public final VideoAdForWebUtil util;

    public AdmobPaidEventListener(VideoAdForWebUtil util) {
        this.util = util;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        try {
            JSONObject obj = new JSONObject();
            JSONObject objValue;
            try {
                // If the response info cannot be turned into JSON, a placeholder object with
                // parse_error set is sent instead, so the upload still goes out.
                objValue = new JSONObject(VideoAdForWebUtil.getAdMobInterstitialAd(this.util).getResponseInfo().toString());
            } catch (Exception e) {
                objValue = new JSONObject();
                objValue.put("parse_error", true);
            }
            obj.put("returnJson", objValue);
            obj.put("currency", adValue.getCurrencyCode());
            // AdMob reports value in micros of the currency. For example, 2500 means 0.0025 units.
            obj.put("publisherRevenue", adValue.getValueMicros());
            obj.put("networkName", VideoAdForWebUtil.getAdMobInterstitialAd(this.util).getResponseInfo().getMediationAdapterClassName());
            // Relies on playJuanBingAd having set currentPLayAdResponse before the show.
            obj.put("adCode", this.util.currentPLayAdResponse.getAdpositioncode());
            obj.put("adPositionClass", "interstitial");
            obj.put("adgroupName", this.util.currentPLayAdResponse.adPositionName);
            obj.put("adunitId", this.util.currentPLayAdResponse.getAdrespositionid());
            obj.put("impressionId", VideoAdForWebUtil.getAdMobInterstitialAd(this.util).getResponseInfo().getResponseId());
            obj.put("adType", "admob");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(obj);
            ADManage.getInstance().getRewardListener().logAdmobAdRevenue(VideoAdForWebUtil.getAdMobInterstitialAd(this.util).getAdUnitId(), VideoAdForWebUtil.getAdMobInterstitialAd(this.util).getResponseInfo(), adValue, "interstitial");

        } catch (JSONException e) {
            // A JSON failure is rethrown unchecked and propagates out of the paid-event callback.
            throw new RuntimeException(e);
        }
    }
}
