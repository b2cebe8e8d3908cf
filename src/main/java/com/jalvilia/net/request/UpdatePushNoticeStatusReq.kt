/*
 * Request carrying a single integer push notice status, with "updatePushNoticeStatus" and "1.0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UpdatePushNoticeStatusReq(
    var pushNoticeStatus : Int
) : BaseRequest("updatePushNoticeStatus","1.0")
