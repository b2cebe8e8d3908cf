/*
 * Fetches the home ranking in one request and publishes its rankList; a failure shows the error
 * state.
 */
package com.jalvilia.page.rank

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.HomeRankingListReq
import com.jalvilia.net.response.ShortVideoPlay

class RankVM : BaseRecyclerViewModel() {
    val vmRankList = MutableLiveData<List<ShortVideoPlay>>()

    fun initData() {
        launch({
            val list = ApiEngine.apiService.homeRankingList(HomeRankingListReq()).responseData?.rankList
            setRefreshState(false)
            // A null or empty ranking shows Empty and leaves vmRankList as it was, so earlier rows
            // stay in the LiveData.
            if (list.isNullOrEmpty()) {
                setDataState(DataState.Empty)
            } else {
                setDataState(DataState.ShowContent)
                vmRankList.value = list
            }
        }, {
            setRefreshState(false)
            setDataState(DataState.Error)
        })
    }
}
