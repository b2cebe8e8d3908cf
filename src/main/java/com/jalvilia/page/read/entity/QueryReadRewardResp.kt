package com.jalvilia.page.read.entity

/** The reading (or watching) reward ring: one part of gold per readSeconds of reading. */
data class QueryReadRewardResp(
    var advertising: Int = 0,
    var existTask: Int = 0,
    var highestReward: Int = 0,
    var readSeconds: Int = 30,
    var accumulatedPoints: Int = 0,
    var taskInfo: ReadRewardTaskInfo? = null,
)

data class ReadRewardTaskInfo(
    var taskId: Int = 0,
    var isCompleted: Int = 0,
    var curPartRewardGold: Int = 0,
    var curPartTotalGold: Int = 0,
    var rewardInfo: Any? = null,
)
