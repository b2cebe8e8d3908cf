/*
 * Parameters for "dailyTaskBillionPointsJoin" version "1.0": task, period and investPoint amount.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class DailyTaskBillionPointsJoinReq(
    var taskId: Int,
    var periodId: Int,
    var investPoint: Int
) : BaseRequest("dailyTaskBillionPointsJoin", "1.0")
