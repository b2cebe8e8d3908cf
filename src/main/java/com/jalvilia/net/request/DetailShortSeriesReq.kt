/*
 * Request detailShortSeries for one playlet, given by its Long playletId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class DetailShortSeriesReq(var playletId: Long) : BaseRequest("detailShortSeries", "1.0")
