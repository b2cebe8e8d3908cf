/*
 * Exercises the book city inside HomeActivity: three tabs from the catalogue, switched by taps and
 * by bus events from other pages. It also covers a section's "more" list, a tag's list and the
 * floating task icons when a task's weight is zero. Lists and opened books are checked through
 * started intents, and titles are compared in their shown order.
 */
package com.jalvilia.page.bookCity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.page.Steps
import com.jalvilia.page.Steps.until
import com.jalvilia.page.bookCity.recommend.RecommendFragment
import com.jalvilia.page.bookTag.BookTagActivity
import com.jalvilia.page.bookType.BookTypeActivity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.rank.RankFragment
import com.jalvilia.page.video.ShortVideoFragment
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** The book city: its tabs from the server's catalogue, a section's "more" list and a tag's list. */
@RunWith(RobolectricTestRunner::class)
class BookCityJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    /**
     * Keeps only the six known book titles, in screen order, so the list checks compare order as
     * well.
     */
    private fun titles(a: android.app.Activity) = AppHost.texts(a).filter { it in listOf("Love Beyond Time", "The Last Heir", "Moonlit Vows", "Second Chance Diner", "Kingdom of Glass", "The Quiet Detective") }

    @Test
    fun tabsFollowTheCatalogueAndAMoreListOpens() {
        Steps.fresh()
        val home = AppHost.run(HomeActivity.getIntent(Steps.app, HomeActivity.Tab_Book_City), steps = 30) as HomeActivity
        val city = home.supportFragmentManager.fragments.filterIsInstance<BookCityFragment>().first()
        val pager = city.requireView().findViewById<ViewPager2>(R.id.view_pager)!!
        val strip = city.requireView().findViewById<ViewGroup>(R.id.magic_indicator)!!
        // Matches the exact name only inside the indicator strip, so the same word elsewhere on
        // the screen is not tapped.
        fun tab(name: String) = Steps.views(home).first { it is TextView && it.text == name && generateSequence(it as View) { v -> v.parent as? View }.contains(strip) }
        until("the tabs") { pager.adapter?.itemCount == 3 }
        tab("Ranking").performClick()
        assertEquals(2, pager.currentItem)
        // isResumed proves the page is showing, not merely created.
        until("the ranking page") { city.childFragmentManager.fragments.any { it is RankFragment && it.isResumed } }
        tab("Dramas").performClick()
        until("the drama page") { city.childFragmentManager.fragments.any { it is ShortVideoFragment && it.isResumed } }
        tab("Novels").performClick()
        assertEquals(0, pager.currentItem)
        val novels = city.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().first()

        val feed = novels.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Scrolls 200 px on each poll because a RecyclerView binds only the rows it lays out, so
        // the new-books section must come into view.
        until("the new books") { feed.scrollBy(0, 200); novels.view?.findViewById<RecyclerView>(R.id.recycler_view_new)?.adapter?.itemCount == 3 }
        // The section's list and its more button share this parent.
        val section = novels.requireView().findViewById<RecyclerView>(R.id.recycler_view_new)!!.parent as View
        section.findViewById<View>(R.id.ll_more)!!.performClick()
        val more = Jobs.next(BookTypeActivity::class.java)!!
        // The more list is told its type, recentlyList, and the section's book ids in order.
        assertEquals("recentlyList", more.getStringExtra("type"))
        assertEquals(listOf("3002", "3003", "3004"), more.getStringArrayListExtra("ids"))
        val list = AppHost.run(more, steps = 10)
        until("the section's books") { titles(list) == listOf("The Last Heir", "Moonlit Vows", "Second Chance Diner") }
        val title = Steps.views(list).first { it is TextView && it.text == "Moonlit Vows" }
        generateSequence(title) { it.parent as? View }.first { it.id == R.id.ll_book_item }.performClick() // the row holds its texts
        assertEquals("3003", Jobs.next(NovelDetailActivity::class.java)!!.getStringExtra("novelId"))
    }

    @Test
    fun floatingTasksAllWeighedZeroLeaveTheIconOff() {
        Steps.fresh()
        Steps.signIn("demo-reader")
        // Only the first interactive task's weight is set to 0; it is put back to 1 in finally.
        val task = StubServer.data.getAsJsonObject("tasks").getAsJsonArray("interactive")[0].asJsonObject
        task.addProperty("weight", 0)
        try {
            val home = AppHost.run(HomeActivity.getIntent(Steps.app, HomeActivity.Tab_Book_City), steps = 30) as HomeActivity
            val city = home.supportFragmentManager.fragments.filterIsInstance<BookCityFragment>().first().requireView()
            // iv_third ends GONE once the tasks are handled, while iv_fourth stays INVISIBLE.
            until("the floating tasks handled") { city.findViewById<View>(R.id.iv_third)!!.visibility == View.GONE }
            assertEquals(View.INVISIBLE, city.findViewById<View>(R.id.iv_fourth)!!.visibility)
        } finally {
            task.addProperty("weight", 1)
        }
    }

    @Test
    fun aTagListsTheBooksCarryingIt() {
        Steps.fresh()
        // Tag 703 lists Moonlit Vows and Kingdom of Glass, in that order.
        val list = Steps.open({ BookTagActivity.open(it, "703") })
        until("the tagged books") { titles(list) == listOf("Moonlit Vows", "Kingdom of Glass") }
    }

    @Test
    fun otherPagesLeadTheBookCityToATab() {
        Steps.fresh()
        val home = AppHost.run(HomeActivity.getIntent(Steps.app, HomeActivity.Tab_Book_City), steps = 30) as HomeActivity
        val city = home.supportFragmentManager.fragments.filterIsInstance<BookCityFragment>().first()
        val pager = city.requireView().findViewById<ViewPager2>(R.id.view_pager)!!
        until("the tabs") { pager.adapter?.itemCount == 3 }
        EventTracker.get<String>("show_Rank").post("") // a drama row's ranking tag
        until("the ranking tab") { pager.currentItem == 2 }
        EventTracker.get<Int>("Switch_Novel_Column").post(5) // no such tab: stays
        // 300 ms of idling gives a wrong switch time to show before the check.
        Steps.idle(300)
        assertEquals(2, pager.currentItem)
        // Column 1 is the drama tab.
        EventTracker.get<Int>("Switch_Novel_Column").post(1)
        until("the drama tab") { pager.currentItem == 1 }
        EventTracker.get<String>("jump_home_bookCity").post("novel") // the shelf leads to the novels
        until("the novel tab") { pager.currentItem == 0 }
    }
}
