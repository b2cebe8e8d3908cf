package com.jalvilia.net.response

/** Offer tasks shown as a row of the home pages. */
data class GetHomePageTaskListResp(
    var isShowTaskModule: Int = 0,
    val taskInfoList: MutableList<TaskModule>? = null,
)
