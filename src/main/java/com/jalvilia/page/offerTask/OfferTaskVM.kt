/*
 * Fetches the task list for one task id in a single request and publishes it. A null payload
 * counts as empty, and a failure switches the screen to its error state.
 */
package com.jalvilia.page.offerTask

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.OfferTaskListReq
import com.jalvilia.net.response.TaskModule

class OfferTaskVM : BaseRecyclerViewModel() {
    val vmTaskList = MutableLiveData<List<TaskModule>>()

    fun getTaskList(taskId: String?) {
        launch({
            val list = ApiEngine.apiService.offerTaskList(OfferTaskListReq(taskId)).responseData.orEmpty()
            setRefreshState(false)
            setDataState(if (list.isEmpty()) DataState.Empty else DataState.ShowContent)
            // The list is set even when empty, so a refresh that returns nothing clears old rows.
            vmTaskList.value = list
        }, {
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }
}
