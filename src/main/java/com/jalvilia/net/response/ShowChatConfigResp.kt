package com.jalvilia.net.response

/** Customer-service chat: the channels, or one url to open. */
data class ShowChatConfigResp(
    var url: String? = null,
    var chatTypeList: List<ShowChatConfigDataChatConfigList> = ArrayList(),
)
