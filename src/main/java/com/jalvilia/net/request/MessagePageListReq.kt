/*
 * Request messagePageList, paged, with the start and the size sent as Strings.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class MessagePageListReq(var pageStart: String, var pageSize: String) : BaseRequest("messagePageList", "1.0")
