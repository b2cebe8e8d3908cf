/*
 * A request for "dailyTaskBillionPointsMyDetail" version "1.0" with no fields of its own.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class DailyTaskBillionPointsMyDetailReq : BaseRequest("dailyTaskBillionPointsMyDetail", "1.0")
