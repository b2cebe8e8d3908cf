/*
 * One joined period's record, with invested and received points both as Int and as preformatted
 * text.
 */
package com.jalvilia.net.response

data class DailyTaskBillionPointsHistoryJoinList(
    var periodId: Int,
    var periodNo: Int,
    var joinStatus: Int,
    var investPoint: Int,
    var investPointFormat: String,
    var receivePoint: Int,
    var receivePointFormat: String
)
