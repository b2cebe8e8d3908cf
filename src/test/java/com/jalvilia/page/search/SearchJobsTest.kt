/*
 * Walks the book city's search in a single test. It waits for a suggested name and opens the
 * search page from it, then checks the top searched list. It then searches with an empty box, with
 * a matching word and with a word that matches nothing. Results are compared by filtering the
 * page's texts to the four known drama names, so other labels on the page do not affect the
 * checks.
 */
package com.jalvilia.page.search

import android.widget.EditText
import android.widget.TextView
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.page.Steps
import com.jalvilia.page.Steps.until
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.video.VideoActivity
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** The book city's search box: the suggested name, the top searched list, a search by name and an empty one. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Test
    fun searchFromTheBookCity() {
        Steps.fresh()
        val home = AppHost.run(HomeActivity.getIntent(Steps.app, HomeActivity.Tab_Book_City), steps = 30)
        val suggested = home.findViewById<TextView>(R.id.tv_first)!!
        until("a suggested name") { suggested.text.isNotEmpty() }
        val hint = suggested.text.toString()
        assertTrue(hint in listOf("Return of the Heiress", "Contract Bride", "Midnight Chef")) // the server's hints
        home.findViewById<android.view.View>(R.id.rl_first)!!.performClick()
        // The search page is the next started SearchActivity intent, run for 10 steps.
        val search = AppHost.run(Jobs.next(SearchActivity::class.java)!!, steps = 10) as SearchActivity
        val box = search.findViewById<EditText>(R.id.et_search)!!
        // The box's hint is the suggested name carried over from the book city.
        assertEquals(suggested.text, box.hint)
        until("the top searched") { AppHost.texts(search).containsAll(listOf("Contract Bride", "Return of the Heiress", "The CEO's Twin", "Midnight Chef")) }

        search.findViewById<TextView>(R.id.tv_search)!!.performClick() // an empty box searches for the hint
        val names = listOf("Contract Bride", "Return of the Heiress", "The CEO's Twin", "Midnight Chef")
        // An empty box must yield exactly the hint's drama and none of the other three.
        until("the hint's results") { AppHost.texts(search).filter { it in names } == listOf(hint) }

        box.setText("heir")
        search.findViewById<TextView>(R.id.tv_search)!!.performClick()
        // The lower-case "heir" still finds "Return of the Heiress", and only that drama.
        until("the results") { AppHost.texts(search).filter { it in names } == listOf("Return of the Heiress") }
        assertTrue("No results" !in AppHost.texts(search))
        val title = Steps.views(search).first { it is TextView && it.text == "Return of the Heiress" }
        // The result row is the title's ancestor with id exposureLayout; clicking it must start
        // the player for drama 5003.
        generateSequence(title) { it.parent as? android.view.View }.first { it.id == R.id.exposureLayout }.performClick()
        assertEquals(5003L, Jobs.next(VideoActivity::class.java)!!.getLongExtra("playId", 0))

        box.setText("nothing like this")
        // The keyboard's search action must run the search the same way the button does.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        until("the empty state") { "No results" in AppHost.texts(search) }
        assertTrue("Return of the Heiress" !in AppHost.texts(search))
    }
}
