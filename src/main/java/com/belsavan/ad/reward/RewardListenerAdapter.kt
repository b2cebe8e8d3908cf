/*
 * Gives RewardListener an empty body for every callback, so a subclass overrides only the revenue,
 * upload or dialog callbacks it needs and the rest do nothing.
 */
package com.belsavan.ad.reward

import com.applovin.mediation.MaxAd
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import org.json.JSONObject

open class RewardListenerAdapter : RewardListener {
    override fun uploadAdValueInfo(adValue: JSONObject?) {}
    override fun logAdmobAdRevenue(
        adUnitId: String?,
        responseInfo: ResponseInfo?,
        adValue: AdValue?,
        adFormat: String
    ) {
    }

    override fun logMaxAdRevenue(maxAd: MaxAd?) {}
    override fun logPangleAdRevenue(pagRevenueInfo: PAGRevenueInfo?) {}

    override fun uploadPlayLetAdValueInfo(adValue: JSONObject?) {}
    override fun uploadInfo(rewardAmount: String?, placementId: String?, placementName: String?, platformName:String?, adPosition:String?) {}
    /**
     * A subclass that wants a dialog when no ad is available must override this.
     */
    override fun showAdNotAvailableDialog() {}
}
