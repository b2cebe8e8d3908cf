package com.jalvilia.page.task.net

/** Whether the user takes part in the read challenge, and which kind (joinType 1 to 3). */
data class IsJoinReadChallengeTaskResp(
    var isJoin: Boolean = false,
    var joinType: Int = 0,
    var taskId: String = "",
    var readingMemberId: String = "",
)
