package com.jalvilia.net.response

/** What a novel is shared with, and through which channels. */
data class GetNovelShareUrlResp(
    var shareUrl: String? = null,
    var shareContent: String? = null,
    @JvmField var shareContentSelf: String? = null,
    @JvmField var originList: MutableList<Origin> = ArrayList(),
) {
    data class Origin(
        @JvmField var originId: String = "",
        @JvmField var originCode: String = "",
        @JvmField var originName: String = "",
    )
}
