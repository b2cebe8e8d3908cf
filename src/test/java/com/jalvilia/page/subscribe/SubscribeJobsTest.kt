/*
 * Opens the VIP page for the expired demo account and checks it end to end. The chat help loads,
 * no price cards are bound, a chat option opens its link as a view intent, and the rights
 * description shows. A purchase closes the page only once the server accepts its token. Purchases
 * are passed straight to App.instance.checkInAppPurchase, with a ProductDetails built by
 * reflection.
 */
package com.jalvilia.page.subscribe

import android.content.Intent
import android.view.View
import com.android.billingclient.api.ProductDetails
import com.drake.brv.utils.models
import com.jalvilia.App
import com.jalvilia.AppHost
import com.jalvilia.page.Steps
import com.jalvilia.page.Steps.until
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The VIP page: cards only with store prices (none here), chat help from the server, closing once a purchase is verified. */
@RunWith(RobolectricTestRunner::class)
class SubscribeJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Before
    fun fresh() = Steps.fresh()

    @Test
    fun vipPageOffersHelpAndClosesOnlyOnAVerifiedPurchase() {
        val user = Steps.signIn("demo-expired")
        val page = Steps.open({ SubscribeActivity.open(it) }) as SubscribeActivity
        val b = page.binding
        // The chat help counts as loaded when its row is visible and its list holds two models.
        until("the chat help") { b.llChat.visibility == View.VISIBLE && b.recyclerChat.models?.size == 2 }
        Steps.idle(1000)
        assertEquals(null, b.recyclerView.adapter) // the store gave no prices: no card is bound, nothing to buy
        assertFalse(user.isVip)

        b.ivChatExpand.performClick()
        Steps.idle(200)
        assertTrue(AppHost.texts(page).containsAll(listOf("WhatsApp", "Telegram")))
        // The entry at adapter position 1 must start an ACTION_VIEW intent whose link ends in
        // h5/chat/telegram.
        b.recyclerChat.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_type)!!.performClick()
        var chat: Intent? = null
        until("the chat link") { chat = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; chat != null }
        assertTrue(chat!!.action == Intent.ACTION_VIEW && chat!!.dataString!!.endsWith("h5/chat/telegram"))

        b.tvRightsDesc.performClick()
        until("the rights") { Steps.views(page).any { it.id == R.id.tv_book_num } }

        // Built from JSON through the hidden constructor, as in PayUtilTest; this product carries
        // no offer details.
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance("""{"productId":"vip_month","type":"inapp","title":"VIP","name":"VIP","description":""}""")
        // A forged token must be refused: after a second of running, the page is still open.
        App.instance.checkInAppPurchase(CheckInAppPurchaseRequest("vip_month", "forged", "o1", "USD", "$4.99"), details)
        Steps.idle(1000)
        assertFalse(page.isFinishing)
        // The token the stub server accepts finishes the page and makes the user VIP.
        App.instance.checkInAppPurchase(CheckInAppPurchaseRequest("vip_month", "gp-token-vip-month", "o2", "USD", "$4.99"), details)
        until("closed") { page.isFinishing }
        assertTrue(user.isVip)
    }
}
