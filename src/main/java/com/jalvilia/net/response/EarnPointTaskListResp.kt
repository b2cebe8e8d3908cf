package com.jalvilia.net.response

/** A points-for-reading (or watching) task: taskClassCode richang_read_earn / richang_playlet_earn. */
data class EarnPointTaskListResp(
    var taskId: String? = null,
    var taskClassCode: String? = null,
    var taskTitle: String? = null,
    var gold: String? = null,
    var finishNum: Int = 0,
    var totalNum: Int = 0,
)
