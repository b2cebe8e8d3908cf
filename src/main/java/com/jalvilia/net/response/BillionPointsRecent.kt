/*
 * Holds reward points as a raw number alongside a string form for display.
 */
package com.jalvilia.net.response

data class BillionPointsRecent (
    var periodsRewardPoints: Int,
    var periodsRewardPointsFormat: String,
)
