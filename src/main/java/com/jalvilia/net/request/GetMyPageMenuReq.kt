/*
 * Request getMyPageMenu, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetMyPageMenuReq : BaseRequest("getMyPageMenu", "1.0")
