/*
 * A mutable data class in which both point amounts also carry a preformatted String form.
 */
package com.jalvilia.net.response

data class BillionPointsDialogDetail(
    var dialogType: Int,
    var periodNo: Int,
    var investPoint: Int,
    var investPointFormat: String,
    var receivePoint: Int,
    var receivePointFormat: String,
)
