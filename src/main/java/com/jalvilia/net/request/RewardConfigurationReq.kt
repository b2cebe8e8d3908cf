/*
 * Request rewardConfiguration, declaring no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RewardConfigurationReq : BaseRequest("rewardConfiguration", "1.0")
