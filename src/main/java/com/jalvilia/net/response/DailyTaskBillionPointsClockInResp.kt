package com.jalvilia.net.response

/**
 * Every field is a required Int; none has a default value.
 */
data class DailyTaskBillionPointsClockInResp(
    var tomorrowEnd: Int, //总共几秒钟倒计时到 现在的时间
    var clockDays: Int, // 总共签到多少天
    var clockInCount: Int, // 第几天签到
    var periodNo: Int // 开奖的期数
)
