/*
 * Prepares a fetched novel's detail for reading on the IO dispatcher, then opens the reader screen
 * from the fragment.
 */
package com.jalvilia.page.bookCity.recommend

import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.util.AppCacheHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import bookdata.BookService

internal suspend fun RecommendFragment.openNovelDetail(resp: GetNovelDetailInfoResp) {
    withContext(Dispatchers.IO) {
        AppCacheHelper.getInstance().put("chapterBeans", resp.chapterList)
        val history = BookService.getInstance().findBook(resp.novelInfo.novelId)
        // A saved read position is restored only when a history record exists; otherwise it is
        // kept as received.
        if (history != null) {
            resp.novelInfo.lastReadPosition = history.lastReadPosition
        }
        resp.novelInfo.histtoryChapterNum = tempNovelChapterNo.toInt()
        resp.novelInfo.historyChapterId = tempNovelChapterId.toLong()
    }
    // This runs after withContext returns; a detached fragment has no activity, so nothing opens.
    activity?.let { ReadActivity.open(it, resp.novelInfo) }
}
