/*
 * Caches the current chapter list, merges any stored read position into the novel info, marks the
 * given chapter as history and saves that info.
 */
package com.jalvilia.page.author

import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.AppCacheHelper
import bookdata.BookService

fun AuthorVM.saveReadingProgress(chapter: ChapterBean) {
    AppCacheHelper.getInstance().put("chapterBeans", vmNovelDetailInfoResp.value!!.chapterList)
    val novelBean: NovelBean? =
        BookService.getInstance().findBook(chapter.novelId)
    // When no stored book is found for this novel, lastReadPosition keeps its current value.
    novelBean?.let {
        vmNovelDetailInfoResp.value!!.novelInfo.lastReadPosition =
            novelBean.lastReadPosition
    }
    vmNovelDetailInfoResp.value!!.novelInfo.histtoryChapterNum = chapter.chapterNo
    vmNovelDetailInfoResp.value!!.novelInfo.historyChapterId = chapter.novelChapterId
    BookService.getInstance().saveBook(vmNovelDetailInfoResp.value!!.novelInfo)
}
