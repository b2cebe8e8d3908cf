package com.belsavan.ad.reward;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.belsavan.ad.ADManage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports AdMob impression revenue to the host. The ad is read back from RewardAdUtil, so this
 * relies on that field still holding the ad that paid.
 */
public class AdmobPaidEventListener implements OnPaidEventListener {

    private final AdmobLoadCallback callback;

    public AdmobPaidEventListener(AdmobLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject1;
            // If ResponseInfo cannot be turned into JSON, a parse_error flag is sent instead so
            // the report still goes out.
            try {
                jsonObject1 = new JSONObject(RewardAdUtil.getAdMobRewardedAd(callback.rewardAdUtil).getResponseInfo().toString());
            } catch (Exception e) {
                jsonObject1 = new JSONObject();
                jsonObject1.put("parse_error", true);
            }
            jsonObject.put("returnJson", jsonObject1);
            jsonObject.put("currency", adValue.getCurrencyCode());
            // The value is in micros, so 0.0025 currency units is sent as 2500.
            jsonObject.put("publisherRevenue", adValue.getValueMicros());
            jsonObject.put("networkName", RewardAdUtil.getAdMobRewardedAd(callback.rewardAdUtil).getResponseInfo().getMediationAdapterClassName());
            jsonObject.put("adCode", callback.rewardAdUtil.currentPLayAdResponse.getAdpositioncode());
            jsonObject.put("adPositionClass", "rewarded_video");
            jsonObject.put("adgroupName", callback.rewardAdUtil.currentPLayAdResponse.adPositionName);
            jsonObject.put("adunitId", callback.rewardAdUtil.currentPLayAdResponse.getAdrespositionid());
            jsonObject.put("impressionId", RewardAdUtil.getAdMobRewardedAd(callback.rewardAdUtil).getResponseInfo().getResponseId());
            jsonObject.put("adType", "admob");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
            ADManage.getInstance().getRewardListener().logAdmobAdRevenue(RewardAdUtil.getAdMobRewardedAd(callback.rewardAdUtil).getAdUnitId(), RewardAdUtil.getAdMobRewardedAd(callback.rewardAdUtil).getResponseInfo(), adValue, "rewarded");
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked here, while the other revenue listeners drop
            // it.
            throw new RuntimeException(e);
        }
    }
}
