/*
 * Groups nullable task, user-task and rank-list parts; isExpand defaults to false when omitted.
 */
package com.jalvilia.net.response

data class DailyTaskBillionPointsLastDetailResp(
    var existTask: Int,
    var taskDetail: BillionPointsDetail?,
    var userTaskDetail: BillionPointsUserDetail?,
    var existDialog: Int,
    var rankList: MutableList<DailyTaskBillionPointsLastDetailRank>?,
    var isExpand: Boolean = false
)
