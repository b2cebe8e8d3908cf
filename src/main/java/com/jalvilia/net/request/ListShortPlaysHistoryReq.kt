package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 查询用户观看历史 **/
class ListShortPlaysHistoryReq(
    var pageIndex: Int,
    var pageSize: Int =10
) : BaseRequest("listShortPlaysHistory", "1.0")
