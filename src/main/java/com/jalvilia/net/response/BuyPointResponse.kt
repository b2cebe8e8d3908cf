package com.jalvilia.net.response

import java.io.Serializable

/** The cards on sale (VIP and point cards) and the user's points. */
data class BuyPointResponse(
    var cardList: MutableList<BuyPoint> = ArrayList(),
    var isKeepDecimal: Int = 0,
    var userGold: Long = 0,
    var userGoldCustom: String? = null,
    var BASIC_CARD: String? = null,
    var ADVANCED_CARD: String? = null,
) : Serializable {
    data class BuyPoint(
        @JvmField var cardClassId: Int = 0,
        var type: Int = 1,
        var days: Int = 0,
        var timeUnit: String? = null,
        var additionalDays: Int = 0,
        var gold: Int = 0,
        @JvmField var goldCustom: String? = null,
        var originalPriceCustom: String? = null,
        var originalPrice: String = "",
        var paymentPlatformProductCode: String = "",
        var paymentPlatformAmount: String? = null,
        var allowSubscribe: Int = 0,
        var subscriptionStatus: Int = 0,
        var isFirst: Int = 0,
        var isDiscount: Int = 0,
        var discount: Double = 0.0,
        var recommended: Int = 0,
        var defaultSelected: Int = 0,
        var overTime: Long = 0,
        var leftTips: String? = null,
        var rightTips: String? = null,
        var basePlanId: String? = null,
        var offerId: String? = null,
        var formattedPrice: String? = null,
        var subscriptionOfferDetails: String? = null,
        var googlePlayPrice: String = "",
        var googlePlayOriginalPrice: String? = null,
        var oneMonthPrice: String? = null,
    ) : Serializable
}
