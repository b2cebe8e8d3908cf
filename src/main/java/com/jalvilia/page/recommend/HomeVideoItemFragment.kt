/*
 * Shows one short-drama episode as a page of the home feed, with its player, save toggle, comment
 * and detail buttons, tag list and intro text. initView reads the item and feed index from the
 * arguments, wires the views, picks a playback URL and configures the GSY player. It starts
 * playback only when its index equals HomeBookFragment.selectPos. observe() then reacts to
 * EventTracker channels to keep the save state, comment count and play or pause state in step with
 * other pages and dialogs. The shared item object is changed in place (playletCollect, showing),
 * so its flags carry over between callbacks.
 */
package com.jalvilia.page.recommend

import playback.VideoPlaybackHelper

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelFragment
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.net.response.PlayletTag
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.video.PreloadManager
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.dialog.comment.PlayLetCommentDiaolg
import com.jalvilia.storyon.databinding.ItemHomeVideoBinding
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.CornerUtils
import com.jalvilia.util.SelfActivityManager
import com.jalvilia.util.ToastUtils2
import com.pointsculture.fundrama.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

import eventbus.EventTracker

class HomeVideoItemFragment :
    BaseStateLayoutModelFragment<HomeVideoItemViewModel, ItemHomeVideoBinding>() {
    /**
     * Flipped on every tap on a blank area of the player.
     */
    var layoutShow = true
    /**
     * Guard so the watch history and effective-watch record are sent at most once per fragment
     * instance.
     */
    var isSaveWatch = false

    companion object {
        /**
         * The keys "entity" and "index" must match those read back in initView.
         */
        fun newInstance(item: GuessLikeNovelsResp, pos: Int): HomeVideoItemFragment {
            val fragment = HomeVideoItemFragment()
            val bundle = Bundle()
            bundle.putSerializable("entity", item)
            bundle.putInt("index", pos)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only in initView, so lazyInitData and every observer callback depend on initView
     * having run first.
     */
    lateinit var item: GuessLikeNovelsResp

    /**
     * Feed position, compared with HomeBookFragment.selectPos and with the "book_item_notify"
     * payload to decide whether this page plays.
     */
    var index = 0
    /**
     * Fades the view out over 300 ms and only then sets it to GONE, so the fade stays visible.
     */
    private fun hideMask(maskView: View) {
        maskView.animate()
            .alpha(0f)
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                maskView.visibility = View.GONE
            }
            .start()
    }

    /**
     * Alpha is reset to 0 before the view is made visible, so the fade always runs from
     * transparent to opaque.
     */
    private fun showMask(maskView: View) {
        maskView.alpha = 0f
        maskView.visibility = View.VISIBLE

        maskView.animate()
            .alpha(1f)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
    /**
     * Called just before startPlayLogic on the same URL, so preloading and playback of one URL do
     * not run together.
     */
    private fun stopDownload(url: String) {
        PreloadManager.stopPreload(url)
    }

    override fun getStateLayout(): StateLayout? {
        return binding?.stateLayout
    }

    lateinit var gsyVideoOptionBuilder: GSYVideoOptionBuilder

    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true)
    }

    @OptIn(UnstableApi::class) override fun initView() {
        // Without arguments from newInstance, item stays uninitialized and the first read of it
        // below throws.
        arguments?.let { bundle ->
            item = bundle.getSerializable("entity") as GuessLikeNovelsResp
            index = bundle.getInt("index")
        }
        binding?.stateLayout?.loadingLayout = com.pointsculture.fundrama.R.layout.loading_view_night
        binding?.stateLayout?.emptyLayout = com.pointsculture.fundrama.R.layout.empty_view_night
        binding?.stateLayout?.errorLayout = com.pointsculture.fundrama.R.layout.error_view_night
        // Retry reloads with the same thirdPlayletId as the first load.
        binding?.stateLayout?.onRefresh {
            // 重试加载的回调
            mViewModel.initData(item.thirdPlayletId)
        }
        binding?.stateLayout?.setRetryIds(com.pointsculture.fundrama.R.id.ll_empty_bg)
        mViewModel.initData(item.thirdPlayletId)
        // playletCollect 0 means not saved. The local flag, icon and label change before the
        // request result is known. The channel post lets other pages showing the same playlet
        // update through observe().
        binding?.llBottom?.setOnClickListener {
            if (item.playletCollect == 0) {
                item.playletCollect = 1
                mViewModel.addMyCollect(item.playletId)
                binding?.ivAction?.setImageResource(R.drawable.icon_follow_yes)
                binding?.tvAuthor?.text = getString(com.pointsculture.fundrama.R.string.saved)
                ToastUtils2.showLongToast(requireContext(), getString(com.pointsculture.fundrama.R.string.key5_dg))
                EventTracker.channel("video_add_state", Long::class.javaObjectType).post(item.playletId)
            } else {
                item.playletCollect = 0
                mViewModel.removePlayletFavorites(item.playletId)
                EventTracker.channel("video_remove_state", Long::class.javaObjectType).post(item.playletId)
                binding?.ivAction?.setImageResource(R.drawable.icon_follow_no)
                binding?.tvAuthor?.text = getString(com.pointsculture.fundrama.R.string.save)
                ToastUtils2.showLongToast(requireContext(), getString(com.pointsculture.fundrama.R.string.key6_dg))
                EventTracker.channel("video_remove_state", Long::class.javaObjectType).post(item.playletId)
            }
        }
        binding?.llTop?.setOnClickListener {
            // checkClick returning true means the tap came too soon after the last one and is
            // dropped.
            if (ClickThrottle.checkClick(it.id)) {
                return@setOnClickListener
            } else {
                PlayLetCommentDiaolg.open(requireActivity(), item.playletId, item.playletEpisodesId)
            }
        }
        binding?.llInfo?.setOnClickListener {
            if (ClickThrottle.checkClick(it.id)) {
                return@setOnClickListener
            } else {
                // The Activity cast or the dialog can throw; the exception is printed and the tap
                // has no effect.
                try {
                    HomeReadVideoMoreDialog.open(getContext() as Activity, item.playletId, item.playletEpisodesId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding?.tvShare?.text = item.playletName
        // For example, episodesNo 3 fills key4_fd with "3", followed by " | " and the intro.
        binding?.videoIntro?.text =
            getString(R.string.key4_fd, item.episodesNo.toString()) + " | " + item.playletIntro
        binding?.videoIntro?.apply {
            // The mask over flContainer fades in while the intro is expanded and fades out when it
            // collapses.
            setExpandTextClickListener { isExpanded ->
                binding?.flContainer?.let {
                    if(isExpanded) showMask(it) else hideMask(it)
                }
            }
        }
        // This listener replaces the one set on llInfo above.
        binding?.llInfo?.setOnClickListener { v: View->
            if (ClickThrottle.checkClick(v.id)) {
                return@setOnClickListener
            } else {
                try {
                    HomeReadVideoMoreDialog.open(
                        getContext() as Activity, item.playletId, item.playletEpisodesId
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding?.tvComment?.setOnClickListener { v: View->
            if (ClickThrottle.checkClick(v.id)) {
                return@setOnClickListener
            } else {
                val context = context ?: return@setOnClickListener
                // showing is cleared so that the next "book_item_notify" for this index restarts
                // playback with startPlayLogic rather than resuming.
                item.showing = false
                VideoActivity.open(context, item.playletId, item.episodesNo)
            }
        }
        // The tag list is only set up when the playlet has tags.
        if (!item.playletTagList.isNullOrEmpty()) {
            binding?.tagRecyclerView?.linear(RecyclerView.HORIZONTAL)?.setup {
                addType<PlayletTag> { R.layout.item_short_tag_layout }
                onBind {
                    val resp = this.getModel<PlayletTag>()
                    this.findView<TextView>(R.id.tv_tag).text = resp.tagName
                }
            }?.models = item.playletTagList
        }
        // Initial save icon and label come from the item's own flag.
        if (item.playletCollect == 1) {
            binding?.ivAction?.setImageResource(R.drawable.icon_follow_yes)
            binding?.tvAuthor?.text = getString(com.pointsculture.fundrama.R.string.saved)
        } else {
            binding?.ivAction?.setImageResource(R.drawable.icon_follow_no)
            binding?.tvAuthor?.text = getString(com.pointsculture.fundrama.R.string.save)
        }
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        // URL choice: the stored "short_resolution" is used, defaulting to the item's
        // episodesQuality or "720p". The first entry with that quality and a URL wins, otherwise
        // the first entry's URL, otherwise "". For example, a stored "1080p" with only 720p and
        // 540p entries falls back to the first entry.
        val url: String = if (item.playletUrlList.size > 0) {
            val str = MMKVUtils.getString("short_resolution", item.episodesQuality?:"720p")
            val resp = if (str.isNotEmpty()) {
                item.playletUrlList.filter {
                    str == it.episodesQuality
                }.firstOrNull()
            } else {
                null
            }
            if (resp?.episodesUrl != null) {
                resp.episodesUrl!!
            } else if (item.playletUrlList.size > 0) {
                if (item.playletUrlList[0].episodesUrl != null) {
                    item.playletUrlList[0].episodesUrl!!
                } else {
                    ""
                }
            } else {
                ""
            }

        } else {
            ""
        }
        var map = HashMap<String, String>()
        // A subtitle is set only when the item has a subtitle URL.
        item.subtitlesUrl?.let {
            binding?.videoPlayer?.setSubTitle(it)
        }
        // The cast assumes the subtitle view exists and sits in a RelativeLayout; otherwise it
        // throws.
        val layoutParams = binding?.videoPlayer?.subtitleView?.layoutParams as RelativeLayout.LayoutParams
        layoutParams.apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            // Subtitles are anchored 220 dp above the bottom so they sit above the overlay
            // controls.
            bottomMargin = CornerUtils.dpToPx(requireContext(), 220f)
        }

        binding?.videoPlayer?.subtitleView?.layoutParams = layoutParams

        // The play tag joins the playlet and episode ids, for example 12 and 34 give "12_34".
        gsyVideoOptionBuilder
            .setIsTouchWiget(false)
            .setUrl(url)
            .setVideoTitle("")
            .setCacheWithPlay(true)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag( item.playletId.toString() + "_" + item.playletEpisodesId.toString())
            .setMapHeadData(map)
            .setNeedShowWifiTip(true)
            .setAutoFullWithSize(true)
            .setPlayPosition(0)
            .setShowFullAnimation(true)
            .setStateChangeListener {
                // Posts 1 only for the playing state and 2 for every other state.
                if (it == GSYVideoView.CURRENT_STATE_PLAYING) {
                    EventTracker.channel("VideoState", Int::class.javaObjectType).post(1)
                } else {
                    EventTracker.channel("VideoState", Int::class.javaObjectType).post(2)
                }
            }
            .setGSYVideoProgressListener { progress: Long, secProgress: Long, currentPosition: Long, duration: Long ->
                run {
                    // Playback is paused whenever the home tab is not active or this fragment is
                    // not visible, even if a progress callback still arrives.
                    if (!HomeActivity.isHomeTab || !isVisible) {
                        VideoPlaybackHelper.pause()
                    }
                    if (binding?.videoPlayer?.seekBar != null) {
                        binding!!.videoPlayer.seekBar.progress = progress.toInt()
                    }

                    // progress is a percentage, so watched time is estimated as duration ×
                    // progress / 100. For example, 60000 ms at 40 gives 24000 ms, which passes the
                    // 20000 ms threshold.
                    val progressFraction = progress / 100.0f
                    val totalWatched = duration * progressFraction
                    if(!isSaveWatch && totalWatched >= 20 * 1000.toFloat()) {
                        mViewModel.saveWatchHistoryReq(item)
                        mViewModel.effectivelyWatchedRecord(item)
                        isSaveWatch = true
                    }
                }
            }
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // When an episode finishes, the full player opens at the next episode number.
                override fun onAutoComplete(url: String, vararg objects: Any) {
                    super.onAutoComplete(url, *objects)
                    val context = context
                    if (context != null) {
                        item.showing = false
                        VideoActivity.open(context, item.playletId, item.episodesNo + 1)
                    }
                }

                override fun onClickBlank(url: String?, vararg objects: Any?) {
                    super.onClickBlank(url, *objects)
                    // In both states the start button's click is triggered, so a blank tap acts on
                    // the player through that button.
                    if (binding?.videoPlayer?.currentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                        binding?.videoPlayer?.startButton?.callOnClick()
                    } else {
                        binding?.videoPlayer?.startButton?.callOnClick()
                    }
                    layoutShow = !layoutShow
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                }
            })
            .build(binding?.videoPlayer)

        // The title, back and fullscreen buttons are hidden in this embedded feed player.
        binding?.videoPlayer?.titleTextView?.visibility = View.GONE
        binding?.videoPlayer?.backButton?.visibility = View.GONE
        binding?.videoPlayer?.fullscreenButton?.setOnClickListener {
            binding?.videoPlayer?.let { it1 -> resolveFullBtn(it1) }
        }

        binding?.videoPlayer?.fullscreenButton?.visibility = View.GONE
        binding?.videoPlayer?.loadCoverImage(item.photo, 0)
        binding?.videoPlayer?.backButton?.setOnClickListener {
            (context as Activity).finish()
        }
        // When the player reports an empty URL, the callback posts on "play_button_short".
        binding?.videoPlayer?.setUrl(url, PlayButtonEmptyUrlCallback())
        // Only the currently selected page starts playing on creation; other pages wait for
        // "book_item_notify".
        if (HomeBookFragment.selectPos == index) {
            binding?.videoPlayer?.url?.let { stopDownload(it) }
            binding?.videoPlayer?.startPlayLogic()
        }
    }

    /**
     * 首次加载
     */
    override fun lazyInitData() {
        // Loads the comment count on first load. The count is refreshed again on
        // "playlet_comment_count".
        mViewModel.queryCommentNum(item.playletId, item.playletEpisodesId)
    }

    override fun getViewModelClass(): Class<HomeVideoItemViewModel> = HomeVideoItemViewModel::class.java

    override fun observe() {
        super.observe()
        // Acts only for the selected page and only while HomeActivity is on top. State 1 resumes
        // and any other value pauses.
        EventTracker.channel("Task_Dialog_Show_Pause_Start_Play",Int::class.javaObjectType).observe(this
        ) {
            val state = it as Int
            if (HomeBookFragment.selectPos == index) {
                if (SelfActivityManager.getTopActivity() is HomeActivity) {
                    if (state == 1) {
                        VideoPlaybackHelper.resume()
                    } else {
                        VideoPlaybackHelper.pause()
                    }
                }
            }
        }
        // Syncs the save state when any page saves the same playlet.
        EventTracker.channel("video_add_state", Long::class.javaObjectType).observe(this) {
            val playletId = it as Long
            if (item.playletId == playletId) {
                item.playletCollect = 1
                binding?.ivAction?.setImageResource(R.drawable.icon_follow_yes)
                binding?.tvAuthor?.text = getString(com.pointsculture.fundrama.R.string.saved)
            }
        }
        EventTracker.channel("video_remove_state", Long::class.javaObjectType).observe(this) {
            val playletId = it as Long
            if (item.playletId == playletId) {
                item.playletCollect = 0
                binding?.ivAction?.setImageResource(R.drawable.icon_follow_no)
                binding?.tvAuthor?.text = getString(com.pointsculture.fundrama.R.string.save)
            }
        }
        // Page-change signal. The matching page resumes if it was already showing, otherwise it
        // restarts after stopping preload. Every page then sets showing to whether it matches. For
        // example, posting 1 starts page 1 and marks page 0 as not showing.
        EventTracker.channel("book_item_notify", Int::class.javaObjectType).observe(this) {
            val pos = it as Int
            if (pos == index) {
                if (item.showing) {
                    binding?.videoPlayer?.onVideoResume()
                } else {
                    binding?.videoPlayer?.url?.let { it1 -> stopDownload(it1) }
                    binding?.videoPlayer?.startPlayLogic()
                }
            }
            item.showing = pos == index
        }
        EventTracker.channel("playlet_comment_count", Long::class.javaObjectType).observe(this) {
            val playletId = it as Long
            if (item.playletId == playletId) {
                mViewModel.queryCommentNum(item.playletId, item.playletEpisodesId)
            }
        }
        // Shows the count when it is above zero and the plain comment label otherwise.
        mViewModel.vmQueryCommentNumResp.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.tvTitle?.text = if (it.commentNum > 0) {
                    it.commentNum.toString()
                } else {
                    getString(com.pointsculture.fundrama.R.string.comment)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the fragment is destroyed.
        binding?.videoPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume go through the shared VideoPlaybackHelper rather than this fragment's
        // player view.
        VideoPlaybackHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        VideoPlaybackHelper.resume()
    }

    override fun getLayoutRes(): Int = R.layout.item_home_video
}
