/*
 * Runs the home feed against the stub server, with the privacy prompt marked as agreed and a demo
 * reader signed in. The first test switches to the feed tab, waits for at least six items and
 * checks the leading types. It then shelves, likes and opens the first novel, and reads the
 * results from the user's server record and the started intent's extras. The second test opens the
 * feed directly, moves the pager to the drama, follows it and starts the player.
 */
package com.jalvilia.page.recommend

import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.AppHost
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.Steps
import com.jalvilia.page.Steps.app
import com.jalvilia.page.Steps.until
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home feed ("Home" tab): novels and dramas from the server; a novel is shelved, liked and read from there. */
@RunWith(RobolectricTestRunner::class)
class RecommendJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Before
    fun fresh() = Steps.fresh()

    @Test
    fun feedShowsTheServersNovelsWhichAreShelvedLikedAndRead() {
        MMKVUtils.putBoolean("show_privacy", false) // the user has agreed to the privacy policy
        val user = Steps.signIn("demo-reader")
        // The done condition is simply true, so the home page is returned at once and the feed is
        // awaited below.
        val home = AppHost.run(HomeActivity.getIntent(app, HomeActivity.Tab_Book_City)) { true } as HomeActivity
        // Switches the bottom navigation to its item at index 1, the tab whose fragment is looked
        // up next.
        home.binding.bottomNavigation.selectedItemId = home.binding.bottomNavigation.menu.getItem(1).itemId
        var feed: HomeBookFragment? = null
        until("the feed") {
            // The fragment is looked up again on every poll because it may not exist yet when
            // polling starts; a missing fragment or list counts as size 0.
            feed = home.supportFragmentManager.fragments.firstOrNull { it is HomeBookFragment } as HomeBookFragment?
            (feed?.list?.size ?: 0) >= 6
        }
        // The server's feed mixes types in this order: novel, playlet, novel.
        assertEquals(listOf("novel", "playlet", "novel"), feed!!.list.take(3).map { it.type })
        var page: HomeBookItemFragment? = null
        until("the first novel") {
            // Only a resumed item page counts, so the page taken is the one currently in front.
            page = feed!!.childFragmentManager.fragments.firstOrNull { it is HomeBookItemFragment && it.isResumed } as HomeBookItemFragment?
            page != null
        }
        val b = page!!.binding
        assertEquals("Love Beyond Time", b.tvTitle.text.toString())

        b.ciHead.performClick() // onto the shelf
        b.btLike.performClick()
        // Both actions are checked on the server's user record: the novel id in rack and "like"
        // under that id in feels.
        until("shelved and liked") { 3001L in user.rack && user.feels[3001L] == "like" }

        b.rlVideoItem.performClick() // start reading
        var read: android.content.Intent? = null
        until("the reader") { read = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; read != null }
        assertEquals(ReadActivity::class.java.name, read!!.component!!.className)
        // The reader receives the whole NovelBean as a Serializable extra, plus a fromWhere tag
        // for where reading started.
        assertEquals(3001L, (read!!.getSerializableExtra("novelBean") as NovelBean).novelId)
        assertTrue(read!!.getStringExtra("fromWhere") == "Home_book_start_reading")
    }

    @Test
    fun aDramaInTheFeedIsFollowedAndWatched() {
        MMKVUtils.putBoolean("show_privacy", false)
        val user = Steps.signIn("demo-reader")
        val home = AppHost.run(HomeActivity.getIntent(app, "Tab_Home")) { true } as HomeActivity // any other tag: the feed
        var feed: HomeBookFragment? = null
        until("the feed") {
            feed = home.supportFragmentManager.fragments.firstOrNull { it is HomeBookFragment } as HomeBookFragment?
            (feed?.list?.size ?: 0) >= 2
        }
        feed!!.binding.viewPager.currentItem = 1 // swipe up to the drama
        var page: HomeVideoItemFragment? = null
        until("the drama") {
            page = feed!!.childFragmentManager.fragments.firstOrNull { it is HomeVideoItemFragment && it.isResumed } as HomeVideoItemFragment?
            page != null
        }
        page!!.binding.llBottom.performClick()
        // Following must leave exactly one id, 5001, in the user's favorites.
        until("followed") { user.favorites == setOf(5001L) }
        // Tapping tvComment must start the player for the same drama, with playId 5001.
        page!!.binding.tvComment.performClick()
        var watch: android.content.Intent? = null
        until("the player") { watch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; watch != null }
        assertEquals(VideoActivity::class.java.name, watch!!.component!!.className)
        assertEquals(5001L, watch!!.getLongExtra("playId", 0))
    }
}
