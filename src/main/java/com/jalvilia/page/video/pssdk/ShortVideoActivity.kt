/*
 * Hosts a short-drama player built on the PSSDK detail fragment and ties it to this app's episode
 * lock, follow, comment and resolution handling. The view model loads the series detail and the
 * ShortPlay. When vmShortPlay emits, initVideoFragment builds the fragment, and
 * ShortVideoDetailPageListener then receives the player's callbacks for episode changes, progress,
 * blocking and completion. Bus events from EventTracker reach small nested Observer classes that
 * read and write the activity's private state directly. The SDK's unlock listener is stored when
 * the SDK asks for an ad, and it is released on an ad unlock or a payment. Per-episode flags are
 * reset in onShortPlayPlayed, and one-shot flags are consumed in showAdIfNeed and onResume.
 */
package com.jalvilia.page.video.pssdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.belsavan.ad.ADUtil
import com.belsavan.ad.utils.SPUtils
import com.bytedance.sdk.shortplay.api.EpisodeData
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.UserHelper
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.key.EarnPointTaskPosition
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.dialog.SelectResolutionDialog
import com.jalvilia.page.video.dialog.ShortListDialog
import com.jalvilia.page.video.dialog.comment.PlayLetCommentDiaolg
import com.jalvilia.storyon.databinding.ActivityShortVideoLayoutBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.NotificationUtil
import com.jalvilia.util.PSShortUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.AdLoadingDialog
import com.jalvilia.widget.dialog.NotificationTipDialog
import com.jalvilia.widget.dialog.UnSupportCountyDialog
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardViewManager
import com.pointsculture.fundrama.R
import com.safedk.android.utils.Logger
import com.ss.ttvideoengine.Resolution
import eventbus.EventTracker

class ShortVideoActivity : BaseStateLayoutModelActivity<ShortVideoViewModel, ActivityShortVideoLayoutBinding>() {
    companion object {
        /**
         * These companion fields are static, so they are shared by every instance and outlive any
         * one page; every intent built below starts with shortPlay set back to null.
         */
        var isLastRead = false
        /**
         * Holds the latest playback position in seconds, written on each onProgressChange call.
         */
        var lastCurrentPosition = 0
        var shortPlay: ShortPlay? = null
        /**
         * Builds an intent for a given episode; initVideoFragment reads playNo as the 1-based
         * start index.
         */
        fun getIntent(context: Context, playId: Long, playNo: Long): Intent {
            shortPlay = null
            val intent = Intent(context, ShortVideoActivity::class.java)
            intent.putExtra("playId", playId)
            intent.putExtra("playNo", playNo)
            return intent
        }

        // Logs the call before starting the activity; a null intent is ignored
        fun safedkStartActivity(
            context: Context,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            intent ?: return
            context.startActivity(intent)
        }

        /**
         * Without a playNo extra, initVideoFragment falls back to the series' lastReadEpisodesNo,
         * or to 1 when no detail has loaded yet.
         */
        fun getIntent(context: Context, playId: Long): Intent {
            shortPlay = null
            val intent = Intent(context, ShortVideoActivity::class.java)
            intent.putExtra("playId", playId)
            return intent
        }

        /**
         * Starts the page only when the stored playlet_is_show value is 1 or the context is not an
         * Activity; otherwise an Activity context gets UnSupportCountyDialog instead. A
         * non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because there is no calling task to
         * start into.
         */
        fun open(context: Context, playId: Long, isLastRead: Boolean = false) {
            if (MMKVUtils.getInt("playlet_is_show",0) == 1 || context !is Activity) {
                shortPlay = null
                val intent = Intent(context, ShortVideoActivity::class.java)
                intent.putExtra("playId", playId)
                intent.putExtra("isLastRead", isLastRead)
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                safedkStartActivity(context, intent)
            } else {
                UnSupportCountyDialog.open(context)
            }
        }

        /**
         * Unlike the other open, this skips the playlet_is_show check and sets no isLastRead
         * extra, so initData reads isLastRead as false.
         */
        fun open(context: Context, playId: Long, playNo: Long) {
            shortPlay = null
            val intent = Intent(context, ShortVideoActivity::class.java)
            intent.putExtra("playId", playId)
            intent.putExtra("playNo", playNo)
            safedkStartActivity(context, intent)
        }
    }

