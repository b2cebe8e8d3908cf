/*
 * Reports ad revenue from AdMob, AppLovin MAX and Pangle, and Google Play purchases, as events to
 * the TikTok Business SDK. initTiktok must run first: it identifies the device and starts SDK
 * initialization and tracking. Its init callback sets Inited, which every reporting method checks
 * before anything else, so calls made before a successful callback send nothing. Each ad method
 * copies its network's revenue fields into a JSONObject with a fresh random event_id and a
 * device_ad_mediation_platform tag, then sends it as a TTAdRevenueEvent. sendPurchase derives
 * amount, currency and type from ProductDetails through the private helpers.
 */
package com.jalvilia.util

import android.content.Context
import android.os.Bundle
import com.android.billingclient.api.ProductDetails
import com.applovin.mediation.MaxAd
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.api.model.PAGRevenueInfo
import com.example.mvvm.tools.LogUtil
import com.example.mvvm.utils.AppUtils
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.ResponseInfo
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.TTAdRevenueEvent
import com.tiktok.appevents.contents.TTContentParams
import com.tiktok.appevents.contents.TTContentsEventConstants
import com.tiktok.appevents.contents.TTPurchaseEvent
import org.json.JSONException
import org.json.JSONObject
import java.util.UUID

object TiktokUtil {
    /**
     * Set only by the init callback: true after success, and back to false on failure.
     */
    private var Inited = false
    /**
     * Prefers the first pricing phase of the first subscription offer, then the one-time offer,
     * else (0.0, "USD"). Micros are divided by a million, so 4_990_000 becomes 4.99. A first phase
     * priced at 0 micros gives 0.0, which sendPurchase then skips.
     */
    private fun extractPriceAndCurrency(productDetails: ProductDetails): Pair<Double, String> {
        productDetails.subscriptionOfferDetails
            ?.firstOrNull()
            ?.pricingPhases
            ?.pricingPhaseList
            ?.firstOrNull()
            ?.let {
                // let is inline, so this return leaves the whole function.
                return Pair(it.priceAmountMicros / 1_000_000.0, it.priceCurrencyCode)
            }

        productDetails.oneTimePurchaseOfferDetails?.let {
            return Pair(it.priceAmountMicros / 1_000_000.0, it.priceCurrencyCode)
        }

        return Pair(0.0, "USD")
    }

    private fun isSubscription(productDetails: ProductDetails): Boolean {
        // Any non-null subscriptionOfferDetails counts as a subscription.
        return productDetails.subscriptionOfferDetails != null
    }

    private fun toTTCurrency(code: String?): TTContentsEventConstants.Currency {
        // Null or blank codes become USD without logging. A code matching no enum constant makes
        // valueOf throw, which is logged and also mapped to USD. Lowercase input is uppercased
        // first, so "eur" looks up EUR.
        return try {
            if (code.isNullOrBlank()) TTContentsEventConstants.Currency.USD
            else TTContentsEventConstants.Currency.valueOf(code.uppercase())
        } catch (e: Exception) {
            LogUtil.e("TT_IAP", "Unsupported currency: $code, fallback to USD")
            TTContentsEventConstants.Currency.USD
        }
    }

    fun initTiktok(context: Context) {
        // The package name is passed as the app id.
        val ttConfig = TikTokBusinessSdk.TTConfig(context.applicationContext)
            .setAppId(AppUtils.appPackageName(context))
            .setTTAppId("YOUR_TIKTOK_APP_ID")
        // Identifies the user by device id, with the other three fields null, before
        // initialization starts.
        TikTokBusinessSdk.identify(
            DeviceUtil.getDeviceId(),
            null,
            null, null
        )
        TikTokBusinessSdk.initializeSdk(
            ttConfig,
            object : TikTokBusinessSdk.TTInitCallback {
                override fun success() {
                    Inited = true
                }

                override fun fail(code: Int, msg: String?) {
                    Inited = false
                }
            }
        )
        // Tracking starts right away, without waiting for the init callback.
        TikTokBusinessSdk.startTrack()

    }

