/*
 * Subscription coupon request. Only the product code is required; origin, base plan, offer,
 * formatted price and offer details may be null.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SubscribeCouponsReq(
    var paymentPlatformProductCode: String,
    var comeFrom: String?,
    var basePlanId: String?, //ChAM
    var offerId: String?, //ChBB
    var formattedPrice: String?, //$4.99;
    var subscriptionOfferDetails: String?, //订阅机型短代码-天数-价格
): BaseRequest("subscribeCoupons","1.0")
