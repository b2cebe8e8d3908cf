/*
 * Parameters for "dailyTaskBillionPointsHistoryDetailList" version "1.0", keyed by taskId alone.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class DailyTaskBillionPointsHistoryDetailListReq(
    var taskId: Int
) : BaseRequest("dailyTaskBillionPointsHistoryDetailList", "1.0")
