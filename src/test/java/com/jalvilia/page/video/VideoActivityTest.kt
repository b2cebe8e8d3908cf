/*
 * Tests VideoActivity through what the GSY player is playing. playing() reads the URI of the
 * player's current media item, and the media file name tells which episode plays. The tests cover
 * moving on to the next episode, unlocking a locked episode through the rewarded ad, and
 * following, commenting on and liking a comment. The server's User record and Store.comments
 * confirm each of these.
 */
package com.jalvilia.page.video

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.belsavan.ad.ADUtil
import com.jalvilia.AppHost
import com.jalvilia.page.Steps
import com.pointsculture.fundrama.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.Store

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Before
    fun reset() = Steps.fresh()

    /**
     * Any missing link in the chain gives an empty string, so the endsWith checks simply fail
     * until playback has started.
     */
    private fun playing() = GSYVideoManager.instance().player?.currentMediaItem?.localConfiguration?.uri?.toString().orEmpty()

    private fun open(id: Long) = Steps.open({ VideoActivity.open(it, id) }) as VideoActivity

    @Test
    fun playsEpisodeOneToItsEndThenTwoAndUnlocksALockedEpisodeByRewardAd() {
        val a = open(5001)
        // Media 500101, 500102 and 500103 are episodes 1 to 3 of drama 5001, as the wait labels
        // state.
        Steps.until("episode 1 plays") { playing().endsWith("media/500101.mp4") }
        assertTrue(AppHost.texts(a).containsAll(listOf("Contract Bride", "Episode 1 / 3")))
        // No seek is made: episode 1 is left to play out, and playback moves on to episode 2 by
        // itself.
        Steps.until("episode 1 played to its end, then episode 2") { playing().endsWith("media/500102.mp4") }

        val user = Steps.signIn("demo-expired")
        // The unlock button needs the "unlock_short_play" ad position to be enabled, which happens
        // only after sign-in.
        Steps.until("ad positions") { ADUtil.isShowAdViewByCode("unlock_short_play") }
        // The pager index is zero-based, so 2 is episode 3, which is locked for this account.
        a.binding.videoViewpager.currentItem = 2
        Steps.until("unlock offered") { a.binding.episodeTipView.isShown }
        a.binding.episodeTipView.performClick()
        Steps.until("ad shown") { AppHost.texts(a).any { it.startsWith("AdMob rewarded") } }
        Steps.tap(a, "AdMob rewarded")
        Steps.until("episode 3 plays") { playing().endsWith("media/500103.mp4") }
        // The unlock is recorded on the server under episode 3's id.
        assertTrue(500103L in user.unlocked)
    }

    @Test
    fun followAndCommentReachTheServer() {
        val user = Steps.signIn("demo-reader")
        val a = open(5002)
        Steps.until("shown") { AppHost.texts(a).contains("Save") }
        a.binding.followView.performClick()
        Steps.until("followed") { 5002L in user.favorites }
        // After following, the label changes from "Save" to "Saved".
        assertEquals("Saved", a.binding.followView.text.toString())

        a.binding.commentText.performClick()
        Steps.until("comments open") { a.findViewById<android.view.View>(R.id.comment_input_area)?.isShown == true }
        a.findViewById<android.view.View>(R.id.comment_input_area)!!.performClick()
        Steps.until("editor open") { a.findViewById<EditText>(R.id.et_comment_content)?.isShown == true }
        a.findViewById<EditText>(R.id.et_comment_content)!!.setText("Great twist")
        user.info.addProperty("forbidden", true) // the first send is refused; the user taps send again
        a.findViewById<android.view.View>(R.id.tv_send)!!.performClick()
        // ShadowToast returns the text of the last toast shown, here the server's refusal message.
        Steps.until("refused") { ShadowToast.getTextOfLatestToast() == "You cannot comment now" }
        user.info.remove("forbidden")
        // Taps send on each try until the store holds exactly one comment and the editor is gone.
        // The ?. skips the tap once tv_send is no longer found, so a second comment is not sent
        // after the first succeeds.
        Steps.until("comment sent") { a.findViewById<View>(R.id.tv_send)?.performClick(); Store.comments.size == 1 && a.findViewById<EditText>(R.id.et_comment_content) == null }
        Steps.until("comment listed") { AppHost.texts(a).contains("Great twist") }
        assertEquals("Great twist", Store.comments[0].get("content").asString)
        // The comment is attached to episode 500201, the first episode of drama 5002, which was
        // opened.
        assertEquals(500201L, Store.comments[0].get("playletEpisodesId").asLong)

        // Climbs from the comment's text to its row, rl_root, so the like button of that same row
        // is clicked.
        val row = generateSequence(Steps.views(a).first { it is TextView && it.text == "Great twist" }) { it.parent as? View }.first { it.id == R.id.rl_root }
        row.findViewById<View>(R.id.ll_give_a_like)!!.performClick() // a like
        // The server records a like under "zan" followed by the comment's id.
        Steps.until("liked") { "zan" + Store.comments[0].get("episodesCommentId").asString in user.done }
        // The count inside the like button must read 1 after one like.
        Steps.until("its count on the like") { Steps.views(a).any { it is TextView && it.text == "1" && generateSequence<View>(it) { v -> v.parent as? View }.any { v -> v.id == R.id.ll_give_a_like } } }
    }
}
