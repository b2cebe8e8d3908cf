/*
 * Pairs a mutable list of comments with a total count, which is 0 unless given.
 */
package com.jalvilia.net.response

data class CommentListResp(
    var commentList: MutableList<PlayLetComment>,
    var total: Int = 0
)
