/*
 * Request getUserIsRewardWaitReceive for a position given as a nullable String.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetUserIsRewardWaitReceiveReq(var position: String?) : BaseRequest("getUserIsRewardWaitReceive", "1.0")
