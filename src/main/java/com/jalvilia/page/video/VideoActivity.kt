/*
 * Plays one playlet's episodes as full-screen pages in a vertical ViewPager2. The view model loads
 * the series into mDetailShortSeriesResp, and fillPages copies into dataList only the episodes up
 * to the first locked one. Each page selection goes through playPosition, which updates the
 * last-read fields, header, vote info, comment count and auto-follow count, then starts that
 * page's player. Named EventTracker channels drive pausing, preloading, unlocking, moving to the
 * next page and jumping to an episode, each handled by one observer class. Back press shows an
 * exit ad and then finishes; finish saves the progress, and the companion fields are static, so
 * every instance shares them.
 */
package com.jalvilia.page.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belsavan.ad.ADUtil
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.UserHelper
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.net.response.PlayletUrl
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.net.response.VotePopupInfoResp
import com.jalvilia.page.video.adapter.RecyclerItemNormalHolder
import com.jalvilia.page.video.adapter.VideoViewPageAdapter
import com.jalvilia.page.video.dialog.SelectVodResolutionDialog
import com.jalvilia.page.video.dialog.ShortListDialog
import com.jalvilia.page.video.dialog.comment.PlayLetCommentDiaolg
import com.jalvilia.page.video.pssdk.ShortVideoActivity
import com.jalvilia.storyon.databinding.ActivityVideoLayoutBinding
import com.jalvilia.util.DateUtil
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.NotificationUtil
import com.jalvilia.util.SelfActivityManager
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.AdLoadingDialog
import com.jalvilia.widget.dialog.NotificationTipDialog
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardViewManager
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import java.security.MessageDigest
import java.time.LocalTime
import kotlin.jvm.internal.Ref
import playback.VideoPlaybackHelper

class VideoActivity : BaseStateLayoutModelActivity<VideoViewModel, ActivityVideoLayoutBinding>() {
    /**
     * Holds the pages shown, always a prefix of mDetailShortSeriesResp.list. It is handed to the
     * adapter once in initView, and fillPages clears and refills this same list rather than
     * replacing it.
     */
    var dataList: MutableList<PlayletInfo> = ArrayList()
    var viewPagerAdapter: VideoViewPageAdapter? = null
    /**
     * Set on the first back press and never reset, because both branches of showBackAd end in
     * finish.
     */
    private var isBackPress = false
    /**
     * The next playlet picked by randomPlaylet; openNextVideo does nothing while this is null.
     */
    private var mNextShortVideoPlay: ShortVideoPlay? = null
    /**
     * Set when the user leaves for notification settings from the tip dialog, so that the next
     * onResume opens the next playlet instead of resuming playback.
     */
    private var isGoNotificationSetting = false
    /**
     * Main-thread handler that runs immersionRunnable; onDestroy clears it so no delayed hide
     * touches the views after destruction.
     */
    private val mHandle = Handler(Looper.getMainLooper())
    /**
     * Time of the last accepted VideoState_Activity event; VideoObserver4 drops events that arrive
     * within 50 ms of it.
     */
    private var setStateTime: Long = 0
    private val immersionRunnable = Runnable { hideImmersion() }
    var mDetailShortSeriesResp: DetailShortSeriesResp? = null
    /**
     * Ids of distinct episodes played by this instance; as a set, replaying an episode does not
     * raise the count.
     */
    val episodeWatchedMap = mutableSetOf<Long>()
    /**
     * Number of distinct episodes that triggers the automatic follow, read from MMKV with a
     * default of 6.
     */
    var episodeWatchedCount = MMKVUtils.getInt("watch_follow_threshold", 6)
    override fun getLayoutRes() = R.layout.activity_video_layout

    override fun getViewModelClass() = VideoViewModel::class.java

    override fun getStateLayout(): StateLayout? = binding.stateLayout

