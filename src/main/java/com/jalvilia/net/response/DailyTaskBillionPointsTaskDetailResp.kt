/*
 * Groups task and period ids, a join count, period number, and reward points as Int and String.
 */
package com.jalvilia.net.response

data class DailyTaskBillionPointsTaskDetailResp(
    var taskId: Int,
    var periodId: Int,
    var joinUserCount: Int,
    var periodNo: Int,
    var periodsRewardPoints: Int,
    var periodsRewardPointsFormat: String
)
