/*
 * Loads the notice list page by page through MessageAndNoticeRepository and publishes it in
 * vmNoticeList. It reports loading, empty, refresh and load-more states through the base class.
 * initNoticeList must run first because it sets the first page, and getNoticeList then appends
 * later pages into that same list object. updateNoticeIsRead sends a read flag and changes no
 * state here.
 */
package com.jalvilia.page.message

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.LoadMoreStatus
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.request.NoticePageListReq
import com.jalvilia.net.request.UpdateNoticeIsReadReq
import com.jalvilia.net.response.NoticePageListResponse
import com.jalvilia.util.CollectionUtils2

class NoticeViewModel : BaseRecyclerViewModel() {
    private val messageRepository: MessageAndNoticeRepository by lazy {
        MessageAndNoticeRepository()
    }

    val vmNoticeList = MutableLiveData<List<NoticePageListResponse>>()

    fun getNoticeList(pageStart: String, pageSize: Int = 10) {
        launch(block = {
            messageRepository.getNoticeList(NoticePageListReq(pageStart, pageSize.toString())).let {
                setLoadMoreStatus(true)
                if (it != null && it.isNotEmpty()) {
                    // Appends the new page to the list that is already shown
                    (vmNoticeList.value as MutableList<NoticePageListResponse>?)?.addAll(it)
                    // Reposts the same list instance so that observers learn its contents changed.
                    vmNoticeList.postValue(vmNoticeList.value)
                    // A short page means nothing more is left: with pageSize 10 and 7 items
                    // returned, load-more ends.
                    if (it.size < pageSize) loadMoreStatus.value = LoadMoreStatus.End
                } else {
                    loadMoreStatus.value = LoadMoreStatus.End
                }
            }
        }, failBlock = {
            loadMoreStatus.value = LoadMoreStatus.Fail
        })
    }


    fun initNoticeList(pageStart: Int = 0, pageSize: Int = 10) {
        launch(block = {
            setDataState(DataState.Loading)
            messageRepository.getNoticeList(NoticePageListReq(pageStart.toString(),pageSize.toString()))
                .let {
                    setRefreshState(false)
                    // A null or empty result shows the empty state and returns before the list is
                    // set.
                    if (CollectionUtils2.isEmpty(it)) {
                        setDataState(DataState.Empty)
                        return@launch
                    }
                    setDataState(DataState.ShowContent)
                    vmNoticeList.value = it
                    if ((it?.size ?: 0) < pageSize) loadMoreStatus.value = LoadMoreStatus.End
                }
        }, failBlock = {
            setRefreshState(false)
        })
    }

    fun updateNoticeIsRead(articleId: String) {
        // No failBlock is passed, so a failed call changes no state here.
        launch(block = {
            messageRepository.updateNoticeRead(UpdateNoticeIsReadReq(articleId))
        })
    }

}