    companion object {

        /**
         * Vote popup info for the episode now playing; playPosition sets it from the prefetched
         * nextVotePopupInfoResp or clears it.
         */
        var votePopupInfoResp : VotePopupInfoResp? = null
        /**
         * True for 200 ms after a resolution is chosen, while the pages rebind with the new
         * quality.
         */
        var isChangeResolution = false
        var isLastRead = false
        var voteLastShowTime: Long = 0
        var isShowVoteToday = false
        /**
         * Playback position that finish persists as last_video_progress.
         */
        var lastCurrentPosition: Long = 0

        /**
         * With playNo the series observer opens the page with that episode number; without it, the
         * last-read episode is used.
         */
        fun getIntent(context: Context, playId: Long, playNo: Long): Intent {
            return Intent(context, VideoActivity::class.java).apply {
                putExtra("playId", playId)
                putExtra("playNo", playNo)
            }
        }

        fun getIntent(context: Context, playId: Long): Intent {
            return Intent(context, VideoActivity::class.java).apply {
                putExtra("playId", playId)
            }
        }

        /**
         * isLastRead is read back in initData into the static flag of the same name.
         */
        fun open(context: Context, playId: Long, isLastRead: Boolean = false) {
            context.startActivity(Intent(context, VideoActivity::class.java).apply {
                putExtra("playId", playId)
                putExtra("isLastRead", isLastRead)
            })
        }
        /**
         * Overload resolution picks this version for a Long third argument and the other open for
         * a Boolean.
         */
        fun open(context: Context, playId: Long, playNo: Long) {
            context.startActivity(Intent(context, VideoActivity::class.java).apply {
                putExtra("playId", playId)
                putExtra("playNo", playNo)
            })
        }

    }

    /**
     * True while a task dialog pauses playback (VideoObserver1); onResume then leaves the player
     * paused.
     */
    private var isShowDialog = false
    private var isShowVoteDialog = false
    /**
     * Remembers that viewSupportCreation was visible when the vote dialog hid it, so that closing
     * the dialog shows it again.
     */
    private var isShowViewSupportCreation = false
    /**
     * Vote info prefetched for an upcoming episode; playPosition uses it only when its episode id
     * matches the page played.
     */
    var nextVotePopupInfoResp: VotePopupInfoResp? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initData() {
        isLastRead = intent.getBooleanExtra("isLastRead", false)
        // A missing playId extra falls back to 0.
        mViewModel.initData(intent.getLongExtra("playId", 0))
        mViewModel.queryReadReward()
    }

    // 退出播放页的插屏广告，广告关闭后结束页面
    fun showBackAd() {
        // The ad is shown only when its code is enabled and the user is not ad-free; otherwise the
        // page closes at once.
        if (ADUtil.isShowAdViewByCode("exit_short_play_details") && !UserHelper.isAdFree()) {
            AdLoadingDialog.showDialong(this, false, "exit_short_play_details", false, callback = ShowBackAdDismiss(this))
        } else {
            finish()
        }
    }

    override fun initView() {
        viewPagerAdapter = VideoViewPageAdapter(dataList)
        binding.videoViewpager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.videoViewpager.adapter = viewPagerAdapter
        // Every page selection, whether by swipe or by setCurrentItem to a different page, runs
        // playPosition.
        binding.videoViewpager.registerOnPageChangeCallback(VideoPageChangeListener(this))
        binding.backControlView.setOnClickListener { onBackPressed() }
        binding.episodeTipView.setOnClickListener { unlockByAdVideo() }
        binding.bottomControlView.setOnClickListener {
            mDetailShortSeriesResp?.let { ShortListDialog.open(this, it) }
        }
        binding.commentText.setOnClickListener {
            mDetailShortSeriesResp?.let { PlayLetCommentDiaolg.open(this, it.playletId, it.lastReadPlayletEpisodesId) }
        }
        binding.followView.setOnClickListener {
            mDetailShortSeriesResp?.let { follow(it, it.playletCollect != 1) }
        }
        binding.resolutionText.setOnClickListener {
            // The page index is captured when the dialog opens, so the callback returns to that
            // page even if the pager has moved since.
            val pos = Ref.IntRef().apply { element = binding.videoViewpager.currentItem }
            // Nothing opens when no pages are loaded yet.
            val item = dataList.getOrNull(pos.element) ?: return@setOnClickListener
            SelectVodResolutionDialog.open(
                this, item.playletUrlList,
                MMKVUtils.getString("short_resolution", mDetailShortSeriesResp?.episodesQuality ?: "720p"),
                VodResolutionCallback(this, pos)
            )
        }
    }

