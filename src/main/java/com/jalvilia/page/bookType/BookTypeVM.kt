/*
 * Fetches one book list for BookTypeActivity and reports it through vmBookList, together with the
 * shared refresh and data state.
 */
package com.jalvilia.page.bookType

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.BookTypeListReq
import com.jalvilia.net.response.NovelBean

class BookTypeVM : BaseRecyclerViewModel() {
    val vmBookList = MutableLiveData<List<NovelBean>>()

    fun getBookList(type: String, novelIds: List<String>) {
        launch({
            // orEmpty turns a null reply into an empty list, which shows the Empty state instead
            // of an error.
            val list = ApiEngine.apiService.bookTypeList(BookTypeListReq(type, novelIds)).responseData.orEmpty()
            setRefreshState(false)
            setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
            vmBookList.value = list
        }, {
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }
}
