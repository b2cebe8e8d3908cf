/*
 * Backs one item of the home short-video list by loading a single short play for a given video ID
 * and sending feedback calls to the server for it. initData moves the data state from Loading to
 * ShowContent or Error, stores the first play returned in shortPlay, and then sets
 * vmQueryShortPlay to true. The other methods each send one request: favorites, likes, effective
 * watches, watch history and comment counts. Only queryCommentNum passes its result back, through
 * vmQueryCommentNumResp.
 */
package com.jalvilia.page.recommend

import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddPlayletFavoritesReq
import com.jalvilia.net.request.EffectivelyWatchedRecordReq
import com.jalvilia.net.request.PlayLetZanLikeReq
import com.jalvilia.net.request.QueryCommentNumReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.response.GuessLikeNovelsResp
import com.jalvilia.net.response.QueryCommentNumResp
import com.jalvilia.page.video.VideoRepository
import com.jalvilia.util.PSShortUtil

class HomeShortVideoItemViewModel : BaseRecyclerViewModel(){

    private val videoRepository by lazy {
        VideoRepository()
    }
    val vmQueryShortPlay = MutableLiveData<Boolean>()
    val vmQueryCommentNumResp = MutableLiveData<QueryCommentNumResp>()
    /**
     * Only initData's success path sets this, so it stays null until a load succeeds and keeps its
     * old value when a later load fails.
     */
    var shortPlay: ShortPlay? = null

    /**
     * 获取短剧数据
     */
    fun initData(videoID : Long, playNo : Long = 0){
        launch({
            setDataState(DataState.Loading)
            // The ID list holds only videoID, with the arguments 1 and 10 passed through
            // unchanged, so at most the first returned play is used.
            PSShortUtil.requestFeedList(null, mutableListOf(videoID), 1, 10, object : PSShortUtil.FeedListCallback {
                override fun onSuccess(result: PSSDK.FeedListLoadResult<ShortPlay>?) {
                    launch({
                        if (result != null) {
                            if (result.dataList == null || result.dataList.isEmpty()) {
                                setDataState(DataState.Error)
                            }
                            if (result.dataList != null && result.dataList.isNotEmpty()) {
                                // If dataList holds three plays, only index 0 is kept and the rest
                                // are dropped.
                                shortPlay = result.dataList[0]
                                // shortPlay is assigned first, so an observer reacting to true can
                                // read it at once.
                                vmQueryShortPlay.value = true
                                setDataState(DataState.ShowContent)
                            } else {
                                setDataState(DataState.Error)
                            }
                        } else {
                            setDataState(DataState.Error)
                        }
                    })
                }
                // SDK-reported failures arrive here, while exceptions thrown inside the outer
                // launch block go to the handler below.
                override fun onFail(errorInfo: PSSDK.ErrorInfo) {
                    launch({
                        setDataState(DataState.Error)
                    })
                }
            })
        }, {
            _ ->
            setDataState(DataState.Error)
        })
    }


    /**
     * 有效观看记录
     */
    fun effectivelyWatchedRecord(detailShortSeriesResp: GuessLikeNovelsResp) {
        launch({
            // The request runs in asyncByDispatchers and is awaited, and its result is ignored.
            asyncByDispatchers {
                ApiEngine.apiService.effectivelyWatchedRecord(EffectivelyWatchedRecordReq(detailShortSeriesResp.playletId, detailShortSeriesResp.playletEpisodesId))
            }.await()
        })
    }

    /**
     * 添加短剧收藏
     */
    fun addMyCollect(playletId : Long) {
        launch({
            ApiEngine.apiService.addPlayletFavorites(AddPlayletFavoritesReq(playletId)).responseData
        }, {
                // This error block is empty, so a failed favorite request changes no state here.
                _ ->

        })
    }

    /**
     * 取消短剧收藏
     */
    fun removePlayletFavorites(playletId : Long) {
        launch({
            ApiEngine.apiService.removePlayletFavorites(RemovePlayletFavoritesReq(playletId)).responseData
        })
    }

    /**
     * 赞或不赞
     */
    fun playLetZanLike(playletId : Long, playletZan : Int) {
        launch({
            // playletZan is sent as given, and the returned data is not stored.
            ApiEngine.apiService.playLetZanLike(PlayLetZanLikeReq (playletId, playletZan)).responseData
        }, {
                _ ->

        })
    }

    /**
     * 获取短剧评论数量
     */
    fun queryCommentNum (playletId : Long, playletEpisodesId : Long) {
        launch({
            // A null responseData leaves the previously posted comment count in place.
            ApiEngine.apiService.queryCommentNum(QueryCommentNumReq (playletId, playletEpisodesId)).responseData?.also {
                vmQueryCommentNumResp.value = it
            }
        })
    }

    fun saveWatchHistoryReq(detailShortSeriesResp: GuessLikeNovelsResp) {
        launch({
            asyncByDispatchers {
                // Unlike the other calls, this one goes through VideoRepository and also sends
                // thirdPlayletId and fromChannel.
                videoRepository.saveWatchHistory(SaveWatchHistoryReq(detailShortSeriesResp.playletId, detailShortSeriesResp.thirdPlayletId, detailShortSeriesResp.playletEpisodesId, detailShortSeriesResp.fromChannel))
            }.await()
        })
    }
}