    fun logAdmobAdRevenue(
        adUnitId: String,
        responseInfo: ResponseInfo?,
        adValue: AdValue,
        adFormat: String
    ) {
        if (!Inited) return
        // AdMob adapter response info
        var loadedAdapterResponseInfo: AdapterResponseInfo? = null
        // A null responseInfo leaves every ad source and mediation field at its empty-string
        // default.
        if (responseInfo != null) {
            loadedAdapterResponseInfo = responseInfo.loadedAdapterResponseInfo
        }
        var responseExtras: Bundle? = null
        if (responseInfo != null) {
            responseExtras = responseInfo.responseExtras
        }
        val adRevenue = JSONObject()

        // Revenue data
        val valueMicros = adValue.valueMicros
        val currencyCode = adValue.currencyCode
        val precision = adValue.precisionType
        var adSourceId: String? = ""
        var adSourceName: String? = ""
        var adSourceInstanceId: String? = ""
        var adSourceInstanceName: String? = ""
        // Meta data
        var mediationGroupId: String? = ""
        var mediationABTestName: String? = ""
        var mediationABTestVariant: String? = ""
        if (loadedAdapterResponseInfo != null) {
            adSourceId = loadedAdapterResponseInfo.adSourceId
            adSourceName = loadedAdapterResponseInfo.adSourceName
            adSourceInstanceId = loadedAdapterResponseInfo.adSourceInstanceId
            adSourceInstanceName = loadedAdapterResponseInfo.adSourceInstanceName
        }
        if (responseExtras != null) {
            // getString returns null for absent keys, and JSONObject.put with a null value removes
            // the key, so missing extras are left out of the event.
            mediationGroupId = responseExtras.getString("mediation_group_name")
            mediationABTestName = responseExtras.getString("mediation_ab_test_name")
            mediationABTestVariant = responseExtras.getString("mediation_ab_test_variant")
        }
        try {
            adRevenue.put("event_id", UUID.randomUUID().toString())
            // Sent as raw micros, not converted: a revenue of 0.0015 in the currency arrives as
            // 1500.
            adRevenue.put("value", valueMicros)
            adRevenue.put("currency_code", currencyCode)
            adRevenue.put("precision", precision)
            adRevenue.put("ad_unit_id", adUnitId)
            adRevenue.put("ad_source_name", adSourceName)
            adRevenue.put("ad_source_id", adSourceId)
            adRevenue.put("ad_source_instance_name", adSourceInstanceName)
            adRevenue.put("ad_source_instance_id", adSourceInstanceId)
            adRevenue.put("mediation_group_name", mediationGroupId)
            adRevenue.put("mediation_ab_test_name", mediationABTestName)
            adRevenue.put("mediation_ab_test_variant", mediationABTestVariant)
            adRevenue.put("device_ad_mediation_platform", "admob_sdk")
            adRevenue.put("ad_format", adFormat)
        } catch (e: JSONException) {
        }

        // Track ad value event for TikTok Ads
        val adEvent: TTAdRevenueEvent = TTAdRevenueEvent.newBuilder(adRevenue).build()
        // Sent even when a put threw; the object then holds only the fields added before the
        // exception.
        TikTokBusinessSdk.trackTTEvent(adEvent)
    }

