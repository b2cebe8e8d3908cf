/*
 * Parameters for "dailyTaskBillionPointsDetail" version "1.0", carrying only the periodRecent
 * value.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class DailyTaskBillionPointsDetailReq(
    var periodRecent: Int
) : BaseRequest("dailyTaskBillionPointsDetail", "1.0")
