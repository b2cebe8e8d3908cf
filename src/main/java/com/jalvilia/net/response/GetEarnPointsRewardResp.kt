package com.jalvilia.net.response

/** The floating earn-points award: shown when existTask is 1. */
data class GetEarnPointsRewardResp(var existTask: Int = 0, var rewardGold: Int = 0)
