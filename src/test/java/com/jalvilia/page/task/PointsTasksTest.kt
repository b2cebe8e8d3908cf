/*
 * Checks the pages the task centre leads to, each against a signed-in demo reader's record on the
 * stub server. The tests cover reserving and then claiming tomorrow's gold, joining the
 * grab-points pool, redeeming a VIP card, composing collected word cards, and listing card
 * records. Each test opens its page with Steps.open and polls with Steps.until for the next state.
 * It then reads the outcome from the user's fields, such as gold, investPoint, vipUntil and cards.
 */
package com.jalvilia.page.task

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jalvilia.AppHost
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.ChangeTaskCardUserReq
import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.page.Steps
import com.jalvilia.page.grabPoints.GrabPointsActivity
import com.jalvilia.page.redeemVip.RedeemVipActivity
import com.jalvilia.page.reserveTomorrow.ReserveTomorrowActivity
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity
import com.jalvilia.page.wordCollectTask.record.CardRecordActivity
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kotlin.math.abs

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

    /**
     * Reads a TextView's text by id; a missing view fails the test at the !!.
     */
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun reserveTomorrowsGoldThenReceiveIt() {
        val user = Steps.signIn("demo-reader")
        val a = Steps.open({ ReserveTomorrowActivity.open(it) })
        Steps.until("offered") { text(a, R.id.tv_membership) == "Reserve" }
        Steps.touch(a.findViewById(R.id.tv_membership)!!)
        Steps.until("reserved") { text(a, R.id.tv_membership) == "Done" }
        // The reservation is stored on the server as today's ISO date.
        assertEquals(LocalDate.now().toString(), user.reservedOn)
        Steps.until("the countdown to tomorrow") { text(a, R.id.tv_gold_title).startsWith("Collect in ") }
        // Parses the "h:m:s" countdown into seconds; for example, "5:30:10" gives 5*3600 + 30*60 +
        // 10 = 19810.
        val left = text(a, R.id.tv_gold_title).removePrefix("Collect in ").split(":").map { it.toLong() }.let { (h, m, s) -> h * 3600 + m * 60 + s }
        // The countdown must be within a minute of the seconds left until LocalTime.MAX, the last
        // instant of today.
        assertTrue("$left s", abs(left - LocalTime.now().until(LocalTime.MAX, ChronoUnit.SECONDS)) < 60)

        user.reservedOn = LocalDate.now().minusDays(1).toString() // the next day
        val b = Steps.open({ ReserveTomorrowActivity.open(it) })
        Steps.until("claimable") { text(b, R.id.tv_membership) == "Claim" }
        Steps.touch(b.findViewById(R.id.tv_membership)!!)
        Steps.until("claimed") { user.gold == 1250 } // the server marks the claim, then pays
        // The claim is also recorded on the server as today's date.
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
        // After joining, investPoint reaches 500 and gold ends at 700.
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
        // The exchange leaves the reader with 1100 gold.
        assertEquals(1100, user.gold)
    }

    @Test
    fun collectedWordCardsCompose() {
        val user = Steps.signIn("demo-reader")
        // Four "read" cards are issued straight through the network helper, with empty callbacks,
        // and the server's count is awaited before the page opens.
        repeat(4) { JavaToKotlinNet.issueCardRequest(IssueCardRequest("read")) {} }
        Steps.until("cards issued") { user.cards.size == 4 }
        val a = Steps.open({ WordCollectTaskActivity.open(it) })
        // The pack counts as shown once four texts on the page read "1".
        Steps.until("pack shown") { AppHost.texts(a).count { it == "1" } == 4 }
        a.findViewById<TextView>(R.id.tv_compose)!!.performClick()
        // Composing must consume every card on the server, and the page then shows the word READ.
        Steps.until("composed") { user.cards.isEmpty() }
        Steps.until("word shown") { AppHost.texts(a).contains("READ") }
    }

    @Test
    fun cardRecordsListTheCardsReceivedAndThoseGivenAway() {
        val user = Steps.signIn("demo-reader")
        repeat(2) { JavaToKotlinNet.issueCardRequest(IssueCardRequest("read")) {} }
        Steps.until("cards issued") { user.cards.size == 2 }
        // Gives the second issued card away for task "1001" to "DEMO04", which must leave one card
        // on the server.
        JavaToKotlinNet.changeTaskCardUserReq(ChangeTaskCardUserReq("1001", user.cards[1].get("taskCardId").asString, "DEMO04")) {}
        Steps.until("a card given to a friend") { user.cards.size == 1 }
        val a = Steps.open({ CardRecordActivity.start(it, "1001") }) as CardRecordActivity
        // Collects the non-blank texts of visible views depth-first under one view; null or
        // non-visible views and their subtrees give nothing.
        fun shown(v: View?): List<String> = when {
            v == null || v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
            v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Reads the record list inside the activity's fragment at index i; index 0 is expected to
        // hold cards received and index 1 cards given away.
        fun tab(i: Int) = shown((a.fragments[i] as Fragment).view?.findViewById(R.id.rv_card_record))
        Steps.until("both tabs") { tab(0).isNotEmpty() && tab(1).isNotEmpty() }
        // The received tab starts with "R", and the given tab starts with "E" followed by "Invited
        // Friend".
        assertEquals("R", tab(0)[0])
        assertEquals(listOf("E", "Invited Friend"), tab(1).take(2))
    }
}
