/*
 * Opens OfferActivity once for each type id and checks, through Robolectric's shadow of the alert
 * dialog, which offer wall it asks for and that the activity finishes. The dialog's title names
 * the wall, and its message holds the signed-in user's id.
 */
package com.jalvilia.page.offer

import android.app.Activity
import android.app.AlertDialog
import android.widget.TextView
import com.example.mvvm.utils.UserHelper
import com.jalvilia.AppHost
import com.jalvilia.page.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class OfferActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    /** Each type opens its own offer wall for the signed-in user; the page itself only hands on. */
    @Test
    fun eachTypeOpensItsOfferWallForTheUser() {
        Steps.fresh()
        Steps.signIn("demo-reader")
        // Types 3, 4 and 1 are tried in that order, each paired with the wall name its dialog
        // title must show.
        for ((type, wall) in listOf(3 to "Fyber", 4 to "Adjoe", 1 to "Tapjoy")) {
            val a = Steps.open({ OfferActivity.open(it as Activity, type) })
            // Each pass opens a new OfferActivity, so the latest alert dialog is the one that pass
            // raised.
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            assertEquals("$wall offer wall", shadowOf(dialog).title.toString())
            assertEquals(UserHelper.getUserId(), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            assertTrue(a.isFinishing)
        }
    }
}
