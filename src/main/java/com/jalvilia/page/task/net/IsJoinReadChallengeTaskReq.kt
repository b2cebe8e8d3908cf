/*
 * A request with no fields, passing "isJoinReadChallengeTask" and "1.0" to BaseRequest.
 */
package com.jalvilia.page.task.net

import com.example.mvvm.baseNet.BaseRequest

class IsJoinReadChallengeTaskReq : BaseRequest("isJoinReadChallengeTask", "1.0")