    override fun observe() {
        // Each channel is observed with this activity's lifecycle; the observers cast their
        // payloads, so a value of the wrong type throws.
        EventTracker.get("Task_Dialog_Show_Pause_Start_Play", Any::class.java).observe(this, VideoObserver1(this))
        EventTracker.get("app_open_ad_close", Any::class.java).observe(this, VideoObserver2(this))
        EventTracker.get("get_box_refresh_point", Any::class.java).observe(this, VideoObserver3(this))
        EventTracker.get("VideoState_Activity", Any::class.java).observe(this, VideoObserver4(this))
        EventTracker.get("check_next_is_vip", Any::class.java).observe(this, VideoObserver5(this))
        EventTracker.get("check_next_url", Any::class.java).observe(this, VideoObserver6(this))
        EventTracker.get("save_watched_record", Any::class.java).observe(this, VideoObserver7(this))
        EventTracker.get("playlet_comment_count", Any::class.java).observe(this, VideoObserver8(this))
        EventTracker.get("vote_dialog_state", Any::class.java).observe(this, VideoObserver9(this))
        EventTracker.get("Refresh_Pay", Any::class.java).observe(this, VideoObserver10())
        EventTracker.get("next_page", Any::class.java).observe(this, VideoObserver11(this))
        EventTracker.get("play_button_short", Any::class.java).observe(this, VideoObserver12(this))
        EventTracker.get("play_short", Any::class.java).observe(this, VideoObserver13(this))
        EventTracker.get("Login_Success", Any::class.java).observe(this, VideoObserver14(this))
        mViewModel.vmDetailShortSeriesResp.observe(this) {
            it ?: return@observe
            mDetailShortSeriesResp = it
            // The watch is recorded only when the series has shouldPopup set.
            if (it.shouldPopup) recordPlaylet(it)
            fillPages()
            // Example: episodes 1 to 10 with episode 5 locked leave pages for 1 to 5; playNo 8
            // matches no page, so indexOfFirst gives -1, which is raised to page 0.
            val playNo = intent.getLongExtra("playNo", it.lastReadEpisodesNo.toLong())
            val pos = dataList.indexOfFirst { e -> e.episodesNo.toLong() == playNo }.coerceAtLeast(0)
            // The data change makes the pager select (and so play) its page again.
            binding.videoViewpager.setCurrentItem(pos, false)
        }
        mViewModel.vmPreloadPlayletInfo.observe(this) {
            it ?: return@observe
            // putEpisode updates both lists, and the page is rebound only when the episode is
            // shown as a page; preloading starts either way.
            val p = putEpisode(it)
            if (p != -1) viewPagerAdapter?.notifyItemChanged(p)
            startDownload(it)
        }
        mViewModel.vmUnlockResp.observe(this) {
            it ?: return@observe
            val p = putEpisode(it)
            // Once the unlocked episode no longer stops the prefix, fillPages extends the pages up
            // to the next locked episode. Index p is still valid, because the earlier pages keep
            // their order.
            fillPages()
            // The page shown is the one unlocked: it plays once rebound with its address
            if (p == binding.videoViewpager.currentItem) playPosition(p)
        }
        mViewModel.vmLockedEpisode.observe(this) {
            // The tip shows the locked episode number; tapping it starts unlockByAdVideo.
            binding.episodeTipView.text = getString(R.string.watch_ad_unlock_episode, it.episodesNo.toString())
            binding.episodeTipView.visibility = View.VISIBLE
        }
        mViewModel.vmVotePopupInfoResp.observe(this) {
            votePopupInfoResp = it
            // Vote popups stay off for the rest of the day once "vote_not_show_time" holds today's
            // date string.
            isShowVoteToday = DateUtil.todayString() != MMKVUtils.getString("vote_not_show_time", "")
        }
        mViewModel.vmNextVotePopupInfoResp.observe(this) { nextVotePopupInfoResp = it }
        mViewModel.vmQueryCommentNumResp.observe(this) {
            it ?: return@observe
            // A count of zero or less shows the plain comment label instead of a number.
            binding.commentText.text = if (it.commentNum > 0) it.commentNum.toString() else getString(R.string.comment)
        }
        mViewModel.vmQueryReadRewardResp.observe(this) {
            FloatVideoAwardViewManager.dragVideoControlView?.setQueryReadRewardResp(it, EarnPointTaskPosition.VIDEO_PAGE)
        }
        mViewModel.vmNextShortVideoPlay.observe(this) { mNextShortVideoPlay = it }
    }

