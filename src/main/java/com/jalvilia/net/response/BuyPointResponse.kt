/*
 * Carries the cards on sale as BuyPoint entries, plus the user's gold as a number and as a preset
 * string. @JvmField turns every property into a public field, so Java code reads and writes the
 * fields directly and no getters are made. Both classes are Serializable, and the nested one has
 * to be: writing the outer object also writes each list entry, and a non-serializable entry would
 * make that fail.
 */
package com.jalvilia.net.response

import java.io.Serializable

/** The cards on sale (VIP and point cards) and the user's points. */
data class BuyPointResponse(
    @JvmField var cardList: MutableList<BuyPoint> = ArrayList(),
    @JvmField var isKeepDecimal: Int = 0,
    @JvmField var userGold: Long = 0,
    @JvmField var userGoldCustom: String? = null,
    @JvmField var BASIC_CARD: String? = null,
    @JvmField var ADVANCED_CARD: String? = null,
) : Serializable {
    /**
     * One offer in the list. The numeric flags default to 0, type defaults to 1, and the non-null
     * price and product-code strings default to empty.
     */
    data class BuyPoint(
        @JvmField var cardClassId: Int = 0,
        @JvmField var type: Int = 1,
        @JvmField var days: Int = 0,
        @JvmField var timeUnit: String? = null,
        @JvmField var additionalDays: Int = 0,
        @JvmField var gold: Int = 0,
        @JvmField var goldCustom: String? = null,
        @JvmField var originalPriceCustom: String? = null,
        @JvmField var originalPrice: String = "",
        @JvmField var paymentPlatformProductCode: String = "",
        @JvmField var paymentPlatformAmount: String? = null,
        @JvmField var allowSubscribe: Int = 0,
        @JvmField var subscriptionStatus: Int = 0,
        @JvmField var isFirst: Int = 0,
        @JvmField var isDiscount: Int = 0,
        @JvmField var discount: Double = 0.0,
        @JvmField var recommended: Int = 0,
        @JvmField var defaultSelected: Int = 0,
        @JvmField var overTime: Long = 0,
        @JvmField var leftTips: String? = null,
        @JvmField var rightTips: String? = null,
        @JvmField var basePlanId: String? = null,
        @JvmField var offerId: String? = null,
        @JvmField var formattedPrice: String? = null,
        @JvmField var subscriptionOfferDetails: String? = null,
        @JvmField var googlePlayPrice: String = "",
        @JvmField var googlePlayOriginalPrice: String? = null,
        @JvmField var oneMonthPrice: String? = null,
    ) : Serializable
}
