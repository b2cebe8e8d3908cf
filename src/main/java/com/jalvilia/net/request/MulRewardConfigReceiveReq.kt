package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 串任务获取奖励 **/
class MulRewardConfigReceiveReq(var actionId: String?,var position:String) : BaseRequest("mulRewardConfigReceive", "1.0")
