package com.jalvilia.net.response

/** Today's reading and watching minutes, and the user's points in money (ratio points make one unit). */
data class PointsRatioResp(
    var ratio: String? = null,
    var readMinutesNovel: Int = 0,
    var readMinutesPlaylet: Int = 0,
    var balanceGold: String? = null,
    var monetaryUnit: String? = null,
    var amount: String? = null,
)
