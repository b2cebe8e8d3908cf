/*
 * Holds one billion-points task reply: nullable task, user, dialog and recent-list parts, plus two
 * Int flags.
 */
package com.jalvilia.net.response

data class DailyTaskBillionPointsDetailResp(
    var existTask: Int,
    var taskDetail: BillionPointsDetail?,
    var userTaskDetail: BillionPointsUserDetail?,
    var existDialog: Int,
    var dialogDetail: BillionPointsDialogDetail?,
    var recentList: List<BillionPointsRecent>?
)
