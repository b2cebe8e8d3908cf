/*
 * Holds a gold amount as an integer and as a string, a nullable actionId, and a remaining count.
 */
package com.jalvilia.net.response

data class MulRewardConfigReceiveResp(
    var mulRewardGold: Int,
    var mulRewardGoldFormat: String,
    var actionId: String?,
    var mulRemainNum: Int,
)
