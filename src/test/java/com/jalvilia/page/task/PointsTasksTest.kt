package com.jalvilia.page.task

import android.app.Activity
import android.widget.TextView
import com.jalvilia.AppHost
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.page.Steps
import com.jalvilia.page.grabPoints.GrabPointsActivity
import com.jalvilia.page.redeemVip.RedeemVipActivity
import com.jalvilia.page.reserveTomorrow.ReserveTomorrowActivity
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The pages the task centre leads to, each with the server's points. */
@RunWith(RobolectricTestRunner::class)
class PointsTasksTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Before
    fun reset() = Steps.fresh()

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun reserveTomorrowsGoldThenReceiveIt() {
        val user = Steps.signIn("demo-reader")
        val a = Steps.open({ ReserveTomorrowActivity.open(it) })
        Steps.until("offered") { text(a, R.id.tv_membership) == "Reserve" }
        a.findViewById<TextView>(R.id.tv_membership)!!.performClick()
        Steps.until("reserved") { text(a, R.id.tv_membership) == "Done" }
        assertEquals(LocalDate.now().toString(), user.reservedOn)

        user.reservedOn = LocalDate.now().minusDays(1).toString() // the next day
        val b = Steps.open({ ReserveTomorrowActivity.open(it) })
        Steps.until("claimable") { text(b, R.id.tv_membership) == "Claim" }
        b.findViewById<TextView>(R.id.tv_membership)!!.performClick()
        Steps.until("claimed") { user.gold == 1250 } // the server marks the claim, then pays
        assertEquals(LocalDate.now().toString(), user.reservationClaimed)
    }

    @Test
    fun joinTheGrabPointsPool() {
        val user = Steps.signIn("demo-reader")
        val a = Steps.open({ GrabPointsActivity.open(it as Activity, false) })
        Steps.until("pool shown") { a.findViewById<TextView>(R.id.tv_join)?.isShown == true }
        a.findViewById<TextView>(R.id.tv_join)!!.performClick()
        Steps.until("amounts offered") { a.findViewById<TextView>(R.id.tv_get_btn)?.isShown == true }
        a.findViewById<TextView>(R.id.tv_get_btn)!!.performClick()
        Steps.until("joined") { user.investPoint == 500 }
        assertEquals(700, user.gold)
    }

    @Test
    fun redeemAVipCardWithPoints() {
        val user = Steps.signIn("demo-reader")
        val a = Steps.open({ RedeemVipActivity.open(it) })
        Steps.until("cards") { a.findViewById<TextView>(R.id.tv_get)?.isShown == true }
        a.findViewById<TextView>(R.id.tv_get)!!.performClick()
        Steps.until("confirm") { AppHost.texts(a).contains("Confirm exchange") }
        Steps.tap(a, "Confirm exchange")
        Steps.until("redeemed") { user.vipUntil == "2100-01-01" } // the server takes the points, then extends
        assertEquals(1100, user.gold)
    }

    @Test
    fun collectedWordCardsCompose() {
        val user = Steps.signIn("demo-reader")
        repeat(4) { JavaToKotlinNet.issueCardRequest(IssueCardRequest("read")) {} }
        Steps.until("cards issued") { user.cards.size == 4 }
        val a = Steps.open({ WordCollectTaskActivity.open(it) })
        Steps.until("pack shown") { AppHost.texts(a).count { it == "1" } == 4 }
        a.findViewById<TextView>(R.id.tv_compose)!!.performClick()
        Steps.until("composed") { user.cards.isEmpty() }
        Steps.until("word shown") { AppHost.texts(a).contains("READ") }
    }
}
