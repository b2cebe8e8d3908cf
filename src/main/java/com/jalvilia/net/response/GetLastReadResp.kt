package com.jalvilia.net.response

/** The novel and chapter the user read last. */
data class GetLastReadResp(
    var novelId: Long = 0,
    var novelChapterId: Long = 0,
    var chapterNo: Int = 0,
    var name: String? = null,
    var photo: String? = null,
)
