/*
 * Loads card-class info for request type "2" inside launch and reports progress through DataState
 * and the refresh state. On success it sets allowSubscribe to 0 on every card, drops discounted
 * cards, and publishes the trimmed response to vmBuyPointResponse. A null responseData and a
 * thrown error both end in Error.
 */
package com.jalvilia.page.redeemVip

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseRecyclerViewModel
import com.example.mvvm.base.DataState
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.read.entity.QueryCardClassInfoReq

class RedeemVipVM : BaseRecyclerViewModel() {

    var vmBuyPointResponse: MutableLiveData<BuyPointResponse> = MutableLiveData()


    fun queryCardClassInfo() {
        launch({
            setDataState(DataState.Loading)


            val result = ApiEngine.apiService.queryCardClassInfo(QueryCardClassInfoReq("2"))
            val data = result.responseData
            if (data == null) {
                setDataState(DataState.Error)
                setRefreshState(false)
                return@launch
            }
            // The mapping is done only for its side effect. It also changes the cards that the
            // next filter removes.
            data.cardList.map {
                it.allowSubscribe = 0
            }
            // Discounted cards are not offered here
            val filteredCardList = data.cardList.filter {
                it.isDiscount != 1
            }
            // The response object is changed in place before it is published, so observers never
            // see the discounted cards.
            data.cardList = filteredCardList.toMutableList()
            setDataState(DataState.ShowContent)
            vmBuyPointResponse.value = data
            setRefreshState(false)

        }, {
            // The error path also stops the refresh indicator.
            setDataState(DataState.Error)
            setRefreshState(false)
        })
    }

}
