package com.jalvilia.net.response

/** One of an author's works; type 0 when it has no chapter yet (novelChapterId "0"). */
data class Content(
    var novelId: Long = 0,
    var novelName: String? = null,
    var photo: String? = null,
    var summary: String? = null,
    var chapterTitle: String? = null,
    var novelChapterId: String? = null,
    var commentNum: Int = 0,
    var scoreAvg: String? = null,
    var contractOnlyOne: Int = 0,
) {
    @Transient var type = 1
}
