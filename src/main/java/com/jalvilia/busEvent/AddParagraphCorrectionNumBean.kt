package com.jalvilia.busEvent

import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.Paragraph

/** A correction was added to (or, add false, taken from) the paragraph at selectIndex. */
class AddParagraphCorrectionNumBean(var selectIndex: Int, var paragraph: Paragraph?, var mChapterBean: ChapterBean?) {
    var add = true
    var clear = 0

    fun getmChapterBean() = mChapterBean
}
