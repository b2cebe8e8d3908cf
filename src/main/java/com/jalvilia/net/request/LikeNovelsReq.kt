package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 根据短剧id-点赞 **/
class LikeNovelsReq(
    var novelId: String,
    var feelCode: String
) : BaseRequest("likeNovels", "1.0")
