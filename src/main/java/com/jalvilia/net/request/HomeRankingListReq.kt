package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 查询排行榜-返回首页和霸榜 **/
class HomeRankingListReq() : BaseRequest("homeRankingList", "1.0") {

}