    /**
     * Set on the first back press and never cleared, so only that press shows the exit ad or
     * finishes the page.
     */
    private var isBackPress = false
    /**
     * Number of distinct episodes after which onEpisodeWatched saves the playlet; it is read from
     * watch_follow_threshold, with 6 passed as the fallback.
     */
    var episodeWatchedCount = MMKVUtils.getInt("watch_follow_threshold",6)
    /**
     * Episode ids watched on this page; because it is a set, replaying an episode does not count
     * twice toward the threshold.
     */
    val episodeWatchedMap = mutableSetOf<Long>()
    private var mPlayIndex = 1L
    /**
     * Per-episode flag that becomes true once the 20-second watched record has been sent;
     * onShortPlayPlayed resets it.
     */
    var isSaveWatch = false
    /**
     * Per-episode flag that keeps check_next_is_vip from being posted more than once near the end;
     * onShortPlayPlayed resets it.
     */
    private var isSend = false
    /**
     * Set when the user leaves for notification settings from the end-of-series dialog; onResume
     * consumes it and opens the next playlet.
     */
    private var isGoNotificationSetting = false
    /**
     * True while an unlock ad started from the tip view is running; showAdIfNeed consumes it to
     * skip one call, and UnlockByAdDismissCallback clears it.
     */
    private var isAdVideoPLay = false
    /**
     * Set when showAdIfNeed finds the user is not logged in; the next showAdIfNeed call only
     * clears it and returns.
     */
    private var isGoLogin = false
    /**
     * 1-based episode index that the SDK last passed to showAdIfNeed, reset to 1 on every played
     * episode; EpisodeSelectObserver compares it with the first locked episode.
     */
    private var lastShowNeedUnlockIndex = 1
    /**
     * Filled by onVideoInfoFetched and cleared by onItemSelected; while resolutions is null, the
     * resolution button opens nothing.
     */
    private var resolutions: Array<Resolution>? = null
    private var currentResolution: Resolution? = null
    private var detailFragment: ShortPlayFragment? = null
    private var mDetailShortSeriesResp: DetailShortSeriesResp? = null
    /**
     * Listener handed over by the SDK in showAdIfNeed; calling onShortPlayUnlocked on it lets the
     * blocked episode play.
     */
    private var mShortPlayBlockResultListener: PSSDK.ShortPlayBlockResultListener? = null
    /**
     * Next playlet to open after the final episode; randomPlaylet is requested only while this is
     * still null.
     */
    private var mNextShortVideoPlay: ShortVideoPlay? = null
    override fun getViewModelClass() = ShortVideoViewModel::class.java

    override fun getLayoutRes() = R.layout.activity_short_video_layout

