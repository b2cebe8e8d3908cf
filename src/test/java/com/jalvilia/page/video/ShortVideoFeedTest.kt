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
        Steps.fresh()
        val home = AppHost.run(HomeActivity.getIntent(Steps.app, HomeActivity.Tab_Book_City), steps = 30) as HomeActivity
        val city = home.supportFragmentManager.fragments.filterIsInstance<BookCityFragment>().first()
        val pager = city.requireView().findViewById<ViewPager2>(R.id.view_pager)!!
        Steps.until("the tabs") { pager.adapter?.itemCount == 3 }
        val strip = city.requireView().findViewById<View>(R.id.magic_indicator)!!
        Steps.views(home).first { it is TextView && it.text == "Dramas" && strip in generateSequence(it as View) { v -> v.parent as? View } }.performClick()
        Steps.until("the feed") { city.childFragmentManager.fragments.any { it is ShortVideoFragment && it.isResumed } }
        val feed = city.childFragmentManager.fragments.filterIsInstance<ShortVideoFragment>().first().requireView()
        val list = feed.findViewById<RecyclerView>(R.id.rv_book)!!
        fun shown(text: String) = Steps.views(home).firstOrNull { it is TextView && it.text == text && feed in generateSequence(it as View) { v -> v.parent as? View } }
        fun tap(text: String, row: Int) {
            Steps.until(text) { shown(text) != null || run { list.scrollBy(0, 100); false } } // scrolls on to it
            generateSequence(shown(text)) { it.parent as? View }.first { it.id == row }.performClick()
        }

        tap("Watch an episode", R.id.rl_root) // the task row: its jump needs a signed-in user
        assertEquals(null, Jobs.next(HomeActivity::class.java))
        Steps.signIn("demo-reader")
        Steps.idle(1200)
        tap("Watch an episode", R.id.rl_root)
        assertTrue(Jobs.next(HomeActivity::class.java) != null)
        tap("The CEO's Twin", R.id.ll_root)
        assertEquals(5002L, Jobs.next(VideoActivity::class.java)!!.getLongExtra("playId", 0)) // a "fameink" drama plays in the app's own player
    }
}
