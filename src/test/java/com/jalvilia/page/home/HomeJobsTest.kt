/*
 * Builds HomeActivity with Robolectric's activity controller and checks how tags, intents and
 * events choose the page shown, set the bottom-bar badges and raise dialogs. The first test maps
 * tab tags to ViewPager indexes. The second swaps the stub server's privacy config for one with an
 * update notice, then restores it in finally so the next activities see the original. It then
 * posts EventTracker events and reads ShadowDialog's latest dialog.
 */
package com.jalvilia.page.home

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonObject
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.Jobs.app
import com.jalvilia.Jobs.until
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** HomeActivity's own jobs: pages by tag and by the bottom bar, badges, the version and privacy notices. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Test
    fun tagsAndTheBottomBarChooseThePage() {
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getIntent(app, HomeActivity.Tab_Me)).setup()
        val b = home.get().binding
        // Besides returning the current index, this asserts that the bottom-navigation item at the
        // same index is checked, so the pager and the bar must agree.
        fun page() = b.viewPager.currentItem.also { assertTrue(b.bottomNavigation.menu.getItem(it).isChecked) }
        // Tab_Me lands on index 4, and selecting navBook moves the pager to 0.
        assertEquals(4, page())
        b.bottomNavigation.selectedItemId = R.id.navBook
        assertEquals(0, page())

        // The intent that openWithTag starts is taken with Jobs.next and delivered to the running
        // activity through newIntent; Tab_Flow lands on index 3.
        HomeActivity.openWithTag(home.get(), HomeActivity.Tab_Flow)
        home.newIntent(Jobs.next(HomeActivity::class.java))
        assertEquals(3, page())
        // Captured before the Tab_Invite_Task intent is delivered, so the value that intent posts
        // can be checked; that tag lands on index 2.
        val tab = Jobs.heard<Int>("invite_and_task")
        home.newIntent(HomeActivity.getIntent(app, HomeActivity.Tab_Invite_Task))
        assertEquals(2, page())
        assertEquals(listOf(1), tab) // the task page opens on its task tab
    }

    @Test
    fun badgesAndNoticesFollowTheServer() {
        // The original privacy entry is kept so that finally can put it back even if the assertion
        // fails.
        val privacy = StubServer.data.getAsJsonObject("config").get("privacy")
        StubServer.data.getAsJsonObject("config").add("privacy", JsonObject().apply {
            addProperty("updateTag", 1); addProperty("updateContent", "Our privacy policy changed."); addProperty("objectId", "2")
        })
        try {
            Jobs.signIn() // demo-reader, who invited one friend
            Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getIntent(app, HomeActivity.Tab_Book_City)).setup()
            // Passes once the latest AlertDialog's message view holds the updateContent text set
            // above.
            assertTrue(until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text == "Our privacy policy changed." })
        } finally {
            StubServer.data.getAsJsonObject("config").add("privacy", privacy)
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.getIntent(app, HomeActivity.Tab_Book_City)).setup().get()
        val nav = home.binding.bottomNavigation
        // Posting this event must put a badge numbered 1 on the Me item.
        EventTracker.get<Any>("add_recording_paper_number").post("")
        assertTrue(until { nav.getBadge(R.id.navMe)?.number == 1 })
        assertTrue(nav.getBadge(R.id.navMe)!!.isVisible)

        EventTracker.get<Any>("retry_currentView").post("") // reloads the version, cards and task cards
        // A dialog holding button_meesagedialog_ok is the version dialog; its click must start an
        // ACTION_VIEW intent whose data ends in /download and must dismiss the dialog.
        assertTrue(until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.button_meesagedialog_ok) != null })
        assertFalse(nav.getBadge(R.id.navBook)?.isVisible ?: false) // no task cards: no badge
        val version = ShadowDialog.getLatestDialog()
        version.findViewById<TextView>(R.id.button_meesagedialog_ok)!!.performClick()
        assertTrue(Jobs.next { it.action == Intent.ACTION_VIEW }!!.data.toString().endsWith("/download"))
        assertFalse(version.isShowing)
    }
}
