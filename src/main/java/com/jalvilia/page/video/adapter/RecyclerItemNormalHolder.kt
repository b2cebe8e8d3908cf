/*
 * Binds one short-drama episode to the list item's cover video player and turns its playback
 * progress into app-wide Bus events. onBind picks a stream URL by the stored resolution and
 * configures the shared GSYVideoOptionBuilder with progress, state and callback listeners. It then
 * builds the player and finally hands it the URL. The progress listener posts near-end,
 * next-episode and save-record events, and it drives the vote subtitle popup. It does this by
 * reading and mutating static state on VideoActivity, which every bound holder shares.
 */
package com.jalvilia.page.video.adapter

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.media3.common.util.UnstableApi
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.mvvm.bus.Bus
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.AppUtils
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.dialog.VoteSubtitleDialog
import com.pointsculture.fundrama.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

/**
 * 列表播放Holder
 */
@UnstableApi
class RecyclerItemNormalHolder(v: View) :
    BaseViewHolder(v) {

    var context: Context
    var gsyVideoPlayer: SampleCoverVideo
    /**
     * Seconds before the end at which "check_next_url" is posted; the default of 10 is replaced in
     * init by the stored MMKV value.
     */
    private var triggerSecondsBeforeEnd = 10

    init {
        context = v.context
        gsyVideoPlayer = v.findViewById<View>(R.id.video_item_player) as SampleCoverVideo
        // Read once per holder construction, so a changed stored value only affects holders
        // created afterwards.
        triggerSecondsBeforeEnd = MMKVUtils.getInt("trigger_seconds_before_end", 10)
    }

    /**
     * One builder per holder, reused on every onBind; each bind installs fresh listeners through
     * the setters before build.
     */
    var gsyVideoOptionBuilder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()
    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true)
    }
    /**
     * Last position reported by this holder's progress listener; it survives rebinds so a
     * resolution change can resume from it.
     */
    private var lastCurrentPosition: Long = 0
    fun onBind(
        position: Int,
        videoModel: PlayletInfo,
        detailShortSeriesResp: DetailShortSeriesResp?
    ) {
        // URL choice: the first entry whose episodesQuality equals the stored resolution, else the
        // first entry's URL, else "". Example: qualities [480p, 1080p] with "720p" stored gives
        // the 480p URL.
        var url = ""
        if (videoModel.playletUrlList.size > 0){
            val resolution = MMKVUtils.getString("short_resolution", detailShortSeriesResp?.episodesQuality?:"720p")
            url = (if (resolution.isNotEmpty()) videoModel.playletUrlList.filter {
                resolution == it.episodesQuality
            }.firstOrNull() else null)?.episodesUrl ?: if (videoModel.playletUrlList.size > 0 && videoModel.playletUrlList[0].episodesUrl != null) videoModel.playletUrlList[0].episodesUrl!! else ""
        }

        // Request headers handed to the player through setMapHeadData.
        val map = HashMap<String, String>()
        map["allowCrossProtocolRedirects"] = "true"
        if (videoModel.subtitlesUrl != null){
            gsyVideoPlayer.setSubTitle(videoModel.subtitlesUrl)
        }
        // These flags are captured by the progress lambda and start false on each bind; isNext is
        // not cleared again within one bind.
        var isNext = false
        var isVip = false
        var isSave = false
        gsyVideoOptionBuilder
            .setIsTouchWiget(false)
            .setUrl(url)
            .setCacheWithPlay(true)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag(videoModel.playletEpisodesId.toString()+"_"+url)
            .setMapHeadData(map)
            .setShowFullAnimation(true)
            .setNeedShowWifiTip(true)
            .setPlayPosition(position)
            .setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                gsyVideoPlayer.seekBar.progress = progress.toInt()
                lastCurrentPosition = currentPosition
                VideoActivity.lastCurrentPosition = currentPosition

                // Rewinding to under 2 s or under 2 progress rearms the VIP check and the record
                // save, so they fire again on a replay.
                if (currentPosition < 2000 || progress < 2){
                    isVip = false
                    isSave = false
                }

                // Fires once at 11 s or less remaining: duration 60000 with position 49500 leaves
                // 10500, so it is posted.
                if (!isVip && duration - currentPosition <= 11 * 1000L) {
                    isVip = true
                    Bus.post("check_next_is_vip", position)
                }
                // With the default of 10, this fires once 10000 ms or less remain, one second
                // after the VIP check.
                if (!isNext && (duration - currentPosition <= triggerSecondsBeforeEnd * 1000)) {
                    isNext = true
                    Bus.post("check_next_url", position)
                }
                // Posted once 20 s of the episode has played.
                if (!isSave && currentPosition >= 20000){
                    isSave = true
                    Bus.post("save_watched_record", position)
                }
                // Vote handling runs only with a non-empty user id and only for the episode
                // matching VideoActivity.votePopupInfoResp.
                if (AppUtils.getUserId().isNotEmpty()){
                    // 投票字幕
                    if (detailShortSeriesResp?.getShouldPopup() == true && VideoActivity.votePopupInfoResp != null &&
                        VideoActivity.votePopupInfoResp?.playletEpisodesId == videoModel.playletEpisodesId
                        && VideoActivity.isShowVoteToday
                    ){
                        // Set when any unshown item's window (start − 1 s to end + 1 s) covers the
                        // position and the interval test passes; the subtitle view is then hidden.
                        var isSubtitle = false
                        val votePopupInfoResp = VideoActivity.votePopupInfoResp
                        if (votePopupInfoResp != null) {
                            val iterator = votePopupInfoResp.currentVotes.iterator()
                            while (iterator.hasNext()) {
                                val item = iterator.next()
                                if (!item.hasShownVotePopup && item.startTimeMillis != 0L){
                                    // Interval test: voteLastShowTime plus (voteInterval − 1) s
                                    // must fall before the wall-clock moment this item's end + 1 s
                                    // is reached. Example: interval 30, position 5000, end 8000
                                    // means lastShow + 29000 < now + 4000.
                                    val isAllowPopupAction = currentPosition <= item.endTimeMillis + 1000L
                                            && item.startTimeMillis - 1000L <= currentPosition
                                            && VideoActivity.voteLastShowTime + (votePopupInfoResp.voteInterval - 1L) * 1000L<
                                            System.currentTimeMillis() + item.endTimeMillis + 1000L - currentPosition
                                    if (isAllowPopupAction){
                                        isSubtitle = true
                                    }
                                }
                                // The dialog opens when the position lies in [end, end + 1000] ms;
                                // the item is marked shown, removed, and the loop breaks, so at
                                // most one dialog opens per tick.
                                if (!item.hasShownVotePopup && item.endTimeMillis != 0L && currentPosition <= item.endTimeMillis + 1000L &&
                                    item.endTimeMillis <= currentPosition
                                ) {
                                    item.hasShownVotePopup = true
                                    // Without an Activity context no dialog opens, but the item is
                                    // still marked and removed.
                                    if (context is Activity){
                                        VoteSubtitleDialog.open(
                                            activity = context as Activity,
                                            playletId = videoModel.playletId,
                                            playletEpisodesId = videoModel.playletEpisodesId,
                                            voteSubtitleInfo = item, voteInterval = votePopupInfoResp.voteInterval
                                        )
                                    }
                                    iterator.remove()
                                    break
                                }
                            }
                            gsyVideoPlayer.subtitleView.visibility = if (isSubtitle) View.INVISIBLE else View.VISIBLE
                        }

                    }else{
                        gsyVideoPlayer.subtitleView.visibility = View.VISIBLE
                    }
                }
            }
            .setStateChangeListener {
                // Player state 2 is posted as 1 and every other state as 2.
                if (it == 2) {
                    Bus.post("VideoState_Activity", 1)

                } else {
                    Bus.post("VideoState_Activity", 2)

                }
            }
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                public override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    // Finishing playback asks the page to advance to the next episode.
                    Bus.post("next_page", "")
                }

                override fun onClickBlank(url: String?, vararg objects: Any?) {
                    super.onClickBlank(url, *objects)
                    if (gsyVideoPlayer.currentState == 2) {
                        gsyVideoPlayer.startButton.callOnClick()
                    } else {
                        gsyVideoPlayer.startButton.callOnClick()
                    }
                }
                public override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    // One-shot resume: the static flag is cleared first, so only the first
                    // prepared player seeks. It seeks only if the stored episode id equals
                    // lastReadPlayletEpisodesId and the stored progress is positive.
                    if (VideoActivity.isLastRead) {
                        VideoActivity.isLastRead = false
                        detailShortSeriesResp?.let {
                            val lastVideoProgress = MMKVUtils.getLong("last_video_progress", 0)
                            val lastPlayletepisodesid =
                                MMKVUtils.getLong("last_video_playletepisodesid", 0)
                            if (lastPlayletepisodesid == it.lastReadPlayletEpisodesId && lastVideoProgress > 0) {
                                gsyVideoPlayer.seekTo(lastVideoProgress)
                            }
                        }
                    }
                }
            })
            .build(gsyVideoPlayer)
        // After a resolution switch, the new source starts at the position reached before.
        if (VideoActivity.isChangeResolution && lastCurrentPosition > 0){
            gsyVideoPlayer.setSeekOnStart(lastCurrentPosition)
        }
        gsyVideoPlayer.titleTextView.visibility = View.GONE

        //设置返回键
        gsyVideoPlayer.backButton.visibility = View.GONE

        //设置全屏按键功能
        gsyVideoPlayer.fullscreenButton.setOnClickListener {
            resolveFullBtn(gsyVideoPlayer)
        }

        gsyVideoPlayer.fullscreenButton.visibility = View.GONE

        gsyVideoPlayer.loadCoverImage(detailShortSeriesResp?.photo, 0)

        gsyVideoPlayer.backButton.setOnClickListener {
            (context as Activity).finish()
        }

        // An empty URL posts "play_button_short" through the callback instead of playing.
        gsyVideoPlayer.setUrl(url, object : SampleCoverVideo.EmptyUrlCallback {
            override fun emptyUrl() {
                Bus.post("play_button_short", "")
            }
        })
    }

}
