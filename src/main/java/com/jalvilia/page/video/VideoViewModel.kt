/*
 * Backs the short-drama player. Each public method runs one repository or ApiEngine call inside
 * launch and writes the result to its own MutableLiveData. initData drives the loading, empty,
 * content and error states. queryShortSeries and unlockShortSeries mark a PlayletInfo unlocked in
 * place before publishing vmUnlockResp, and send still-locked episodes to vmLockedEpisode. follow
 * changes the local flag and posts an event before its network call. The class is open, and
 * initData can be overridden.
 */
package com.jalvilia.page.video

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddPlayletFavoritesReq
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.EffectivelyWatchedRecordReq
import com.jalvilia.net.request.GetMyInfo
import com.jalvilia.net.request.PreloadPlayletInfoReq
import com.jalvilia.net.request.QueryCommentNumReq
import com.jalvilia.net.request.RandomPlayletReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.request.SaveWatchResolutionReq
import com.jalvilia.net.request.UnlockShortSeriesReq
import com.jalvilia.net.request.VotePopupInfoReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo
import com.jalvilia.net.response.QueryCommentNumResp
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.net.response.VotePopupInfoResp
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import eventbus.EventTracker

/**
 * 短剧播放页数据：详情、解锁、预加载、投票、评论数、下一部推荐
 */
open class VideoViewModel : BaseRecyclerViewModel() {

    /**
     * Built on first use and then shared by every call on this ViewModel; it is protected, so
     * subclasses can use it too.
     */
    protected val videoRepository by lazy { VideoRepository() }

    val vmDetailShortSeriesResp = MutableLiveData<DetailShortSeriesResp?>()
    /** An episode that is still locked after the query; the page offers its unlock. */
    val vmLockedEpisode = MutableLiveData<PlayletInfo>()
    val vmUnlockResp = MutableLiveData<PlayletInfo?>()
    val vmPreloadPlayletInfo = MutableLiveData<PlayletInfo?>()
    val vmVotePopupInfoResp = MutableLiveData<VotePopupInfoResp?>()
    val vmNextVotePopupInfoResp = MutableLiveData<VotePopupInfoResp?>()
    val vmQueryCommentNumResp = MutableLiveData<QueryCommentNumResp?>()
    val vmQueryReadRewardResp = MutableLiveData<QueryReadRewardResp?>()
    val vmNextShortVideoPlay = MutableLiveData<ShortVideoPlay?>()
    val vmUserInfo = MutableLiveData<UserInfo?>()

    open fun initData(playId: Long) {
        launch({
            setDataState(DataState.Loading)
            val resp = videoRepository.detailShortSeries(DetailShortSeriesReq(playId))
            // Both a null response and a list with zero episodes count as Empty. Any other
            // response shows content.
            setDataState(if (resp == null || resp.list.isEmpty()) DataState.Empty else DataState.ShowContent)
            // The response is published even when the state is Empty, so observers may receive
            // null or an empty series.
            vmDetailShortSeriesResp.value = resp
        }, {
            // On failure only the state changes; vmDetailShortSeriesResp keeps whatever it held.
            setDataState(DataState.Error)
        })
    }

    fun queryReadReward() {
        launch({
            // The request is always built with "playlet".
            vmQueryReadRewardResp.value = ApiEngine.apiService.queryReadRewardReq(QueryReadRewardReq("playlet")).responseData
        }, {
            // A failed call publishes null, so observers hear about the failure instead of getting
            // nothing.
            vmQueryReadRewardResp.value = null
        })
    }

    /**
     * 保存观看历史
     */
    fun saveLastRead(resp: DetailShortSeriesResp, item: PlayletInfo) {
        launch({
            // The server's result is ignored. The series ids and channel come from resp, and the
            // position comes from the episode id.
            videoRepository.saveWatchHistory(
                SaveWatchHistoryReq(
                    bookId = resp.playletId,
                    coursesId = resp.thirdPlayletId,
                    position = item.playletEpisodesId,
                    channel = resp.fromChannel
                )
            )
        })
    }

    /**
     * 有效观看记录
     */
    fun effectivelyWatchedRecord(playletId: Long, playletEpisodesId: Long) {
        launch({
            // The response is discarded; nothing is published.
            ApiEngine.apiService.effectivelyWatchedRecord(EffectivelyWatchedRecordReq(playletId, playletEpisodesId))
        })
    }

    fun queryCommentNum(playletId: Long, playletEpisodesId: Long) {
        launch({
            // Only a non-null count is published; a null responseData leaves the earlier value in
            // place.
            ApiEngine.apiService.queryCommentNum(QueryCommentNumReq(playletId, playletEpisodesId)).responseData?.let {
                vmQueryCommentNumResp.value = it
            }
        })
    }

