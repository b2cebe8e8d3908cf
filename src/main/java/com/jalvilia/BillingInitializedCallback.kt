/*
 * When purchases load, it takes the purchased product ids from the billing singleton and asks for
 * their product details. Once the details arrive, it sends one server check per id through the
 * app. Each pass overwrites app.purchaseData and app.skuDetails before building its request, so
 * afterwards those fields hold the last id's values.
 */
package com.jalvilia

import billing.ClickGuard
import com.android.billingclient.api.ProductDetails
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.pay.entity.CheckInAppPurchaseRequest
import billing.GradientSpan

class BillingInitializedCallback(private val app: App) : ClickGuard.PurchasesCallback {

    override fun onPurchasesSuccess() {
        val skuList: ArrayList<String> = ArrayList(GradientSpan.getInstance().getPurchasedProductIds())
        GradientSpan.getInstance().querySkuDetails(skuList, object : ClickGuard.SkuDetailsCallback {
            override fun onSkuDetailsResponse(skuDetailsList: List<ProductDetails>?) {
                // The loop walks the captured id list and reads each detail back from the
                // singleton, ignoring skuDetailsList; an id with no cached detail sends no check.
                for (skuid in skuList) {
                    app.purchaseData = GradientSpan.getInstance().getPurchaseInfo(skuid)?.purchaseData
                    app.skuDetails = GradientSpan.getInstance().getSkuDetail(skuid)
                    val request = CheckInAppPurchaseRequest(app.purchaseData?.productId, app.purchaseData?.purchaseToken,
                            app.purchaseData?.orderId, PayUtil.getPriceCurrencyCode(app.skuDetails),
                            PayUtil.getFormattedPrice(app.skuDetails))
                    val skuDetails = app.skuDetails
                    if (skuDetails != null) {
                        app.checkInAppPurchase(request, skuDetails)
                    }
                }
            }

            override fun onSkuDetailsError(message: String?) {}

        })
    }

    /**
     * Query and purchase errors are ignored, so no check is sent in either case.
     */
    override fun onPurchasesError() {}
}
