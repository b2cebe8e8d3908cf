/*
 * Carries watched and required video counts for one task period.
 */
package com.jalvilia.net.response

data class DailyTaskBillionPointsReviveResp(
    var taskId: Int,
    var periodId: Int,
    var watchedVideoCount: Int,
    var requiredVideoCount: Int
)
