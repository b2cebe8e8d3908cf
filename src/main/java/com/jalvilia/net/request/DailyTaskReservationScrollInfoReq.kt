package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/** 获取用户邀约滚屏信息 **/
class DailyTaskReservationScrollInfoReq : BaseRequest("dailyTaskReservationScrollInfo", "1.0")
