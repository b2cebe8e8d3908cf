package com.jalvilia.page.read.entity

/** Gold paid for the last reading part and the ring's new state. */
data class SaveReadRewardResp(
    var existTask: Int = 0,
    var highestReward: Int = 0,
    var interstitialPlay: Int = 0,
    var rewardGold: Int = 0,
    var taskInfo: ReadRewardTaskInfo? = null,
)
