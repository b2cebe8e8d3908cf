package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 查询用户是否投过评论和是否关注公众号 **/
class QueryUserCommentStatusReq : BaseRequest("queryUserCommentStatus", "1.0")