    override fun observe() {
        EventTracker.get("Task_Dialog_Show_Pause_Start_Play", Any::class.java).observe(this, PlayStateObserver(this))
        EventTracker.get("app_open_ad_close", Any::class.java).observe(this, AdCloseObserver(this))
        EventTracker.get("VideoState_Short_Activity", Any::class.java).observe(this, FloatStateObserver())
        EventTracker.get("get_box_refresh_point", Any::class.java).observe(this, ReadRewardObserver(this))
        EventTracker.get("check_next_is_vip", Any::class.java).observe(this, SeriesVipObserver(this))
        EventTracker.get("playlet_comment_count", Any::class.java).observe(this, CommentRefreshObserver(this))
        EventTracker.get("Login_Success", Any::class.java).observe(this, PlayIdObserver(this))
        EventTracker.get("Refresh_Pay", Any::class.java).observe(this, PayEventObserver(this))
        EventTracker.get("play_short", Any::class.java).observe(this, EpisodeSelectObserver(this))
        // mDetailShortSeriesResp is overwritten even with null, but notifyView runs only for a
        // non-null detail.
        mViewModel.vmDetailShortSeriesResp.observe(this) {
            mDetailShortSeriesResp = it
            notifyView(it ?: return@observe)
        }
        // Each ShortPlay emission rebuilds the player and replaces the existing fragment.
        mViewModel.vmShortPlay.observe(this) {
            shortPlay = it
            initVideoFragment()
        }
        // The tip shows the locked episode's number, and tapping it starts unlockByAdVideo.
        mViewModel.vmLockedEpisode.observe(this) {
            binding.episodeTipView.text = getString(R.string.watch_ad_unlock_episode, it.episodesNo.toString())
            binding.episodeTipView.visibility = View.VISIBLE
        }
        // After an unlock response, the stored SDK listener is told to let the blocked episode
        // play.
        mViewModel.vmUnlockResp.observe(this) {
            binding.episodeTipView.visibility = View.GONE
            mShortPlayBlockResultListener?.onShortPlayUnlocked()
        }
        mViewModel.vmQueryCommentNumResp.observe(this) {
            it ?: return@observe
            // A count of zero shows the plain comment label instead of the number 0.
            binding.commentText.text = if (it.commentNum > 0) it.commentNum.toString() else getString(R.string.comment)
        }
        mViewModel.vmQueryReadRewardResp.observe(this) {
            FloatVideoAwardViewManager.dragVideoControlView?.setQueryReadRewardResp(it, EarnPointTaskPosition.VIDEO_PAGE)
        }
        mViewModel.vmNextShortVideoPlay.observe(this) { mNextShortVideoPlay = it }
    }

    override fun initView() {
        binding.backView.setOnClickListener { onBackPressed() }
        binding.episodeTipView.setOnClickListener { unlockByAdVideo() }
        binding.resolutionView.setText(R.string.resolution)
        binding.resolutionView.setOnClickListener {
            // Does nothing until onVideoInfoFetched has supplied the supported resolutions for the
            // current episode.
            SelectResolutionDialog.open(this, resolutions ?: return@setOnClickListener, currentResolution, ResolutionSelectCallback(this))
        }
        binding.episodeText.setOnClickListener {
            mDetailShortSeriesResp?.let { ShortListDialog.open(this, it) }
        }
        binding.commentText.setOnClickListener {
            mDetailShortSeriesResp?.let { PlayLetCommentDiaolg.open(this, it.playletId, it.lastReadPlayletEpisodesId) }
        }
        binding.followView.setOnClickListener {
            // A playletCollect of 1 means the playlet is already saved, so the click removes it;
            // any other value adds it.
            mDetailShortSeriesResp?.let { follow(it, it.playletCollect != 1) }
        }
    }

    override fun initData() {
        isLastRead = intent.getBooleanExtra("isLastRead", false)
        // playId defaults to 0 when the extra is missing; PlayIdObserver repeats these two calls
        // after a login.
        mViewModel.initData(intent.getLongExtra("playId", 0))
        mViewModel.queryReadReward()
    }

    override fun getStateLayout(): StateLayout? = binding.stateLayout

    override fun findBaseView(isAppearanceLightStatusBars: Boolean, isJustPaddingBottom: Boolean) {
        // Ignores the caller's arguments and always passes false and true to the base
        // implementation.
        super.findBaseView(false, true)
    }

    override fun onResume() {
        super.onResume()
        // The floating award view is attached to this page's root on every resume; returning from
        // notification settings continues to the next playlet.
        FloatVideoAwardViewManager.show(this, binding.root as ViewGroup)
        if (isGoNotificationSetting) {
            isGoNotificationSetting = false
            openNextVideo()
        }
    }

