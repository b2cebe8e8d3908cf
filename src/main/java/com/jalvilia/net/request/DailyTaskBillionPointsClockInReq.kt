/*
 * Parameters for "dailyTaskBillionPointsClockIn" version "1.0", identified by taskId and periodId.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class DailyTaskBillionPointsClockInReq(
    var taskId: Int,
    var periodId: Int,
) : BaseRequest("dailyTaskBillionPointsClockIn", "1.0")
