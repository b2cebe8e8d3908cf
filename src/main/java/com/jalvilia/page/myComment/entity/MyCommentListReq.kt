/*
 * Asks for one 1-based page of comments of the given type.
 */
package com.jalvilia.page.myComment.entity

import com.example.mvvm.baseNet.BaseRequest

class MyCommentListReq(var type: String, var pageIndex: Int, var pageSize: Int) : BaseRequest("myCommentList", "1.0")
