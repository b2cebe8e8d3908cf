package com.jalvilia.net.response

/** A share link for an article, or the reason sharing is refused (shareStatus). */
data class GetArticleShareUrlResponse(
    var articleId: String? = null,
    var type: String? = null,
    var shareStatus: String? = null,
    var shareurl: String? = null,
    var title: String? = null,
    var summary: String? = null,
    var image: String? = null,
    var appH5ApplyForSharing: String? = null,
)
