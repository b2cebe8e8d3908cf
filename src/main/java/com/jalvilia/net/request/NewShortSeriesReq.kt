/*
 * Request newShortSeries, paged; the page size defaults to 10.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class NewShortSeriesReq(var pageIndex: Int, var pageSize: Int = 10) : BaseRequest("newShortSeries", "1.0")
