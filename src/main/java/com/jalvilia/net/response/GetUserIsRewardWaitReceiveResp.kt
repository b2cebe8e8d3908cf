package com.jalvilia.net.response

/** isShowImg 1: a reward waits (gold box icon); else the floating task icons to pick from. */
data class GetUserIsRewardWaitReceiveResp(
    var isShowImg: Int = 0,
    val suspensionList: List<InteractiveTask>? = null,
)
