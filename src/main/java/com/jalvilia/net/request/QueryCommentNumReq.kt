package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 评论-查询评论条数**/
class QueryCommentNumReq(
    var playletId: Long,
    var playletEpisodesId: Long
) : BaseRequest("queryCommentNum", "1.0")