    // Run by immersionRunnable after the controls have been idle
    private fun hideImmersion() {
        // Only these three views hide; VideoObserver4 shows them again on a non-1 state.
        binding.topControlView.visibility = View.INVISIBLE
        binding.backControlView.visibility = View.INVISIBLE
        binding.bottomControlView.visibility = View.INVISIBLE
    }

    override fun findBaseView(isAppearanceLightStatusBars: Boolean, isJustPaddingBottom: Boolean) {
        // Both arguments are ignored; the base is always called with dark status bar icons off and
        // bottom padding only.
        super.findBaseView(false, true)
    }

    override fun onResume() {
        super.onResume()
        // The floating reward view is attached again on every resume.
        FloatVideoAwardViewManager.show(this, binding.root as ViewGroup)
        if (isGoNotificationSetting) {
            // Coming back from notification settings opens the next playlet and finishes, whatever
            // permission the user chose.
            isGoNotificationSetting = false
            openNextVideo()
        } else if (!isShowDialog) {
            VideoPlaybackHelper.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        VideoPlaybackHelper.pause()
    }

    override fun onDestroy() {
        // Pending callbacks are removed before release so that immersionRunnable cannot run on a
        // destroyed page.
        mHandle.removeCallbacksAndMessages(null)
        stopDownload()
        VideoPlaybackHelper.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called; the page closes only through showBackAd.
        backPress()
    }

    // 记住当前集的进度，下次从上次观看处继续
    override fun finish() {
        // Nothing is saved before the series has loaded; the episode id saved is the one
        // playPosition last set.
        mDetailShortSeriesResp?.let {
            MMKVUtils.putLong("last_video_progress", lastCurrentPosition)
            MMKVUtils.putLong("last_video_playletepisodesid", it.lastReadPlayletEpisodesId)
        }
        super.finish()
    }

    private fun backPress() {
        if (isBackPress) return
        isBackPress = true
        showBackAd()
    }

    /**
     * Hashes the UTF-8 bytes of the string with MD5 and writes each of the 16 bytes as two
     * lowercase hex digits, giving 32 characters; null is hashed like empty input.
     */
    fun getMD5Str(str: String?): String =
        MessageDigest.getInstance("MD5").digest((str ?: "").toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * Parses an ISO local time and returns milliseconds since midnight, for example "00:01:30"
     * gives 90000; null or badly formed text returns 0.
     */
    fun parseTimeToMillisWithFormatter(timeString: String?): Long =
        runCatching { LocalTime.parse(timeString).toNanoOfDay() / 1_000_000 }.getOrDefault(0L)


    /**
     * Pages run up to and including the first locked episode, whose empty url asks for unlocking.
     */
    private fun fillPages() {
        val resp = mDetailShortSeriesResp ?: return
        // The first episode that is VIP and not unlocked ends the prefix.
        val firstLocked = resp.list.indexOfFirst { it.isVip == 1 && it.isUnlock != 1 }
        dataList.clear()
        // Example: with 10 episodes and the first locked one at index 3, pages are indices 0 to 3;
        // with none locked, all 10 are shown.
        dataList.addAll(if (firstLocked == -1) resp.list else resp.list.subList(0, firstLocked + 1))
        // The adapter gets the series before the data-set refresh so that the rebound pages read
        // the new response.
        viewPagerAdapter?.detailShortSeriesResp = resp
        viewPagerAdapter?.notifyDataSetChanged()
    }

    // Puts fresh episode info in place of the old one; returns its page or -1
    private fun putEpisode(info: PlayletInfo): Int {
        // -1 is returned both before the series loads and when the episode is updated only in the
        // full list, beyond the shown pages.
        val list = mDetailShortSeriesResp?.list ?: return -1
        val i = list.indexOfFirst { it.playletEpisodesId == info.playletEpisodesId }
        if (i != -1) list[i] = info
        val p = dataList.indexOfFirst { it.playletEpisodesId == info.playletEpisodesId }
        if (p != -1) dataList[p] = info
        return p
    }

    private fun follow(resp: DetailShortSeriesResp, add: Boolean) {
        mViewModel.follow(resp, add)
        // The toast depends only on add and is shown without waiting for the view model's result.
        ToastUtils2.showLongToast(this, getString(if (add) R.string.key5_dg else R.string.key6_dg))
        notifyView(resp)
    }

    /**
     * Makes the page at position the current episode; a position with no page, or no loaded
     * series, does nothing.
     */
    private fun playPosition(position: Int) {
        val item = dataList.getOrNull(position) ?: return
        val resp = mDetailShortSeriesResp ?: return
        // The last-read fields are set first, because notifyView, saveLastRead, the observers and
        // finish all read them.
        resp.lastReadEpisodesNo = item.episodesNo
        resp.lastReadPlayletEpisodesId = item.playletEpisodesId
        // Prefetched vote info is used only for its own episode; otherwise it is cleared and, when
        // shouldPopup is set, fetched for this episode.
        votePopupInfoResp = nextVotePopupInfoResp?.takeIf { it.playletEpisodesId == item.playletEpisodesId }
        if (votePopupInfoResp == null && resp.shouldPopup) mViewModel.votePopupInfo(resp, item, false)
        binding.episodeTipView.visibility = View.GONE
        notifyView(resp)
        FloatVideoAwardViewManager.dragVideoControlView?.setNowPlayItem(resp)
        mViewModel.saveLastRead(resp, item)
        mViewModel.queryCommentNum(resp.playletId, item.playletEpisodesId)
        onEpisodeWatched(item.playletEpisodesId)
        // Example: on episode 20 of 20 a random next playlet is requested, once, and only while
        // none is held.
        if (item.episodesNo >= resp.list.size && mNextShortVideoPlay == null) {
            mViewModel.randomPlaylet(resp.playletId, item.playletEpisodesId)
        }
        // The lookup waits for a post, because the page's view holder may not be bound yet; if it
        // is still missing, no playback starts.
        binding.videoViewpager.post {
            ((binding.videoViewpager.getChildAt(0) as RecyclerView)
                .findViewHolderForAdapterPosition(position) as? RecyclerItemNormalHolder)
                ?.gsyVideoPlayer?.startPlayLogic()
        }
    }

    private fun startDownload(playletInfo: PlayletInfo?) {
        val urls = playletInfo?.playletUrlList ?: return
        val quality = MMKVUtils.getString("short_resolution", mDetailShortSeriesResp?.episodesQuality ?: "720p")
        // The stored quality's URL is preferred, otherwise the first URL; an empty URL list starts
        // nothing.
        val url = (urls.firstOrNull { it.episodesQuality == quality } ?: urls.firstOrNull())?.episodesUrl ?: return
        PreloadManager.startPreload(this, url)
    }

    private fun stopDownload() {
        PreloadManager.stopAll()
    }

    fun notifyView(item: DetailShortSeriesResp?) {
        item ?: return
        binding.titleText.text = item.playletName
        // The count is the size of the full list, not the shown pages, so episode 3 of 20 shows
        // "3" and "20" even when only five pages exist.
        binding.episodeText.text = getString(R.string.key15_fd, item.lastReadEpisodesNo.toString(), item.list.size.toString())
        binding.followView.text = getString(if (item.playletCollect == 1) R.string.saved else R.string.save)
        binding.resolutionText.text = MMKVUtils.getString("short_resolution", item.episodesQuality ?: "720p")
    }

    private fun unlockByAdVideo() {
        // UnlockByAdDismiss receives whether the rewarded ad succeeded and passes it to the unlock
        // request.
        AdLoadingDialog.showDialong(this, true, "unlock_short_play", false, callback = UnlockByAdDismiss(this))
    }

    private fun openNextVideo() {
        val next = mNextShortVideoPlay ?: return
        // Playlets from the "Pangel" channel open in ShortVideoActivity, others in a new
        // VideoActivity; this page then finishes and saves its progress.
        if (next.fromChannel == "Pangel") ShortVideoActivity.open(this, next.playletId) else open(this, next.playletId)
        finish()
    }

    // 最后一集播完：通知已开启直接播下一部，否则先提示开启通知
    private fun notificationNextPlaylet() {
        // All three checks must pass, including the "PUSH_NOTIFY_ID" channel; otherwise the tip
        // dialog's callbacks decide what happens next.
        if (NotificationUtil.isHasNotificationsPermission(this)
            && NotificationUtil.isNotificationEnabled(this)
            && NotificationUtil.isNotificationChannelEnabled(this, "PUSH_NOTIFY_ID")
        ) {
            openNextVideo()
        } else {
            NotificationTipDialog.open(this, 2, dismissCallBack = NextPlayletDismissCallback(this))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // Only delegates; no request code is handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // Watching episodeWatchedCount different episodes saves the playlet to the follow list
    private fun onEpisodeWatched(playletEpisodesId: Long) {
        // The id is added before the null check, so episodes count even if the series is cleared.
        // Example: ids 11, 12, 11 give a size of 2, and with the default threshold the sixth
        // distinct id follows.
        episodeWatchedMap.add(playletEpisodesId)
        val resp = mDetailShortSeriesResp ?: return
        if (episodeWatchedMap.size >= episodeWatchedCount && resp.playletCollect != 1) follow(resp, true)
    }

    /**
     * Tells VideoPlaybackHelper about the switch before the new page starts, and hides
     * viewSupportCreation on every page change.
     */
    internal class VideoPageChangeListener(private val activity: VideoActivity) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            VideoPlaybackHelper.onPageSwitched()
            activity.playPosition(position)
            activity.binding.viewSupportCreation.visibility = View.GONE
        }
    }

    /**
     * Saves the chosen quality and rebinds all pages. On the same page it calls playPosition
     * directly, because ViewPager2 fires no selection for setCurrentItem to the current item;
     * elsewhere it jumps back, which fires one. The saved resolution is tied to the last-read
     * episode.
     */
    internal class VodResolutionCallback(private val activity: VideoActivity, private val pos: Ref.IntRef) : SelectVodResolutionDialog.SelectVodResolutionCallBack {
        override fun selectVodResolution(selResolution: PlayletUrl) {
            MMKVUtils.putString("short_resolution", selResolution.episodesQuality)
            isChangeResolution = true
            activity.viewPagerAdapter?.notifyDataSetChanged()
            if (activity.binding.videoViewpager.currentItem == pos.element) {
                activity.playPosition(pos.element)
            } else {
                activity.binding.videoViewpager.setCurrentItem(pos.element, false)
            }
            // Clears the static flag 200 ms after the choice, leaving that window for the pages to
            // rebind.
            activity.binding.videoViewpager.postDelayed({
                isChangeResolution = false
            }, 200)
            activity.mDetailShortSeriesResp?.let {
                activity.mViewModel.saveWatchResolution(selResolution.episodesQuality, it.playletId, it.lastReadPlayletEpisodesId)
            }
        }
    }

    internal class NextPlayletDismissCallback(private val activity: VideoActivity) : NotificationTipDialog.DismissCallBack {
        override fun clickDismiss() {
            activity.openNextVideo()
        }

        override fun goSetting() {
            // Only sets the flag; onResume acts on it when the user returns.
            activity.isGoNotificationSetting = true
        }
    }

    internal class UnlockByAdDismiss(val activity: VideoActivity) : AdLoadingDialog.AdDismiss {
        /**
         * Unlocks the first locked episode, and the request is sent even when the ad failed, with
         * isSuccess passed along.
         */
        override fun dismissAd(isSuccess: Boolean) {
            activity.mDetailShortSeriesResp?.let {
                val position = it.list.indexOfFirst {
                    it.isVip == 1 && it.isUnlock != 1
                }
                if (position != -1 && position < it.list.size) {
                    activity.mViewModel.unlockShortSeries(it, it.list[position], isSuccess)
                }
            }
        }

    }

    /**
     * Payload 1 clears isShowDialog and resumes when in front; any other value pauses the player
     * and stops a visible ad video. Events that arrive while another activity is on top change
     * nothing.
     */
    internal class VideoObserver1(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            val s = (t as Number).toInt()
            if (SelfActivityManager.getTopActivity() is VideoActivity) {
                if (s == 1) {
                    activity.isShowDialog = false
                    if (activity.isFront) {
                        VideoPlaybackHelper.resume()
                    }
                } else {
                    activity.isShowDialog = true
                    VideoPlaybackHelper.pause()
                    if (activity.binding.adVideoView.visibility == View.VISIBLE) {
                        activity.binding.adVideoView.stopAll()
                    }
                }
            }
        }
    }

    internal class VideoObserver3(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            // The payload must be a String; its value is not used.
            t as String
            activity.mViewModel.queryReadReward()
        }
    }

