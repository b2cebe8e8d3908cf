/*
 * Tests the task centre page under Robolectric, against a local server that AppHost.serve starts
 * once per class. Steps.fresh runs before every test. Each test reaches the page through
 * taskCentre, which signs in, opens home, switches tabs and dismisses the first popup. The tests
 * then tap rows and check both the screen and the User record the server keeps for that account.
 * Many wait conditions scroll the list by 100 pixels each time they fail, so one wait also scrolls
 * until its row is laid out. touchInList clears the remaining popups and moves a view above the
 * list's bottom edge before touching it.
 */
package com.jalvilia.page.task

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.page.Steps
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.me.UserInfoActivity
import com.jalvilia.page.reserveTomorrow.ReserveTomorrowActivity
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.User
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class TaskCenterTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Before
    fun reset() = Steps.fresh()

    /** Home, the tasks tab, then its task centre page, as a user gets there. */
    private fun taskCentre(openid: String): Pair<Activity, User> {
        // The returned User is the server-side record, so later asserts read gold, dates and done
        // keys straight from it.
        val user = Steps.signIn(openid)
        val home = AppHost.run(Intent(Steps.app, HomeActivity::class.java)) { it is HomeActivity }
        // Switches the bottom bar in code to the video item first; the Tasks page is then reached
        // by tapping its label, as a user would.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navVideo
        Steps.until("tabs") { AppHost.texts(home).contains("Invite") } // the bottom bar says "Tasks" before the page is up
        Steps.tap(home, "Tasks")
        // A row starting with "Check in" shows that the task centre's content has loaded.
        Steps.until("sign-in row") { AppHost.texts(home).any { it.startsWith("Check in") } }
        // Waiting for the popup first makes the close click land on a visible popup rather than
        // run before it appears.
        Steps.until("the task centre's popup") { home.findViewById<View>(R.id.rl_dialog_bg)!!.isShown }
        home.findViewById<View>(R.id.iv_dialog_close)!!.performClick() // closed, as a user would
        return home to user
    }

    @Test
    fun signingInTodayAddsPointsAndShowsSigned() {
        val (home, user) = taskCentre("demo-reader")
        Steps.tap(home, "Check in")
        Steps.until("signed") { AppHost.texts(home).contains("Checked in today") }
        // 1210 is the exact balance the server holds for this account once today's check-in has
        // been paid.
        assertEquals(1210, user.gold)
        // The server stores the sign date as LocalDate's ISO text (year-month-day), so it must
        // equal today's date in that form.
        assertEquals(LocalDate.now().toString(), user.lastSign)
        // After signing, the check-in button is disabled, so a second check-in cannot be tapped.
        assertFalse(home.findViewById<View>(R.id.tv_sign)!!.isEnabled)
    }

    @Test
    fun aGiftBoxIsReceivedOnce() {
        val (home, user) = taskCentre("demo-reader")
        Steps.until("boxes") { AppHost.texts(home).contains("Daily reading box") }
        // A lambda, so the second gift box (index 1) is looked up again on each click instead of
        // holding a view that may have been rebound.
        val box = { Steps.views(home).filter { it.id == R.id.rl_gift_box }[1] }
        box().performClick()
        Steps.until("received") { user.gold == 1240 } // the server marks the box, then pays
        // The server records the opened box under the key "box1502" in the user's done set.
        assertTrue("box1502" in user.done)
        Steps.idle(1600) // past the click guard
        box().performClick()
        Steps.idle(1000)
        // The balance is still 1240 after the second click, so the box pays only once.
        assertEquals(1240, user.gold)
    }

    /** Closes the popups in front (tomorrow's gold, notifications) as a user would, scrolls [v] into the task list and touches it. */
    private fun touchInList(home: Activity, what: String, v: () -> View) {
        val list = home.findViewById<RecyclerView>(R.id.srv_taskcenter)!!
        // Gives the popups time to appear before they are closed.
        Steps.idle(1000) // the popups settle
        // Every view with id btn_close that is present is clicked, whichever popups are showing.
        Steps.views(home).filter { it.id == R.id.btn_close }.forEach { it.performClick() }
        Steps.idle(1000)
        // Bottom edge in window coordinates: the top y from getLocationInWindow plus the height.
        // For example, a top at 1800 and a height of 120 give 1920.
        fun bottom(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height
        // True once the target's bottom is at or above the list's bottom. Otherwise the list
        // scrolls 100 pixels and the lambda returns false so the wait tries again; v() is called
        // fresh on each try.
        Steps.until("$what in view") { bottom(v()) <= bottom(list) || false.also { list.scrollBy(0, 100) } }
        // The view is touched only after it lies fully inside the list, so the touch cannot fall
        // outside the list.
        Steps.touch(v())
    }

    @Test
    fun aNewUsersGoOpensTheTaskToDoNow() {
        // A new account's task centre shows the new-user tasks with their own Go button.
        val (home, _) = taskCentre("demo-friend")
        val list = home.findViewById<RecyclerView>(R.id.srv_taskcenter)!!
        // Returns null until the new-user task row has been bound somewhere in the view tree.
        fun go() = Steps.views(home).firstOrNull { it.id == R.id.tv_task_item_do_new_task }
        Steps.until("the new-user tasks' Go") { go() != null || false.also { list.scrollBy(0, 100) } }
        touchInList(home, "the new-user tasks' Go") { go()!! }
        // Jobs.next returns the Intent started for that activity, or null; a non-null result means
        // Go opened the user-info page.
        assertTrue(Jobs.next(UserInfoActivity::class.java) != null) // the first task, jumpType 1
    }

    @Test
    fun theReserveTaskReadsGoUntilReservedThenDone() {
        val (home, user) = taskCentre("demo-reader")
        // Finds the last name view reading "Come back tomorrow", climbs its parents until one
        // contains a tv_task_item_do, and returns that button. It returns null while the row is
        // not bound.
        fun action(): TextView? {
            var row: View? = Steps.views(home).lastOrNull { it.id == R.id.tv_task_item_name && (it as TextView).text == "Come back tomorrow" }
            while (row != null && row.findViewById<View>(R.id.tv_task_item_do) == null) row = row.parent as? View
            return row?.findViewById(R.id.tv_task_item_do)
        }
        val list = home.findViewById<RecyclerView>(R.id.srv_taskcenter)!!
        val refresh = home.findViewById<PageRefreshLayout>(R.id.srl_taskcenter)!!
        // The daily tasks fill their row as they arrive once it is shown: scroll down to it, then pull to refresh.
        Steps.until("the daily tasks' row") { home.findViewById<View>(R.id.rv_daily_task) != null || false.also { list.scrollBy(0, 100) } }
        // Pulling to refresh once the daily row is shown lets that row be filled.
        refresh.autoRefresh()
        Steps.until("the reserve task") { action()?.text == "Go" || false.also { list.scrollBy(0, 100) } }
        touchInList(home, "the reserve task") { action()!! }
        // Go on the reserve task started the reserve-tomorrow page.
        assertTrue(Jobs.next(ReserveTomorrowActivity::class.java) != null)
        // The server record is changed directly, as if the reservation had been made on that page.
        user.reservedOn = LocalDate.now().toString() // reserved there
        // autoRefresh is itself the condition, so it is called again until the layout accepts a
        // new refresh.
        Steps.until("pulled to refresh again") { refresh.autoRefresh() } // once the last refresh has settled
        // After the refresh, the same row's action reads "Done" instead of "Go".
        Steps.until("reserved") { action()?.text == "Done" || false.also { list.scrollBy(0, 100) } }
    }
}
