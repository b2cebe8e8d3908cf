/*
 * Drives app-wide behaviour under Robolectric against the stub server: deep links, billing error
 * reports and card restore, the server's purchase check, sign-in ad positions, opening a pending
 * link, the 9998 and 9999 server codes, app-open ads after the background, and the language
 * restart. Each test acts through the app's own entry points, such as activities, the billing
 * handler, network calls and bus posts. It then checks the effects through the Jobs helpers:
 * started intents, bus values heard, server records and stored preferences. Tests that change the
 * shared server data or the JVM security manager put it back in a finally block.
 */
package com.jalvilia

import android.content.Intent
import android.net.Uri
import android.view.View
import billing.GradientSpan
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProductDetails
import com.anjlab.android.iab.v3.PurchaseInfo
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.utils.SPUtils
import com.example.mvvm.utils.UserHelper
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.jalvilia.Jobs.app
import com.jalvilia.Jobs.until
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.page.deeplink.DeepLinkActivity
import com.jalvilia.page.error.SystemUpgradeActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.me.ChangeLanguageActivity
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.pssdk.ShortVideoActivity
import com.jalvilia.util.BaseRequestSendUtil
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Store
import stubserver.StubServer
import java.security.Permission

/** The application's own jobs: links, billing, server codes, back-from-background ads, language. */
@RunWith(RobolectricTestRunner::class)
class AppJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    private fun link(path: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/$path"), app, DeepLinkActivity::class.java)

    @Test
    fun deepLinksOpenPoliciesAndPlaylets() {
        App.count = 1 // the app already runs: the relay opens the target itself
        Robolectric.buildActivity(DeepLinkActivity::class.java, link("privacy.html?lang=en")).setup()
        // The H5 page gets the whole link, query included, as its url extra.
        assertEquals("https://app.example/privacy.html?lang=en", Jobs.next(H5Activity::class.java)!!.getStringExtra("url"))
        Robolectric.buildActivity(DeepLinkActivity::class.java, link("p?playletId=5002&playletEpisodesId=500201&playletChannel=Pangel")).setup()
        assertEquals(5002L, Jobs.next(ShortVideoActivity::class.java)!!.getLongExtra("playId", 0))

        App.count = 0 // a cold start goes through the splash and home, which opens the link
        // AppHost.run keeps stepping until the page in front passes the predicate.
        val player = AppHost.run(link("p?playletId=5003&playletEpisodesId=500302&playletChannel=fameink")) { it is VideoActivity }
        assertTrue(player is VideoActivity)
        assertEquals(500302L, player.intent.getLongExtra("playNo", 0))
        // Once the cold-start path has used the pending link, it is cleared.
        assertEquals(null, App.uri)
    }

    @Test
    fun billingHandlerReportsErrorsWithRemarkAndRestoresOnInit() {
        // Keeps the purchase reports whose remark equals the given code.
        fun reports(remark: String) = Jobs.records("reportAppPurchase").filter { it.get("remark")?.asString == remark }
        GradientSpan.getInstance().init(app, App.handler) // no Play Billing here: reported as unavailable
        assertTrue(until { reports("BILLING_UNAVAILABLE").isNotEmpty() })
        // The count is taken after the first unavailable report, so the drop on the line below it
        // sees only later reports.
        val before = Jobs.records("reportAppPurchase").size
        val cancel = Jobs.heard<String>("Show_Order_Continue_Dialog")
        App.handler.onProductPurchased("vip_month", PurchaseInfo("""{"orderId":"GPA.7","productId":"vip_month","purchaseToken":"t7","purchaseState":0}""", ""))
        App.handler.onBillingError(BillingResponseCode.DEVELOPER_ERROR, null) // not a reported code
        App.handler.onBillingError(BillingResponseCode.USER_CANCELED, null)
        until { reports("USER_CANCELED").isNotEmpty() }
        // Play Billing is not there, so the purchase is never consumed and only the cancel is reported
        // (besides the library's retries, each reported unavailable).
        val reports = Jobs.records("reportAppPurchase").drop(before).filter { it.get("remark").asString != "BILLING_UNAVAILABLE" }
        assertEquals(listOf("USER_CANCELED GPA.7"), reports.map { it.get("remark").asString + " " + it.get("orderId").asString })
        assertEquals(1, cancel.size)

        // After initialisation both stored card product ids are filled: vip_week for the basic
        // card and vip_month for the advanced one.
        App.handler.onBillingInitialized()
        assertTrue(until { SPUtils.getString(ReadActivity.BASIC_CARD, "") == "vip_week" })
        assertEquals("vip_month", SPUtils.getString(ReadActivity.ADVANCED_CARD, ""))
    }

    @Test
    fun purchaseCheckGrantsVipOnlyForVerifiedPurchases() {
        Jobs.signIn("demo-expired")
        val paid = Jobs.heard<PayEvent>("Refresh_Pay")
        // The String constructor of ProductDetails is reached by reflection with isAccessible, so
        // the test can build one from JSON.
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance("""{"productId":"vip_month","type":"inapp","title":"VIP","name":"VIP","description":""}""")
        App.instance.checkInAppPurchase(CheckInAppPurchaseRequest("vip_month", "forged", "o1", "USD", "$4.99"), details)
        // Gives the forged check time to be answered before the real token is sent.
        Thread.sleep(300)
        App.instance.checkInAppPurchase(CheckInAppPurchaseRequest("vip_month", "gp-token-vip-month", "o2", "USD", "$4.99"), details)
        assertTrue(until { paid.isNotEmpty() })
        until { paid.size > 1 }
        assertEquals(1, paid.size)
        assertTrue(Store.users["10002"]!!.isVip)
    }

    @Test
    fun pageInFrontStoresAdPositionsOnSignInAndOpensLinks() {
        val page = Jobs.signIn() // Login_Success: the page in front fetches the ad positions
        // Signing in has stored the server's ad positions, so this code counts as shown.
        assertTrue(com.belsavan.ad.ADUtil.isShowAdViewByCode("turntable_active_reward"))
        // A pending link; posting open_vod_by_uri asks the page in front to open it.
        App.uri = Uri.parse("https://app.example/p?playletId=5001&playletChannel=fameink")
        page.pause() // a page behind does not open it
        EventTracker.get<Any>("open_vod_by_uri").post("")
        // While the page is paused, nothing is started.
        assertEquals(null, Jobs.started())
        page.resume()
        EventTracker.get<Any>("open_vod_by_uri").post("")
        // Once resumed, the page opens the player with playlet 5001 as playId.
        assertEquals(5001L, Jobs.next(VideoActivity::class.java)!!.getLongExtra("playId", 0))
    }

    @Test
    fun code9998OpensTheUpgradeNoticeAnd9999LogsOut() {
        // With maintenance data set, the next call ends in the upgrade notice.
        StubServer.data.add("maintenance", JsonObject().apply { addProperty("msg", "Upgrading"); addProperty("time", "until 04:00") })
        try {
            JavaToKotlinNet.queryCardClassInfo(QueryCardClassInfoReq()) {}
            // The started intent is built into a real activity so its texts can be read.
            val upgrade = Robolectric.buildActivity(SystemUpgradeActivity::class.java, Jobs.next(SystemUpgradeActivity::class.java)).setup().get()
            assertTrue(AppHost.texts(upgrade).containsAll(listOf("Upgrading", "until 04:00")))
        } finally {
            // A JSON null clears maintenance again, even if an assertion above failed.
            StubServer.data.add("maintenance", JsonNull.INSTANCE)
        }

        // Signs in the restricted demo user; its later call is answered with the logout code.
        BaseRequestSendUtil.facebookGoogleLogin("demo-restricted", "", "", "1", "", "", "google", "")
        until { UserHelper.getAppToken().isNotEmpty() }
        val out = Jobs.heard<Any>("Logout_Success")
        JavaToKotlinNet.queryCardClassInfo(QueryCardClassInfoReq()) {}
        assertTrue(until { out.isNotEmpty() })
        // Logging out empties the stored token.
        assertEquals("", UserHelper.getAppToken())
        // The page opened after logout must carry the server config's restrict url.
        val restricted = StubServer.data.getAsJsonObject("config").get("restrictUrl").asString
        var opened = false
        // Each started() call consumes one intent, so opened accumulates across polls and the wait
        // stops at the first intent with that url.
        until { Jobs.started()?.let { opened = opened || it.getStringExtra("url") == restricted }; opened }
        assertTrue(opened)
    }

    @Test
    fun comingBackFromTheBackgroundShowsTheAppOpenAdOncePerInterval() {
        val page = Jobs.signIn()
        // The splash is run through its whole lifecycle only for its side effect of preparing the
        // app-open ads.
        Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop().destroy() // it prepares the app-open ads
        assertTrue(until { App.appPangleOpenManager?.isReady == true })
        // Leaving and returning to the page stands for the app going to the background and back.
        page.pause().stop().start().resume()
        assertSame(page.get(), RewardAdUtil.getContext(RewardAdUtil.getInstance())) // ad helpers follow the page in front
        val closed = Jobs.heard<Int>("app_open_ad_close")
        // closeAd returns true only if a tap-to-close placeholder was over the page; tapping it
        // fires app_open_ad_close once.
        assertTrue(Jobs.closeAd(page.get()))
        assertEquals(1, closed.size)
        page.pause().stop().start().resume() // again within 20 s: no ad
        assertFalse(Jobs.closeAd(page.get()))
    }

    @Test
    fun choosingALanguageRestartsAtTheSplash() {
        val page = Robolectric.buildActivity(ChangeLanguageActivity::class.java).setup().get()
        // Waits for at least two language rows, since the row at index 1 is clicked.
        until { page.recyclerView.childCount > 1 }
        page.recyclerView.getChildAt(1).performClick() // Bahasa Indonesia
        // checkPermission is left empty so that setting the manager back to null is allowed;
        // checkExit throws so the exit becomes a SecurityException, swallowed below.
        System.setSecurityManager(object : SecurityManager() { // the restart ends the process with System.exit
            override fun checkPermission(perm: Permission?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit")
        })
        try {
            // The title bar's right text confirms the choice and triggers the restart.
            page.findViewById<View>(R.id.title_tv_right_text)!!.performClick()
        } catch (e: SecurityException) {
        } finally {
            // Restored in finally so later tests run without the manager.
            System.setSecurityManager(null)
        }
        assertEquals("id_ID", SPUtils.getString("language", ""))
        // The restart starts the splash with FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue(Jobs.next(SplashActivity::class.java)!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
