/*
 * One novel object serves several screens, so most of its fields are optional and default to 0 or
 * null; paragraphId starts at -1. isSelect and downloaded are local view state. They are
 * transient, so a deserialized copy starts them at false and 0.
 */
package com.jalvilia.net.response

import java.io.Serializable

/** A novel as lists, the shelf, details and the reader use it. */
data class NovelBean(
    var novelId: Long = 0,
    var name: String? = null,
    var photo: String? = null,
    var author: String? = null,
    var authorId: Int = 0,
    var penName: String? = null,
    var summary: String? = null,
    var status: Int = 0,
    var score: String? = null,
    var recommend: String? = null,
    var labelList: List<ArticleTag>? = null,
    var contractOnlyOne: Int = 0,
    var chapterTotalNum: Int = 0,
    var novelCollect: String? = null,
    @JvmField var historyChapterId: Long = 0,
    var histtoryChapterNum: Int = 0,
    var histtoryChapterIndex: Int = 0,
    var lastReadPosition: Int = 0,
    var paragraphId: Long = -1,
    var commentNum: Int = 0,
    var zanNum: Int = 0,
) : Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy leave it out.
     */
    @Transient var isSelect = false
    @Transient var downloaded = 0

    /**
     * Takes a nullable Long so that null becomes 0; for example, setHistoryChapterId(null) stores
     * 0.
     */
    fun setHistoryChapterId(historyChapterId: Long?) {
        this.historyChapterId = historyChapterId ?: 0
    }
}
