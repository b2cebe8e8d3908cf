package com.jalvilia.net.response

import java.io.Serializable

/** The comment tabs' header: comment count and whether the user may comment. */
data class GetNovelParagraphCommentTopTabInfoResp(
    var commentNum: Int = 0,
    var forbiddenInfo: ForbiddenInfo? = null,
) {
    /** forbiddenState 0: may comment; else banned until forbiddenEndTime. */
    data class ForbiddenInfo(
        var forbiddenState: Int = 0,
        var forbiddenReason: String? = null,
        var forbiddenEndTime: String? = null,
    ) : Serializable
}
