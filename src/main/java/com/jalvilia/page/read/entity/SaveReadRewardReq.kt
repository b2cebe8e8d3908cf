/*
 * Request "saveReadReward" (version 1.0) for one chapter under reward task taskId.
 */
package com.jalvilia.page.read.entity

import com.example.mvvm.baseNet.BaseRequest

class SaveReadRewardReq(var novelId: Long, var novelChapterId: Long, var taskId: Int) :
    BaseRequest("saveReadReward", "1.0")
