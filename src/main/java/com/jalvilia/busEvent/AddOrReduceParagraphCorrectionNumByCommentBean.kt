package com.jalvilia.busEvent

import com.jalvilia.net.response.ChapterBean

/** A comment counted as correction was added (add) or removed on the paragraph at selectIndex. */
class AddOrReduceParagraphCorrectionNumByCommentBean(var selectIndex: Int, var add: Boolean, var mChapterBean: ChapterBean?) {
    fun getmChapterBean() = mChapterBean
}
