/*
 * Picks one ad platform for an app-open position from its server config and keeps an ad loaded for
 * it. The constructor looks up the position, joins the process lifecycle and starts the first load
 * on AppLovin MAX, AdMob or TopOn, depending on the resource id. isLoading stops parallel requests
 * on each path, and isLoadEnd turns true once any load succeeds or fails. showAd presents the
 * ready ad or calls close() at once; each dismiss or show failure requests the next ad before
 * calling close(). Each platform's paid event is built into the same JSON shape and handed to the
 * shared reward listener.
 */
package com.belsavan.ad.openad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdError as AdMobError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.belsavan.ad.ADManage
import com.belsavan.ad.ADUtil
import com.belsavan.ad.AdListPositionResponse
import com.belsavan.ad.utils.TopOnATAdInfoUtils
import com.thinkup.core.api.AdError
import com.thinkup.core.api.TUAdInfo
import com.thinkup.splashad.api.TUSplashAd
import com.thinkup.splashad.api.TUSplashAdEZListener
import com.thinkup.splashad.api.TUSplashAdExtraInfo
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * adCallback's close() is the one signal that tells the caller the ad step is over, whether the ad
 * was shown, dismissed or skipped.
 */
class AppOpenManager(context: Context,adPosition:String,adCallback: AdCallback) : LifecycleObserver {
    private val context:Context
    var adCallback: AdCallback? = null
    /**
     * Values of adresourceid that choose the platform: "10" is MAX, "11" AdMob and "12" TopOn. Any
     * other value starts no loader, and isReady falls through to the AdMob check, which stays
     * false.
     */
    private val applovinMaxString = "10"
    private val adMobString = "11"
    private val topOnString = "12"
    /**
     * Stays empty when the position has no config. loadAd then returns early and showAd only calls
     * close().
     */
    private var adPlatFrom = ""

    var appOpenAdAdMob: AppOpenAd? = null
    /**
     * Epoch milliseconds of the last AdMob load, compared with the four-hour window in
     * isAdmobAvailable.
     */
    var loadTime: Long = 0

    /**
     * All three loaders share this flag. It is set when a request goes out and cleared in the load
     * callbacks, so a loadAd call made while a request is pending is dropped.
     */
    private var isLoading = false


    /**
     * Turns true when the first load ends either way, or at once when the MAX SDK isn't
     * initialized. Nothing sets it back to false, so callers can stop waiting without knowing
     * whether an ad arrived.
     */
    var isLoadEnd = false
        private set

    //当前的广告信息
    private var requestAdListPositionResponse: AdListPositionResponse? = null

    private var appOpenAd: MaxAppOpenAd? = null

    private var splashAd:TUSplashAd? = null


    init {
        this.context = context
        this.adCallback = adCallback

        // Registering lets lifecycle events reach onStart; destroyAd removes the observer again.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        var adresponse = ADUtil.getAdListPositionResponse(adPosition)

        if(adresponse!=null) {
            requestAdListPositionResponse = adresponse
            adPlatFrom = adresponse.adresourceid
            if (adPlatFrom == applovinMaxString) {
                // Without an initialized AppLovin SDK no ad object is created, so appOpenAd stays
                // null, isReady returns false and loadAd does nothing for this instance.
                if(!AppLovinSdk.getInstance(context).isInitialized){
                    isLoading = false
                    isLoadEnd = true
                }else {

                    appOpenAd = MaxAppOpenAd(adresponse.adrespositionid, context)
                    appOpenAd?.setListener(object : MaxAdListener {
                        override fun onAdLoaded(ad: MaxAd) {
                            isLoading = false
                            isLoadEnd = true
                        }

                        override fun onAdDisplayed(ad: MaxAd) {

                        }

                        // The same MaxAppOpenAd object is reloaded so the next showAd has an ad,
                        // then the caller is released.
                        override fun onAdHidden(ad: MaxAd) {

                            appOpenAd?.loadAd()
                            isLoading = true
                            adCallback?.close()
                        }

                        override fun onAdClicked(ad: MaxAd) {

                        }

                        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {

                            isLoading = false
                            isLoadEnd = true
                        }

                        // A failed display is handled like a close, so the caller is not left
                        // waiting.
                        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {

                            appOpenAd?.loadAd()
                            isLoading = true
                            adCallback?.close()
                        }
                    })
                    // Each paid MAX impression is reported with this position's config.
                    appOpenAd?.setRevenueListener { ad ->
                        reportMaxRevenue(adresponse, ad)

                    }
                    appOpenAd?.loadAd()
                    isLoading = true
                }

            } else if (adPlatFrom == adMobString) {
                loadAdmobOpenAd(context, adresponse)
            } else if (adPlatFrom == topOnString) {
                loadTopOnOpenAd(context, adresponse)
            }
        }
    }

