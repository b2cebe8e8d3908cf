package com.jalvilia

import com.applovin.mediation.MaxAd
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo
import com.example.mvvm.tools.LogUtil
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.util.AppsFlyerUtils
import com.jalvilia.util.SelfActivityManager
import com.jalvilia.util.TiktokUtil
import com.jalvilia.widget.dialog.AdNotAvailableDialog
import com.belsavan.ad.reward.RewardListener
import org.json.JSONObject
import com.lxj.xpopup.XPopup

class AppRewardListener(private val app: App) : RewardListener {

    override fun uploadAdValueInfo(adValue: JSONObject) {
        // Sent in the form App.getJson gives AppLovin's revenue messages: the record as a string
        // under "nameValuePairs".
        val noteId = JSONObject().put("nameValuePairs", adValue.toString()).toString()
        JavaToKotlinNet.purchase(noteId) {
            onSuccessCall {
                LogUtil.e("AdSourceRecordRequest : success result code:$it")
            }
            onErrorCall {
            }
        }
        AppsFlyerUtils.logAdRevenue(app, adValue)
    }

    override fun logAdmobAdRevenue(adUnitId: String, responseInfo: ResponseInfo?, adValue: AdValue, adFormat: String) {
        TiktokUtil.logAdmobAdRevenue(adUnitId, responseInfo, adValue, adFormat)
    }

    override fun logMaxAdRevenue(maxAd: MaxAd) {
        TiktokUtil.logMaxAdRevenue(app, maxAd)
    }

    override fun logPangleAdRevenue(pagRevenueInfo: PAGRevenueInfo?) {
        TiktokUtil.logPangleAdRevenue(pagRevenueInfo)
    }

    // Its callers send the same record, with its playletId, through uploadAdValueInfo first; the
    // app has no other call for it.
    override fun uploadPlayLetAdValueInfo(adValue: JSONObject?) {}

    // The reward itself reaches the caller's RewardInterface; the app has no call that reports it.
    override fun uploadInfo(rewardAmount: String?, placementId: String?, placementName: String?, platformName: String?, adPosition: String?) {}

    override fun showAdNotAvailableDialog() {
        SelfActivityManager.getTopActivity()?.let {
            XPopup.Builder(it).asCustom(AdNotAvailableDialog(it)).show()
        }
    }
}
