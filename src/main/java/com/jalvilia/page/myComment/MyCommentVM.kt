/*
 * Pages through the user's comments of one type, 10 per page with a 1-based page number. It
 * publishes the accumulated list in vmComments together with refresh, empty or error, and
 * load-more state.
 */
package com.jalvilia.page.myComment

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.page.myComment.entity.MyChapterComment
import com.jalvilia.page.myComment.entity.MyCommentListReq

class MyCommentVM : BaseRecyclerViewModel() {
    val vmComments = MutableLiveData<MutableList<MyChapterComment>>()
    private var page = 1
    private val pageSize = 10

    /** type is "book" or "paragraph"; a refresh starts again from the first page. */
    fun getComments(type: String, refresh: Boolean) {
        launch({
            // Load-more raises the page before the request, so the first load-more after a refresh
            // asks for page 2.
            if (refresh) page = 1 else page++
            val list = ApiEngine.apiService.myCommentList(MyCommentListReq(type, page, pageSize)).responseData?.list.orEmpty()
            setRefreshState(false)
            if (refresh) {
                setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
                vmComments.value = list.toMutableList()
            } else {
                // Appends to the held list and sets the same list again so observers fire.
                vmComments.value = (vmComments.value ?: mutableListOf()).apply { addAll(list) }
            }
            // A full page of 10 passes true; fewer, such as 4, passes false.
            setLoadMoreStatus(list.size >= pageSize)
        }, {
            setRefreshState(false)
            if (refresh) {
                setDataState(DataState.Error)
            } else {
                // Rolls back so a retry asks for the same page.
                page--
                setLoadMoreStatus(true)
            }
        })
    }
}
