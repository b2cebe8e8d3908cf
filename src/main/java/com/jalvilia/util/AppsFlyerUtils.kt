/*
 * Wraps the AppsFlyer SDK for install attribution, deep links, ad revenue and purchase events.
 * initAppsFlyer registers a conversion listener and a deep-link subscriber, then starts the SDK.
 * Both callbacks store the link URI in App.uri, post "open_vod_by_uri" on Bus, and forward the
 * attribution JSON to the backend through deliveryAttribution. logAdRevenue and sendPurchase turn
 * mediation JSON and Play Billing ProductDetails into AppsFlyer events. Both return silently until
 * initAppsFlyer has finished. The clipboard helpers pick up a link from the clipboard and consume
 * it.
 */
package com.jalvilia.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import com.android.billingclient.api.ProductDetails
import com.appsflyer.AFAdRevenueData
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.MediationNetwork
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.example.mvvm.bus.Bus
import com.example.mvvm.tools.LogUtil
import com.jalvilia.App
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DeliveryAttributionReq
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

object AppsFlyerUtils {

    var LOG_TAG = "AppsFlyerUtils"

    /**
     * Set only after start() succeeds. It stops a second initialisation and makes logAdRevenue and
     * sendPurchase no-ops until then.
     */
    private var Inited = false

    fun initAppsFlyer(context: Context) {
        if (Inited) return
        val conversionDataListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
                val status = conversionData["af_status"]!!.toString()
                // Only non-organic installs on their first launch that carry deep_link_value go
                // further. Values are stringified so the map fits onAppOpenAttribution's
                // Map<String, String>.
                if (status == "Non-organic"!!) {
                    val isFirstLaunch = conversionData["is_first_launch"]!!.toString()
                    if (isFirstLaunch == "true"!!) {
                        if (conversionData.containsKey("deep_link_value")) {
                            val map: MutableMap<String, String> = HashMap<String, String>()
                            for (entry in conversionData.entries) {
                                map[entry.key] = entry.value.toString()
                            }
                            // Routes install conversions through the same handler as app-open
                            // attribution, so navigation and the backend report follow one path.
                            this.onAppOpenAttribution(map)
                        }
                    } else {
                        LogUtil.d(LOG_TAG, "Conversion: Not First Launch")
                    }
                } else {
                    LogUtil.d(LOG_TAG, "Conversion: This is an organic install.")
                }
            }

            override fun onConversionDataFail(errorMessage: String) {
                LogUtil.d(LOG_TAG, "error getting conversion data: $errorMessage")
            }

            override fun onAppOpenAttribution(attributionData: Map<String, String>) {
                if (attributionData.containsKey("deep_link_value")) {
                    val uriString: String? = attributionData["deep_link_value"]
                    // App.uri is assigned before the Bus post, so whoever handles
                    // "open_vod_by_uri" reads the URI from App rather than from the empty event
                    // payload.
                    uriString?.let {
                        val uri: Uri = Uri.parse(uriString)
                        App.uri = uri
                        Bus.post("open_vod_by_uri", "")
                    }

                    // The whole attribution map is reported, not just the link value.
                    val conversionData = JSONObject(attributionData)
                    deliveryAttribution(conversionData)
                }
            }

