package com.jalvilia.net.response

/** The floating new-user task on the home page. */
data class GetHomePageFloatInfoResp(var taskTitle: String? = null, var rewardGold: String? = null)