    /**
     * Builds the shared revenue JSON for a MAX impression: an empty returnJson, ad.revenue
     * labelled USD, and the creative id as impressionId. It uploads the JSON and also logs the raw
     * MaxAd; a JSONException drops the report without notice.
     */
    private fun reportMaxRevenue(adListPositionResponse: AdListPositionResponse,ad:MaxAd){

        try {
            // 创建一个 JsonObject
            val jsonObject = JSONObject()
            jsonObject.put("returnJson", JSONObject())
            jsonObject.put("currency", "USD")
            jsonObject.put("publisherRevenue", ad.revenue)
            jsonObject.put("networkName", ad.networkName)
            jsonObject.put("adCode", adListPositionResponse.adpositioncode)
            jsonObject.put("adPositionClass", "appOpen_video")
            jsonObject.put("adgroupName", adListPositionResponse.adPositionName)
            jsonObject.put("adunitId", adListPositionResponse.adrespositionid)
            jsonObject.put("impressionId", ad.creativeId)
            jsonObject.put("adType", "max")

            // 调用上传广告价值信息的方法
            ADManage.getInstance().rewardListener.uploadAdValueInfo(jsonObject)

            //汇报max revenue
            ADManage.getInstance().rewardListener.logMaxAdRevenue(ad)

        } catch (e: JSONException) {
        }
    }

    /**
     * An AdMob ad counts only while it is held and was loaded less than four hours ago. At 3.9
     * hours after the load it is usable; at exactly 4 hours it is not, because the compare is
     * strict.
     */
    private val isAdmobAvailable: Boolean
        get() {
            return appOpenAdAdMob != null && wasLoadTimeLessThanNHoursAgo(4)
        }


    /**
     * The body is empty, so coming back to the foreground shows no ad by itself.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {


    }

    /**
     * Loads the next ad of this instance's position on its platform, unless one is loading.
     */
    fun loadAd() {
        // Without a position config there is nothing to load. MAX reuses its existing ad object,
        // while AdMob and TopOn go through their own loaders, which check isLoading themselves.
        val response = requestAdListPositionResponse ?: return
        if (adPlatFrom == applovinMaxString) {
            if (appOpenAd != null && !isLoading) {
                appOpenAd?.loadAd()
                isLoading = true
            }
        } else if (adPlatFrom == adMobString) {
            loadAdmobOpenAd(context, response)
        } else if (adPlatFrom == topOnString) {
            loadTopOnOpenAd(context, response)
        }
    }

