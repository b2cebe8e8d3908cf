/*
 * Opens the offer task page for entry "1902", checks which task rows it lists and in what order,
 * then taps a task row and expects the home page to be the next activity started.
 */
package com.jalvilia.page.offerTask

import android.view.View
import android.widget.TextView
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.page.Steps
import com.jalvilia.page.home.HomeActivity
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferTaskActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Test
    fun listsTheEntrysTasksAndATapFollowsItsJump() {
        Steps.fresh()
        val a = Steps.open({ OfferTaskActivity.open(it, "1902") }) { AppHost.texts(it).contains("Watch an episode") }
        // Filtering to these three labels keeps their screen order: the "+30" reward comes before
        // the task name, and "Read a chapter" is absent.
        assertEquals(listOf("+30", "Watch an episode"), AppHost.texts(a).filter { it in listOf("Read a chapter", "Watch an episode", "+30") })
        val name = Steps.views(a).first { it is TextView && it.text == "Watch an episode" }
        // Climbing parents from the name's TextView reaches the row root rl_root, which is the
        // view that gets clicked.
        generateSequence(name) { it.parent as? View }.first { it.id == R.id.rl_root }.performClick()
        assertTrue(Jobs.next(HomeActivity::class.java) != null) // the task's jump mode leads home
    }
}
