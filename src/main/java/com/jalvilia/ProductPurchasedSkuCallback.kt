/*
 * Once product details arrive, it looks up the detail for the product in app.purchaseData and
 * stores it on app.skuDetails. It then sends a server check of that purchase through the app. The
 * list passed in is never read, so app.purchaseData must already be set when the query is made.
 */
package com.jalvilia

import billing.ClickGuard
import com.android.billingclient.api.ProductDetails
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import billing.GradientSpan

class ProductPurchasedSkuCallback(private val app: App) : ClickGuard.SkuDetailsCallback {

    override fun onSkuDetailsResponse(skuDetailsList: List<ProductDetails>?) {
        app.skuDetails = GradientSpan.getInstance().getSkuDetail(app.purchaseData?.productId)
        val request = CheckInAppPurchaseRequest(app.purchaseData?.productId, app.purchaseData?.purchaseToken,
                app.purchaseData?.orderId, PayUtil.getPriceCurrencyCode(app.skuDetails),
                PayUtil.getFormattedPrice(app.skuDetails))
        // Copying to a local lets the null check smart-cast; the mutable property could not be
        // smart-cast.
        val skuDetails = app.skuDetails
        if (skuDetails != null) {
            app.checkInAppPurchase(request, skuDetails)
        }
    }

    /**
     * A failed query sends no check.
     */
    override fun onSkuDetailsError(message: String?) {}
}
