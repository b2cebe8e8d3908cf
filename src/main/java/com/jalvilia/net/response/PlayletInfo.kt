package com.jalvilia.net.response

import java.io.Serializable

/** One episode: its play addresses per quality, and whether it is locked. */
data class PlayletInfo(
    var playletId: Long = 0,
    var playletEpisodesId: Long = 0,
    var episodesNo: Int = 0,
    var isVip: Int = 0,
    var isUnlock: Int = 0,
    var gold: Int = 0,
    var subtitlesUrl: String? = null,
    var playletUrlList: List<PlayletUrl> = ArrayList(),
) : Serializable
