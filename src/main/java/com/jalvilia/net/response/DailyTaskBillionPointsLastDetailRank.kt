/*
 * Holds one ranked user entry, pairing each point count with a preformatted string form.
 */
package com.jalvilia.net.response

data class DailyTaskBillionPointsLastDetailRank(
    var periodsRewardPointsFormat: String,
    var userId: Int,
    var rankNo: Int,
    var nickName: String,
    var photo: String,
    var investPoint: Int,
    var investPointFormat: String,
    var receivePoint: Int,
    var receivePointFormat: String
)
