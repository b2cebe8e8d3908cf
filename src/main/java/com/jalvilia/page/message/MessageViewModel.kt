/*
 * Loads the user's messages in pages of 10 by offset. It publishes the accumulated list through
 * vmMessageList, along with refresh, empty or error, and load-more state for the base list screen.
 */
package com.jalvilia.page.message

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.MessagePageListReq
import com.jalvilia.net.response.MessageListResponse

class MessageViewModel : BaseRecyclerViewModel() {
    val vmMessageList = MutableLiveData<MutableList<MessageListResponse>>()
    private val pageSize = 10

    /** A refresh starts from the first message; otherwise the next page is appended. */
    fun getMessageList(refresh: Boolean) {
        launch({
            // The offset is the number of messages already held, so after two full pages a
            // load-more asks from 20.
            val start = if (refresh) 0 else vmMessageList.value?.size ?: 0
            val list = ApiEngine.apiService.messagePageList(MessagePageListReq(start.toString(), pageSize.toString())).responseData.orEmpty()
            setRefreshState(false)
            if (refresh) {
                setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
                vmMessageList.value = list.toMutableList()
            } else {
                // Appends to the held list and sets it again so observers are notified.
                vmMessageList.value = (vmMessageList.value ?: mutableListOf()).apply { addAll(list) }
            }
            // A full page of 10 passes true; a short page, such as 7, passes false.
            setLoadMoreStatus(list.size >= pageSize)
        }, {
            setRefreshState(false)
            // A failed load-more passes true, the same as after a full page, so the next page can
            // be asked for again.
            if (refresh) setDataState(DataState.Error) else setLoadMoreStatus(true)
        })
    }
}
