/*
 * A playlet's header, its tags and its episode list are carried as one Serializable object, along
 * with the last-watched episode number and id. The episode list defaults to an empty mutable list,
 * and the tag list may be null.
 */
package com.jalvilia.net.response

import java.io.Serializable

/** A playlet with all its episodes and where the user stopped watching. */
data class DetailShortSeriesResp(
    var playletId: Long = 0,
    var thirdPlayletId: Long = 0,
    var playletEpisodesId: Long = 0,
    var playletName: String? = null,
    var playletIntro: String? = null,
    var photo: String? = null,
    var fromChannel: String = "",
    var playletSum: Int = 0,
    var playletCollect: Int = 0,
    var commentNum: Int = 0,
    var zanNum: Int = 0,
    var episodesQuality: String? = null,
    var lastReadEpisodesNo: Int = 0,
    var lastReadPlayletEpisodesId: Long = 0,
    @JvmField var shouldPopup: Boolean = false,
    var playletTagList: List<PlayletTag>? = null,
    var list: MutableList<PlayletInfo> = ArrayList(),
) : Serializable {
    fun getShouldPopup() = shouldPopup
}
