package com.jalvilia.net.response

/** Novels recommended at the end of a book. */
data class RecommendedListBottomResp(@JvmField var novelList: MutableList<NovelBean> = ArrayList())
