/*
 * Reads the display price, the numeric price and the currency code of a Google Play Billing
 * ProductDetails. Each of the three methods branches on product type: INAPP reads the one-time
 * purchase offer, and any other type reads the first pricing phase of the first subscription
 * offer. Missing data gives an empty string or 0.0 rather than an exception. The object holds no
 * state, so the methods can be called in any order.
 */
package com.jalvilia.page.pay

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

object PayUtil {

    /**
     * For subscriptions only offer 0 and its phase 0 are read, so whatever that phase charges is
     * the price shown, even when later phases differ.
     */
    fun getFormattedPrice(productDetails: ProductDetails?): String {
        if (productDetails != null) {
            if (productDetails.productType == BillingClient.ProductType.INAPP) {
                if (productDetails.oneTimePurchaseOfferDetails != null) {
                    return productDetails.oneTimePurchaseOfferDetails!!.formattedPrice
                }
            } else {
                if (productDetails.subscriptionOfferDetails != null && productDetails.subscriptionOfferDetails!!.size > 0
                    && productDetails.subscriptionOfferDetails!![0] != null && productDetails.subscriptionOfferDetails!![0].pricingPhases != null
                    && productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 0
                    && productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice != null
                ) {
                    return productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].formattedPrice
                }
            }
        }
        // Reached for null input, an INAPP product without a one-time offer, or a subscription
        // with no offer, phase or formatted price.
        return ""
    }

    /**
     * Despite the name, the result is in currency units, not micros: 4990000 micros becomes
     * 4990000 / 1000000.0 = 4.99.
     */
    fun getPriceAmountMicros(productDetails: ProductDetails?): Double {
        if (productDetails != null) {
            var priceAmount = 0L
            if (productDetails.productType == BillingClient.ProductType.INAPP) {
                if (productDetails.oneTimePurchaseOfferDetails != null) {
                    priceAmount = productDetails.oneTimePurchaseOfferDetails!!.priceAmountMicros
                } else {
                    return 0.0
                }
            } else {
                if (productDetails.subscriptionOfferDetails != null && productDetails.subscriptionOfferDetails!!.size > 0
                    && productDetails.subscriptionOfferDetails!![0] != null && productDetails.subscriptionOfferDetails!![0].pricingPhases != null
                    && productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 0
                ) {
                    priceAmount =
                        productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceAmountMicros
                    // The subscription path returns here, so the division at the end of the method
                    // is only reached by the INAPP path.
                    return priceAmount / 1000000.0
                } else {
                    return 0.0
                }
            }
            return priceAmount / 1000000.0
        }
        return 0.0
    }

    /**
     * The code is taken from the same offer and phase as the other two methods, so price and
     * currency always describe the same phase.
     */
    fun getPriceCurrencyCode(productDetails: ProductDetails?): String {
        if (productDetails != null) {
            if (productDetails.productType == BillingClient.ProductType.INAPP) {
                if (productDetails.oneTimePurchaseOfferDetails != null) {
                    return productDetails.oneTimePurchaseOfferDetails!!.priceCurrencyCode
                }
            } else {
                if (productDetails.subscriptionOfferDetails != null && productDetails.subscriptionOfferDetails!!.size > 0
                    && productDetails.subscriptionOfferDetails!![0] != null && productDetails.subscriptionOfferDetails!![0].pricingPhases != null
                    && productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList.size > 0
                    && productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceCurrencyCode != null
                ) {
                    return productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[0].priceCurrencyCode
                }
            }
        }
        // An empty string means no code was found and is not a valid currency code.
        return ""
    }
}
