/*
 * A request for "dailyTaskReservationDetail" version "1.0" with no fields of its own.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class DailyTaskReservationDetailReq : BaseRequest("dailyTaskReservationDetail", "1.0")
