/*
 * Loads the user's joined billion-points history a page at a time and publishes the growing list
 * through myDailyTaskBillionPointsHistoryJoinList. initData resets pageIndex to 1, shows Loading,
 * then Empty or ShowContent depending on the first page, and publishes a fresh list. loadMore
 * fetches the next page and appends it to the list already published, so initData must run first.
 */
package com.jalvilia.page.grabPoints.record

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DailyTaskBillionPointsHistoryJoinListReq
import com.jalvilia.net.response.DailyTaskBillionPointsHistoryJoinList

class GrabPointsRecordMyFragmentVM : BaseRecyclerViewModel() {
    val myDailyTaskBillionPointsHistoryJoinList =
        MutableLiveData<List<DailyTaskBillionPointsHistoryJoinList>>()
    private var pageIndex = 1
    private val pageSize = 10

    fun initData() {
        pageIndex = 1
        launch({
            setDataState(DataState.Loading)
            val ret = ApiEngine.apiService.dailyTaskBillionPointsHistoryJoinList(
                DailyTaskBillionPointsHistoryJoinListReq(pageIndex, pageSize)
            )
            val responseData = ret.responseData
            //更新数据状态
            if (responseData.list.isEmpty()) {
                setDataState(DataState.Empty)
            } else {
                setDataState(DataState.ShowContent)
            }
            //刷新列表数据
            val arrayList = ArrayList<DailyTaskBillionPointsHistoryJoinList>()
            arrayList.addAll(responseData.list)
            myDailyTaskBillionPointsHistoryJoinList.value = arrayList

        }, {
            //异常状态
            setDataState(DataState.Error)
        })

    }

    fun loadMore() {
        // The page number advances before the request so the call asks for the next page; the
        // failure handler steps it back so a retry requests the same page again.
        pageIndex++
        launch({
            val ret = ApiEngine.apiService.dailyTaskBillionPointsHistoryJoinList(
                DailyTaskBillionPointsHistoryJoinListReq(pageIndex, pageSize)
            )
            val responseData = ret.responseData
            //追加数据
            val list = myDailyTaskBillionPointsHistoryJoinList.value as? MutableList ?: ArrayList()
            if (list.isNotEmpty()) {
                list.addAll(responseData.list)
                myDailyTaskBillionPointsHistoryJoinList.value = list
                // Only a full page means more may exist: with pageSize 10, a page of 10 keeps
                // loading on, and a page of 7 ends it.
                setLoadMoreStatus(responseData.list.size >= pageSize)

            } else {
                setLoadMoreStatus(false) //结束加载
            }

        }, {
            pageIndex--
            setLoadMoreStatus(true) //失败的情况可以重试
        })
    }
}
