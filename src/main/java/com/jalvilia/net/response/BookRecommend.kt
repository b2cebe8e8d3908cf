package com.jalvilia.net.response

/** A row of the book-city recommend page; type is one of the codes below. */
data class BookRecommend(
    var type: Int,
    var novelBean: NovelBean? = null,
    var novelBeanList: List<NovelBean> = ArrayList(),
    var bannerList: List<Banner>? = null,
) {
    companion object {
        const val BANANER = 0
        const val GOODSLIST = 1
        const val NEW_BOOK = 2
        const val ERROR_CORRECT = 3
        const val LIMIT_INTEGRAL = 4
        const val LIKE = 5
        const val TASK = 6
        const val LIKE_ITEM = 7
    }
}
