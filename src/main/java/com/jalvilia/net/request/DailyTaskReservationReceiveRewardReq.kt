/*
 * Parameters for "dailyTaskReservationReceiveReward" version "1.0": the task and the rewardId to
 * claim.
 */
package com.jalvilia.net.request

import androidx.annotation.Keep
import com.example.mvvm.baseNet.BaseRequest

@Keep
class DailyTaskReservationReceiveRewardReq(
    var taskId: Int,
    var rewardId: Int,
) : BaseRequest("dailyTaskReservationReceiveReward", "1.0")
