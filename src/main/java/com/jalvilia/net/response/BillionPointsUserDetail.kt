/*
 * Carries a user's status codes for the task, clock-in and joining, counts of watched videos and
 * clock-ins, and invested, expected minimum, expected maximum and received points, each paired
 * with a formatted string.
 */
package com.jalvilia.net.response

data class BillionPointsUserDetail(
    var taskStatus: Int,// 任务状态
    var bottomContent: String,
    var watchedVideoCount: Int,// 当前任务看的视屏数量
    var investPoint: Int,
    var investPointFormat: String,
    var expectMinReceivePoint: Int,
    var expectMinReceivePointFormat: String,
    var expectMaxReceivePoint: Int,
    var expectMaxReceivePointFormat: String,
    var clockInStatus: Int,// 签到状态
    var joinStatus: Int,
    var receivePoint: Int,
    var receivePointFormat: String,
    var clockInCount: Int,
)
