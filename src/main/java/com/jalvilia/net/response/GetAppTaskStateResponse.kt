package com.jalvilia.net.response

/** Task-centre state: red dot on the check-in icon, and the ad-reward entries. */
data class GetAppTaskStateResponse(
    var taskRedPointState: String? = null,
    var adcolonyFlag: String? = null,
    var adcolonyGold: String = "",
    var incentiveGolds: String? = null,
    var isViewTime: String? = null,
    var ttl: String? = null,
    var ttlSecond: Long = 0,
)
