/*
 * Loads one Pangle app-open ad for a configured position as soon as the object is built, and shows
 * it on request. loadAd looks up the position, skips when a request is pending, and gives
 * LoadCallback the config so its nested AdInteractionCallback can report revenue for that
 * position. A loaded ad stays in mAppOpenAd until it is dismissed or fails to show. Both cases
 * clear it and call close(), and nothing here loads the next ad, so the caller has to call loadAd
 * again.
 */
package com.belsavan.ad.openad

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.model.PAGAdEcpmInfo
import com.bytedance.sdk.openadsdk.api.model.PAGErrorModel
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionCallback
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadCallback
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest
import com.belsavan.ad.ADManage
import com.belsavan.ad.ADUtil
import com.belsavan.ad.AdListPositionResponse
import com.belsavan.ad.utils.PangleAdInfoUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Loading starts in the constructor, so the first request uses the activity passed here.
 */
class PangleOpenAdManager(activity: Activity, adCallback: AdCallback,adPosition:String) {


    private var mAppOpenAd: PAGAppOpenAd? = null
    private var isLoading = false
    var adCallback: AdCallback? = null

    /**
     * Turns true once the first request ends in a load or an error, and nothing resets it.
     */
    var isLoadEnd = false
        private set


    init {
        this.adCallback = adCallback
        loadAd(activity,adPosition)
    }


    /**
     * Every request gets a timeout of 3500.
     */
    private fun getPAGAppOpenRequest(activity: Activity): PAGAppOpenRequest {
        val request = PAGAppOpenRequest(activity)
        request.setTimeout(3500)
        return request
    }

    /**
     * Needs a held ad and a successful PAGSdk init. The ad is dropped after a dismiss or a show
     * failure, so a shown ad is not reported ready again.
     */
    val isReady: Boolean get() {

        return  mAppOpenAd!=null&&PAGSdk.isInitSuccess()&&mAppOpenAd!=null
    }

    /**
     * Loads an app-open ad for the position, unless one is loading or it has no config.
     */
    fun loadAd(activity: Activity, adPosition: String) {
        // A position without config returns before isLoading is touched, so isLoadEnd stays false
        // for it.
        val response = ADUtil.getAdListPositionResponse(adPosition) ?: return
        if (isLoading) return
        isLoading = true
        PAGAppOpenAd.loadAd(response.adrespositionid, getPAGAppOpenRequest(activity), LoadCallback(response))
    }

    /**
     * With no ready ad, close() runs at once so the caller moves on.
     */
    fun showAd(currentActivity: Activity) {
        if (!isReady) {
            adCallback?.close()
            return
        }
        mAppOpenAd?.show(currentActivity)
    }

    /**
     * 开屏广告加载回调
     */
    inner class LoadCallback(private val adListPositionResponse:AdListPositionResponse) : PAGAppOpenAdLoadCallback {
        /**
         * Stores the ad and binds the interaction callback to the same position config the request
         * used.
         */
        override fun onAdLoaded(appOpenAd: PAGAppOpenAd) {
            isLoading = false
            isLoadEnd = true
            mAppOpenAd = appOpenAd
            appOpenAd.setAdInteractionCallback(AdInteractionCallback(adListPositionResponse))
        }

        /**
         * An error leaves any ad already held in mAppOpenAd in place.
         */
        override fun onError(pagErrorModel: PAGErrorModel) {
            // 请求广告失败
            isLoading = false
            isLoadEnd = true
        }

        inner class AdInteractionCallback (private val adListPositionResponse:AdListPositionResponse) :
            PAGAppOpenAdInteractionCallback() {

            /**
             * Revenue is read from the held ad when it shows. Without revenue info or ecpm info,
             * nothing is reported.
             */
            override fun onAdShowed() {
                // 广告已经展示
                //重写广告展示的回调方法，监听广告收益数据
                val pagRevenueInfo: PAGRevenueInfo? = mAppOpenAd?.getPAGRevenueInfo()
                if(pagRevenueInfo!=null) {
                    //获取广告展示的数据信息
                    val info: PAGAdEcpmInfo? = pagRevenueInfo.getShowEcpm()
                    if(info!=null) {
                        //获取 ADN 名字
                        val adnName = info.getAdnName()
                        //获取 cpm
                        val cpm = info.getCpm()
                        //获取货币单位
                        val cUnit = info.getCurrency()
                        //获取该广告对应的单元 id
                        val adUnitId = info.getAdUnit()
                        //获取广告位 id
                        val placementId = info.getPlacement()
                        //获取国家码
                        val country = info.getCountry()
                        //获取实验名称
                        val ABTest = info.getABTest()
                        //获取广告类型
                        val adType = info.getAdFormat()
                        //获取竞价类型
                        val bidType = info.getBiddingType()
                        //获取格式化后的价格
                        val revenue = info.getRevenue()
                        //获取价格精度类型
                        val precision = info.getPrecision()
                        //获取用户分群 ID
                        val groupId = info.getSegmentID()

                        // Uploads the shared JSON shape, with the ecpm details as returnJson, the
                        // formatted revenue and the ad unit id as impressionId. It also logs the
                        // full PAGRevenueInfo; a JSON error is printed and that report is dropped.
                        try {
                            // 创建一个 JsonObject
                            val jsonObject = JSONObject()
                            jsonObject.put("returnJson", PangleAdInfoUtils.convertToJson(info))
                            jsonObject.put("currency", info.currency)
                            jsonObject.put("publisherRevenue", info.revenue)
                            jsonObject.put("networkName", info.adnName)
                            jsonObject.put("adCode", adListPositionResponse.adpositioncode)
                            jsonObject.put("adPositionClass", "appOpen_video")
                            jsonObject.put("adgroupName", adListPositionResponse.adPositionName)
                            jsonObject.put("adunitId", adListPositionResponse.adrespositionid)
                            jsonObject.put("impressionId", info.adUnit) // 使用广告单元 ID 作为 impressionId
                            jsonObject.put("adType", "pangle")

                            // 调用上传广告价值信息的方法
                            ADManage.getInstance().rewardListener.uploadAdValueInfo(jsonObject)

                            //汇报
                            ADManage.getInstance().rewardListener.logPangleAdRevenue(pagRevenueInfo)

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            /**
             * Dropping the ad here keeps isReady false until loadAd succeeds again.
             */
            override fun onAdDismissed() {
                super.onAdDismissed()
                // 广告已经消失
                mAppOpenAd = null

                adCallback?.close()
            }

            override fun onAdClicked() {
                super.onAdClicked()
                // 广告被点击
            }

            /**
             * A show failure is handled like a dismiss, so the caller is always released.
             */
            override fun onAdShowFailed(pagErrorModel: PAGErrorModel) {
                super.onAdShowFailed(pagErrorModel)
                // 广告展示失败
                mAppOpenAd = null

                adCallback?.close()
            }
        }
    }
}