    /**
     * Requests a new AdMob app-open ad unless one is in flight. The position must be non-null
     * because its id is read with !!. On success the new ad replaces appOpenAdAdMob and loadTime
     * is stamped.
     */
    fun loadAdmobOpenAd(
        context: Context,
        adListPositionResponse: AdListPositionResponse?
    ) {
        if (isLoading) return

        val request = AdRequest.Builder().build()
        isLoading = true
        AppOpenAd.load(
            context, adListPositionResponse!!.adrespositionid, request,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAdAdMob = ad
                    loadTime = Date().time
                    isLoading = false
                    isLoadEnd = true
                    ad.setOnPaidEventListener { adValue -> reportAdmobRevenue(adValue) }
                    // Like MAX: a closed or failed ad is dropped, the next one requested, then
                    // close().
                    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            appOpenAdAdMob = null
                            loadAdmobOpenAd(context, adListPositionResponse)
                            adCallback?.close()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdMobError) {
                            appOpenAdAdMob = null
                            loadAdmobOpenAd(context, adListPositionResponse)
                            adCallback?.close()
                        }
                    })
                }

                // A failed load leaves appOpenAdAdMob as it was, so an ad held from before can
                // still be shown within its four hours.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                    isLoadEnd = true
                }

                // 上报 AdMob 广告收益
                private fun reportAdmobRevenue(adValue: AdValue) {
                    try {
                        if (appOpenAdAdMob != null) {
                            val jsonObject = JSONObject()
                            val returnJson = try {
                                JSONObject(appOpenAdAdMob!!.responseInfo.toString())
                            } catch (e: Exception) {
                                val errorJson = JSONObject()
                                errorJson.put("parse_error", true)
                                errorJson
                            }
                            jsonObject.put("returnJson", returnJson)
                            jsonObject.put("currency", adValue.currencyCode)
                            jsonObject.put("publisherRevenue", adValue.valueMicros)
                            jsonObject.put("networkName", appOpenAdAdMob!!.responseInfo.mediationAdapterClassName)
                            jsonObject.put("adCode", requestAdListPositionResponse?.adpositioncode)
                            jsonObject.put("adPositionClass", "appOpen_video")
                            jsonObject.put("adgroupName", requestAdListPositionResponse?.adPositionName)
                            jsonObject.put("adunitId", requestAdListPositionResponse?.adrespositionid)
                            jsonObject.put("impressionId", appOpenAdAdMob!!.responseInfo.responseId)
                            jsonObject.put("adType", "admob")

                            ADManage.getInstance().rewardListener.uploadAdValueInfo(jsonObject)

                            ADManage.getInstance().rewardListener.logAdmobAdRevenue(
                                appOpenAdAdMob?.adUnitId,
                                appOpenAdAdMob?.responseInfo,
                                adValue,
                                "splash"
                            )
                        }
                    } catch (e: JSONException) {
                        throw RuntimeException(e)
                    }
                }

            })
    }


    /**
     * Creates the TUSplashAd once, with its listener, a timeout argument of 6000 and the revenue
     * hook, and reuses it for every later load. Each call then requests an ad unless one is
     * pending.
     */
    private fun loadTopOnOpenAd(
        context: Context,
        adresponse: AdListPositionResponse
    ) {
        if (isLoading) {
            return
        }
        if (splashAd==null) {
            splashAd = TUSplashAd(
                context,
                adresponse.getAdrespositionid(),
                object:
                    TUSplashAdEZListener {
                    override fun onAdLoaded() {
                        isLoading = false
                        isLoadEnd = true
                    }

                    // No fill ends loading the same way a success does, so isLoadEnd is set either
                    // way.
                    override fun onNoAdError(adError: AdError?) {
                        isLoading = false
                        isLoadEnd = true
                    }

                    override fun onAdShow(adInfo: TUAdInfo?) {
                    }

                    override fun onAdClick(adInfo: TUAdInfo?) {
                    }

                    override fun onAdDismiss(
                        adInfo: TUAdInfo?,
                        splashAdExtraInfo: TUSplashAdExtraInfo?
                    ) {
                        // The same splash object is reloaded before the caller is released.
                        splashAd?.loadAd()
                        isLoading = true
                        adCallback?.close()
                    }
                }, 6000
            )

            splashAd?.setAdRevenueListener { adInfo: TUAdInfo? ->
                reportTopOnRevenue(adresponse, adInfo)
            }
        }
        splashAd?.loadAd()
        isLoading = true

    }

    /**
     * Returns when info is null. The report sends publisherRevenue as a double and the placement
     * id as impressionId, makes no extra log call, and a JSONException is swallowed.
     */
    private fun reportTopOnRevenue(adListPositionResponse: AdListPositionResponse,adInfo: TUAdInfo?) {
        // 检查 adInfo 是否为 null，如果为 null，直接返回
        if (adInfo == null) return

        try {
            // 创建一个 JsonObject
            val jsonObject = JSONObject()
            jsonObject.put("returnJson", TopOnATAdInfoUtils.convertToJson(adInfo))
            jsonObject.put("currency", adInfo.currency)
            jsonObject.put("publisherRevenue", adInfo.publisherRevenue.toDouble())
            jsonObject.put("networkName", adInfo.networkName)
            jsonObject.put("adCode", adListPositionResponse.adpositioncode)
            jsonObject.put("adPositionClass", "appOpen_video")
            jsonObject.put("adgroupName", adListPositionResponse.adPositionName)
            jsonObject.put("adunitId", adListPositionResponse.adrespositionid)
            jsonObject.put("impressionId", adInfo.placementId)
            jsonObject.put("adType", "topon")

            // 调用上传广告价值信息的方法
            ADManage.getInstance().rewardListener.uploadAdValueInfo(jsonObject)

        } catch (e: JSONException) {
        }
    }

    /**
     * Shows the ready ad (TopOn into the container, or over the activity when none is given). With
     * nothing ready, close() runs at once so the caller moves on.
     */
    fun showAd(activity: Activity, container: ViewGroup?) {
        // The not-ready case covers a missing ad, an uninitialized MAX SDK, an AdMob ad over four
        // hours old and an unknown platform.
        if (!isReady) {
            adCallback?.close()
            return
        }
        // The else branch serves AdMob; other platforms never reach it, because isReady is false
        // for them.
        when (adPlatFrom) {
            applovinMaxString -> appOpenAd?.showAd()
            // Without a container, TopOn draws into the activity's content view.
            topOnString -> splashAd?.show(activity, container ?: activity.findViewById(android.R.id.content))
            else -> appOpenAdAdMob?.show(activity)
        }
    }

    /**
     * Compares elapsed milliseconds strictly with numHours times 3,600,000; for 4 hours that limit
     * is 14,400,000. A loadTime of 0 (never loaded) gives a huge difference and so false.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numHours * numMilliSecondsPerHour
    }

    /**
     * Detaches from the process lifecycle. A MAX ad is destroyed; for any other platform the AdMob
     * reference is cleared, which makes isReady false for AdMob.
     */
    fun destroyAd() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        if(applovinMaxString == adPlatFrom){
            appOpenAd?.destroy()
        }else{
            appOpenAdAdMob = null
        }
    }

    /**
     * showAd checks this first. MAX also needs the SDK initialized, TopOn asks its splash object,
     * and every other case uses the AdMob four-hour rule.
     */
    val isReady: Boolean get() {
        if(applovinMaxString == adPlatFrom){
            if(appOpenAd==null||!AppLovinSdk.getInstance(context).isInitialized)return false
            return appOpenAd?.isReady?:false
        }
        if(topOnString == adPlatFrom){
            if (splashAd==null)return false
            return splashAd!!.isAdReady
        }
        return isAdmobAvailable
    }
}
