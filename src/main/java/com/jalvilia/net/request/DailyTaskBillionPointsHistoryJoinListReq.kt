/*
 * Paged parameters for "dailyTaskBillionPointsHistoryJoinList" version "1.0": pageIndex and
 * pageSize.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class DailyTaskBillionPointsHistoryJoinListReq(
    var pageIndex: Int,
    var pageSize: Int,
) : BaseRequest("dailyTaskBillionPointsHistoryJoinList", "1.0")
