/*
 * Parameters for "dailyTaskBillionPointsRevive" version "1.0", identified by taskId and periodId.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class DailyTaskBillionPointsReviveReq(
    var taskId: Int,
    var periodId: Int,
) : BaseRequest("dailyTaskBillionPointsRevive", "1.0")
