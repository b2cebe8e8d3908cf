package com.jalvilia.page.read.entity

import com.example.mvvm.baseNet.BaseRequest

/** type: "novel" or "playlet". */
class QueryReadRewardReq(var type: String) : BaseRequest("queryReadReward", "1.0")
