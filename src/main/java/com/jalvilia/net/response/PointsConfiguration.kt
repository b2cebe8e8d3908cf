package com.jalvilia.net.response

/** The point amounts a reader can give an author, and the reader's balance. */
data class PointsConfiguration(
    var pointsList: List<Int> = ArrayList(),
    var balanceGold: Int = 0,
)
