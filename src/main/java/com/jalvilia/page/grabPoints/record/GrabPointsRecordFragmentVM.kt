/*
 * Fetches one task's history detail list from the server inside launch and publishes it through
 * myReadHistoryBeanList, moving the data state from Loading to Empty or ShowContent, or to Error
 * when the request fails.
 */
package com.jalvilia.page.grabPoints.record

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DailyTaskBillionPointsHistoryDetailListReq
import com.jalvilia.net.response.DailyTaskBillionPointsLastDetailResp

class GrabPointsRecordFragmentVM : BaseRecyclerViewModel() {
    /**
     * Holds a fresh ArrayList copy on each load, so observers always get a new list instance.
     */
    val myReadHistoryBeanList = MutableLiveData<List<DailyTaskBillionPointsLastDetailResp>>()
    fun initData(taskId: Int) {
        launch(block = {
            // 获取服务端Data
            setDataState(DataState.Loading)
            val response = ApiEngine.apiService.dailyTaskBillionPointsHistoryDetailList(
                DailyTaskBillionPointsHistoryDetailListReq(taskId)
            )
            val data = response.responseData

            if (data.list.isEmpty()) {
                // An empty result is still published below, so observers get an empty list
                // alongside the Empty state.
                setDataState(DataState.Empty)
            } else {
                // Only the first entry is forced open; with three entries, index 0 gets isExpand
                // true and indices 1 and 2 keep the value they arrived with.
                data.list[0].isExpand = true
                setDataState(DataState.ShowContent)
            }
            val targetList = ArrayList<DailyTaskBillionPointsLastDetailResp>()
            targetList.addAll(data.list)
            myReadHistoryBeanList.value = targetList

        }, failBlock = {
            // 请求链接失败
            setDataState(DataState.Error)
        })
    }
}
