/*
 * Stores the buy-point response on ReadActivity.server and collects the non-empty platform product
 * codes from its card list. It then queries their product details through the billing singleton,
 * leaving both query callbacks empty.
 */
package com.jalvilia

import billing.ClickGuard
import android.text.TextUtils
import com.android.billingclient.api.ProductDetails
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.read.ReadActivity
import billing.GradientSpan

class BuyPointCallback : J2KCallBackWithT<BuyPointResponse> {

    override fun backT(any: BuyPointResponse?) {
        // A null response returns early and leaves ReadActivity.server as it was.
        if (any == null) {
            return
        }
        ReadActivity.server = any
        val product_ids = ArrayList<String>()
        for (po in any.cardList) {
            // TextUtils.isEmpty is true for both null and empty strings, so a code that passes
            // this test makes the !! below non-null.
            if (!TextUtils.isEmpty(po.paymentPlatformProductCode)) {
                product_ids.add(po.paymentPlatformProductCode!!)
            }
        }
        GradientSpan.getInstance().querySkuDetails(product_ids, object : ClickGuard.SkuDetailsCallback {
            override fun onSkuDetailsResponse(skuDetailsList: List<ProductDetails>?) {}

            override fun onSkuDetailsError(s: String) {}
        })
    }
}
