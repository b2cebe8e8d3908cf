package com.jalvilia.net.response

/** Points for a text correction, and the range paid when it proves right. */
data class UserCorrectionRewardConfigResp(
    var isCorrectionReward: Int = 0,
    var correctionRewardValue: Int = 0,
    var isCorrectionRightReward: Int = 0,
    var correctionRightRewardRange: String? = null,
)
