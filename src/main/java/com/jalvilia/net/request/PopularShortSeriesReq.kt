/*
 * Request popularShortSeries, paged; it defaults to 10 per page with isShowVoteShortSeriesEntrance
 * false.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class PopularShortSeriesReq(
    var pageIndex: Int,
    var pageSize: Int = 10,
    var isShowVoteShortSeriesEntrance: Boolean = false,
) : BaseRequest("popularShortSeries", "1.0")
