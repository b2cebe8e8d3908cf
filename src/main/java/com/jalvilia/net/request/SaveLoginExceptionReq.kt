/*
 * Request saveLoginException carrying one non-null message string, exceptionMsg.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveLoginExceptionReq(var exceptionMsg: String) : BaseRequest("saveLoginException", "1.0")
