package com.jalvilia.net.response

/** A novel with its chapter list. */
data class GetNovelDetailInfoResp(
    var novelInfo: NovelBean = NovelBean(),
    var chapterList: MutableList<ChapterBean> = ArrayList(),
)
