package com.jalvilia.busEvent

/** A purchase finished: state 1 paid; unit and price as the store gave them. */
data class PayEvent(var state: Int, var showToast: Boolean, var unit: String?, var price: Double) {
    var overTime: Long = 0
}
