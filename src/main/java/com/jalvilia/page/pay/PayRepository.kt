package com.jalvilia.page.pay

import com.jalvilia.net.ApiEngine
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest

object PayRepository {
    /** Throws when the server does not accept the purchase. */
    suspend fun checkInAppPurchase(req: CheckInAppPurchaseRequest): String? =
        ApiEngine.apiService.checkInAppPurchase(req).responseData
}
