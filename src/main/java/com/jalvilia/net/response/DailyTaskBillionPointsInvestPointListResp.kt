/*
 * Pairs nullable task details with the gold balance, as a Long and as preformatted text.
 */
package com.jalvilia.net.response

class DailyTaskBillionPointsInvestPointListResp(
    var taskDetail: BillionPointsDetail?,
    var balanceGold:Long,
    var balanceGoldFormat:String
)
