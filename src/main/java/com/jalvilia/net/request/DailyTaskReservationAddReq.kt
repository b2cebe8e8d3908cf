/*
 * Parameters for "dailyTaskReservationAdd" version "1.0", carrying only taskId.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class DailyTaskReservationAddReq(
    var taskId: Int,
) : BaseRequest("dailyTaskReservationAdd", "1.0")
