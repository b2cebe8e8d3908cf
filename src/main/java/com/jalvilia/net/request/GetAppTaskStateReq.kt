/*
 * Request getAppTaskState, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAppTaskStateReq : BaseRequest("getAppTaskState", "1.0")
