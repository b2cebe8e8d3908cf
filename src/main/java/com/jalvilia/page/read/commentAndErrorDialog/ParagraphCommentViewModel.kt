/*
 * Loads a paragraph's comments page by page, keeps every loaded comment in one list, and publishes
 * them to vmListInfo2 as one flat list of models. initData replaces the list and sets the refresh
 * and data states, and loadMoreData appends to it. Both turn further loading on only when a page
 * comes back full. zan and sendComment post to the server, and only a successful send is reported,
 * through vmSendState.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.NetReq
import com.jalvilia.net.response.GetNovelParagraphCommentListResp

/**
 * A paragraph's comments in pages: hot comments under "hotComment", the rest under "allComment".
 * Also likes and sends comments.
 */
class ParagraphCommentViewModel : BaseRecyclerViewModel() {
    /**
     * All comments loaded since the last initData, in the order the server sent them; publish
     * regroups them on every change.
     */
    private val comments = ArrayList<GetNovelParagraphCommentListResp.ListInfo>()

    val vmListInfo2 = MutableLiveData<MutableList<Any>>()
    val vmDeleteCommentId = MutableLiveData<String>()
    val vmSendState = MutableLiveData<Boolean>()

    private suspend fun page(novelId: Long, novelChapterId: Long, paragraphId: String, pageIndex: Int, pageSize: Int, hotCommentId: String) =
        ApiEngine.call<GetNovelParagraphCommentListResp>(
            NetReq(
                "getNovelParagraphCommentList", mapOf(
                    "novelId" to novelId, "novelChapterId" to novelChapterId, "paragraphId" to paragraphId,
                    "pageIndex" to pageIndex, "pageSize" to pageSize, "hotCommentId" to hotCommentId
                )
            )
        ).responseData.list

    /**
     * Comments A (hot), B and C (hot) give ["hotComment", A, C, "allComment", B]. A group with no
     * comments gets no header string.
     */
    private fun publish() {
        val models = ArrayList<Any>()
        val hot = comments.filter { it.isHot }
        if (hot.isNotEmpty()) models.add("hotComment")
        models.addAll(hot)
        val all = comments.filter { !it.isHot }
        if (all.isNotEmpty()) models.add("allComment")
        models.addAll(all)
        vmListInfo2.value = models
    }

    fun initData(novelId: Long, novelChapterId: Long, paragraphId: String, pageIndex: Int, pageSize: Int, hotCommentId: String) {
        launch({
            val list = page(novelId, novelChapterId, paragraphId, pageIndex, pageSize, hotCommentId)
            setRefreshState(false)
            comments.clear()
            comments.addAll(list)
            setDataState(if (comments.isEmpty()) DataState.Empty else DataState.ShowContent)
            publish()
            // With pageSize 20, a page of 20 may have more behind it, so loading stays on; a page
            // of 12 turns it off.
            setLoadMoreStatus(list.size >= pageSize)
        }, {
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }

    fun loadMoreData(novelId: Long, novelChapterId: Long, paragraphId: String, pageIndex: Int, pageSize: Int, hotCommentId: String) {
        launch({
            val list = page(novelId, novelChapterId, paragraphId, pageIndex, pageSize, hotCommentId)
            comments.addAll(list)
            publish()
            setLoadMoreStatus(list.size >= pageSize)
        }, {
            // After a failed page, loading stays on so that the next page can be tried again.
            setLoadMoreStatus(true)
        })
    }

    /**
     * zanStatus is 1 to like and 0 to unlike. The reply is not published.
     */
    fun zan(novelId: Long, novelChapterId: String, paragraphId: String, commentId: String, isZan: Boolean) {
        launch({
            ApiEngine.call<String>(
                NetReq(
                    "paragraphCommentZan", mapOf(
                        "novelId" to novelId, "novelChapterId" to novelChapterId, "paragraphId" to paragraphId,
                        "commentId" to commentId, "zanStatus" to if (isZan) 1 else 0
                    )
                )
            )
        })
    }

    fun sendComment(novelId: Long, novelChapterId: String, paragraphId: String, content: String) {
        launch({
            ApiEngine.call<String>(
                NetReq(
                    "sendParagraphComment", mapOf(
                        "novelId" to novelId, "novelChapterId" to novelChapterId, "paragraphId" to paragraphId,
                        "content" to content
                    )
                )
            ).responseData
            // This line is reached only when the call returns, so a failed send leaves vmSendState
            // as it was.
            vmSendState.value = true
        })
    }
}
