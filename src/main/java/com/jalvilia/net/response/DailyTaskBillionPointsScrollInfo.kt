/*
 * Holds one entry's name, photo, integer points and a String form of them.
 */
package com.jalvilia.net.response

data class DailyTaskBillionPointsScrollInfo(
    var nickName: String,
    var photo: String,
    var investPoint: Int,
    var investPointFormat: String
)
