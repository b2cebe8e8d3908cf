package com.jalvilia.net.response

/** A customer-service chat channel. */
data class ShowChatConfigDataChatConfigList(
    var chatType: String? = null,
    var chatTypeName: String? = null,
    var photo: String? = null,
    var url: String? = null,
)
