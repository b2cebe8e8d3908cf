/*
 * Each ListInfo keeps its like count and liked flag in public fields with Java-style setters. Its
 * lastClickTime is local only and sits outside data-class equality.
 */
package com.jalvilia.net.response

/** A page of comments on a paragraph, hot ones marked isHot. */
data class GetNovelParagraphCommentListResp(
    var list: MutableList<ListInfo> = ArrayList(),
    var total: Int = 0,
) {
    data class ListInfo(
        var commentId: String = "",
        var commentUserId: String? = null,
        var commendNickName: String? = null,
        var commentPic: String? = null,
        var commentUserSex: String? = null,
        var commentContent: String? = null,
        var commentTime: String? = null,
        @JvmField var zanNum: Int = 0,
        @JvmField var isZan: Boolean = false,
        var isHot: Boolean = false,
    ) {
        /**
         * Declared outside the constructor, so equals, hashCode and copy ignore it; copy() resets
         * it to 0.
         */
        @Transient var lastClickTime = 0L

        fun setZanNum(zanNum: Int) {
            this.zanNum = zanNum
        }

        fun setIsZan(isZan: Boolean) {
            this.isZan = isZan
        }
    }
}
