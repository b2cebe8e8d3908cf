/*
 * Turns an AdMob paid event into a JSON revenue record and hands it to the reward listener held by
 * ADManage. onPaidEvent picks the path by which constructor was used: a non-null util selects the
 * VideoAdForWebUtil path, otherwise fields come from the short-web util behind the load callback,
 * including its currentPLayAdResponse and playletId. Both paths read the ad's response info from
 * the util at event time, so the util's AdMob slot must still hold the ad when the event arrives.
 */
package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.belsavan.ad.ADManage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and uploads the revenue event for an AdMob interstitial of VideoAdForShortWebUtil (through
 * its load callback) or of VideoAdForWebUtil (util). It reads the held ad from the singleton when
 * the event fires.
 */
public class AdmobPaidEventListener implements OnPaidEventListener {

    private final AdmobLoadCallback loadCallback;
    public final VideoAdForWebUtil util;

    public AdmobPaidEventListener(AdmobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
        this.util = null;
    }

    public AdmobPaidEventListener(VideoAdForWebUtil util) {
        this.loadCallback = null;
        this.util = util;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // The web path leaves out playletId and the playlet upload.
        if (util != null) {
            onWebPaidEvent(adValue);
            return;
        }
        try {
            JSONObject eventValues = new JSONObject();
            JSONObject responseJson;
            // The response info's string form is parsed as JSON; if that fails for any reason the
            // record is still sent, with a placeholder object flagged parse_error.
            try {
                responseJson = new JSONObject(VideoAdForShortWebUtil.getAdMobInterstitialAd(loadCallback.util).getResponseInfo()
                        .toString());
            } catch (Exception e) {
                // 如果出现异常，创建一个默认的JSONObject对象
                responseJson = new JSONObject();
                responseJson.put("parse_error", true);
            }
            eventValues.put("returnJson", responseJson);
            eventValues.put("currency",adValue.getCurrencyCode());
            // Revenue is the micros value from AdValue, e.g. 0.0125 in the currency gives 12500.
            eventValues.put("publisherRevenue",adValue.getValueMicros());
            // networkName carries the mediation adapter's class name, and impressionId below
            // carries the response id.
            eventValues.put("networkName",VideoAdForShortWebUtil.getAdMobInterstitialAd(loadCallback.util).getResponseInfo().getMediationAdapterClassName());
            eventValues.put("adCode",loadCallback.util.currentPLayAdResponse.getAdpositioncode());
            eventValues.put("adPositionClass","interstitial");
            eventValues.put("adgroupName",loadCallback.util.currentPLayAdResponse.adPositionName);
            eventValues.put("adunitId",loadCallback.util.currentPLayAdResponse.getAdrespositionid());
            eventValues.put("impressionId",VideoAdForShortWebUtil.getAdMobInterstitialAd(loadCallback.util).getResponseInfo().getResponseId());
            eventValues.put("playletId", loadCallback.util.playletId);
            eventValues.put("adType","admob");//广告sdk
            // The same record goes to both uploads, then the raw AdMob unit id, response info and
            // value go to the revenue logger.
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(eventValues);
            ADManage.getInstance().getRewardListener().uploadPlayLetAdValueInfo(eventValues);
            ADManage.getInstance().getRewardListener().logAdmobAdRevenue(VideoAdForShortWebUtil.getAdMobInterstitialAd(loadCallback.util).getAdUnitId(),
                    VideoAdForShortWebUtil.getAdMobInterstitialAd(loadCallback.util).getResponseInfo(),
                    adValue, "interstitial");

        } catch (JSONException e) {
            // A JSON failure is rethrown unchecked, so it leaves the SDK callback as an exception.
            throw new RuntimeException(e);
        }

    }

    /**
     * Builds the same record from VideoAdForWebUtil, without playletId and with only the general
     * upload before the revenue log.
     */
    private void onWebPaidEvent(AdValue adValue) {
        try {
            JSONObject obj = new JSONObject();
            JSONObject objValue;
            try {
                // A parse failure falls back to a parse_error object, as in the short-web path.
                objValue = new JSONObject(VideoAdForWebUtil.getAdMobInterstitialAd(this.util).getResponseInfo().toString());
            } catch (Exception e) {
                objValue = new JSONObject();
                objValue.put("parse_error", true);
            }
            obj.put("returnJson", objValue);
            obj.put("currency", adValue.getCurrencyCode());
            obj.put("publisherRevenue", adValue.getValueMicros());
            obj.put("networkName", VideoAdForWebUtil.getAdMobInterstitialAd(this.util).getResponseInfo().getMediationAdapterClassName());
            obj.put("adCode", this.util.currentPLayAdResponse.getAdpositioncode());
            obj.put("adPositionClass", "interstitial");
            obj.put("adgroupName", this.util.currentPLayAdResponse.adPositionName);
            obj.put("adunitId", this.util.currentPLayAdResponse.getAdrespositionid());
            obj.put("impressionId", VideoAdForWebUtil.getAdMobInterstitialAd(this.util).getResponseInfo().getResponseId());
            obj.put("adType", "admob");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(obj);
            ADManage.getInstance().getRewardListener().logAdmobAdRevenue(VideoAdForWebUtil.getAdMobInterstitialAd(this.util).getAdUnitId(), VideoAdForWebUtil.getAdMobInterstitialAd(this.util).getResponseInfo(), adValue, "interstitial");

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
