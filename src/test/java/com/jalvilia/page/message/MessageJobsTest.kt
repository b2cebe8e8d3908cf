/*
 * Checks MessageAndNoticeActivity's two pager tabs against the signed-in user's notices and
 * messages; user.done is the server's record of which items were read. The test reads a notice by
 * tapping its row, switches to Messages by title, and clears all from the title bar's right text,
 * which is hidden while the notice tab is shown. Tab badges are read from the indicator's
 * BadgePagerTitleView list, with 0 for notices and 1 for messages.
 */
package com.jalvilia.page.message

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.jalvilia.AppHost
import com.jalvilia.page.Steps
import com.jalvilia.page.Steps.until
import com.pointsculture.fundrama.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notices and messages: unread dots from the server, reading a notice, the message tab and clearing all. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Test
    fun noticesMessagesAndClearAll() {
        Steps.fresh()
        val user = Steps.signIn("demo-reader")
        val a = Steps.open({ MessageAndNoticeActivity.open(it) })
        val pager = a.findViewById<ViewPager2>(R.id.vp_message_info)!!
        val clear = a.findViewById<TextView>(R.id.title_tv_right_text)!!
        until("the notices") { AppHost.texts(a).containsAll(listOf("Welcome!", "New dramas")) }
        assertEquals(0, pager.currentItem)
        assertFalse(clear.isShown)
        val tabs = Steps.views(a).filterIsInstance<BadgePagerTitleView>()
        // Nonzero heights mean the tabs and the pager have been laid out.
        assertTrue(tabs.all { it.height > 0 } && pager.height > 0)
        until("the message tab's dot") { tabs[1].badgeView != null }

        // A row is the grandparent of the TextView that holds its title; the red dot is looked up
        // inside that row.
        fun row(title: String) = Steps.views(a).first { it is TextView && it.text == title }.parent.parent as View
        assertTrue(row("Welcome!").findViewById<View>(R.id.iv_red_dot)!!.isShown)
        row("Welcome!").performClick()
        // Opening a notice records its id in user.done; after that its dot hides while the other
        // unread notice keeps its dot.
        until("the notice read") { "notice9001" in user.done }
        until("its dot gone") { !row("Welcome!").findViewById<View>(R.id.iv_red_dot)!!.isShown }
        assertTrue(row("New dramas").findViewById<View>(R.id.iv_red_dot)!!.isShown)

        Steps.tap(a, "Messages")
        assertEquals(1, pager.currentItem)
        until("the messages") { "Points received" in AppHost.texts(a) }
        assertTrue(clear.isShown)
        assertNull(tabs[1].badgeView) // the dot goes once its tab is chosen
        // Choosing the tab marks the message as read on the server as well.
        assertTrue("message9501" in user.done)

        clear.performClick()
        val confirm = Steps.views(a).first { it.id == R.id.tv_confirm }
        // tv_confirm belongs to the confirmation that the clear button raises; afterwards
        // notice9002 is marked done while the message text stays listed.
        confirm.performClick()
        until("all cleared") { "notice9002" in user.done }
        assertTrue("Points received" in AppHost.texts(a))
    }
}
