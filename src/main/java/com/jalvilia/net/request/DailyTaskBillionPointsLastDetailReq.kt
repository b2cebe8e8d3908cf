/*
 * Parameters for "dailyTaskBillionPointsLastDetail" version "1.0", keyed by taskId alone.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class DailyTaskBillionPointsLastDetailReq(
    var taskId: Int,
) : BaseRequest("dailyTaskBillionPointsLastDetail", "1.0")
