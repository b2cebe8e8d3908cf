/*
 * Checks the friends icon on the invite page of HomeActivity, first signed out and then signed in.
 * The same icon view is tapped twice. Signed out, the tap starts no H5Activity; signed in, it
 * starts one and resets the static HomeActivity.mFriendNum from 1 to 0.
 */
package com.jalvilia.page.inviteTask

import android.view.View
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.page.Steps
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InviteAndTaskTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    /** The friends icon over the invite page opens the invite web page, for a signed-in user only, and clears its badge. */
    @Test
    fun friendsIconOpensTheInvitePageWhenSignedIn() {
        Steps.fresh()
        val home = AppHost.run(HomeActivity.getIntent(Steps.app, HomeActivity.Tab_Invite), steps = 30) as HomeActivity
        // The invite page is a direct fragment of the home screen; first() throws if none is
        // attached.
        val page = home.supportFragmentManager.fragments.filterIsInstance<InviteAndTaskFragment>().first()
        val icon = page.requireView().findViewById<View>(R.id.title_iv_right_image)!!
        Steps.until("the icon") { icon.isShown }
        icon.performClick()
        // A signed-out tap starts no web page.
        assertEquals(null, Jobs.next(H5Activity::class.java))

        Steps.signIn("demo-reader")
        // The static count is set to 1 so the tap below has a nonzero value to clear.
        HomeActivity.mFriendNum = 1
        Steps.idle(1200) // past the click guard
        icon.performClick()
        assertTrue(Jobs.next(H5Activity::class.java) != null)
        assertEquals(0, HomeActivity.mFriendNum)
    }
}
