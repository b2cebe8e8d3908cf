/*
 * Three required short-video lists, plus a total count that defaults to zero.
 */
package com.jalvilia.net.response

data class ShortVideoListResp(
    var shortSeriesList: List<ShortVideoPlay>,
    var hotRankList: List<ShortVideoPlay>, var voteShortSeriesList: List<ShortVideoPlay>,

    var totalCount: Int = 0
)
