/*
 * Drives the home screen's follow tab under Robolectric against data seeded on the user returned
 * by Steps.signIn, and checks both the list shown and the server-side sets after removal. Each
 * test seeds favorites, rack or follows, opens HomeActivity on the follow tab with home(), and
 * finds the resumed page with page(). It then enters edit mode, picks entries, deletes them with
 * the bottom bar's third tab and confirms with confirm(). Steps.fresh runs before each test and
 * the server setup once for the class; until() polls a condition, so later assertions rely on its
 * loads having finished.
 */
package com.jalvilia.page.follow

import android.view.View
import com.drake.brv.utils.models
import com.jalvilia.AppHost
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.Steps
import com.jalvilia.page.Steps.app
import com.jalvilia.page.Steps.until
import com.jalvilia.page.home.HomeActivity
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The follow tab: the user's followed dramas (and, with novels on, the bookrack) from the server, with removal. */
@RunWith(RobolectricTestRunner::class)
class FollowJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Before
    fun fresh() = Steps.fresh()

    /**
     * The lambda always returns true, so the first activity AppHost.run hands back is taken; the
     * cast throws if that activity is not a HomeActivity.
     */
    private fun home() = AppHost.run(HomeActivity.getIntent(app, HomeActivity.Tab_Flow)) { true } as HomeActivity

    /**
     * The reified type lets the is-check and the cast to F work at runtime, because the function
     * is inline.
     */
    private inline fun <reified F> page(home: HomeActivity): F {
        var found: F? = null
        until("the page") {
            // Looks one level down, among each top-level fragment's child fragments; the isResumed
            // check skips pages that exist but are not the one being shown.
            found = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is F && it.isResumed } as F?
            found != null
        }
        return found!!
    }

    /** Confirms the delete dialog shown over [home]. */
    private fun confirm(home: HomeActivity) {
        // Waits until an ok_tv view exists, then taps the last match, so when several ok_tv views
        // are listed the one found latest is used.
        until("the dialog") { Steps.views(home).any { it.id == R.id.ok_tv } }
        Steps.views(home).last { it.id == R.id.ok_tv }.performClick()
    }

    @Test
    fun followedDramasListAndTheChosenAreRemoved() {
        val user = Steps.signIn("demo-reader")
        user.favorites.addAll(listOf(5001L, 5003L))
        val home = home()
        val page = page<VideoFollowFragment>(home)
        val b = page.binding
        // Lists the playlet ids in display order; the cast throws if any model is not a
        // ShortVideoPlay.
        fun shown() = b.bookRackList.models.orEmpty().map { (it as ShortVideoPlay).playletId }
        // Three entries means the two follows plus the trailing add entry.
        until("the follows") { shown().size == 3 }
        assertEquals(listOf(5003L, 5001L, -1L), shown()) // newest first, then the add button
        assertTrue(AppHost.texts(home).contains("2 followed"))

        // Edit mode drops the trailing -1 entry and makes the home screen's rlMain bar visible.
        b.editFollowIcon.performClick()
        assertEquals(listOf(5003L, 5001L), shown())
        assertEquals(View.VISIBLE, home.binding.rlMain.visibility)
        Steps.idle(300)
        // Position 0 holds 5003, the newest follow, so tapping its ll_root selects it for the
        // delete that llTab3 starts.
        b.bookRackList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_root)!!.performClick()
        home.binding.llTab3.performClick()
        confirm(home)
        // Removal is checked on both sides: the server keeps only 5001, and the list goes back to
        // 5001 plus the add entry.
        until("removed") { user.favorites == setOf(5001L) && shown() == listOf(5001L, -1L) }
        assertEquals(View.GONE, home.binding.rlMain.visibility)
    }

    @Test
    fun withNovelsTheLibraryAndAuthorTabsRemoveFromTheServer() {
        // Steps.launch is called before sign-in, unlike in the first test; the four follow tabs
        // are expected only on this path.
        Steps.launch()
        val user = Steps.signIn("demo-reader")
        user.rack.addAll(listOf(3001L, 3002L))
        user.follows.add(2002)
        val home = home()
        // Waits for a TabFollow with four fragments before any tab is tapped by its title.
        until("four tabs") { home.supportFragmentManager.fragments.any { it is TabFollow && it.fragments.size == 4 } }
        until("the tab titles") { AppHost.texts(home).contains("Library") }
        Steps.tap(home, "Library")
        val page = page<BookRackFragment>(home)
        val b = page.binding
        fun shown() = b.bookRackList.models.orEmpty().map { (it as NovelBean).novelId }
        // Two shelved books plus the add entry.
        until("the rack") { shown().size == 3 }

        b.editFollowIcon.performClick()
        home.binding.ivTab3.performClick() // choose all
        home.binding.llTab3.performClick()
        confirm(home)
        // Selecting all and then deleting empties the rack on the server and leaves only the -1
        // add entry in the list.
        until("emptied") { user.rack.isEmpty() && shown() == listOf(-1L) }

        Steps.tap(home, "Authors")
        val authors = page<AuthorFollowFragment>(home).binding.rvAuthor
        // A single author row, for the followed author 2002; tapping its rl_follow asks for the
        // same confirmation as the rack.
        until("the authors") { authors.models?.size == 1 }
        Steps.idle(300)
        authors.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_follow)!!.performClick()
        confirm(home)
        until("unfollowed") { user.follows.isEmpty() }
    }
}
