package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** The server's app switches, each under its AppConstant key. */
class GetAppConfigReq : BaseRequest("getAppConfig", "1.0")