    fun logMaxAdRevenue(context: Context, maxAd: MaxAd) {

        if (!Inited) return
        // MAX reports revenue as a double in currency units, and no currency code is included in
        // this event.
        val adaleValue = maxAd.revenue
        // The country code comes from the AppLovin SDK configuration, not from the ad.
        val countryCode = AppLovinSdk.getInstance(context).configuration.countryCode
        val networkName = maxAd.networkName
        val adUnitId = maxAd.adUnitId
        val adFormat = maxAd.format.toString()
        val placement = maxAd.placement
        val networkPlacement = maxAd.networkPlacement
        // The outer catch also covers building and sending the event; exceptions there are dropped
        // without logging.
        try {
            val adRevenue = JSONObject()
            try {
                adRevenue.put("event_id", UUID.randomUUID().toString())
                adRevenue.put("revenue", adaleValue)
                adRevenue.put("country_code", countryCode)
                adRevenue.put("network_name", networkName)
                adRevenue.put("ad_unit_id", adUnitId)
                adRevenue.put("ad_format", adFormat)
                adRevenue.put("placement", placement)
                adRevenue.put("network_placement", networkPlacement)
                adRevenue.put("device_ad_mediation_platform", "applovin_max_sdk")
            } catch (e: JSONException) {
            }
            val adEvent: TTAdRevenueEvent = TTAdRevenueEvent.newBuilder(adRevenue).build()
            TikTokBusinessSdk.trackTTEvent(adEvent)
        } catch (e: Exception) {
        }
    }

    fun logPangleAdRevenue(pagRevenueInfo: PAGRevenueInfo?) {
        if (!Inited) return
        if (pagRevenueInfo == null) return
        // Without show eCPM data nothing is sent.
        val pagAdEcpmInfo = pagRevenueInfo.showEcpm ?: return
        try {
            val eventId = UUID.randomUUID().toString()
            val revenue = pagAdEcpmInfo.revenue
            val currencyCode = pagAdEcpmInfo.currency
            val networkName = pagAdEcpmInfo.adnName
            val adUnitId = pagAdEcpmInfo.adUnit
            val countryCode = pagAdEcpmInfo.country
            val adFormat = pagAdEcpmInfo.adFormat

            val adRevenue = JSONObject().apply {
                put("event_id", eventId)
                put("revenue", revenue)
                put("currency_code", currencyCode)
                put("network_name", networkName)
                put("ad_unit_id", adUnitId)
                put("country_code", countryCode)
                put("ad_format", adFormat)
                put("device_ad_mediation_platform", "pangle_sdk")
            }

            // Checks the SDK's own initialized state in addition to Inited.
            if (TikTokBusinessSdk.isInitialized()) {
                val adEvent = TTAdRevenueEvent.newBuilder(adRevenue).build()
                TikTokBusinessSdk.trackTTEvent(adEvent)
            }
        } catch (e: Exception) {
            LogUtil.e("PangleRevenue", "Callback failed: ${e.message}")
        }
    }

    fun sendPurchase(context: Context, productDetails: ProductDetails) {
        if (!Inited) return
        try {
            val (amount, currencyCodeStr) = extractPriceAndCurrency(productDetails)
            // Zero or negative prices, including the (0.0, "USD") fallback, are logged and not
            // sent.
            if (amount <= 0.0) {
                LogUtil.d(AppsFlyerUtils.LOG_TAG, "Price is 0. Skip sending purchase event.")
                return
            }

            // A missing name becomes unknown_product, and a missing description reuses the name.
            val contentName = productDetails.name ?: "unknown_product"
            val description = productDetails.description ?: contentName
            val contentId = productDetails.productId
            val type = if (isSubscription(productDetails)) "subscription" else "inapp"
            val currencyCode = toTTCurrency(code = currencyCodeStr)
            // One content item with quantity 1; the subscription or inapp type is used both as its
            // category and as the event's content type.
            val contents = TTContentParams.newBuilder()
                .setContentId(contentId)
                .setContentCategory(type)
                .setBrand("GooglePlay")
                .setPrice(amount.toFloat())
                .setQuantity(1)
                .setContentName(contentName)
                .build()

            TikTokBusinessSdk.trackTTEvent(
                TTPurchaseEvent.newBuilder()
                    .setDescription(description)
                    .setCurrency(currencyCode)
                    .setValue(amount)
                    .setContents(contents)
                    .setContentType(type)
                    .build()
            )

        } catch (e: Exception) {
            LogUtil.e(
                AppsFlyerUtils.LOG_TAG,
                "Exception when sending purchase event: ${e.localizedMessage}"
            )
        }
    }
}
