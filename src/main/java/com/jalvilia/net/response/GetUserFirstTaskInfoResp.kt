package com.jalvilia.net.response

/** The new-user tasks shown once a day in a dialog. */
data class GetUserFirstTaskInfoResp(var taskInfo: List<TaskModule>? = null)
