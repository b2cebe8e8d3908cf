/*
 * Loads an episode's comments page by page and accumulates every loaded page in a private list.
 * After each change it publishes a fresh copy of that list through vmListInfo2. initData resets to
 * the first page and sets the refresh, data and load-more states. loadMoreData asks for the page
 * after pageIndex and advances pageIndex only when that page has rows. The remaining methods each
 * wrap one request (comment count, the user's muted status, like, delete, send) and report through
 * their own LiveData.
 */
package com.jalvilia.page.video.dialog.comment

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddCommentReq
import com.jalvilia.net.request.CommentListReq
import com.jalvilia.net.request.CommentZanReq
import com.jalvilia.net.request.DeleteCommentReq
import com.jalvilia.net.request.QueryCommentNumReq
import com.jalvilia.net.request.QueryUserCommentStatusReq
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import com.jalvilia.net.response.PlayLetComment
import com.jalvilia.net.response.QueryCommentNumResp

/**
 * 短剧剧集评论：分页列表、点赞、删除、发送与禁言状态
 */
class PlayLetCommentViewModel : BaseRecyclerViewModel() {

    private val pageSize = 20
    /**
     * Last page merged into comments. initData sets it back to 1, and loadMoreData increases it
     * only after a non-empty page.
     */
    private var pageIndex = 1
    /**
     * Shared by initData, loadMoreData and deleteComment. Observers receive copies of it, never
     * this list itself.
     */
    private val comments = ArrayList<PlayLetComment>()

    val vmListInfo2 = MutableLiveData<List<PlayLetComment>?>()
    val vmCommentCount = MutableLiveData<Int?>()
    val vmQueryCommentNumResp = MutableLiveData<QueryCommentNumResp?>()
    val vmDeleteCommentId = MutableLiveData<Int?>()
    val vmSendState = MutableLiveData<Boolean>()
    val vmForbiddenInfo = MutableLiveData<GetNovelParagraphCommentTopTabInfoResp.ForbiddenInfo?>()

    fun initData(playletId: Long, playletEpisodesId: Long) {
        launch({
            pageIndex = 1
            val resp = ApiEngine.apiService.commentList(CommentListReq(playletId, playletEpisodesId, pageIndex, pageSize)).responseData
            setRefreshState(false)
            comments.clear()
            resp?.commentList?.let { comments.addAll(it) }
            // Holds the server's total rather than comments.size, and becomes null when the
            // response has no data.
            vmCommentCount.value = resp?.total
            setDataState(if (comments.isEmpty()) DataState.Empty else DataState.ShowContent)
            // A new ArrayList on every emission, so a list an observer already received does not
            // change when later pages are appended.
            vmListInfo2.value = ArrayList(comments)
            // A full page suggests more rows may exist. Twenty rows keep load-more on, seven rows
            // turn it off, and a null response counts as zero rows.
            setLoadMoreStatus((resp?.commentList?.size ?: 0) >= pageSize)
        }, {
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }

    fun loadMoreData(playletId: Long, playletEpisodesId: Long) {
        launch({
            // Requests the next page without advancing pageIndex first. After an empty or failed
            // response the same page is asked for again.
            val resp = ApiEngine.apiService.commentList(CommentListReq(playletId, playletEpisodesId, pageIndex + 1, pageSize)).responseData
            val page = resp?.commentList.orEmpty()
            if (page.isNotEmpty()) {
                pageIndex++
                comments.addAll(page)
                vmListInfo2.value = ArrayList(comments)
            }
            setLoadMoreStatus(page.size >= pageSize)
        }, {
            // After a failure load-more stays enabled, so the user can retry.
            setLoadMoreStatus(true)
        })
    }

    fun queryUserCommentStatus() {
        launch({
            vmForbiddenInfo.value = ApiEngine.apiService.queryUserCommentStatus(QueryUserCommentStatusReq()).responseData
        })
    }

    fun queryCommentNum(playletId: Long, playletEpisodesId: Long) {
        launch({
            vmQueryCommentNumResp.value = ApiEngine.apiService.queryCommentNum(QueryCommentNumReq(playletId, playletEpisodesId)).responseData
        })
    }

    fun deleteComment(episodesCommentId: Int) {
        launch({
            ApiEngine.apiService.deleteComment(DeleteCommentReq(episodesCommentId))
            // The local copy is pruned only after the request returns. vmListInfo2 is not
            // re-emitted, and only the removed id is reported.
            comments.removeAll { it.episodesCommentId == episodesCommentId }
            vmDeleteCommentId.value = episodesCommentId
        })
    }

    fun zan(episodesCommentId: Int, zanStatus: Int) {
        launch({
            // The result is not reported through any LiveData.
            ApiEngine.apiService.commentZan(CommentZanReq(episodesCommentId, zanStatus))
        })
    }

    fun sendComment(playletId: Long, playletEpisodesId: Long, content: String) {
        launch({
            ApiEngine.apiService.addComment(AddCommentReq(playletId, playletEpisodesId, content))
            // vmSendState only ever receives true, and only when the add request returns without
            // throwing.
            vmSendState.value = true
        })
    }
}
