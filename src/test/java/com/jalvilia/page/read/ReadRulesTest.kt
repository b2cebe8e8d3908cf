/*
 * Checks the rules the reader's jobs rest on, using ReadActivityTest's helpers and the same fresh
 * state before each test. The first test shows that a chapter's pages hold its exact text within
 * the page height. The second shows that one ad unlocks several locked chapters without points,
 * and that another signed-in user reads the locked chapter with no paywall. The third shows that a
 * chapter whose content request fails gives the empty state and still loads later from the drawer.
 */
package com.jalvilia.page.read

import android.view.View
import android.widget.TextView
import com.belsavan.ad.utils.ReadUtils
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.page.read.ReadActivityTest.Companion.atPaywall
import com.jalvilia.page.read.ReadActivityTest.Companion.find
import com.jalvilia.page.read.ReadActivityTest.Companion.jump
import com.jalvilia.page.read.ReadActivityTest.Companion.pages
import com.jalvilia.page.read.ReadActivityTest.Companion.read
import com.jalvilia.page.read.ReadActivityTest.Companion.shown
import com.jalvilia.page.read.ReadActivityTest.Companion.signIn
import com.jalvilia.page.read.ReadActivityTest.Companion.spent
import com.jalvilia.page.read.ReadActivityTest.Companion.until
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.Api
import stubserver.StubServer
import stubserver.Store

/** The rules the reader's jobs rest on: paging a chapter, the unlock branches, a failed load. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReadRulesTest {
    companion object {
        @JvmStatic @BeforeClass fun server() = AppHost.serve()
    }

    @Before fun before() = ReadActivityTest.fresh()

    @Test
    @Config(qualifiers = "w240dp-h320dp-xxhdpi")
    fun aChapterIsPagedToFitThePageWithNothingLost() {
        // The small 240x320 dp screen and font size 30 force chapter one onto more than two pages.
        ReadSettingUtil.setFontSize(30)
        ReadUtils.setVertical(false)
        val reader = read("3001")
        // Keeps only the pages whose chapterId and pageType are both 0; these are the pages
        // compared below.
        val paged = reader.txtPageList.filter { it.chapterId == 0 && it.pageType == 0 }
        assertTrue(paged.size > 2)
        // The footer shows the position as "1/N", so N must equal the number of pages built.
        assertTrue(shown(reader), "1/${paged.size}" in shown(reader))
        // The lowest allowed line baseline is the page height minus the footer, where FOOTER_DP is
        // turned into pixels by the density (3 at xxhdpi).
        val bottom = pages(reader).first().height - BookView.FOOTER_DP * reader.resources.displayMetrics.density
        assertTrue(paged.all { p -> p.lines.all { it.y <= bottom } })
        val data = StubServer.data.getAsJsonArray("novels")[0].asJsonObject.getAsJsonArray("chapters")[0].asJsonObject
        val text = paged.flatMap { it.lines }.filter { !it.isTitle }.joinToString("") { it.text }
        // Joining the non-title lines must give back every server paragraph, each prefixed with
        // two ideographic spaces (U+3000), with nothing dropped or repeated across page breaks.
        assertEquals(data.getAsJsonArray("paragraphs").joinToString("") { "\u3000\u3000" + it.asString }, text)
    }

    @Test
    fun anAdUnlocksThePromisedLockedChaptersWithoutPointsAndAMemberReadsThemAtOnce() {
        Jobs.signIn("demo-expired") // as the app signs in, which also fetches the ad positions
        // A var, so the second half of the test can reuse reader for another account.
        var (reader, paywall) = atPaywall()
        assertEquals("Watch an ad to unlock 3 chapters", paywall.findViewById<TextView>(R.id.tv_invitation)!!.text.toString())
        paywall.findViewById<View>(R.id.ll_subscri)!!.performClick()
        assertTrue(until { Jobs.closeAd(reader) })
        assertTrue(until { "A man stood by the window" in shown(reader) && find(reader, R.id.balanceAdequateView) == null })
        jump(reader, 3, "Borrowed Hours") // the next locked chapter came with the same ad
        assertTrue(until { "Ada asked when" in shown(reader) && find(reader, R.id.balanceAdequateView) == null })
        // The ad unlocked chapters 300103 and 300104 for the demo-expired account, stored as user
        // 10002, at no cost in points.
        assertTrue(Store.users["10002"]!!.unlocked.containsAll(listOf(300103L, 300104L)) && spent("10002") == 0)

        // A second account, 10001, opens the same locked chapter and no paywall is shown.
        signIn("10001")
        reader = read("3001")
        jump(reader, 2, "Second Hand")
        assertTrue(until { "A man stood by the window" in shown(reader) })
        assertEquals(null, find(reader, R.id.balanceAdequateView))
    }

    @Test
    fun aFailedChapterLoadShowsTheEmptyStateAndTheDrawerLoadsItLater() {
        // Removing the getChapterContent handler makes that request fail. The finally puts the
        // handler back even if the empty state never appears, so the drawer's later load and other
        // tests find it.
        val handler = Api.handlers.remove("getChapterContent")!!
        val reader = try {
            read("3002") { it.findViewById<View>(R.id.empty_container)!!.isShown }
        } finally {
            Api.handlers["getChapterContent"] = handler
        }
        assertTrue(reader.findViewById<View>(R.id.empty_container)!!.isShown)
        assertTrue(reader.findViewById<View>(R.id.bottom_menu)!!.isShown)
        // Once the handler is restored, choosing the first chapter in the drawer loads its text.
        jump(reader, 0, "The Reading of the Will")
        assertTrue(until { "Nine relatives sat" in shown(reader) })
    }
}
