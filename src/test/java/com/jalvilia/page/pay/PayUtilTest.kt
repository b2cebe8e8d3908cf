/*
 * Builds ProductDetails from store JSON and checks PayUtil's three price getters against four
 * inputs: an in-app product, a two-phase subscription, a product with no offer, and null.
 */
package com.jalvilia.page.pay

import com.android.billingclient.api.ProductDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The price a purchase is reported with: the one-time offer for in-app products, else the first phase of the first plan. */
@RunWith(RobolectricTestRunner::class)
class PayUtilTest {
    /**
     * getDeclaredConstructor with isAccessible = true reaches the constructor that takes the
     * product's JSON, so no billing client is needed.
     */
    private fun details(json: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)

    /**
     * One subscription pricing phase as JSON; only the micros and the formatted price vary, and
     * the currency is fixed to EUR.
     */
    private fun phase(micros: Long, price: String) =
        """{"priceAmountMicros":$micros,"priceCurrencyCode":"EUR","formattedPrice":"$price","billingPeriod":"P1M","recurrenceMode":1,"billingCycleCount":1}"""

    @Test
    fun inAppUsesItsOfferAndSubscriptionsTheirFirstPhase() {
        val inApp = details("""{"productId":"vip_month","type":"inapp","title":"VIP","name":"VIP","description":"",
            "oneTimePurchaseOfferDetails":{"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"$4.99"}}""")
        assertEquals("$4.99", PayUtil.getFormattedPrice(inApp))
        // The amount comes back in currency units, not micros: 4990000 micros / 1,000,000 = 4.99.
        assertEquals(4.99, PayUtil.getPriceAmountMicros(inApp), 1e-9)
        assertEquals("USD", PayUtil.getPriceCurrencyCode(inApp))

        val subs = details("""{"productId":"vip_week","type":"subs","title":"VIP","name":"VIP","description":"",
            "subscriptionOfferDetails":[{"basePlanId":"week","offerIdToken":"t","offerTags":[],
            "pricingPhases":[${phase(990000, "€0.99")},${phase(1990000, "€1.99")}]}]}""")
        // Only the first phase of the first plan counts: €0.99 from 990000 micros, not the later
        // €1.99.
        assertEquals("€0.99", PayUtil.getFormattedPrice(subs))
        assertEquals(0.99, PayUtil.getPriceAmountMicros(subs), 1e-9)
        assertEquals("EUR", PayUtil.getPriceCurrencyCode(subs))

        // With neither offer present, the getters return an empty string and 0.0 rather than
        // throwing; null details also give an empty price.
        val bare = details("""{"productId":"x","type":"inapp","title":"","name":"","description":""}""")
        assertEquals("", PayUtil.getFormattedPrice(bare))
        assertEquals(0.0, PayUtil.getPriceAmountMicros(bare), 0.0)
        assertEquals("", PayUtil.getFormattedPrice(null))
    }
}
