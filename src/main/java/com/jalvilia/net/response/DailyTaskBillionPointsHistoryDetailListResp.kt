/*
 * Wraps a non-null list of DailyTaskBillionPointsLastDetailResp entries for history details.
 */
package com.jalvilia.net.response

data class DailyTaskBillionPointsHistoryDetailListResp(
    var list: List<DailyTaskBillionPointsLastDetailResp>
)
