/*
 * Opens author pages through AuthorActivity.open from a plain activity and checks what they show.
 * For author 2001 that is the name, fans, works and count, then a follow and an unfollow both on
 * the server and in the fans number, then a work opening its detail. For author 2003, a tap while
 * signed out leaves everything unchanged, and an empty id makes the page finish.
 */
package com.jalvilia.page.author

import android.view.View
import android.widget.TextView
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.page.Steps
import com.jalvilia.page.Steps.until
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.util.ClickThrottle
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** An author's page: the author, their works, following and unfollowing, opening a work. */
@RunWith(RobolectricTestRunner::class)
class AuthorJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Test
    fun authorWorksAndFollow() {
        Steps.fresh()
        val user = Steps.signIn("demo-reader")
        val a = Steps.open({ AuthorActivity.open(it, "2001") })
        // 1520 is the fans number; Moonlit Vows, checked next, is not one of this author's works.
        until("the author") { AppHost.texts(a).containsAll(listOf("Lena Hart", "1520", "Love Beyond Time", "Second Chance Diner")) }
        assertTrue("Moonlit Vows" !in AppHost.texts(a))
        // The works label is the string resource formatted with the count 2.
        assertEquals(a.getString(R.string.works, 2), a.findViewById<TextView>(R.id.works_count_text)!!.text)
        val follow = a.findViewById<TextView>(R.id.follow_text)!!
        assertEquals(a.getString(R.string.follow), follow.text)

        assertTrue(generateSequence(follow as View) { it.parent as? View }.any { it.id == R.id.follow_button }) // the word is on the button
        a.findViewById<View>(R.id.follow_button)!!.performClick()
        // The server's record of the user now holds 2001, and the fans number rises locally from
        // 1520 to 1521.
        until("followed on the server") { 2001 in user.follows }
        assertEquals(a.getString(R.string.followed), follow.text)
        assertEquals("1521", a.findViewById<TextView>(R.id.fans_num_text)!!.text)

        // Resetting the click guard's clock makes the second tap count rather than be throttled.
        ClickThrottle.lastClickTime = 0 // a later tap
        a.findViewById<View>(R.id.follow_button)!!.performClick()
        until("unfollowed on the server") { 2001 !in user.follows }
        assertEquals("1520", a.findViewById<TextView>(R.id.fans_num_text)!!.text)

        val title = Steps.views(a).first { it is TextView && it.text == "Second Chance Diner" }
        // Climbs from the title to its rl_author row, which holds the click; it opens novel 3004.
        val work = generateSequence(title) { it.parent as? View }.first { it.id == R.id.rl_author }
        work.performClick()
        assertEquals("3004", Jobs.next(NovelDetailActivity::class.java)!!.getStringExtra("novelId"))
    }

    @Test
    fun noIdClosesThePageAndASignedOutTapFollowsNobody() {
        Steps.fresh()
        // With an empty author id the page is finishing within three steps.
        assertTrue(AppHost.run(AuthorActivity.getIntent(Steps.app, ""), steps = 3).isFinishing)

        val a = Steps.open({ AuthorActivity.open(it, "2003") })
        until("the author") { "Mira Sol" in AppHost.texts(a) }
        a.findViewById<View>(R.id.follow_button)!!.performClick()
        // Without sign-in, a second of idling gives any reply time to land before the checks.
        Steps.idle(1000)
        assertEquals(a.getString(R.string.follow), a.findViewById<TextView>(R.id.follow_text)!!.text)
        assertEquals("2310", a.findViewById<TextView>(R.id.fans_num_text)!!.text)
        // Neither the guest nor any user follows 2003 afterwards.
        assertTrue(Store.guest.follows.isEmpty() && Store.users.values.none { 2003 in it.follows })
    }
}
