package com.jalvilia.net.response

/** One vote: the subtitle options offered between startTimeMillis and endTimeMillis. */
data class VoteSubtitleInfo(
    var voteId: Long = 0,
    var startTimeMillis: Long = 0,
    var endTimeMillis: Long = 0,
    var reward: Int = 0,
    var options: List<SubtitleInfo> = ArrayList(),
) {
    @Transient var hasShownVotePopup = false
}
