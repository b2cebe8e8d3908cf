/*
 * Drives the reward and interstitial ad helpers and the Me page's ad slots under Robolectric
 * against the local server. The server's position settings decide which codes may show. Each test
 * signs in first, and closing a shown ad through Jobs.closeAd is what completes it and fires its
 * callbacks.
 */
package com.belsavan

import com.belsavan.ad.ADUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.reward.RewardInterface
import com.belsavan.easyad.interstitial.VideoAdForWebUtil
import com.jalvilia.AppHost
import com.jalvilia.Jobs
import com.jalvilia.Jobs.app
import com.jalvilia.Jobs.until
import com.jalvilia.page.home.HomeActivity
import com.pointsculture.fundrama.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The ad layer as the app uses it, on the positions the server gives and the ad stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() = AppHost.serve()
    }

    @Test
    fun rewardAdPaysOnceReportsItsRevenueAndAnUnknownPositionOnlyToasts() {
        val page = Jobs.signIn().get()
        assertTrue(ADUtil.isShowAdViewByCode("turntable_active_reward"))
        val ads = RewardAdUtil.getInstance()
        ads.loadRewardAd()
        // until returns the condition's last value, so assertTrue fails if the ad never loads in
        // time.
        assertTrue(until { ads.isRewardAdReady("turntable_active_reward") })
        var rewards = 0
        val caller = object : RewardInterface {
            override fun success() { rewards++ }
            override fun close() {}
            override fun cancel() {}
            override fun onShowFail() {}
            override fun onDismiss() {}
            override fun click() {}
        }
        ads.playRewardAd("turntable_active_reward", caller)
        assertEquals(0, rewards) // paid when the ad is over
        assertTrue(Jobs.closeAd(page))
        // Waiting for a second reward gives any duplicate payout time to arrive; the next line
        // expects exactly one.
        until { rewards > 1 }
        assertEquals(1, rewards)
        // The revenue report must reach the server's adSourceRecord records with a noteId
        // mentioning wheel-reward.
        assertTrue(until { Jobs.records("adSourceRecord").any { it.get("noteId").asString.contains("wheel-reward") } })
        // A position the server doesn't list only shows a toast and pays nothing.
        ads.playRewardAd("no_such_position", caller)
        assertEquals(app.getString(R.string.show_video_coins), ShadowToast.getTextOfLatestToast())
        assertEquals(1, rewards)
    }

    @Test
    fun noRewardAdShowsTheNotAvailableDialog() {
        val page = Jobs.signIn().get()
        // With the third argument true and no ad for the position, the not-available text appears
        // on the page.
        RewardAdUtil.getInstance().playRewardAd("no_such_position", null, true)
        assertTrue(AppHost.texts(page).contains(app.getString(R.string.read_ad_not_available)))
    }

    @Test
    fun interstitialShowsOnlyForEnabledPositionsAndHandsBackOnce() {
        val page = Jobs.signIn().get()
        val ads = VideoAdForWebUtil.getInstance()
        var back = 0
        assertFalse(ADUtil.isShowAdViewByCode("novel_chapter_insert")) // enableflag "0"
        assertFalse(ADUtil.isShowAdViewByCode("no_such_position"))
        ads.loadJuanBingAd("novel_chapter_insert")
        // A disabled position shows nothing, so the callback runs at once and there is no ad to
        // close.
        ads.playJuanBingAd("novel_chapter_insert") { back++ }
        assertEquals(1, back)
        assertFalse(Jobs.closeAd(page))

        ads.loadJuanBingAd("task_h5_interstitial")
        assertTrue(until { ads.isJuanBingReady })
        ads.playJuanBingAd("task_h5_interstitial") { back++ }
        assertEquals(1, back) // still showing
        assertTrue(Jobs.closeAd(page))
        // After the ad is closed the callback fires once; waiting for a third call checks that no
        // second one comes.
        until { back > 2 }
        assertEquals(2, back)
    }

    @Test
    fun mePageShowsItsBannerAndRectangle() {
        Jobs.signIn()
        // Opens the home activity on the Me tab and steps until a me-mrec text is shown, then
        // checks both slot texts.
        val me = AppHost.run(HomeActivity.getIntent(app, HomeActivity.Tab_Me)) { a -> AppHost.texts(a).any { it.contains("me-mrec") } }
        val texts = AppHost.texts(me)
        assertTrue(texts.toString(), texts.any { it.contains("TopOn me-top") } && texts.any { it.contains("TopOn me-mrec") })
    }
}
