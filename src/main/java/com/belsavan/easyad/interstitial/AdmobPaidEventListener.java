package com.belsavan.easyad.interstitial;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.belsavan.ad.ADManage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and uploads the revenue event for an AdMob interstitial. It reads the held ad from the
 * singleton when the event fires.
 */
public class AdmobPaidEventListener implements OnPaidEventListener {

    private final AdmobLoadCallback loadCallback;

    public AdmobPaidEventListener(AdmobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        try {
            JSONObject eventValues = new JSONObject();
            JSONObject responseJson;
            try {
                // If the response info cannot be parsed, a placeholder flagged parse_error is
                // uploaded, so the event is still sent.
                responseJson = new JSONObject(VideoAdForShortWebUtil.getAdMobInterstitialAd(loadCallback.util).getResponseInfo()
                        .toString());
            } catch (Exception e) {
                // 如果出现异常，创建一个默认的JSONObject对象
                responseJson = new JSONObject();
                responseJson.put("parse_error", true);
            }
            eventValues.put("returnJson", responseJson);
            eventValues.put("currency",adValue.getCurrencyCode());
            // The value is in micros. For example, 0.0125 USD is sent as 12500.
            eventValues.put("publisherRevenue",adValue.getValueMicros());
            eventValues.put("networkName",VideoAdForShortWebUtil.getAdMobInterstitialAd(loadCallback.util).getResponseInfo().getMediationAdapterClassName());
            eventValues.put("adCode",loadCallback.util.currentPLayAdResponse.getAdpositioncode());
            eventValues.put("adPositionClass","interstitial");
            eventValues.put("adgroupName",loadCallback.util.currentPLayAdResponse.adPositionName);
            eventValues.put("adunitId",loadCallback.util.currentPLayAdResponse.getAdrespositionid());
            eventValues.put("impressionId",VideoAdForShortWebUtil.getAdMobInterstitialAd(loadCallback.util).getResponseInfo().getResponseId());
            eventValues.put("playletId", loadCallback.util.playletId);
            eventValues.put("adType","admob");//广告sdk
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(eventValues);
            ADManage.getInstance().getRewardListener().uploadPlayLetAdValueInfo(eventValues);
            ADManage.getInstance().getRewardListener().logAdmobAdRevenue(VideoAdForShortWebUtil.getAdMobInterstitialAd(loadCallback.util).getAdUnitId(),
                    VideoAdForShortWebUtil.getAdMobInterstitialAd(loadCallback.util).getResponseInfo(),
                    adValue, "interstitial");

        } catch (JSONException e) {
            // A JSONException is rethrown as an unchecked exception to the SDK caller rather than
            // being dropped.
            throw new RuntimeException(e);
        }

    }
}
