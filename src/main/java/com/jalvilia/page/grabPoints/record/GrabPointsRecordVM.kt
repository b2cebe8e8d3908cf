/*
 * Fetches the user's billion-points detail with a request that has no parameters and publishes the
 * response body to vmDailyTaskBillionPointsMyDetailResp for observers.
 */
package com.jalvilia.page.grabPoints.record

import androidx.lifecycle.MutableLiveData
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DailyTaskBillionPointsMyDetailReq
import com.jalvilia.net.response.DailyTaskBillionPointsMyDetailResp

class GrabPointsRecordVM : BaseViewModel() {

    val vmDailyTaskBillionPointsMyDetailResp =
        MutableLiveData<DailyTaskBillionPointsMyDetailResp>()

    fun dailyTaskBillionPointsMyDetail() {

        launch({
            val ret = ApiEngine.apiService.dailyTaskBillionPointsMyDetail(
                DailyTaskBillionPointsMyDetailReq()
            )
            val responseData = ret.responseData
            // Each call replaces the earlier value; if the request throws, this line is never
            // reached and observers keep the previous value.
            vmDailyTaskBillionPointsMyDetailResp.value = responseData
        })
    }

}
