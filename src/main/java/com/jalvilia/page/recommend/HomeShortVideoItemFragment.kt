/*
 * Shows one short drama from a home recommendation feed, with its title, intro, tags, save and
 * comment controls, and an embedded player. `initView` reads the item and feed position from the
 * arguments and asks the view model to load the play. `observe` waits for `vmQueryShortPlay` to
 * emit true, then builds a PSSDK detail fragment and commits it into `flFragment`. `Bus` events
 * keyed by `playletId` keep `playletCollect` and the save button in step across observers. `item`
 * is lateinit and is assigned only in `initView`, so any member that reads it earlier throws.
 */
package com.jalvilia.page.recommend

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.shortplay.api.EpisodeData
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelFragment
import com.example.mvvm.bus.Bus
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.net.response.PlayletTag
import com.jalvilia.page.video.dialog.comment.PlayLetCommentDiaolg
import com.jalvilia.page.video.pssdk.ShortVideoActivity
import com.jalvilia.storyon.databinding.ItemHomeShortVideoBinding
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.PSShortUtil
import com.jalvilia.util.ToastUtils2
import com.pointsculture.fundrama.R
import kotlinx.coroutines.launch

class HomeShortVideoItemFragment :
    BaseStateLayoutModelFragment<HomeShortVideoItemViewModel, ItemHomeShortVideoBinding>() {
    /**
     * Filled from the "entity" argument in `initView`. Its `playletCollect` and `showing` fields
     * are changed in place by the click handler and the `Bus` handlers.
     */
    lateinit var item: GuessLikeNovelsResp
    /**
     * Stays null until `vmQueryShortPlay` emits true with a non-null `shortPlay`, so pause or
     * start events that arrive earlier reach no player.
     */
    private var detailFragment: ShortPlayFragment? = null

    //是否保存了观看记录
    var isSaveWatch: Boolean = false
    /**
     * Position in the feed. It is compared with the "book_item_notify" value to set
     * `item.showing`.
     */
    var index = 0

    companion object {
        /**
         * `initView` reads these two argument keys back, so they must match there. The item is
         * stored with `putSerializable` and so must be Serializable.
         */
        fun newInstance(item: GuessLikeNovelsResp, pos: Int): HomeShortVideoItemFragment {
            val f = HomeShortVideoItemFragment()
            val args = Bundle()
            args.putSerializable("entity", item)
            args.putInt("index", pos)
            f.arguments = args
            return f
        }
    }

    override fun getStateLayout(): StateLayout? {
        return binding?.stateLayout
    }

    override fun getViewModelClass(): Class<HomeShortVideoItemViewModel> {
        return HomeShortVideoItemViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_home_short_video
    }

    /**
     * Reads `item`, so it relies on `initView` having already run.
     */
    override fun lazyInitData() {
        mViewModel.queryCommentNum(item.playletId, item.playletEpisodesId)
    }

    override fun initView() {
        arguments?.apply {
            // The non-null cast throws if the arguments carry no "entity" of this type, so the
            // fragment should be created through `newInstance`.
            item = getSerializable("entity") as GuessLikeNovelsResp
            index = getInt("index")
        }
        binding?.stateLayout?.loadingLayout = R.layout.loading_view_night
        binding?.stateLayout?.emptyLayout = R.layout.empty_view_night
        binding?.stateLayout?.errorLayout = R.layout.error_view_night
        // Refresh and the first load both request the play by `thirdPlayletId`.
        binding?.stateLayout?.onRefresh {
            mViewModel.initData(item.thirdPlayletId)
        }
        // A tap on `ll_empty_bg` in the empty or error layout starts the refresh above.
        binding?.stateLayout?.setRetryIds(R.id.ll_empty_bg)
        mViewModel.initData(item.thirdPlayletId)
        // The saved state flips locally and in the UI at once, without waiting for the request to
        // return. The Bus post tells other observers of the same `playletId` to update too.
        binding?.llFollow?.setOnClickListener {
            // 0 means not saved and 1 means saved, as the branches here and the initial binding
            // below use it.
            if (item.playletCollect == 0) {
                item.playletCollect = 1
                mViewModel.addMyCollect(item.playletId)
                binding?.ivFollow?.setImageResource(R.drawable.icon_follow_yes)
                binding?.tvFollow?.text = getString(R.string.saved)
                ToastUtils2.showLongToast(requireContext(), getString(R.string.key5_dg))
                Bus.post("video_add_state", item.playletId)
            } else {
                item.playletCollect = 0
                mViewModel.removePlayletFavorites(item.playletId)
                Bus.post("video_remove_state", item.playletId)
                binding?.ivFollow?.setImageResource(R.drawable.icon_follow_no)
                binding?.tvFollow?.text = getString(R.string.save)
                ToastUtils2.showLongToast(requireContext(), getString(R.string.key6_dg))
                Bus.post("video_remove_state", item.playletId)
            }
        }
        binding?.llComment?.setOnClickListener {
            // The dialog opens only when `checkClick` returns false for this view id.
            if (!ClickThrottle.checkClick(it.id)) {
                PlayLetCommentDiaolg.open(
                    requireActivity(),
                    item.playletId,
                    item.playletEpisodesId
                )
            }
        }
        binding?.llShare?.setOnClickListener {
            if (!ClickThrottle.checkClick(it.id)) {
                // If the context is not an Activity, the cast throws and the exception is printed,
                // so the tap does nothing.
                try {
                    HomeReadVideoMoreDialog.open(context as Activity, item.playletId,item.playletEpisodesId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding?.videoTitle?.text = item.playletName
        // Formats `key4_fd` with the episode number, then appends " | " and the intro. For
        // `episodesNo` 3, the text is the formatted string with "3", then " | ", then
        // `playletIntro`.
        binding?.videoIntro?.text = getString(R.string.key4_fd, item.episodesNo.toString()) +
                " | " + item.playletIntro
        // Expanding the intro fades in the `flBg` mask, and collapsing it fades the mask out.
        binding?.videoIntro?.setExpandTextClickListener { expanded ->
            binding?.flBg?.let { mask ->
                if (expanded) showMask(mask) else hideMask(mask)
            }
        }
        // Opens the full player at this item's episode number.
        binding?.videoDesc?.setOnClickListener {
            if (!ClickThrottle.checkClick(it.id)){
                context?.let {context->
                    ShortVideoActivity.open(context, item.playletId, item.episodesNo)
                }
            }
        }
        // The tag list is bound only when it is non-empty. With null or empty tags the recycler is
        // left unconfigured.
        if (item.playletTagList?.isNotEmpty() == true) {
            binding?.tagRecyclerView?.apply {
                linear(orientation = RecyclerView.HORIZONTAL).setup {
                    addType<PlayletTag> { R.layout.item_short_tag_layout }
                    onBind {
                        val tag = getModel<PlayletTag>()
                        findView<TextView>(R.id.tv_tag).text = tag.tagName
                    }
                }.models = item.playletTagList
            }
        }
        // The save button first shows the `playletCollect` value that came with the item, before
        // any toggle or Bus event changes it.
        if (item.playletCollect == 1) {
            binding?.ivFollow?.setImageResource(R.drawable.icon_follow_yes)
            binding?.tvFollow?.text = getString(R.string.saved);
        } else {
            binding?.ivFollow?.setImageResource(R.drawable.icon_follow_no)
            binding?.tvFollow?.text = getString(R.string.save)
        }
    }

    override fun observe() {
        super.observe()
        // A value of 1 resumes the embedded player, and any other value pauses it.
        Bus.observe<Int>(this, "Task_Dialog_Show_Pause_Start_Play") {
            if (it == 1) {
                detailFragment?.startPlay()
            } else {
                detailFragment?.pausePlay()
            }
        }

        // Only events carrying this item's `playletId` change the flag and button, and the same
        // holds for the remove event below.
        Bus.observe<Long>(this, "video_add_state") {
            if (item.playletId == it) {
                item.playletCollect = 1
                binding?.ivFollow?.setImageResource(R.drawable.icon_follow_yes)
                binding?.tvFollow?.text = getString(R.string.saved)
            }
        }

        Bus.observe<Long>(this, "video_remove_state") {
            if (item.playletId == it) {
                item.playletCollect = 0
                binding?.ivFollow?.setImageResource(R.drawable.icon_follow_no)
                binding?.tvFollow?.text = getString(R.string.save)
            }
        }

        // Only the fragment whose `index` equals the posted value gets `showing` set to true.
        // Every other fragment gets false.
        Bus.observe<Int>(this, "book_item_notify") {
            this.item.showing = it == index
        }
        // After a comment change on this playlet, the count is fetched again.
        Bus.observe<Long>(this, "playlet_comment_count") {
            if (item.playletId == it) {
                mViewModel.queryCommentNum(item.playletId, item.playletEpisodesId)
            }
        }
        // False, null, or a null `shortPlay` leaves the player uncreated.
        mViewModel.vmQueryShortPlay.observe(viewLifecycleOwner) {
            if (it == true) {
                mViewModel.shortPlay?.run {
                    val builder = PSSDK.DetailPageConfig.Builder()
                    // Configures a player that plays a single item and starts at
                    // `item.episodesNo`, with the top-left close and title hidden and no bottom
                    // extra view.
                    builder.hideLeftTopCloseAndTitle(true, null)
                        .displayBottomExtraView(false)
                        .displayTextVisibility(2, false)
                        .displayTextVisibility(3, false)
                        .playSingleItem(true)
                        .setVideoDisplayMode(2)
                        .startPlayIndex(item.episodesNo)
                    // Inside `run`, `this` is the loaded ShortPlay. The listener's own `index`
                    // parameter shadows the fragment field.
                    detailFragment = PSSDK.createDetailFragment(this, builder.build(),
                        object : PSSDK.ShortPlayDetailPageListener {
                            override fun onObtainPlayerControlViews(): MutableList<View> {
                                return mutableListOf()
                            }

                            override fun onItemSelected(
                                position: Int,
                                itemType: PSSDK.ShortPlayDetailPageListener.ItemType?,
                                index: Int
                            ) {
                            }

                            override fun onVideoPlayCompleted(
                                shortPlay: ShortPlay?,
                                episodeIndexInFullSeries: Int
                            ) {
                                // Playback that finishes always opens the activity at
                                // `item.episodesNo` + 1, so when episode 3 ends it opens at 4,
                                // whatever `episodeIndexInFullSeries` holds.
                                context?.let {it2->
                                    ShortVideoActivity.open(it2, this@HomeShortVideoItemFragment.item.playletId, this@HomeShortVideoItemFragment.item.episodesNo+1)
                                }
                            }

                            override fun onVideoPlayStateChanged(
                                shortPlay: ShortPlay?,
                                index: Int,
                                playbackState: Int
                            ) {
                                // Maps playback state 1 to "VideoState" 1, and every other state
                                // to 2.
                                if (playbackState == 1) {
                                    Bus.post(
                                        "VideoState",
                                        1
                                    )
                                } else {
                                    Bus.post(
                                        "VideoState",
                                        2
                                    )
                                }
                            }

                            override fun onProgressChange(
                                shortPlay: ShortPlay?,
                                episodeIndex: Int,
                                currentPlayTimeInSeconds: Int,
                                totalPlayTimeInSeconds: Int
                            ) {
                                // A progress of 19 seconds does nothing. At 20 seconds both
                                // requests are sent and the flag is set, so later callbacks skip
                                // this block.
                                if (!isSaveWatch && currentPlayTimeInSeconds >= 20) {
                                    //添加/更新观看记录
                                    mViewModel.saveWatchHistoryReq(item)
                                    //获取每日有效观看记录
                                    mViewModel.effectivelyWatchedRecord(item)
                                    isSaveWatch = true
                                }
                            }

                            override fun onOverScroll(direction: Int) {}

                            override fun onEnterImmersiveMode() {}

                            override fun onExitImmersiveMode() {}

                            override fun onPlayFailed(info: PSSDK.ErrorInfo?): Boolean {
                                return false
                            }

                            override fun onShortPlayPlayed(
                                shortPlay: ShortPlay?,
                                index: Int,
                                episodeData: EpisodeData?
                            ) {
                            }

                            override fun showAdIfNeed(
                                shortPlay: ShortPlay?,
                                firstFreeDramaCount: Int,
                                listener: PSSDK.ShortPlayBlockResultListener?
                            ) {
                            }

                            override fun isNeedBlock(
                                shortPlay: ShortPlay?,
                                episodeData: Int
                            ): Boolean {
                                return false
                            }

                            override fun onVideoInfoFetched(
                                shortPlay: ShortPlay?,
                                episodeIndexInFullSeries: Int,
                                videoPlayInfo: PSSDK.VideoPlayInfo
                            ) {
                                // Switches quality only when `episodesQuality` is non-empty, maps
                                // to a non-null resolution that differs from the current one, and
                                // appears in the supported list. Otherwise the current resolution
                                // stays.
                                val supportResolutions = videoPlayInfo.supportResolutions
                                val currentResolution = videoPlayInfo.currentResolution
                                val quality = item.episodesQuality
                                if (!quality.isNullOrEmpty()) {
                                    val resolution = PSShortUtil.getResolution(quality)
                                    if (resolution == null) {
                                        return
                                    }
                                    if (currentResolution != resolution && supportResolutions?.contains(
                                            resolution
                                        ) == true
                                    ) {
                                        detailFragment?.setResolution(resolution)
                                    }
                                }
                            }
                        })
                    // Preloading starts before the fragment is attached to the container.
                    detailFragment?.preLoadVideo(null);
                    // The commit is skipped if the fragment is detached or its child manager has
                    // saved state, because `commit` after state is saved throws
                    // `IllegalStateException`.
                    viewLifecycleOwner.lifecycleScope.launch {
                        if (!isAdded || childFragmentManager.isStateSaved) {
                            return@launch
                        }
                        // `replace` swaps out any player already in the container, so a second
                        // true emission does not stack two players.
                        childFragmentManager.beginTransaction().run {
                            detailFragment?.let { fragment ->
                                binding?.flFragment?.let { container ->
                                    replace(container.id, fragment)
                                    commit()
                                }
                            }
                        }
                    }
                }
            }
        }
        // A positive count is shown as a number, while zero or less shows the plain "comment"
        // label. A null response leaves the text unchanged.
        mViewModel.vmQueryCommentNumResp.observe(viewLifecycleOwner) {
            if (it != null) {
                binding?.tvComment?.text =
                    if (it.commentNum > 0) it.commentNum.toString() else getString(R.string.comment)
            }
        }
    }

    /**
     * Fades the mask to transparent over 300 ms and only then sets it to GONE. `withEndAction`
     * does not run if the animation is cancelled, and in that case the view stays VISIBLE.
     */
    private fun hideMask(mask: View) {
        mask.animate()
            .alpha(0f)
            .setDuration(300)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                mask.visibility = View.GONE
            }
            .start()
    }

    private fun showMask(mask: View) {
        // Alpha is reset to 0 before the mask is made visible, so the fade always starts from
        // transparent even after a half-finished hide.
        mask.alpha = 0f
        mask.visibility = View.VISIBLE
        mask.animate()
            .alpha(1f)
            .setDuration(300)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }
}
