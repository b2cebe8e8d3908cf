/*
 * A request for "saveReadChallengeTaskTime", version "1.0", carrying the task and member ids; type
 * may be null.
 */
package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

class SaveReadChallengeTaskTimeReq(
    var taskId: String,
    var readingMemberId: String,
    var type: String?,
) : BaseRequest("saveReadChallengeTaskTime", "1.0")
