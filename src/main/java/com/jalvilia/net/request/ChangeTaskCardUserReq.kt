/*
 * Request changeTaskCardUser with task, task card and invite code, each nullable.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ChangeTaskCardUserReq(var taskId: String?, var taskCardId: String?, var inviteCode: String?) : BaseRequest("changeTaskCardUser", "1.0")
