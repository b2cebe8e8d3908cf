package com.jalvilia.page.video

import Nexamods0.NertWorkUtils
import Nexamods0.hidden.Hidden0
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.net.response.PlayletUrl
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.net.response.VotePopupInfoResp
import com.jalvilia.page.video.adapter.RecyclerItemNormalHolder
import com.jalvilia.page.video.adapter.VideoViewPageAdapter
import com.jalvilia.page.video.dialog.SelectVodResolutionDialog
import com.jalvilia.storyon.databinding.ActivityVideoLayoutBinding
import com.jalvilia.util.DateUtil
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.SelfActivityManager
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.AdLoadingDialog
import com.jalvilia.widget.dialog.NotificationTipDialog
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardViewManager
import com.pointsculture.fundrama.R
import playback.VideoPlaybackHelper
import kotlin.jvm.internal.Ref

class VideoActivity : BaseStateLayoutModelActivity<VideoViewModel, ActivityVideoLayoutBinding>() {
    var dataList: MutableList<PlayletInfo> = ArrayList()
    var viewPagerAdapter: VideoViewPageAdapter? = null
    private var isBackPress = false
    private var mNextShortVideoPlay: ShortVideoPlay? = null
    private var isGoNotificationSetting = false
    /**
     * Handler is bound to the main looper, so immersionRunnable runs on the UI thread and may
     * touch views.
     */
    private val mHandle = Handler(Looper.getMainLooper())
    private var setStateTime: Long = 0
    private val immersionRunnable = Runnable { hideImmersion() }
    var mDetailShortSeriesResp: DetailShortSeriesResp? = null
    /**
     * Holds episode ids as a set, so repeated calls for the same episode count once.
     */
    val episodeWatchedMap = mutableSetOf<Long>()
    /**
     * The default is 6 when watch_follow_threshold has never been stored.
     */
    var episodeWatchedCount = MMKVUtils.getInt("watch_follow_threshold", 6)
    external override fun getLayoutRes(): Int

    override val viewModelClass: Class<VideoViewModel>
        external get

    external override fun getStateLayout(): StateLayout

    /**
     * These fields are static, so they outlive any single VideoActivity and are shared between
     * instances.
     */
    companion object {

        var votePopupInfoResp : VotePopupInfoResp? = null
        var isChangeResolution = false
        var isLastRead = false
        var voteLastShowTime: Long = 0
        var isShowVoteToday = false
        var lastCurrentPosition: Long = 0

        // The bodies of the external functions are bound natively when the class is loaded
        init {
            NertWorkUtils.registerNativesForClass(1, VideoActivity::class.java)
            Hidden0.special_clinit_1_00(VideoActivity::class.java)
        }

        /**
         * Omitting playNo leaves the extra unset, so readers get their own default.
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
         * isLastRead defaults to false and is always written into the intent.
         */
        fun open(context: Context, playId: Long, isLastRead: Boolean = false) {
            context.startActivity(Intent(context, VideoActivity::class.java).apply {
                putExtra("playId", playId)
                putExtra("isLastRead", isLastRead)
            })
        }
        fun open(context: Context, playId: Long, playNo: Long) {
            context.startActivity(Intent(context, VideoActivity::class.java).apply {
                putExtra("playId", playId)
                putExtra("playNo", playNo)
            })
        }

    }

    private var isShowDialog = false
    private var isShowVoteDialog = false
    private var isShowViewSupportCreation = false
    var nextVotePopupInfoResp: VotePopupInfoResp? = null
    external override fun onCreate(savedInstanceState: Bundle?)

    external override fun initData()

    external fun showBackAd()

    external override fun initView()

    external override fun observe()

    // Run by immersionRunnable after the controls have been idle
    private external fun hideImmersion()

    external override fun findBaseView(isAppearanceLightStatusBars: Boolean, isJustPaddingBottom: Boolean)

    external override fun onResume()

    external override fun onPause()

    external override fun onDestroy()

