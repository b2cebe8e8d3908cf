/*
 * Holds one user's join and success counts, plus point totals with formatted strings.
 */
package com.jalvilia.net.response

data class DailyTaskBillionPointsMyDetailResp(
    var userId: Int,
    var joinCount: Int,
    var successCount: Int,
    var investPoint: Int,
    var investPointFormat: String,
    var receivePoint: Int,
    var receivePointFormat: String
)
