/*
 * Tests the same locked-episode unlock in the pssdk ShortVideoActivity, opened at drama 5001,
 * episode 2. Here the episode is read from the on-screen title text, not from a player URI. It
 * checks that the server saves the watch position, then opens episode 3 from the episode list.
 * That episode offers unlocking through the rewarded ad and ends with it recorded as unlocked.
 */
package com.jalvilia.page.video.pssdk

import android.view.View
import android.widget.TextView
import com.belsavan.ad.ADUtil
import com.example.mvvm.utils.UserHelper
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.page.Steps
import com.pointsculture.fundrama.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

@RunWith(RobolectricTestRunner::class)
class ShortVideoActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Before
    fun reset() = Steps.fresh()

    @Test
    fun playsTheRequestedEpisodeAndUnlocksALockedOneByRewardAd() {
        Jobs.signIn("demo-expired") // with a page in front, which stores the ad positions
        // The server-side user is found by the token the sign-in stored; the !! fails the test if
        // no such token exists.
        val user = Store.tokens[UserHelper.getToken()]!!
        assertTrue(ADUtil.isShowAdViewByCode("unlock_short_play"))
        val a = Steps.open({ ShortVideoActivity.open(it, 5001L, 2L) }) as ShortVideoActivity
        Steps.until("episode 2 plays") { AppHost.texts(a).any { it.endsWith("Episode 2") } }
        assertTrue(AppHost.texts(a).toString(), AppHost.texts(a).contains("Contract Bride"))
        // The server stores the last watched episode per drama, here episode 2's id for drama
        // 5001.
        Steps.until("watch saved") { user.watches[5001L] == 500102L }

        a.binding.episodeText.performClick() // the episode list; episode 3 is locked
        Steps.until("episode list") { AppHost.texts(a).contains("3") }
        // The last TextView reading "3" is taken as the list's cell.
        val three = Steps.views(a).last { it is TextView && it.text == "3" }
        generateSequence(three) { it.parent as? View }.first { it.id == R.id.rl }.performClick() // the number's cell
        Steps.until("unlock offered") { a.binding.episodeTipView.isShown }
        a.binding.episodeTipView.performClick()
        Steps.until("ad shown") { AppHost.texts(a).any { it.startsWith("AdMob rewarded") } }
        Steps.tap(a, "AdMob rewarded")
        Steps.until("episode 3 plays") { AppHost.texts(a).any { it.endsWith("Episode 3") } }
        assertTrue(500103L in user.unlocked)
    }
}
