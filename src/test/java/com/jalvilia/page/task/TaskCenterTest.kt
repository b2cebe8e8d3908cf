package com.jalvilia.page.task

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvilia.AppHost
import com.jalvilia.page.Steps
import com.jalvilia.page.home.HomeActivity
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
        val user = Steps.signIn(openid)
        val home = AppHost.run(Intent(Steps.app, HomeActivity::class.java)) { it is HomeActivity }
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.navVideo
        Steps.until("tabs") { AppHost.texts(home).contains("Invite") } // the bottom bar says "Tasks" before the page is up
        Steps.tap(home, "Tasks")
        Steps.until("sign-in row") { AppHost.texts(home).any { it.startsWith("Check in") } }
        return home to user
    }

    @Test
    fun signingInTodayAddsPointsAndShowsSigned() {
        val (home, user) = taskCentre("demo-reader")
        Steps.tap(home, "Check in")
        Steps.until("signed") { AppHost.texts(home).contains("Checked in today") }
        assertEquals(1210, user.gold)
        assertEquals(LocalDate.now().toString(), user.lastSign)
        assertFalse(home.findViewById<View>(R.id.tv_sign)!!.isEnabled)
    }

    @Test
    fun aGiftBoxIsReceivedOnce() {
        val (home, user) = taskCentre("demo-reader")
        Steps.until("boxes") { AppHost.texts(home).contains("Daily reading box") }
        val box = { Steps.views(home).filter { it.id == R.id.rl_gift_box }[1] }
        box().performClick()
        Steps.until("received") { user.gold == 1240 } // the server marks the box, then pays
        assertTrue("box1502" in user.done)
        Steps.idle(1600) // past the click guard
        box().performClick()
        Steps.idle(1000)
        assertEquals(1240, user.gold)
    }
}
