/*
 * Wraps a mutable list of DailyTaskBillionPointsScrollInfo entries in one response object.
 */
package com.jalvilia.net.response

data class DailyTaskBillionPointsScrollInfoResp(
    var list: MutableList<DailyTaskBillionPointsScrollInfo>
)
