package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 用户收藏作者-取消收藏 **/
class RemoveMyFollowAuthorReq(var authorIdList: List<Int>) : BaseRequest("removeMyFollowAuthor", "1.0")
