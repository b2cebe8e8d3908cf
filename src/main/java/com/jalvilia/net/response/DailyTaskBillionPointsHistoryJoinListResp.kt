/*
 * Wraps a non-null list of DailyTaskBillionPointsHistoryJoinList period records.
 */
package com.jalvilia.net.response

data class DailyTaskBillionPointsHistoryJoinListResp(
    var list: List<DailyTaskBillionPointsHistoryJoinList>
)
