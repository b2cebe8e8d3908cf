/*
 * Opens the Me tab of HomeActivity and checks its header, balance and menu, and what each tap
 * starts, using the stub server's Store and the user from Steps.signIn. me() finds the resumed
 * MeFragment. row() taps a titled row by climbing to the nearest clickable ancestor, and next()
 * takes the next started activity intent. Tests either run a started intent with AppHost.run to go
 * on into profile or settings, or only check its class name or url extra. Steps.fresh runs before
 * each test.
 */
package com.jalvilia.page.me

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.models
import com.example.mvvm.utils.UserHelper
import com.jalvilia.AppHost
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.page.Steps
import com.jalvilia.page.Steps.app
import com.jalvilia.page.Steps.until
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.message.MessageAndNoticeActivity
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.util.LoginUtil
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.Store

/** The Me page in the home screen's last tab and what it opens: profile, settings, messages, VIP. */
@RunWith(RobolectricTestRunner::class)
class MeJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Before
    fun fresh() = Steps.fresh()

    /**
     * The default argument launches a new home screen; the red-point test passes in its own
     * controller's activity so that it can pause and resume it.
     */
    private fun me(home: HomeActivity = AppHost.run(HomeActivity.getIntent(app, HomeActivity.Tab_Me)) { true } as HomeActivity): MeFragment {
        var page: MeFragment? = null
        until("the Me page") { page = home.supportFragmentManager.fragments.firstOrNull { it is MeFragment && it.isResumed } as MeFragment?; page != null }
        return page!!
    }

    /** Taps the settings-style row titled [title]. */
    private fun row(a: Activity, title: String) {
        // Takes the last TextView with exactly this text, then walks up its parents to the first
        // one with a click listener; v!! throws if no ancestor has one.
        var v: View? = Steps.views(a).last { it is TextView && it.text == title }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Robolectric hands out each started activity intent once, in order, and returns null when
     * none is left, so every next() call takes a different intent.
     */
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun meShowsTheUserAndOpensProfileSettingsAndLogOut() {
        val user = Steps.signIn("demo-reader")
        val me = me()
        val b = me.binding
        // userInfo becomes non-null once the user's data has loaded, so the header texts are read
        // only after that.
        until("the user") { me.userInfo != null }
        val shown = AppHost.texts(me.requireActivity())
        assertTrue(shown.toString(), shown.containsAll(listOf("Demo Reader", "Invitation code  DEMO01", "2099-12-31 expires")))
        // A balance of 1200 is shown with a thousands separator.
        assertEquals("1,200", b.tivMyBalance.text)
        assertEquals(View.VISIBLE, b.ivMeVip.visibility)
        // Eight menu items: index 0 is Points record, and index 1, Redeem, starts a page whose url
        // extra ends in h5/exchange.
        until("the menu") { b.rcvHome.models?.size == 8 }
        assertEquals("Points record", (b.rcvHome.models!![0] as GetMyPageMenuItemBean).menuname)
        assertEquals("Redeem", (b.rcvHome.models!![1] as GetMyPageMenuItemBean).menuname)
        b.rcvHome.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.rl_mune_item)!!.performClick()
        assertTrue(next()!!.getStringExtra("url")!!.endsWith("h5/exchange"))

        b.llToUserinfo.performClick()
        // The condition always returns true, so the profile activity from the started intent is
        // run and taken as it is.
        val profile = AppHost.run(next()) { true }
        until("the profile") { AppHost.texts(profile).contains("Male") }
        row(profile, "Gender")
        // Item 1 of the gender list is Female, which the server stores as sex "2".
        shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).clickOnItem(1)
        until("the new gender") { AppHost.texts(profile).contains("Female") }
        assertEquals("2", user.info.get("sex").asString)

        b.topTitleView.noticeIcon.performClick()
        assertEquals(MessageAndNoticeActivity::class.java.name, next()!!.component!!.className)
        b.topTitleView.titleIvRightImage.performClick()
        val settings = AppHost.run(next()) { true }
        until("the settings") { AppHost.texts(settings).contains("Log out") }
        // Language only starts ChangeLanguageActivity. Log out clears the token and finishes
        // settings, and the Me header then shows the login view with a balance of 0.
        row(settings, "Language")
        assertEquals(ChangeLanguageActivity::class.java.name, next()!!.component!!.className)
        row(settings, "Log out")
        assertEquals("", UserHelper.getToken())
        assertTrue(settings.isFinishing)
        until("the signed-out header") { b.llMyLogin.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.llMyUsername.visibility)
        assertEquals("0", b.tivMyBalance.text)
    }

    @Test
    fun logInNowSignsInWithGoogleAndLogOutClearsTheUser() {
        System.setProperty("start.account", "g-4711,Grace Hopper,grace@example.com") // the account the host's Google sign-in answers with
        val home = AppHost.run(HomeActivity.getIntent(app, HomeActivity.Tab_Me), taps = listOf("Log in now", "Continue with Google")) {
            AppHost.texts(it).contains("Grace Hopper")
        }
        // Cleared straight after the sign-in so that later tests do not see this account.
        System.clearProperty("start.account")
        assertTrue(AppHost.texts(home).toString(), home is HomeActivity && AppHost.texts(home).contains("Grace Hopper"))
        // The new token maps in Store to a user whose email came from the property's account.
        assertEquals("grace@example.com", Store.tokens[UserHelper.getToken()]!!.info.get("email").asString)
        // logout is called directly, not through settings; the header then loses the name and the
        // invitation code line.
        LoginUtil.logout(home)
        until("no user") { AppHost.texts(home).none { it == "Grace Hopper" || it.startsWith("Invitation code") } }
    }

    @Test
    fun pointsRecordRedPointShowsWhenPointsChangedSinceTheLastLook() {
        val user = Steps.signIn("demo-reader")
        // Built with a controller rather than AppHost.run so that the activity can be paused and
        // resumed below.
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getIntent(app, HomeActivity.Tab_Me)).setup()
        val me = me(home.get())
        val b = me.binding
        until("the menu") { me.userInfo != null && b.rcvHome.models?.size == 8 }
        Steps.idle(300)
        fun records() = b.rcvHome.findViewHolderForAdapterPosition(0)?.itemView
        fun point() = records()?.findViewById<View>(R.id.iv_mune_red_point)?.visibility
        assertEquals(View.GONE, point()) // never looked: nothing to compare with
        records()!!.findViewById<View>(R.id.rl_mune_item)!!.performClick()
        assertTrue(next()!!.getStringExtra("url")!!.endsWith("h5/records"))

        // Gold is raised on the server and the activity resumed; the test expects the reloaded
        // balance of 1500 and the records row's red point, since the records page was opened once
        // before.
        user.gold = 1500
        home.pause().resume() // back from the records page
        until("the red point") { me.userInfo?.balancegold == "1500" && point() == View.VISIBLE }
    }

    @Test
    fun lapsedMembershipShowsExpiredAndLeadsToSubscribe() {
        Steps.signIn("demo-expired")
        val me = me()
        val b = me.binding
        until("the user") { me.userInfo != null }
        assertTrue(AppHost.texts(me.requireActivity()).contains("2020-01-31 expired"))
        // The expired membership hides the VIP icon; rlRead starts SubscribeActivity, and the
        // stored user 10002 stays without VIP.
        assertEquals(View.GONE, b.ivMeVip.visibility)
        b.rlRead.performClick()
        assertEquals(SubscribeActivity::class.java.name, next()!!.component!!.className)
        assertTrue(!Store.users["10002"]!!.isVip)
    }
}