    override fun onDestroy() {
        detailFragment = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun finish() {
        super.finish()
    }

    override fun onBackPressed() {
        backPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on for as long as this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    // 退出播放页的插屏广告，广告关闭后结束页面
    fun showBackAd() {
        // The page finishes at once, without an ad, when the exit_short_play_details ad code is
        // off or the user is ad-free.
        if (ADUtil.isShowAdViewByCode("exit_short_play_details") && !UserHelper.isAdFree()) {
            AdLoadingDialog.showDialong(this, false, "exit_short_play_details", false, callback = ShowBackAdDismissCallback(this))
        } else {
            finish()
        }
    }

    private fun backPress() {
        if (isBackPress) return
        isBackPress = true
        showBackAd()
    }

    // The SDK player starts at the requested episode, else where the user left off
    private fun initVideoFragment() {
        // Returns without building anything until vmShortPlay has delivered a play. Example: with
        // no playNo extra and a lastReadEpisodesNo of 4, playback starts at episode 4, and a
        // playNo of 0 is raised to 1.
        val play = shortPlay ?: return
        val startIndex = intent.getLongExtra("playNo", (mDetailShortSeriesResp?.lastReadEpisodesNo ?: 1).toLong())
        val builder = PSSDK.DetailPageConfig.Builder()
        builder.hideLeftTopCloseAndTitle(true, null)
            .displayBottomExtraView(false)
            .startPlayIndex(startIndex.coerceAtLeast(1L))
        val fragment = PSSDK.createDetailFragment(play, builder.build(), ShortVideoDetailPageListener(this))
        detailFragment = fragment
        // commitAllowingStateLoss lets the replace run even after the state has been saved, at the
        // cost of the transaction being lost on restore.
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commitAllowingStateLoss()
    }

    fun notifyView(item: DetailShortSeriesResp) {
        binding.titleText.text = item.playletName
        binding.followView.text = getString(if (item.playletCollect == 1) R.string.saved else R.string.save)
    }

    /**
     * notifyView shows whatever playletCollect holds once mViewModel.follow has returned.
     */
    private fun follow(resp: DetailShortSeriesResp, add: Boolean) {
        mViewModel.follow(resp, add)
        ToastUtils2.showLongToast(this, getString(if (add) R.string.key5_dg else R.string.key6_dg))
        notifyView(resp)
    }

    // Watching episodeWatchedCount different episodes saves the playlet to the follow list
    private fun onEpisodeWatched(playletEpisodesId: Long) {
        // The id is recorded even before the detail has loaded. Example: with a threshold of 6,
        // the sixth distinct episode id calls follow(resp, true), unless the playlet is already
        // saved.
        episodeWatchedMap.add(playletEpisodesId)
        val resp = mDetailShortSeriesResp ?: return
        if (episodeWatchedMap.size >= episodeWatchedCount && resp.playletCollect != 1) follow(resp, true)
    }

    // key_viptime holds the VIP expiry in epoch milliseconds
    private fun isVipUser(): Boolean {
        val time = SPUtils.getString("key_viptime", "")
        // True only for a logged-in user whose stored expiry is now or later.
        return UserHelper.getUserID().isNotEmpty() && !TextUtils.isEmpty(time) && System.currentTimeMillis() <= time!!.toLong()
    }

    private fun openNextVideo() {
        // Does nothing until randomPlaylet has supplied a next playlet. One fromChannel value
        // routes to VideoActivity, every other value reopens this page, and the current page
        // finishes in both cases.
        val next = mNextShortVideoPlay ?: return
        if (next.fromChannel == "fameink") VideoActivity.open(this, next.playletId) else open(this, next.playletId)
        finish()
    }

    private fun unlockByAdVideo() {
        // The flag is set before the ad starts, so the next showAdIfNeed call skips its own unlock
        // query.
        isAdVideoPLay = true
        AdLoadingDialog.showDialong(this, true, "unlock_short_play", false, callback = UnlockByAdDismissCallback(this))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Receives the PSSDK detail-page callbacks and writes the activity's private fields directly;
     * indexes from the SDK are 1-based, so list lookups use index - 1.
     */
    class ShortVideoDetailPageListener(private val activity: ShortVideoActivity) :
        PSSDK.ShortPlayDetailPageListener {

        /**
         * VIP 有效期内、免费或已解锁的剧集不拦截
         */
        override fun isNeedBlock(shortPlay: ShortPlay, index: Int): Boolean {
            // Example: index 3 checks list[2]. An index past the end of the list, or a detail that
            // has not loaded, is blocked unless the user's VIP time is still valid.
            val i = index - 1
            val time = SPUtils.getString("key_viptime","")
            val uid = UserHelper.getUserID()
            if (uid.isNotEmpty() && !TextUtils.isEmpty(time)) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis <= time!!.toLong()) {
                    return false
                }
            }
            if (activity.mDetailShortSeriesResp != null && activity.mDetailShortSeriesResp?.list!!.size > i) {
                if (activity.mDetailShortSeriesResp?.list!![i].isVip == 0) {
                    return false
                }
                if (activity.mDetailShortSeriesResp?.list!![i].isVip == 1 && activity.mDetailShortSeriesResp?.list!![i].isUnlock == 1) {
                    return false
                }
            }
            return true
        }

        /**
         * 进入沉浸式全屏模式
         */
        override fun onEnterImmersiveMode() {
            activity.binding.resolutionView.visibility = View.GONE
            activity.binding.infoLayout.visibility = View.GONE
            activity.binding.actionLayout.visibility = View.GONE
        }

        /**
         * 退出沉浸式全屏模式
         */
        override fun onExitImmersiveMode() {
            activity.binding.resolutionView.visibility = View.VISIBLE
            activity.binding.infoLayout.visibility = View.VISIBLE
            activity.binding.actionLayout.visibility = View.VISIBLE
        }


        /**
         * 集数选择切换
         */
        override fun onItemSelected(index: Int, itemType: PSSDK.ShortPlayDetailPageListener.ItemType?, count: Int) {
            // Clearing resolutions disables the resolution button until onVideoInfoFetched fires
            // for the new item; the comment label resets until queryCommentNum answers.
            activity.resolutions = null
            activity.currentResolution = null
            activity.binding.episodeText.text = activity.getString(
                R.string.key4_fd,
                count.toString()
            )

            activity.binding.commentText.text = activity.getString(R.string.comment)
        }


        /**
         * 添加到播放器视图
         */
        override fun onObtainPlayerControlViews(): List<View> {
            return mutableListOf()
        }

        override fun onProgressChange(
            shortPlay: ShortPlay?,
            index: Int,
            currentPlayTimeInSeconds: Int,
            durationInSeconds: Int
        ) {
            // From the 20-second mark, the watched record is sent once per episode, keyed by the
            // lastReadPlayletEpisodesId set in onShortPlayPlayed.
            lastCurrentPosition = currentPlayTimeInSeconds
            if (!activity.isSaveWatch) {
                if (currentPlayTimeInSeconds >= 20) {
                    activity.mDetailShortSeriesResp?.let {
                        activity.mViewModel.effectivelyWatchedRecord(it.playletId, it.lastReadPlayletEpisodesId)
                    }
                    activity.isSaveWatch = true
                }
            }

            // Within the last 11 seconds, the SDK index is posted once. SeriesVipObserver uses it
            // as a 0-based position, so index 3 checks list[3], which is the next episode.
            if (durationInSeconds - currentPlayTimeInSeconds <= 11) {
                if (!activity.isSend) {
                    activity.isSend = true
                    EventTracker.get("check_next_is_vip", Int::class.javaObjectType).post(index)
                }
            }


        }

        /**
         * 播放第几集
         */
        override fun onShortPlayPlayed(shortPlay: ShortPlay, index: Int, episodeData: EpisodeData?) {
            // The per-episode flags are reset before the null check, so every new episode restarts
            // watch and near-end tracking even when the detail is missing.
            activity.isSend = false
            activity.isSaveWatch = false
            activity.binding.episodeTipView.visibility = View.GONE
            activity.lastShowNeedUnlockIndex = 1
            val item = activity.mDetailShortSeriesResp?: return
            with(activity) {
                mDetailShortSeriesResp?.lastReadEpisodesNo = index
                // The size check keeps index - 1 inside the list. Example: index 5 with 4 items
                // skips the save, comment and follow steps, but lastReadEpisodesNo is still set to
                // 5.
                if (item.list.size >= index) {
                    mDetailShortSeriesResp?.lastReadPlayletEpisodesId =
                        item.list[index - 1].playletEpisodesId
                    FloatVideoAwardViewManager.dragVideoControlView?.let {
                        it.setNowPlayItem(item)
                    }
                    notifyView(item)
                    mViewModel.saveLastRead(
                        item,
                        item.list[index - 1],
                    )
                    mViewModel.queryCommentNum(
                        item.playletId,
                        item.lastReadPlayletEpisodesId
                    )
                    onEpisodeWatched(item.lastReadPlayletEpisodesId)
                }
                // check is end
                if (shortPlay.total == index && mNextShortVideoPlay == null && item.list.size >= index) {
                    with(mDetailShortSeriesResp){
                        mViewModel.randomPlaylet(this!!.playletId,this.list[index-1].playletEpisodesId)
                    }
                }

            }

        }

        /**
         * 视频播放信息拉取完毕，可以拿视频真实信息
         */
        override fun onVideoInfoFetched(
            shortPlay: ShortPlay,
            index: Int,
            videoPlayInfo: PSSDK.VideoPlayInfo
        ) {
            // The button is made visible only while currentResolution is still null, that is, on
            // the first fetch after onItemSelected.
            activity.resolutions = videoPlayInfo.supportResolutions
            if (activity.currentResolution == null) {
                activity.binding.resolutionView.visibility = View.VISIBLE
            }


            activity.currentResolution = videoPlayInfo.currentResolution
            // A resolution the user picked for this playlet takes priority; otherwise the series'
            // episodesQuality is mapped by PSShortUtil. Either one is applied only when it differs
            // from the current resolution and is in the supported list.
            val playLetString =
                MMKVUtils.getPlayLetString("pangle_resolution_" + activity.mDetailShortSeriesResp?.playletId, "")
            if (playLetString.isNotEmpty()) {
                val stringResolution = Resolution.forString(playLetString)
                val support = activity.resolutions
                if (support != null) {
                    if (activity.currentResolution != stringResolution) {
                        if (support.contains(stringResolution))
                            activity.detailFragment?.setResolution(stringResolution)
                    }
                }
            } else {
                val detailShortSeriesResp = activity.mDetailShortSeriesResp
                if (detailShortSeriesResp != null) {
                    val episodesQuality = detailShortSeriesResp.episodesQuality
                    if (!episodesQuality.isNullOrEmpty()){
                        val resolution = PSShortUtil.getResolution(episodesQuality)
                        if (resolution != null){
                            val support = activity.resolutions
                            if (support != null) {
                                if (activity.currentResolution != resolution) {
                                    if (support.contains(resolution))
                                        activity.detailFragment?.setResolution(resolution)
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * 播放完了回调
         */
        override fun onVideoPlayCompleted(shortPlay: ShortPlay?, index: Int) {
            // Sends state 2 to the floating control, the same value that onVideoPlayStateChanged
            // posts for every state other than 1.
            FloatVideoAwardViewManager.dragVideoControlView?.setState(2)
            // Only the final episode moves on. With permission, notifications and the
            // PUSH_NOTIFY_ID channel all enabled, it opens the next playlet directly. Otherwise
            // the tip dialog opens it on dismiss, or sets isGoNotificationSetting so onResume
            // opens it later.
            if (shortPlay != null && shortPlay.total == index) {
                if (NotificationUtil.isHasNotificationsPermission(activity)
                    && NotificationUtil.isNotificationEnabled(activity)
                    && NotificationUtil.isNotificationChannelEnabled(activity, "PUSH_NOTIFY_ID")
                ) {
                    activity.openNextVideo()
                } else {
                    NotificationTipDialog.open(activity, 2, dismissCallBack = object : NotificationTipDialog.DismissCallBack {
                        override fun clickDismiss() {
                            activity.openNextVideo()
                        }

                        override fun goSetting() {
                            activity.isGoNotificationSetting = true
                        }

                    })
                }
            }

        }

        override fun onVideoPlayStateChanged(shortPlay: ShortPlay?, index: Int, playbackState: Int) {
            // Maps SDK state 1 to 1 and every other state to 2 on VideoState_Short_Activity, which
            // FloatStateObserver forwards to the floating control.
            if (playbackState == 1) {
                EventTracker.get("VideoState_Short_Activity", Int::class.javaObjectType).post(1)
            } else {
                EventTracker.get("VideoState_Short_Activity", Int::class.javaObjectType).post(2)
            }
        }

        /**
         * 请求弹解锁广告页面，请使用 listener 回调解锁结果
         */
        override fun showAdIfNeed(
            shortPlay: ShortPlay,
            index: Int,
            listener: PSSDK.ShortPlayBlockResultListener,
        ) {

            // The index and listener are stored before any early return, so a later ad unlock,
            // unlock response or payment can still release this episode.
            activity.lastShowNeedUnlockIndex = index
            activity.mShortPlayBlockResultListener = listener

            // The flags are checked in order: a pending login first, then a running ad unlock.
            // Each one skips exactly one call.
            if (activity.isGoLogin) {
                activity.isGoLogin = false
                return
            }

            if (activity.isAdVideoPLay) {
                activity.isAdVideoPLay = false
                return
            }
            val b = LoginUtil.isLogin(activity)

            if (b) {
                val item = activity.mDetailShortSeriesResp?: return
                // Queries the first locked paid episode in the list, whichever index the SDK asked
                // about.
                val unlockTo = item.list.indexOfFirst { it.isVip == 1 && it.isUnlock != 1 }
                if (unlockTo != -1 && unlockTo < item.list.size) {
                    activity.mViewModel.queryShortSeries(item, item.list[unlockTo])
                }
            } else {
                activity.isGoLogin = true
            }
        }

        override fun onPlayFailed(errorInfo: PSSDK.ErrorInfo?): Boolean {
            return false
        }

        override fun onOverScroll(distance: Int) {

        }
    }

    class ResolutionSelectCallback(private val activity: ShortVideoActivity) :
        SelectResolutionDialog.SelectResolutionCallBack {
        override fun selectResolution(resolution: Resolution) {
            // Stores the choice under a per-playlet key so onVideoInfoFetched reapplies it on
            // later episodes. It then applies the choice, restarts playback and passes it to
            // saveWatchResolution.
            MMKVUtils.putPlayLetString(
                "pangle_resolution_" + activity.mDetailShortSeriesResp?.playletId,
                Resolution.toString(resolution)
            )
            activity.detailFragment?.setResolution(resolution)
            activity.detailFragment?.startPlay()

            if (activity.mDetailShortSeriesResp != null) {
                activity.mViewModel.saveWatchResolution(
                    resolution.toString(),
                    activity.mDetailShortSeriesResp!!.playletId,
                    activity.mDetailShortSeriesResp!!.lastReadPlayletEpisodesId
                )
            }
        }

    }

    public class PlayStateObserver(private val activity: ShortVideoActivity) : Observer<Any> {
        override fun onChanged(it: Any?) {
            // A posted 1 resumes the player; any other Int pauses it and also stops the media view
            // if that view is visible.
            if (it as Int == 1) {
                activity.detailFragment?.startPlay()
            } else {
                activity.detailFragment?.pausePlay()
                if (activity.binding.mediaView.visibility == View.VISIBLE) {
                    activity.binding.mediaView.stopAll()
                }
            }
        }
    }

    public class ReadRewardObserver(private val activity: ShortVideoActivity) : Observer<Any> {
        override fun onChanged(it: Any?) {
            activity.mViewModel.queryReadReward()
        }

    }

    public class SeriesVipObserver(private val activity: ShortVideoActivity) : Observer<Any> {
        override fun onChanged(it: Any) {
            // The posted SDK index is used directly as a list position, so it points at the
            // following episode; an out-of-range index, as on the final episode, is ignored.
            val index = it as Int
            activity.mDetailShortSeriesResp?.let { seriesResp ->
                if (seriesResp.list.size > index){
                    activity.mViewModel.checkShortSeriesIsvip(seriesResp, seriesResp.list[index])
                }
            }

        }

    }

    public class CommentRefreshObserver(private val activity: ShortVideoActivity) : Observer<Any> {
        override fun onChanged(it: Any) {
            // Refreshes the count only when the posted playlet id matches this page's series.
            val playletId = it as Long
            activity.mDetailShortSeriesResp?.let { seriesResp ->
                if (seriesResp.playletId == playletId) {
                    activity.mViewModel.queryCommentNum(seriesResp.playletId,seriesResp.lastReadPlayletEpisodesId)
                }
            }
        }

    }

    internal class PlayIdObserver(private val activity: ShortVideoActivity) : Observer<Any> {
        override fun onChanged(it: Any?) {
            // After a login event, repeats initData's loading for the same playId extra.
            val currentPlayletId = activity.intent.getLongExtra("playId", 0)
            activity.mViewModel.initData(currentPlayletId)
            activity.mViewModel.queryReadReward()
        }
    }

    public class PayEventObserver(private val activity: ShortVideoActivity) : Observer<Any> {
        override fun onChanged(it: Any?) {
            // Only state 1 releases the stored SDK listener and refreshes user info; revenue is
            // reported only when showToast is also set.
            it as PayEvent
            if (it.state == 1) {
                activity.mShortPlayBlockResultListener?.onShortPlayUnlocked()
                activity.mViewModel.getUserInfo()
                if (it.showToast) {
                    PSShortUtil.reportRevenueInfoBySubscribe(it)
                }
            }

        }
    }

    public class EpisodeSelectObserver(private val activity: ShortVideoActivity) : Observer<Any> {
        override fun onChanged(it: Any?) {
            // The posted index is 0-based, so startPlayIndex receives selectIndex + 1. Free and
            // unlocked episodes play at once, and a VIP user can play any episode.
            val selectIndex = it as Int

            activity.mDetailShortSeriesResp?.let { detailSeries ->
                if (selectIndex >= 0 && selectIndex < detailSeries.list.size) {
                    if (detailSeries.list[selectIndex].isVip == 0) {
                        activity.detailFragment?.startPlayIndex(selectIndex + 1)
                    } else if (detailSeries.list[selectIndex].isVip == 1 && detailSeries.list[selectIndex].isUnlock == 1) {
                        activity.detailFragment?.startPlayIndex(selectIndex + 1)
                    } else {
                        if (!activity.isVipUser()) {
                            //当前未解锁的付费集数索引
                            var currentPayIndex =
                                detailSeries.list.indexOfFirst { it.isVip == 1 && it.isUnlock != 1 }
                            if (currentPayIndex != -1) {
                                if (selectIndex > currentPayIndex) {
                                    ToastUtils2.showLongToastRes(
                                        activity,
                                        R.string.key99_nl
                                    )
                                    return
                                }
                            }
                            currentPayIndex += 1
                            if (currentPayIndex != activity.lastShowNeedUnlockIndex) {
                                activity.detailFragment?.startPlayIndex(currentPayIndex)
                                return
                            } else {
                                activity.unlockByAdVideo()
                                return
                            }
                        }
                        activity.detailFragment?.startPlayIndex(selectIndex + 1)
                    }
                }

            }

        }
    }

    class UnlockByAdDismissCallback(private val activity: ShortVideoActivity) :
        AdLoadingDialog.AdDismiss {
        override fun dismissAd(isSuccess: Boolean) {
            // Clears the ad flag, then passes the ad's outcome to unlockShortSeries for the first
            // locked paid episode, whether the ad succeeded or not.
            activity.isAdVideoPLay = false

            activity.mDetailShortSeriesResp?.let { data ->
                val unlockTo = data.list.indexOfFirst { it.isVip == 1 && it.isUnlock != 1 }
                if (unlockTo != -1 && unlockTo < data.list.size) {
                    activity.mViewModel.unlockShortSeries(
                        data,
                        data.list[unlockTo],
                        isSuccess
                    )
                }
            }
        }
    }
}