            override fun onAttributionFailure(errorMessage: String) {
                LogUtil.d(LOG_TAG, "error onAttributionFailure : $errorMessage")
            }
        }

        // 初始化 AppsFlyer
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionDataListener, context.applicationContext)

        // For every FOUND result the click event is reported. Navigation happens only when the
        // result is deferred and deepLinkValue is present, so non-deferred links cause no
        // navigation from here.
        AppsFlyerLib.getInstance().subscribeForDeepLink(object : DeepLinkListener {
            override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
                when (deepLinkResult.status) {
                    DeepLinkResult.Status.FOUND -> {
                        LogUtil.d(LOG_TAG, "Deep link found")
                        val deepLinkObj: DeepLink = deepLinkResult.deepLink
                        try {
                            val jsonObject = deepLinkObj.clickEvent
                            jsonObject?.let {
                                deliveryAttribution(jsonObject)
                            }
                            LogUtil.d(LOG_TAG, "The DeepLink data is: " + deepLinkObj)
                        } catch (e: Exception) {
                            LogUtil.d(LOG_TAG, "DeepLink data came back null")
                            return
                        }
                        val deeplink_value = deepLinkObj.deepLinkValue
                        if (deeplink_value != null && deepLinkObj.isDeferred == true) {
                            val uri: Uri = Uri.parse(deeplink_value)
                            App.uri = uri
                            Bus.post("open_vod_by_uri", "")
                        }
                    }
                    DeepLinkResult.Status.NOT_FOUND -> LogUtil.d(LOG_TAG, "Deep link not found")
                    else -> {
                        val deepLinkError: DeepLinkResult.Error? = deepLinkResult.error
                        LogUtil.d(LOG_TAG, "There was an error getting Deep Link data: $deepLinkError")
                    }
                }
            }
        })

        // Both listeners are registered before start, so they are already in place when the SDK
        // begins delivering callbacks.
        AppsFlyerLib.getInstance().start(context)
        Inited = true
    }


    fun setCustomerUserId(userId: String) {
        // 设置 AF customerUserId
        AppsFlyerLib.getInstance().setCustomerUserId(userId)
    }

    /**
     * Fire-and-forget: each call creates a new scope on Dispatchers.Default. Any failure is caught
     * and dropped, with no retry. The AppsFlyer UID is sent together with the JSON.
     */
    fun deliveryAttribution(deepLinkObj: JSONObject) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                var gpsAdId = AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance).orEmpty()
                ApiEngine.apiService.deliveryAttribution(DeliveryAttributionReq(gpsAdId, deepLinkObj)).responseData
            } catch (e: Exception) {
            }
        }
    }

    fun logAdRevenue(context: Context, adValue: JSONObject) {
        if (Inited.not()) return

        try {
            // adType chooses the mediation network; any unrecognised value maps to
            // CUSTOM_MEDIATION. A missing adType or networkName throws JSONException, which the
            // catch below swallows, so no event is logged.
            val networkType = when (adValue.getString("adType")) {
                "admob" -> MediationNetwork.GOOGLE_ADMOB
                "max" -> MediationNetwork.APPLOVIN_MAX
                "topon" -> MediationNetwork.TOPON
                else -> MediationNetwork.CUSTOM_MEDIATION
            }

            val networkName = adValue.getString("networkName")

            // AdMob revenue is read as micros: 2500 / 1,000,000 gives 0.0025. MAX and TopOn values
            // are taken as doubles already in currency units. Other networks parse the value from
            // a string, falling back to 0.0 when it is absent or unparsable, so "abc" gives 0.0.
            val adRevenue = when (networkType) {
                MediationNetwork.GOOGLE_ADMOB -> {
                    adValue.getLong("publisherRevenue") / 1_000_000.0
                }
                MediationNetwork.APPLOVIN_MAX -> {
                    adValue.getDouble("publisherRevenue")
                }
                MediationNetwork.TOPON -> {
                    adValue.getDouble("publisherRevenue")
                }
                else -> {
                    adValue.optString("publisherRevenue", "0.0").toDoubleOrNull() ?: 0.0
                }
            }

            // Currency falls back to USD when absent.
            val adRevenueData = AFAdRevenueData(networkName, networkType, adValue.optString("currency", "USD"), adRevenue)
            // ad_unit and placement_id both carry adunitId. placement falls back to "default" when
            // adCode is missing.
            val additionalParameters = HashMap<String, Any>().apply {
                put("ad_type", adValue.optString("adPositionClass"))
                put("ad_unit", adValue.optString("adunitId"))
                put("placement", adValue.optString("adCode", "default"))
                put("ad_type", adValue.optString("adPositionClass"))
                put("placement_id", adValue.optString("adunitId"))
                put("mediated_network", adValue.optString("networkName"))
                put("placement", adValue.optString("adCode", "default"))
            }
            AppsFlyerLib.getInstance().logAdRevenue(adRevenueData, additionalParameters)
        }catch (e: Exception){
        }
    }

    /**
     * 发送购买事件到 AppsFlyer
     */
    fun sendPurchase(context: Context, productDetails: ProductDetails) {
        if (!Inited) return
        try {
            val (price, currencyCode) = extractPriceAndCurrency(productDetails)
            // A zero price also covers the case where extractPriceAndCurrency found no offer, so
            // such products are never reported.
            if (price <= 0.0) {
                LogUtil.d(LOG_TAG, "Price is 0. Skip sending purchase event.")
                return
            }

            // The event type depends only on whether subscription offer details exist.
            val eventName = if (isSubscription(productDetails)) {
                "af_subscribe"
            } else {
                "af_purchase"
            }

            // Quantity is fixed at 1, and the product ID serves as the content ID.
            val eventValue = mapOf(
                "af_revenue" to price,
                "af_currency" to currencyCode,
                "af_content_id" to productDetails.productId,
                "af_quantity" to 1
            )

            AppsFlyerLib.getInstance().logEvent(context, eventName, eventValue)
        } catch (e: Exception) {
            LogUtil.e(LOG_TAG, "Exception when sending purchase event: ${e.localizedMessage}")
        }
    }

    /**
     * For subscriptions, the price comes from the first pricing phase of the first offer:
     * 4,990,000 micros becomes 4.99. If that phase costs 0 micros, the result is 0.0 and
     * sendPurchase skips the event. Otherwise the one-time offer is used, and (0.0, "USD") is the
     * last fallback.
     */
    private fun extractPriceAndCurrency(productDetails: ProductDetails): Pair<Double, String> {
        // 订阅商品
        productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.let {
            return Pair(it.priceAmountMicros / 1_000_000.0, it.priceCurrencyCode)
        }

        // 一次性购买
        productDetails.oneTimePurchaseOfferDetails?.let {
            return Pair(it.priceAmountMicros / 1_000_000.0, it.priceCurrencyCode)
        }

        return Pair(0.0, "USD")
    }

    private fun isSubscription(productDetails: ProductDetails): Boolean {
        return productDetails.subscriptionOfferDetails != null
    }



    /**
     * Returns the first clip item only when it matches one of the two custom schemes in the
     * pattern. In that case the clipboard is overwritten with empty text, so the same link is not
     * returned again. Non-matching content gives null and leaves the clipboard unchanged.
     */
    fun getClipboardContent(activity: Activity): String? {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboard.primaryClip != null && clipboard.primaryClip!!.itemCount > 0) {
            val content = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: ""
            if (content.matches(Regex("^(fundrama|fundramaw2a)://[a-zA-Z0-9.-]+.*"))) {
                // 清除剪切板内容
                clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
                return content
            }
        }
        return null
    }

    fun clipboardHasContent(activity: Activity): Boolean {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // True for any clip at all, whether or not it would pass getClipboardContent's scheme
        // check.
        return clipboard.hasPrimaryClip()
    }
}
