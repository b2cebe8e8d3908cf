package com.jalvilia.page.read

import com.belsavan.ad.utils.ReadUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** A chapter load result; failures are only logged. */
abstract class ChapterObserver<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) {}
    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
    override fun onComplete() {}
}

/** A chapter load made for one chapter of a reader. */
abstract class ReadObserver<T>(val activity: ReadActivity, val chapterPos: Int) : ChapterObserver<T>()

/** The pages of one chapter; isTitle is set when the chapter has no text, only its title. */
class TxtPageWrapper : ArrayList<TxtPage?>() {
    var isTitle: Boolean? = null
}

/** Puts the newly paged chapter in place of its old pages, then runs done. */
object PageFactory {
    fun createPageForChapter(activity: ReadActivity, pages: List<TxtPage?>, chapterPos: Int, done: () -> Unit) {
        val list = activity.txtPageList
        var index = list.indexOfFirst { it.chapterId == chapterPos }
        list.removeAll { it.chapterId == chapterPos }
        if (index < 0 || index > list.size) index = list.size
        list.addAll(index, pages.filterNotNull())
        activity.pagerAdapter?.notifyDataSetChanged()
        activity.pagerAdapterHorizontal?.notifyDataSetChanged()
        done()
    }
}

/** Replaces the reader's pages with a reloaded chapter. */
open class ChapterLoadObserver(val activity: ReadActivity, val chapterPos: Int) : ChapterObserver<TxtChapter>() {
    override fun onNext(t: TxtChapter) {
        if (activity.isFinishing || activity.isDestroyed) return
        // A reload of the chapter being read keeps its page; any other goes to its first page.
        val current = activity.txtPageList.getOrNull(activity.position)
        val readPosition = if (current?.chapterId == chapterPos) current.readPosition else 0
        ChapterManager.getInstance().refreshChapter(chapterPos)
        activity.txtPageList.clear()
        activity.txtPageList.addAll(t.txtPageList)
        activity.pagerAdapter?.notifyDataSetChanged()
        activity.pagerAdapterHorizontal?.notifyDataSetChanged()
        val pos = ChapterManager.getInstance().findPageByChapter(activity.txtPageList, chapterPos, readPosition)
        if (ReadUtils.isVertical()) {
            activity.binding.rvRead.scrollToPosition(pos)
        } else {
            activity.binding.vpRead.setCurrentItem(pos, false)
        }
    }
}

/** A chapter bought with points is shown in place of its locked pages. */
class PayChapterObserver(activity: ReadActivity) : ChapterLoadObserver(activity, ReadActivity.clickBuyPointChapter)
