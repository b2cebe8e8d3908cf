package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 查询用户收藏的短剧接口 **/
class GetUserFavoriteNovelsReq(private var pageIndex: Int = 1, private var pageSize: Int = 10) :
    BaseRequest("getUserFavoriteNovels", "1.0")
