/*
 * Turns each AdMob paid event into one revenue record and hands it to the host reward listener
 * twice. It goes once as a JSON object through uploadAdValueInfo and once as raw SDK values
 * through logAdmobAdRevenue. Ad-level data comes from the RewardedAd captured when the listener
 * was attached at load time. Position fields come from the position currently being played on the
 * shared RewardAdUtil.
 */
package com.belsavan.ad.reward;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.belsavan.ad.ADManage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports AdMob impression revenue to the host for the ad this listener was attached to.
 */
public class AdmobPaidEventListener implements OnPaidEventListener {

    private final AdmobLoadCallback callback;
    private final RewardedAd paidAd;

    public AdmobPaidEventListener(AdmobLoadCallback callback, RewardedAd paidAd) {
        this.callback = callback;
        this.paidAd = paidAd;
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            JSONObject jsonObject = new JSONObject();
            JSONObject jsonObject1;
            try {
                // The response info's string form is parsed as JSON. If that fails, the record
                // still goes out, with the object {"parse_error": true} in place of the raw data.
                jsonObject1 = new JSONObject(paidAd.getResponseInfo().toString());
            } catch (Exception e) {
                jsonObject1 = new JSONObject();
                jsonObject1.put("parse_error", true);
            }
            jsonObject.put("returnJson", jsonObject1);
            jsonObject.put("currency", adValue.getCurrencyCode());
            // Revenue is sent in micros as the SDK reports it and is not converted here; for
            // example, 1500 means 0.0015 in the given currency.
            jsonObject.put("publisherRevenue", adValue.getValueMicros());
            jsonObject.put("networkName", paidAd.getResponseInfo().getMediationAdapterClassName());
            // Position fields come from currentPLayAdResponse, which playRewardAd sets to the
            // position being shown, so this assumes a play call came first.
            jsonObject.put("adCode", callback.rewardAdUtil.currentPLayAdResponse.getAdpositioncode());
            jsonObject.put("adPositionClass", "rewarded_video");
            jsonObject.put("adgroupName", callback.rewardAdUtil.currentPLayAdResponse.adPositionName);
            jsonObject.put("adunitId", callback.rewardAdUtil.currentPLayAdResponse.getAdrespositionid());
            jsonObject.put("impressionId", paidAd.getResponseInfo().getResponseId());
            jsonObject.put("adType", "admob");
            ADManage.getInstance().getRewardListener().uploadAdValueInfo(jsonObject);
            ADManage.getInstance().getRewardListener().logAdmobAdRevenue(paidAd.getAdUnitId(), paidAd.getResponseInfo(), adValue, "rewarded");
        } catch (JSONException e) {
            // Only the put calls can reach this catch, because the parse step above handles its
            // own failures; the JSONException is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
