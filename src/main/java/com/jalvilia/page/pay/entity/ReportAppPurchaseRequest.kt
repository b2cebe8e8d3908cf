package com.jalvilia.page.pay.entity

import com.example.mvvm.baseNet.BaseRequest

/** Reports a purchase (or why it failed, in remark) to the server. */
class ReportAppPurchaseRequest(
    var orderId: String?,
    var purchaseToken: String?,
    var productId: String?,
    var unit: String?,
    var price: String?,
) : BaseRequest("reportAppPurchase", "1.0") {
    var remark: String? = null
}
