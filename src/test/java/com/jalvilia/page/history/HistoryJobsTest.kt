/*
 * Checks the watch history screen against watch records seeded on the signed-in user and keyed by
 * drama id. The first test finds ViewVideoHistoryFragment and checks the order of its rows and
 * their text. It then follows one drama from its row, enters edit mode from the title bar, selects
 * the other row and deletes it after the confirm dialog. The second test calls Steps.launch first
 * and shelves a read book from the Books tab. Each check reads both the user's server-side data
 * and the list or the texts on screen.
 */
package com.jalvilia.page.history

import android.view.View
import com.drake.brv.utils.models
import com.jalvilia.AppHost
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.Steps
import com.jalvilia.page.Steps.until
import com.jalvilia.page.history.video.ViewVideoHistoryFragment
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The history screen: the dramas watched, from the server, followed or deleted from there. */
@RunWith(RobolectricTestRunner::class)
class HistoryJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Before
    fun fresh() = Steps.fresh()

    @Test
    fun watchedDramasListFollowAndDelete() {
        val user = Steps.signIn("demo-reader")
        // The map is seeded 5002 first, yet the list below expects 5004 first.
        user.watches[5002L] = 500202L
        user.watches[5004L] = 500401L
        val history = Steps.open({ ViewHistoryActivity.open(it) }) as ViewHistoryActivity
        var page: ViewVideoHistoryFragment? = null
        // The fragment is looked up again on each poll because it may not be attached yet; the
        // safe calls keep the condition false until both rows have loaded.
        until("the list") {
            page = history.supportFragmentManager.fragments.firstOrNull { it is ViewVideoHistoryFragment } as ViewVideoHistoryFragment?
            page?.binding?.rvCommon?.models?.size == 2
        }
        val b = page!!.binding
        fun shown() = b.rvCommon.models.orEmpty().map { (it as ShortVideoPlay).playletId }
        assertEquals(listOf(5004L, 5002L), shown())
        val texts = AppHost.texts(history)
        // containsAll checks both titles and their episode progress lines; the collected texts
        // become the failure message.
        assertTrue(texts.toString(), texts.containsAll(listOf("Midnight Chef", "Episode 1 / 2", "The CEO's Twin", "Episode 2 / 2")))

        fun row(i: Int) = b.rvCommon.findViewHolderForAdapterPosition(i)!!.itemView
        // Row 0 is drama 5004, so its iv_follow tap adds only 5004 to the favorites.
        row(0).findViewById<View>(R.id.iv_follow)!!.performClick()
        until("followed") { user.favorites == setOf(5004L) }

        history.binding.topTitleView.ivRight.performClick() // edit
        until("edit mode") { b.rlEditHis.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, history.binding.topTitleView.tvCancel.visibility)
        Steps.idle(300)
        // Row 1 is drama 5002, so deleting the selection leaves 5004 alone on the server and in
        // the list.
        row(1).findViewById<View>(R.id.ll_book_item)!!.performClick()
        b.llDeleteFollow.performClick()
        until("the dialog") { Steps.views(history).any { it.id == R.id.ok_tv } }
        // The last ok_tv in the view list is tapped, in case more than one exists.
        Steps.views(history).last { it.id == R.id.ok_tv }.performClick()
        until("deleted") { user.watches.keys == setOf(5004L) && shown() == listOf(5004L) }
        // After the delete, edit mode ends: the edit bar hides and the right title icon returns.
        assertEquals(View.GONE, b.rlEditHis.visibility)
        assertEquals(View.VISIBLE, history.binding.topTitleView.ivRight.visibility)
    }

    @Test
    fun withNovelsReadBooksGoOnTheShelfFromHistory() {
        Steps.launch()
        val user = Steps.signIn("demo-reader")
        user.reads[3002L] = 300202L
        val history = Steps.open({ ViewHistoryActivity.open(it) }) as ViewHistoryActivity
        until("three tabs") { AppHost.texts(history).containsAll(listOf("Short dramas", "Books", "Authors")) }
        Steps.tap(history, "Books")
        // Book 3002 shows on the Books tab with its add button; tapping the button must put 3002
        // on the rack and change the text to Continue reading.
        until("the book") { AppHost.texts(history).containsAll(listOf("The Last Heir", "Add to library")) }
        Steps.tap(history, "Add to library")
        until("shelved") { 3002L in user.rack && AppHost.texts(history).contains("Continue reading") }
    }
}
