/*
 * Checks MyCommentActivity's book and paragraph tabs against the comments kept in the stub
 * server's Store. The first test sends a paragraph comment through JavaToKotlinNet and adds a book
 * comment straight into Store.paragraphComments, which holds both kinds. It then deletes each
 * comment from its row's menu. The second test seeds twelve comments to check paging by ten.
 * Direct writes to Store are made inside synchronized(Store).
 */
package com.jalvilia.page.myComment

import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.jalvilia.AppHost
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.page.Steps
import com.jalvilia.page.Steps.until
import com.pointsculture.fundrama.R
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** My comments: book comments and paragraph comments on their own tabs, each deleted from its row. */
@RunWith(RobolectricTestRunner::class)
class MyCommentJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Test
    fun bothTabsListAndDelete() {
        Steps.fresh()
        val user = Steps.signIn("demo-reader")
        var sent: String? = null
        // The callback sets sent and until waits for it, so the comment exists before the screen
        // opens.
        JavaToKotlinNet.sendParagraphComment(3001, "300101", "30010101", "Lovely opening") { sent = it }
        until("the paragraph comment sent") { sent != null }
        synchronized(Store) {
            // Added with only novel-level fields, this comment is expected on the book tab under
            // the title The Last Heir.
            Store.paragraphComments.add(JsonObject().apply {
                addProperty("commendId", "b1"); addProperty("userId", user.id); addProperty("novelId", 3002)
                addProperty("content", "A fine book"); addProperty("commendTime", "2024-05-04 09:00")
            })
        }

        val a = Steps.open({ MyCommentActivity.open(it) })
        until("the book comments") { AppHost.texts(a).containsAll(listOf("My comments", "The Last Heir", "A fine book")) }
        // The paragraph comment must not show on the default book tab.
        assertTrue("Lovely opening" !in AppHost.texts(a))
        assertTrue(a.findViewById<View>(R.id.vp_article)!!.height > 0)
        // Finds the row by its text, opens the menu from the iv_more icon beside the title, then
        // taps the delete item.
        fun delete(text: String) {
            val title = Steps.views(a).first { it is TextView && it.text == text }
            (title.parent as View).findViewById<View>(R.id.iv_more)!!.performClick()
            Steps.views(a).first { it.id == R.id.ll_comment_delete }.performClick()
        }
        delete("A fine book")
        until("the book comment deleted") { Store.paragraphComments.none { it.get("commendId").asString == "b1" } }
        until("the book tab emptied") { "A fine book" !in AppHost.texts(a) }

        Steps.tap(a, "Paragraphs")
        until("the paragraph comments") { AppHost.texts(a).containsAll(listOf("Love Beyond Time · The Letter", "Lovely opening")) }
        delete("Lovely opening")
        // An empty list means both kinds are gone, since Store.paragraphComments holds book and
        // paragraph comments alike.
        until("the paragraph comment deleted") { Store.paragraphComments.isEmpty() }
        until("the paragraph tab emptied") { "Lovely opening" !in AppHost.texts(a) }
    }

    @Test
    fun aShortPageEndsLoadingMore() {
        Steps.fresh()
        val user = Steps.signIn("demo-saver")
        synchronized(Store) {
            // Twelve comments for demo-saver: a full first page of ten, then two on the second.
            for (i in 1..12) Store.paragraphComments.add(JsonObject().apply {
                addProperty("commendId", "c$i"); addProperty("userId", user.id); addProperty("novelId", 3001)
                addProperty("content", "Comment $i"); addProperty("commendTime", "2024-05-04 09:00")
            })
        }
        val a = Steps.open({ MyCommentActivity.open(it) })
        val list = a.findViewById<RecyclerView>(R.id.rv_common)!!
        until("the first page") { list.adapter?.itemCount == 10 }
        val more = a.findViewById<PageRefreshLayout>(R.id.prl_root)!!
        // The first page was full, so loading more stays on and fetches the remaining two.
        assertTrue(more.autoLoadMore())
        until("the second page") { list.adapter?.itemCount == 12 }
        Steps.idle(1000)
        assertFalse(more.autoLoadMore()) // two of ten: no further page
    }
}
