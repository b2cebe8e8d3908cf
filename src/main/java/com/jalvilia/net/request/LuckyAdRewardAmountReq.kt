/*
 * Request luckyAdRewardAmount with a gold value, an Int usedDouble and a prize id.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class LuckyAdRewardAmountReq(var gold: String?, var usedDouble: Int, var prizeId: String?) : BaseRequest("luckyAdRewardAmount", "1.0")
