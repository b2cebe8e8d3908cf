/*
 * Wraps a mutable list of DailyTaskReservationScrollInfoItem entries as one response object.
 */
package com.jalvilia.net.response

data class DailyTaskReservationScrollInfoResp(
    var list: MutableList<DailyTaskReservationScrollInfoItem>
)
