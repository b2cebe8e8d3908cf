package com.jalvilia.net.response

/** A message to the user. */
data class MessageListResponse(
    var messageId: String = "",
    var title: String? = null,
    var content: String? = null,
    var createTime: String? = null,
)
