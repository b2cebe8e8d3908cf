/*
 * Request giveBubbleRewards with bubble id, reward amount and motivationalVideo, all non-null
 * Strings.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GiveBubbleRewardsReq(var bubbleUuid: String, var rewardAmount: String, var motivationalVideo: String) : BaseRequest("giveBubbleRewards", "1.0")
