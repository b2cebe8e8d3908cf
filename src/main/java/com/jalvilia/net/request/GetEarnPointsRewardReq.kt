/*
 * Request getEarnPointsReward, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetEarnPointsRewardReq : BaseRequest("getEarnPointsReward", "1.0")
