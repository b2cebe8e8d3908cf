/*
 * Loads the author reading-history list, appends further pages on load-more, and sends follow and
 * batch-delete requests, publishing results through LiveData and the base class's data, refresh
 * and load-more states. The page counter is shared by the first load and loadMore: the first load
 * resets it to 1, and loadMore advances it before each request.
 */
package com.jalvilia.page.history.author

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.BatchDeleteAuthorReadRecordReq
import com.jalvilia.net.request.CollectionMediaHistoryListReq
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.response.AuthorFollow

class ViewAuthorHistoryVM : BaseRecyclerViewModel() {

    private val viewAuthorHistoryVM: ViewAuthorHistoryRepository by lazy {
        ViewAuthorHistoryRepository()
    }

    //作者列表数据
    val followList: MutableLiveData<List<AuthorFollow>> = MutableLiveData()

    //选中的状态
    val vmShowSelectState: MutableLiveData<Boolean> = MutableLiveData()

    var page = 1

    var pageSize = 10

    fun initData() {
        getAuthorList()
    }

    private fun getAuthorList() {

        launch({
            page = 1
            setDataState(DataState.Loading)
            val authorList =
                viewAuthorHistoryVM.getViewAuthorHistory(CollectionMediaHistoryListReq())
            authorList.orEmpty().let {
                if (it.isNotEmpty()) {
                    // The list is stored as an ArrayList so that loadMore can cast it to
                    // MutableList and append to it.
                    followList.value = ArrayList<AuthorFollow>().apply {
                        addAll(it)
                    }
                    setDataState(DataState.ShowContent)
                } else {
                    setDataState(DataState.Empty)
                }
            }
            // Load-more is enabled only when a full page came back: 10 items with pageSize 10
            // enables it, 7 disables it, and null counts as 0.
            setLoadMoreStatus((authorList?.size ?: 0) >= pageSize)
            setRefreshState(false)
        }, {
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }

    /**
     * 关注作者
     */
    fun followAuthor(authorId: Int, option: Int) {
        launch({
            // Failures are swallowed, so nothing is published in either case.
            viewAuthorHistoryVM.followAuthor(FollowAuthorReq(authorId, option))
        }, {
        })
    }

    /**
     * 上拉加载更多
     */
    fun loadMore() {
        launch({
            val morePage = page + 1
            // The page is advanced before the request, and the error handler steps it back so a
            // retry asks for the same page.
            page = morePage
            val authorList = viewAuthorHistoryVM.getViewAuthorHistory(CollectionMediaHistoryListReq(morePage, pageSize))
            var mutableList = followList.value as MutableList<AuthorFollow>?
            if (mutableList == null) {
                mutableList = arrayListOf()
            }
            // With no first page loaded, nothing is appended and load-more is switched off.
            if (mutableList.isNotEmpty()) {
                mutableList.addAll(authorList.orEmpty())
                followList.value = mutableList
                setLoadMoreStatus((authorList?.size ?: 0) >= pageSize)
            } else {
                setLoadMoreStatus(false)
            }
        }, {
            page -= 1
            setLoadMoreStatus(true)
        })
    }

    fun batchDeleteAuthorReadRecord(authorIdList: List<Int>) {
        launch({
            ApiEngine.getApiService().batchDeleteAuthorReadRecord(BatchDeleteAuthorReadRecordReq(authorIdList)).getResponseData()
            // Success publishes false and failure publishes true on the same LiveData.
            vmShowSelectState.value = false
        }, {
            vmShowSelectState.value = true
        })
    }
}
