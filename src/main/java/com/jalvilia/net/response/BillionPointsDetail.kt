/*
 * A mutable data class groups task, period, participation and reward values, and several counts
 * are stored twice: once as a raw number and once as a preformatted string.
 */
package com.jalvilia.net.response

/**
 * No property has a default, so every construction must supply all twenty values, and equals and
 * copy use every one of them.
 */
data class BillionPointsDetail(
    var taskId : Int,
    var periodId : Int,
    var joinUserCount : Int,
    var joinUserCountFormat : String,
    var periodNo : Int,
    var periodsRewardPoints : Int,
    var periodsRewardPointsFormat : String,
    var playletDuration : Int,
    var requiredVideoCount : Int,
    var investPointList : List<Int> ,
    var beginDateFormat : String,
    var endDateFormat : String,
    var cycleDays : Int,
    var clockDays : Int,
    var countDownTime : Long,
    var remainClockDays: Int,
    var successUserCount : Int,
    var successUserCountFormat : String,
    var failUserCount : Int,
    var failUserCountFormat : String
)
