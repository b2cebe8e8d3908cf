/*
 * Wraps a mutable list of ShortVideoPlay entries as the rankList response.
 */
package com.jalvilia.net.response

data class HomeRankingListResp(
    var rankList: MutableList< ShortVideoPlay>
)
