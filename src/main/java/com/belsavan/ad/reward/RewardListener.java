/*
 * The host app's hook for ad events. Revenue from AdMob, MAX and Pangle arrives in each network's
 * own types, JSON value reports go to the two upload methods, and reward details go to uploadInfo.
 * When no ad can be shown, showAdNotAvailableDialog asks the app to tell the user.
 */
package com.belsavan.ad.reward;

import com.applovin.mediation.MaxAd;
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

import org.json.JSONObject;

/**
 * Set by the host app on ADManage: receives rewards, ad revenue and "no ad" requests.
 */
public interface RewardListener {
    void uploadAdValueInfo(JSONObject adValue);

    void logAdmobAdRevenue(String adUnitId, ResponseInfo responseInfo, AdValue adValue, String adFormat);

    void logMaxAdRevenue(MaxAd maxAd);

    void logPangleAdRevenue(PAGRevenueInfo pagRevenueInfo);

    void uploadPlayLetAdValueInfo(JSONObject adValue);

    void uploadInfo(String rewardAmount, String placementId, String placementName, String platformName, String adPosition);

    void showAdNotAvailableDialog();
}
