package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 查询用户收藏的作者接口 **/
class GetUserFavoriteAuthorsReq : BaseRequest("getUserFavoriteAuthors", "1.0")
