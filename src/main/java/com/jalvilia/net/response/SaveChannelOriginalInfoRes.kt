package com.jalvilia.net.response

/** The install channel as the server stored it. */
data class SaveChannelOriginalInfoRes(var channelCode: String? = null, var novelId: String? = null)
