package com.jalvilia.page.pay.entity

import com.example.mvvm.baseNet.BaseRequest

/** Asks the server to verify a store purchase before it is consumed. */
class CheckInAppPurchaseRequest(
    var priductId: String?,
    var purchaseToken: String?,
    var orderId: String?,
    var unit: String?,
    var price: String?,
) : BaseRequest("checkInAppPurchase", "1.0") {
    var remark: String? = null
}
