/*
 * Bundles task status, gold as Int and String, a Long countdown, and reward and display ints.
 */
package com.jalvilia.net.response

data class DailyTaskReservationDetailResp(
    var taskId: Int,
    var status: Int,
    var gold: Int,
    var goldFormat: String,
    var countdowntime: Long,
    var rewardId: Int,
    var adFloatIsShow: Int
)
