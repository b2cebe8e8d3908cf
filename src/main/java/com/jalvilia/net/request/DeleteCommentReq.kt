package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 评论-删除评论接口 **/
class DeleteCommentReq(
    var episodesCommentId: Int
) : BaseRequest("deleteComment", "1.0")
