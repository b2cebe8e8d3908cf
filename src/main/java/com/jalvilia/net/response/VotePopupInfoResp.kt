package com.jalvilia.net.response

/** The subtitle votes of an episode, each shown inside its time window. */
data class VotePopupInfoResp(
    var playletId: Long = 0,
    var playletEpisodesId: Long = 0,
    var voteInterval: Long = 0,
    var currentVotes: MutableList<VoteSubtitleInfo> = ArrayList(),
)
