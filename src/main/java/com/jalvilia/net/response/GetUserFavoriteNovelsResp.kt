/*
 * Pairs a mutable list of NovelBean entries with an Int totalCount.
 */
package com.jalvilia.net.response

data class GetUserFavoriteNovelsResp(
    var articleFavoritesList: MutableList<NovelBean>,
    var totalCount: Int
)
