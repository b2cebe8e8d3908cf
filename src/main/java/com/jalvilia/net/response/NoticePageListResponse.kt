package com.jalvilia.net.response

/** A notice; isRead "1" once opened. */
data class NoticePageListResponse(
    var articleId: String = "",
    var title: String = "",
    var content: String? = null,
    var photo: String? = null,
    var linkurl: String? = null,
    var createTime: String? = null,
    var isRead: String? = null,
)
