/*
 * Wraps the ranking as NovelBean entries; the list defaults to empty.
 */
package com.jalvilia.net.response

data class NovelRankingListResp(var rankingList: List<NovelBean> = ArrayList())
