/*
 * Request getMyReadHistory, paged; both page index and page size are required.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetMyReadHistoryReq(var pageIndex: Int, var pageSize: Int) : BaseRequest("getMyReadHistory", "1.0")
