/*
 * cardPackageList defaults to an empty mutable list rather than null.
 */
package com.jalvilia.net.response

import com.chad.library.adapter.base.entity.MultiItemEntity

/** The user's word cards, grouped per card. */
data class CountAllTaskCardResp(var cardPackageList: MutableList<CardPackage> = ArrayList()) {
    /**
     * Implementing the adapter library's MultiItemEntity lets itemType choose each row's view
     * type; it defaults to 0.
     */
    data class CardPackage(
        var cardName: String? = null,
        var cardType: Int = 0,
        var itemImage: String? = null,
        var count: Int = 0,
        override var itemType: Int = 0,
    ) : MultiItemEntity
}
