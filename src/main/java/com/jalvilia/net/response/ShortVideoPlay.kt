package com.jalvilia.net.response

import java.io.Serializable

/** A playlet in lists, the follow shelf and the watch history. */
data class ShortVideoPlay(
    var playletId: Long = 0,
    var thirdPlayletId: Long = 0,
    var playletEpisodesId: Long = 0,
    var playletName: String? = null,
    var playletIntro: String? = null,
    var photo: String? = null,
    var playletSum: Int = 0,
    var episodesNo: Int = 0,
    var lastReadEpisodesNo: Int = 0,
    var fromChannel: String = "",
    var playletCollect: Int = 0,
    var playletTagList: List<PlayletTag>? = null,
    var score: String? = null,
    var taskInfo: String? = null,
    var isSelect: Boolean = false,
    var measureHeight: Int = 0,
) : Serializable
