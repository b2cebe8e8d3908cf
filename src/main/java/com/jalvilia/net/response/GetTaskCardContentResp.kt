package com.jalvilia.net.response

/** Text to share a word card with, and the channels. */
data class GetTaskCardContentResp(
    var shareContent: String? = null,
    var originList: MutableList<Origin> = ArrayList(),
) {
    data class Origin(@JvmField var originCode: String? = null, @JvmField var originName: String? = null)
}
