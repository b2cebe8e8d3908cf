/*
 * Pairs a nested MulRewardConfigReceiveResp with a gold amount as both Int and String.
 */
package com.jalvilia.net.response

data class DailyTaskReservationReceiveRewardResp(
    var mulRewardConfig: MulRewardConfigReceiveResp,
    var gold: Int,
    var goldFormat: String
)
