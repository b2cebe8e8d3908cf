/*
 * Pairs a mutable list of AuthorFollow entries with an Int totalCount.
 */
package com.jalvilia.net.response

data class GetUserFavoriteAuthorsResp(
    var authorInfoVOList: MutableList<AuthorFollow>,
    var totalCount: Int
)
