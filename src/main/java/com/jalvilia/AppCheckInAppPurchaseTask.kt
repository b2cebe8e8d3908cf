/*
 * Runs one server check of an in-app purchase off the main thread. The check, the billing consume
 * and three refresh posts all run inside one try on the IO dispatcher, so the first step that
 * throws skips every later one. The block yields Unit on success and null on any exception, and
 * only that result decides whether the tracking calls below run.
 */
package com.jalvilia

import com.android.billingclient.api.ProductDetails
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.page.pay.PayRepository
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.pay.entity.PaySuccessEvent
import com.jalvilia.util.AppsFlyerUtils
import com.jalvilia.util.TiktokUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import billing.GradientSpan
import eventbus.EventTracker

// Verifies the purchase with the server and consumes it; the purchase is reported to the tracking SDKs only if that succeeded.
internal class AppCheckInAppPurchaseTask(private val skuDetail: ProductDetails, private val req: CheckInAppPurchaseRequest, private val app: App) {

    suspend fun run() {
        val x = withContext(Dispatchers.IO) {
            try {
                PayRepository.checkInAppPurchase(req)

                // Consume runs only after checkInAppPurchase returned without throwing, so a
                // purchase the server check rejects is left unconsumed.
                GradientSpan.getInstance().consume(req.priductId, null)

                EventTracker.get("Refresh_Pay", PayEvent::class.java).post(PayEvent(1, true, req.unit, PayUtil.getPriceAmountMicros(skuDetail)))
                EventTracker.get("Refresh_Diamond", String::class.java).post("")
                EventTracker.get("refresh_pay_event", PaySuccessEvent::class.java).post(PaySuccessEvent(1, true))
                Unit
            } catch (e: Exception) {
                // The exception is swallowed here, and the null result is the only trace of the
                // failure that the code after the block reads.
                null
            }
        }

        if (x != null) {
            AppsFlyerUtils.sendPurchase(App.instance, skuDetail)
            TiktokUtil.sendPurchase(App.instance, skuDetail)
        }
    }
}