    external override fun onBackPressed()

    external override fun finish()

    private external fun backPress()

    external fun getMD5Str(str: String?): String

    external fun parseTimeToMillisWithFormatter(timeString: String?): Long

    private external fun playPosition(position: Int)

    private external fun startDownload(playletInfo: PlayletInfo?)

    private external fun stopDownload()

    external fun notifyView(item: DetailShortSeriesResp?)

    private external fun unlockByAdVideo()

    private external fun openNextVideo()

    private external fun notificationNextPlaylet()

    external override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    )

    private external fun onEpisodeWatched(playletEpisodesId: Long)

    internal class VideoPageChangeListener(private val activity: VideoActivity) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The helper is notified of the switch before the new position starts playing.
            VideoPlaybackHelper.onPageSwitched()
            activity.playPosition(position)
            // The support-creation view is hidden on every page change, including reselection
            // through setCurrentItem.
            activity.binding.viewSupportCreation.visibility = View.GONE
        }
    }

    internal class VodResolutionCallback(private val activity: VideoActivity, private val pos: Ref.IntRef) : SelectVodResolutionDialog.SelectVodResolutionCallBack {
        override fun selectVodResolution(selResolution: PlayletUrl) {
            MMKVUtils.putString("short_resolution", selResolution.episodesQuality)
            isChangeResolution = true
            activity.viewPagerAdapter?.notifyDataSetChanged()
            // When the target page is already current, setCurrentItem fires no onPageSelected, so
            // playback is restarted directly at the new resolution.
            if (activity.binding.videoViewpager.currentItem == pos.element) {
                activity.playPosition(pos.element)
            } else {
                activity.binding.videoViewpager.setCurrentItem(pos.element, false)
            }
            // isChangeResolution lives in the companion, so it is shared by every instance and
            // stays true for only 200 ms after a switch.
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
            activity.isGoNotificationSetting = true
        }
    }

    internal class UnlockByAdDismiss(val activity: VideoActivity) : AdLoadingDialog.AdDismiss {
        override fun dismissAd(isSuccess: Boolean) {
            activity.mDetailShortSeriesResp?.let {
                // This targets the first VIP episode that is not unlocked and passes the ad result
                // through. Nothing happens when no such episode exists.
                val position = it.list.indexOfFirst {
                    it.isVip == 1 && it.isUnlock != 1
                }
                if (position != -1 && position < it.list.size) {
                    activity.mViewModel.unlockShortSeries(it, it.list[position], isSuccess)
                }
            }
        }

    }

    internal class VideoObserver1(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            val s = (t as Number).toInt()
            // This acts only while a VideoActivity is the top activity. Value 1 resumes playback,
            // but only if this activity is in front. Any other value pauses playback and stops a
            // visible ad video.
            if (SelfActivityManager.topActivity is VideoActivity) {
                if (s == 1) {
                    activity.isShowDialog = false
                    if (activity.isFront()) {
                        VideoPlaybackHelper.resumePlay()
                    }
                } else {
                    activity.isShowDialog = true
                    VideoPlaybackHelper.pausePlay()
                    if (activity.binding.adVideoView.visibility == View.VISIBLE) {
                        activity.binding.adVideoView.stopAll()
                    }
                }
            }
        }
    }

    internal class VideoObserver3(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            t as String
            activity.mViewModel.queryReadReward()
        }
    }

    internal class VideoObserver4(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(info: Any?) {
            // The 50 ms check drops state events that follow the last accepted one too closely,
            // and setStateTime only moves forward when an event is accepted. For example, events
            // at 0 ms and 30 ms keep only the first, while one at 60 ms is handled.
            val s = (info as Number).toInt()
            if (System.currentTimeMillis() - activity.setStateTime < 50) {
                return
            }
            val floatVideoControlView = FloatVideoAwardViewManager.dragVideoControlView
            if (floatVideoControlView != null) {
                floatVideoControlView.setState(s)
            }
            activity.setStateTime = System.currentTimeMillis()
            // State 1 hides the controls after 3 s of idle time. Any other state cancels the
            // pending hide and shows the top, back and bottom controls at once.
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
            val s = (t as Number).toInt()
            val it = activity.mDetailShortSeriesResp ?: return
            // This checks the episode after index s only if it exists. With s = 3 and 5 items,
            // list[4] is checked, and with s = 4 nothing is.
            if (it.list.size > s + 1) {
                activity.mViewModel.checkShortSeriesIsvip(it, it.list[s + 1])
            }
        }
    }

    internal class VideoObserver6(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            val lastPreloadPosition = (t as Number).toInt()
            val it = activity.mDetailShortSeriesResp ?: return
            // This preloads the item after lastPreloadPosition only when it exists, and the vote
            // popup is limited to that same item.
            if (it.list.size > lastPreloadPosition + 1) {
                activity.mViewModel.preloadPlayletInfo(
                    it,
                    it.list[lastPreloadPosition + 1]
                )
                // The vote popup is skipped for the whole day whose date string is stored under
                // vote_not_show_time.
                if (it.shouldPopup && DateUtil.todayString() != MMKVUtils.getString("vote_not_show_time", "")) {
                    activity.mViewModel.votePopupInfo(it, it.list[lastPreloadPosition + 1], true)
                }
            }
        }
    }

    internal class VideoObserver7(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            (t as Number).toInt()
            // The value is cast only, so a non-Number throws ClassCastException before recording.
            val it = activity.mDetailShortSeriesResp ?: return
            activity.mViewModel.effectivelyWatchedRecord(it.playletId, it.lastReadPlayletEpisodesId)
        }
    }

    //评论数
    internal class VideoObserver8(private val activity: VideoActivity) : Observer<Any?> {
        override fun onChanged(t: Any?) {
            val lastCurrentPlayLetId = (t as Number).toLong()
            val it = activity.mDetailShortSeriesResp ?: return
            // Counts for a playlet other than the one now shown are ignored.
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
            activity.isShowVoteDialog = t as Boolean
            if (t) {
                activity.binding.sideMenuView.visibility = View.INVISIBLE
                activity.binding.topControlView.visibility = View.INVISIBLE
                activity.binding.followView.visibility = View.INVISIBLE
                (activity.binding.videoViewpager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                    activity.binding.videoViewpager.currentItem
                )?.let {
                    if (activity.isFront()) (it as RecyclerItemNormalHolder).gsyVideoPlayer.seekBar.visibility =
                        View.INVISIBLE
                    else return
                }
                // The support-creation view is hidden while the vote dialog shows, and it is
                // remembered so the false branch can restore it.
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
                    if (activity.isFront()) (it as RecyclerItemNormalHolder).gsyVideoPlayer.seekBar.visibility =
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
            // This moves to the next page when one exists. On the last page it offers the next
            // playlet instead.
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
            // Logged-out users get no query. Otherwise the first VIP episode not yet unlocked is
            // queried.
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
            // intValue is a 0-based list index. An unlocked choice becomes episode number intValue
            // + 1, so index 4 plays episode 5.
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
                    // Only the first locked episode can be unlocked. Picking a later locked
                    // episode shows a toast and stops.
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
                // This keeps the current page when no item in dataList has that episode number, so
                // the current page is replayed. If several items match, the last one wins.
                var isContainer = activity.binding.videoViewpager.currentItem
                activity.dataList.forEachIndexed { index, playletInfo ->
                    if (playletInfo.episodesNo == lastReadEpisodesNo ) {
                        isContainer = index
                    }
                }
                // setCurrentItem to the current page would not trigger onPageSelected, so
                // playPosition is called directly.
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
            // When the intent has no playId extra, data is loaded for playId 0.
            val playId = activity.intent.getLongExtra("playId", 0)
            activity.mViewModel.initData(playId)
            activity.mViewModel.queryReadReward()
        }


    }
}
