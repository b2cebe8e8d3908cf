/*
 * Sends server requests for one video item in a recycler list: comment counts, favorites, likes,
 * watch history and effective-watch records. Each method builds a request object from its
 * arguments and runs it inside the base class's launch. Only the comment count is published,
 * through vmQueryCommentNumResp; the other results are not kept. The two record calls run their
 * request through asyncByDispatchers and await it within the launched block.
 */
package com.jalvilia.page.recommend

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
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

class HomeVideoItemViewModel : BaseRecyclerViewModel() {

    /**
     * Starts as null and is set only by queryCommentNum, and only when the response data is
     * non-null.
     */
    val vmQueryCommentNumResp = MutableLiveData<QueryCommentNumResp?>()

    fun initData(
        videoID: Long,
        playNo: Long = 0
    ) {
        launch({
        }) {

        }
    }

    fun queryCommentNum(playletId: Long, playletEpisodesId: Long) {
        launch({
            val resp = ApiEngine.getApiService().queryCommentNum(QueryCommentNumReq(playletId, playletEpisodesId)).getResponseData()
            // A null response data leaves the previously published count in place rather than
            // clearing it.
            resp?.let {
                vmQueryCommentNumResp.value = it
            }
        })
    }

    /**
     * 收藏
     */
    fun addMyCollect(playletId: Long) {
         launch({
             ApiEngine.getApiService().addPlayletFavorites(AddPlayletFavoritesReq(playletId)).getResponseData()
         }) {

         }
    }


    fun playLetZanLike(playletId: Long,playletZan:Int){
        launch({
            ApiEngine.getApiService().playLetZanLike(PlayLetZanLikeReq(playletId,playletZan)).getResponseData()
        }) {

        }
    }

    /**
     * 取消收藏
     */
    fun removePlayletFavorites(playletId: Long){
        launch({
            ApiEngine.getApiService().removePlayletFavorites(RemovePlayletFavoritesReq(playletId)).getResponseData()
        })
    }

    /**
     * Created on the first saveWatchHistoryReq call and reused by later calls from this view
     * model.
     */
    private val videoRepository: VideoRepository by lazy {
        VideoRepository()
    }

    /**
     * 保存观看历史
     */
    fun saveWatchHistoryReq(detailShortSeriesResp: GuessLikeNovelsResp){

        launch({
            asyncByDispatchers {
                // Maps fields across: playletId becomes bookId, thirdPlayletId becomes coursesId,
                // the episode id becomes position, and fromChannel becomes channel.
                videoRepository
                    .saveWatchHistory(
                        SaveWatchHistoryReq(
                            bookId = detailShortSeriesResp.playletId,
                            coursesId = detailShortSeriesResp.thirdPlayletId,
                            position = detailShortSeriesResp.playletEpisodesId,
                            channel = detailShortSeriesResp.fromChannel
                        )
                    )
            }.await()
        })
    }



    /**
     * 有效观看记录
     */
    fun effectivelyWatchedRecord(detailShortSeriesResp: GuessLikeNovelsResp){
        launch({
            asyncByDispatchers {
                // The raw service result is awaited and then dropped, without getResponseData
                // being applied.
                ApiEngine.getApiService().effectivelyWatchedRecord(EffectivelyWatchedRecordReq(playLetId = detailShortSeriesResp.playletId, playLetEpisodesIdS = detailShortSeriesResp.playletEpisodesId))
            }.await()
        })
    }
}
