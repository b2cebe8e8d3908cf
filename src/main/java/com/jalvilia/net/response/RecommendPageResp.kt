package com.jalvilia.net.response

/** The book-city recommend page: banners and novel shelves. */
data class RecommendPageResp(
    val bannerImageList: List<Banner>? = null,
    val goodList: List<NovelBean>? = null,
    val recentlyList: List<NovelBean>? = null,
    val correctionList: List<NovelBean>? = null,
    val guessLikeList: List<NovelBean>? = null,
)