    internal class VideoObserver4(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(info: Any?) {
            val s = (info as Number).toInt()
            // Events within 50 ms of the last accepted one are dropped without updating the
            // timestamp.
            if (System.currentTimeMillis() - activity.setStateTime < 50) {
                return
            }
            val floatVideoControlView = FloatVideoAwardViewManager.dragVideoControlView
            if (floatVideoControlView != null) {
                floatVideoControlView.setState(s)
            }
            activity.setStateTime = System.currentTimeMillis()
            // State 1 hides the controls after 3 s idle; any other state cancels a pending hide
            // and shows them at once.
            if (s == 1) {
                activity.mHandle.postDelayed(activity.immersionRunnable, 3000)
            } else {
                activity.mHandle.removeCallbacks(activity.immersionRunnable)
                activity.binding.topControlView.visibility = View.VISIBLE
                activity.binding.backControlView.visibility = View.VISIBLE
                activity.binding.bottomControlView.visibility = View.VISIBLE
            }
        }
    }

    internal class VideoObserver5(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            // The payload is an index into the full list. Example: with 10 episodes, 8 checks
            // index 9 and 9 checks nothing.
            val s = (t as Number).toInt()
            val it = activity.mDetailShortSeriesResp ?: return
            if (it.list.size > s + 1) {
                activity.mViewModel.checkShortSeriesIsvip(it, it.list[s + 1])
            }
        }
    }

    internal class VideoObserver6(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            // The payload is the last preloaded index; the episode after it is preloaded and,
            // unless vote popups are off today, its vote info is fetched early with the true flag.
            val lastPreloadPosition = (t as Number).toInt()
            val it = activity.mDetailShortSeriesResp ?: return
            if (it.list.size > lastPreloadPosition + 1) {
                activity.mViewModel.preloadPlayletInfo(
                    it,
                    it.list[lastPreloadPosition + 1]
                )
                if (it.shouldPopup && DateUtil.todayString() != MMKVUtils.getString("vote_not_show_time", "")) {
                    activity.mViewModel.votePopupInfo(it, it.list[lastPreloadPosition + 1], true)
                }
            }
        }
    }

    internal class VideoObserver7(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            (t as Number).toInt()
            val it = activity.mDetailShortSeriesResp ?: return
            activity.mViewModel.effectivelyWatchedRecord(it.playletId, it.lastReadPlayletEpisodesId)
        }
    }

    //评论数
    internal class VideoObserver8(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            // Events for any other playlet id are ignored.
            val lastCurrentPlayLetId = (t as Number).toLong()
            val it = activity.mDetailShortSeriesResp ?: return
            if (it.playletId == lastCurrentPlayLetId) {
                activity.mViewModel.queryCommentNum(
                    it.playletId,
                    it.lastReadPlayletEpisodesId
                )
            }
        }
    }

    internal class VideoObserver9(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            // True hides the side menu, top controls, follow button and current seek bar; false
            // shows them. When a holder is found but the page is not in front, the method returns
            // early and skips the viewSupportCreation step.
            activity.isShowVoteDialog = t as Boolean
            if (t) {
                activity.binding.sideMenuView.visibility = View.INVISIBLE
                activity.binding.topControlView.visibility = View.INVISIBLE
                activity.binding.followView.visibility = View.INVISIBLE
                (activity.binding.videoViewpager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                    activity.binding.videoViewpager.currentItem
                )?.let {
                    if (activity.isFront) (it as RecyclerItemNormalHolder).gsyVideoPlayer.seekBar.visibility =
                        View.INVISIBLE
                    else return
                }
                // Only a view hidden here is marked, so closing the dialog never shows a view that
                // was already hidden.
                if (activity.binding.viewSupportCreation.visibility == View.VISIBLE) {
                    activity.isShowViewSupportCreation = true
                    activity.binding.viewSupportCreation.visibility = View.GONE
                }

            } else {
                activity.binding.sideMenuView.visibility = View.VISIBLE
                activity.binding.topControlView.visibility = View.VISIBLE
                activity.binding.followView.visibility = View.VISIBLE
                (activity.binding.videoViewpager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                    activity.binding.videoViewpager.currentItem
                )?.let {
                    if (activity.isFront) (it as RecyclerItemNormalHolder).gsyVideoPlayer.seekBar.visibility =
                        View.VISIBLE
                    else return
                }
                if (activity.isShowViewSupportCreation) {
                    activity.isShowViewSupportCreation = false
                    activity.binding.viewSupportCreation.visibility = View.VISIBLE
                }
            }
        }
    }

    internal class VideoObserver11(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            t as String
            // Example: with 5 pages, pages 0 to 3 advance by one; on page 4 the end-of-series flow
            // runs.
            if (activity.dataList.size > activity.binding.videoViewpager.currentItem + 1) {
                activity.binding.videoViewpager.currentItem = activity.binding.videoViewpager.currentItem + 1
            }else{
                activity.notificationNextPlaylet()
            }
        }
    }

    internal class VideoObserver12(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            t as String
            val it = activity.mDetailShortSeriesResp ?: return
            // Logged-out users get no query; otherwise the first locked episode is queried.
            if (!LoginUtil.isLogin(activity)) {
                return
            }
            var position = it.list.indexOfFirst {
                it.isVip == 1 && it.isUnlock != 1
            }
            if (position != -1 && position < it.list.size) {
                activity.mViewModel.queryShortSeries(it, it.list[position])
            }
        }

    }

    internal class VideoObserver13(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            // The payload is an index into the full list.
            val intValue = (t as Number).toInt()
            val mDetailShortSeriesResp = activity.mDetailShortSeriesResp ?: return
            if (mDetailShortSeriesResp.list.size > intValue) {
                if (mDetailShortSeriesResp.list[intValue].isVip == 1 && mDetailShortSeriesResp.list[intValue].isUnlock != 1) {
                    //未解锁锁
                    if (!LoginUtil.isLogin(activity)) {
                        return
                    }
                    var position = mDetailShortSeriesResp.list.indexOfFirst {
                        it.isVip == 1 && it.isUnlock != 1
                    }
                    // Because the tapped episode is locked, the first locked index is at most the
                    // tapped one. A later episode shows a toast, and only the first locked one is
                    // queried.
                    if (position != -1 && intValue > position) {
                        ToastUtils2.showLongToastRes(activity, R.string.key99_nl)
                        return
                    }
                    if (position != -1 && position < mDetailShortSeriesResp.list.size) {
                        activity.mViewModel.queryShortSeries(mDetailShortSeriesResp, mDetailShortSeriesResp.list[position])
                    }
                    return
                }
                //已经解锁
                val lastReadEpisodesNo = intValue + 1
                activity.mDetailShortSeriesResp?.lastReadEpisodesNo = lastReadEpisodesNo
                var isContainer = activity.binding.videoViewpager.currentItem
                activity.dataList.forEachIndexed { index, playletInfo ->
                    if (playletInfo.episodesNo == lastReadEpisodesNo ) {
                        isContainer = index
                    }
                }
                // Same page: play directly, since setCurrentItem to the current item fires no
                // selection.
                if (activity.binding.videoViewpager.currentItem == isContainer) {
                    activity.playPosition(isContainer)
                } else {
                    activity.binding.videoViewpager.setCurrentItem(isContainer, false)
                }
            }
        }

    }

    internal class VideoObserver14(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            // Reloads the series with the launch playId after login; the series observer then
            // refills the pages and selects one.
            val playId = activity.intent.getLongExtra("playId", 0)
            activity.mViewModel.initData(playId)
            activity.mViewModel.queryReadReward()
        }


    }
}
