/*
 * Opens the subscribe page against the local test server under Robolectric, where Play Billing is
 * unavailable. It checks that a product query answers with an error and that the consume callback
 * never fires. It also checks that the user ends without VIP and the app holds no purchase data.
 */
package billing

import com.android.billingclient.api.ProductDetails
import com.jalvilia.App
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.Jobs.until
import com.jalvilia.page.subscribe.SubscribeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** The billing manager over the real Play Billing, which this host doesn't have: nothing gets paid. */
@RunWith(RobolectricTestRunner::class)
class GradientSpanTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Test
    fun withoutPlayBillingNothingIsBoughtOrGranted() {
        Jobs.signIn("demo-expired")
        val page = Robolectric.buildActivity(SubscribeActivity::class.java).setup().get() // starts the billing manager
        val billing = GradientSpan.getInstance()
        var details: String? = null
        billing.querySkuDetails("vip_month", object : ClickGuard.SkuDetailsCallback {
            override fun onSkuDetailsResponse(productDetailsList: List<ProductDetails>) { details = "found ${productDetailsList.size}" }
            override fun onSkuDetailsError(error: String) { details = "error" }
        })
        // The query must answer through the error callback, since no product details can be
        // fetched here.
        until { details != null }
        assertEquals("error", details)
        billing.launchPurchase(page, "vip_month")
        var consumed = false
        billing.consumePurchase("vip_month") { consumed = true }
        // until only gives the consume callback time to run; the assertion below expects that it
        // never did.
        until { consumed }
        assertFalse(billing.isReady)
        assertTrue(billing.getPurchasedProductIds().isEmpty())
        assertFalse(consumed)
        assertFalse(Store.users["10002"]!!.isVip)
        assertTrue(App.instance.purchaseData == null)
    }
}
