/*
 * Request noticePageList, paged, with the start and the size sent as Strings.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class NoticePageListReq(var pageStart: String, var pageSize: String) : BaseRequest("noticePageList", "1.0")
