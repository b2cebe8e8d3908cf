/*
 * Opens home on the book city tab and selects its "Dramas" page by clicking the tab label inside
 * the indicator strip. It then waits for ShortVideoFragment to be resumed and taps feed rows by
 * their text. Each tap is checked through the Intent Jobs records: a task row does nothing while
 * signed out and opens home once signed in. A drama row opens VideoActivity with that drama's
 * playId.
 */
package com.jalvilia.page.video

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.page.Steps
import com.jalvilia.page.bookCity.BookCityFragment
import com.jalvilia.page.home.HomeActivity
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drama feed (the book city's "Dramas" page): the server's dramas and tasks, and where a tap leads. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoFeedTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Test
    fun feedShowsTheServersDramasAndTasksAndOpensThePlayer() {
        // This class has no @Before, so the single test resets the state itself.
        Steps.fresh()
        val home = AppHost.run(HomeActivity.getIntent(Steps.app, HomeActivity.Tab_Book_City), steps = 30) as HomeActivity
        val city = home.supportFragmentManager.fragments.filterIsInstance<BookCityFragment>().first()
        val pager = city.requireView().findViewById<ViewPager2>(R.id.view_pager)!!
        // Three pages in the pager adapter mean the book city's tabs have loaded.
        Steps.until("the tabs") { pager.adapter?.itemCount == 3 }
        val strip = city.requireView().findViewById<View>(R.id.magic_indicator)!!
        // Only the "Dramas" TextView whose ancestor chain includes the indicator strip is clicked,
        // so a view with the same text elsewhere is never chosen.
        Steps.views(home).first { it is TextView && it.text == "Dramas" && strip in generateSequence(it as View) { v -> v.parent as? View } }.performClick()
        Steps.until("the feed") { city.childFragmentManager.fragments.any { it is ShortVideoFragment && it.isResumed } }
        val feed = city.childFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().first().requireView()
        val list = feed.findViewById<RecyclerView>(R.id.rv_book)!!
        /** The [row] of the feed that shows [text]. */
        fun shown(text: String, row: Int) = Steps.views(home).filter { it is TextView && it.text == text }
            .map { generateSequence(it) { v -> v.parent as? View }.toList() }
            .firstOrNull { feed in it && it.any { v -> v.id == row } }?.first { it.id == row }
        // Waits until shown finds the row, scrolling 100 pixels per miss, then clicks the row
        // container so the row's own click listener runs. shown returns the ancestor with id row
        // that is nearest to the text, taken from the first matching text whose chain lies inside
        // the feed.
        fun tap(text: String, row: Int) {
            Steps.until(text) { shown(text, row) != null || run { list.scrollBy(0, 100); false } } // scrolls on to it
            shown(text, row)!!.performClick()
        }

        tap("Watch an episode", R.id.rl_root) // the task row: its jump needs a signed-in user
        // Signed out, the task's tap starts no home Intent.
        assertEquals(null, Jobs.next(HomeActivity::class.java))
        Steps.signIn("demo-reader")
        // Gives the main looper 1200 ms after sign-in before the row is tapped again.
        Steps.idle(1200)
        tap("Watch an episode", R.id.rl_root)
        assertTrue(Jobs.next(HomeActivity::class.java) != null)
        tap("The CEO's Twin", R.id.ll_root)
        assertEquals(5002L, Jobs.next(VideoActivity::class.java)!!.getLongExtra("playId", 0)) // a "fameink" drama plays in the app's own player
        tap("Contract Bride", R.id.ll_book_item) // a "You may also like" row
        // "Contract Bride" is drama 5001, found here in the recommendations list.
        assertEquals(5001L, Jobs.next(VideoActivity::class.java)!!.getLongExtra("playId", 0))
    }
}
