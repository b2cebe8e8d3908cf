/*
 * Shows a guide card for the first entry of the read history so the user can resume it in the
 * reader. History is read on the IO dispatcher before the card is filled in. A click checks the
 * throttle, then loads and caches that book's chapters on IO before opening the reader. The card
 * hides after a 15-step countdown or when its left control is tapped.
 */
package com.jalvilia.page.bookCity.recommend

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.util.AppCacheHelper
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.CollectionUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import bookdata.BookService
import bookdata.ChapterStore

internal suspend fun RecommendFragment.loadRecommendNovel() {
    val books = withContext(Dispatchers.IO) {
        BookService.getInstance().getReadHistory()
    }
    // An empty history hides the card and returns before any listener or countdown is set up.
    if (CollectionUtils2.isEmpty(books)) {
        binding?.guideBookHistoryView?.visibility = View.INVISIBLE
        return
    }
    // Only the first history entry is used; a null first entry is handled like an empty list.
    val novel: NovelBean? = books[0]
    if (novel == null) {
        binding?.guideBookHistoryView?.visibility = View.INVISIBLE
        return
    }

    binding?.guideBookHistoryView?.visibility = View.VISIBLE
    binding?.guideBookHistoryView?.setTitle(novel.name)
    binding?.guideBookHistoryView?.setchapterNo("" + novel.histtoryChapterNum)
    binding?.guideBookHistoryView?.setBookPhoto(novel.photo)
    binding?.guideBookHistoryView?.setRootViewListener { view ->
        lifecycleScope.launch {
            // The click is dropped when checkClick returns true for this view id.
            if (ClickThrottle.checkClick(view.id)) {
                return@launch
            }
            // Cache the chapter list before opening the reader; skip when there are no chapters
            val ok = withContext(Dispatchers.IO) {
                val chapterBeans = ChapterStore.getInstance().getChapterList(novel.novelId)
                if (CollectionUtils2.isEmpty(chapterBeans)) {
                    false
                } else {
                    AppCacheHelper.getInstance().put("chapterBeans", chapterBeans)
                    true
                }
            }
            if (ok) {
                // The context is null once the fragment detaches, so nothing opens then.
                context?.let { ReadActivity.open(it, novel) }
            }
        }
    }

    // Hide the history guide when the countdown ends
    countDownCoroutines(
        15,
        { },
        { binding?.guideBookHistoryView?.visibility = View.INVISIBLE },
    )
    // The left control only hides the card; the countdown started above is left running.
    binding?.guideBookHistoryView?.setLeftListener { binding?.guideBookHistoryView?.visibility = View.INVISIBLE }
}
