/*
 * Request getViewAuthorHistory, paged; it defaults to page 1 with 10 items.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CollectionMediaHistoryListReq(var pageIndex: Int = 1, var pageSize: Int = 10) : BaseRequest("getViewAuthorHistory", "1.0")