    fun saveWatchResolution(episodesQuality: String, playletId: Long, playletEpisodesId: Long) {
        launch({
            // Episode quality is passed last, in a different order from this method's parameters.
            ApiEngine.apiService.saveWatchResolution(SaveWatchResolutionReq(playletId, playletEpisodesId, episodesQuality))
        })
    }

    /**
     * 查询剧集最新的解锁状态，仍未解锁则交给页面弹出解锁
     */
    fun queryShortSeries(resp: DetailShortSeriesResp, item: PlayletInfo) {
        launch({
            // A null result ends the coroutine: nothing is published and item keeps its lock
            // state.
            val info = videoRepository.preloadPlayletInfo(
                PreloadPlayletInfoReq(resp.playletId, resp.thirdPlayletId, item.playletEpisodesId, resp.fromChannel)
            ) ?: return@launch
            // Only a paid episode that is still locked goes to vmLockedEpisode, as the caller's
            // item rather than info. For example, isVip 1 with isUnlock 0 is treated as locked,
            // while isVip 0 or isUnlock 1 counts as unlocked.
            if (info.isVip == 1 && info.isUnlock != 1) {
                vmLockedEpisode.value = item
            } else {
                // item is changed in place, so a later checkShortSeriesIsvip on it no longer sends
                // a query.
                item.isUnlock = 1
                vmUnlockResp.value = info
            }
        })
    }

    /**
     * 下一集为付费且未解锁时提前查询
     */
    fun checkShortSeriesIsvip(resp: DetailShortSeriesResp, item: PlayletInfo) {
        // Free or already-unlocked episodes need no query and cause no LiveData change.
        if (item.isVip == 1 && item.isUnlock != 1) {
            queryShortSeries(resp, item)
        }
    }

    /**
     * isSuccess is the ad result; an unfinished ad unlocks nothing.
     */
    fun unlockShortSeries(resp: DetailShortSeriesResp, item: PlayletInfo, isSuccess: Boolean) {
        // A false result sends no request and leaves item locked.
        if (!isSuccess) return
        launch({
            val info = videoRepository.unlockShortSeries(UnlockShortSeriesReq(resp.playletId, item.playletEpisodesId))
            // A null result leaves item locked and publishes nothing.
            if (info != null) {
                item.isUnlock = 1
                vmUnlockResp.value = info
            }
        })
    }

    fun preloadPlayletInfo(resp: DetailShortSeriesResp, item: PlayletInfo) {
        launch({
            // The result is published even when null.
            vmPreloadPlayletInfo.value = videoRepository.preloadPlayletInfo(
                PreloadPlayletInfoReq(resp.playletId, resp.thirdPlayletId, item.playletEpisodesId, resp.fromChannel)
            )
        })
    }

    fun votePopupInfo(resp: DetailShortSeriesResp, item: PlayletInfo, isNext: Boolean) {
        launch({
            val info = videoRepository.votePopupInfo(VotePopupInfoReq(resp.playletId, item.playletEpisodesId))
            (if (isNext) vmNextVotePopupInfoResp else vmVotePopupInfoResp).value = info
        })
    }

    /**
     * 播完最后一集后推荐的下一部短剧
     */
    fun randomPlaylet(playletId: Long, playletEpisodesId: Long) {
        launch({
            // A null responseData is published as is.
            vmNextShortVideoPlay.value = ApiEngine.apiService.randomPlaylet(RandomPlayletReq(playletId, playletEpisodesId)).responseData
        })
    }

    /**
     * 收藏/取消收藏，并通知其他页面同步收藏状态
     */
    fun follow(resp: DetailShortSeriesResp, add: Boolean) {
        // The local flag and the event change before the request and regardless of its outcome.
        // The event name depends on add, and the payload is playletId.
        resp.playletCollect = if (add) 1 else 0
        EventTracker.get(if (add) "video_add_state" else "video_remove_state", Long::class.javaObjectType).post(resp.playletId)
        launch({
            if (add) {
                ApiEngine.apiService.addPlayletFavorites(AddPlayletFavoritesReq(resp.playletId))
            } else {
                ApiEngine.apiService.removePlayletFavorites(RemovePlayletFavoritesReq(resp.playletId))
            }
        })
    }

    fun getUserInfo() {
        launch({
            // A null responseData is published as is.
            vmUserInfo.value = ApiEngine.apiService.getMyInfo(GetMyInfo()).responseData
        })
    }
}
