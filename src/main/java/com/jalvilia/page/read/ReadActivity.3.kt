package com.jalvilia.page.read

import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.ReadPageAdFreeResp
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.NumberUtils
import com.pointsculture.fundrama.R
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import popup.DialogBuilder
import eventbus.EventTracker
import bookstore.BookService

class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {

    companion object {

        /**
         * Companion state is shared by every ReadActivity instance and outlives a single activity
         * in the same process.
         */
        private var chapterPos = 0
        private var loadBannerStatus = true
        var clickBuyPointChapter = 0

        private fun applyAdFree(activity: ReadActivity, it: ReadPageAdFreeResp) {
            // Converts the granted minutes to an absolute end time. For example, 30 free minutes
            // gives now + 30 × 60 × 1000 = now + 1,800,000 ms.
            val timeInMillis: Long = System.currentTimeMillis() + it.getFreeMinutes() * 1000 * 60
            // Stores the end timestamp rather than a duration, so the ad-free window keeps
            // counting down in persisted storage across restarts.
            MMKVUtils.putLong("chapter_bottom_ad_free_endtime", timeInMillis)
            activity.removeAd(showDialog = false)
        }

        private fun hideBanner(activity: ReadActivity, it: Any?) {
            activity.getBinding().bannerContainer.visibility = View.GONE
            // Assumes readContent sits in a RelativeLayout. A margin of 0 lets the reading area
            // take the space of the hidden banner.
            val layoutParams = activity.getBinding().readContent.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = 0
            loadBannerStatus = false
            // Captures the chapter index before the async reload so BannerSubscriber gets the
            // chapter requested now, even if chapterPos changes before the reload completes.
            val pos = chapterPos
            // Reloads the current chapter on the io scheduler and delivers the result on the main
            // thread, after the bottom margin has been reset.
            ChapterManager.get().reloadChapter(activity, chapterPos)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BannerSubscriber(activity, pos))
        }
    }

    var mBook: NovelBean? = null
    private var position = 0
    var recordParagraphId: String? = null
    var pagerAdapter: VerticalBookPageAdapter? = null
    var pagerAdapterHorizontal: BookViewPagerAdapter? = null
    private var chapterBeanCommonAdapter: MyCommonAdapter<ChapterBean>? = null
    var ev: EmptyView? = null
    private var hotCommentId: String? = null
    private var autoOpenDialog = false
    var longPressMenu: LongPressMenu? = null
    private var mBookService: BookService? = null

    /**
     * Applies the day or night look. Both branches must touch the same views, or switching modes
     * leaves views in the other mode's style.
     */
    private fun initWidgetBg() {
        if (ReadSettingUtil.isDay()) {
            getBinding().pbReadProgress.progressDrawable = ContextCompat.getDrawable(this, R.drawable.task_progressbar_day)
            chapterBeanCommonAdapter?.setDay(true)
            getBinding().bottomMenu.ivDayNight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_night_b))
            getBinding().topBar.ivMore.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_more_black_new))
            initFavorites(true)
            getBinding().bottomMenu.ivCatalog.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_catalog_b))
            getBinding().bottomMenu.ivMore.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_more))
            getBinding().catalogPanel.setBackgroundResource(com.belsavan.easyad.R.color.color_white_ffffff)
            getBinding().catalogHeader.setBackgroundResource(com.belsavan.easyad.R.color.color_white_ffffff)
            getBinding().menuPanel.setBackgroundResource(com.belsavan.easyad.R.color.color_white_ffffff)
            getBinding().tvCatalogTitle.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.black_222222))
            getBinding().tvCatalogSubtitle.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.black_333333))
            getBinding().ivSort.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_flashback_b))
            getBinding().topBar.ivShare.setImageResource(R.drawable.icon_share_b)
            getBinding().topBar.divider.setBackgroundColor(ContextCompat.getColor(this, R.color.colore0e0e0))
            getBinding().topBar.ivDownload.setImageResource(R.drawable.ic_read_download)
            getBinding().topBar.ivErrorTip.setImageResource(R.drawable.icon_error_rewarded_tip)
            getBinding().nightMask.visibility = View.GONE
            showIcon(chapterPos)
            ev?.setBg(false)
        } else {
            getBinding().pbReadProgress.progressDrawable = ContextCompat.getDrawable(this, R.drawable.task_progressbar_night)
            chapterBeanCommonAdapter?.setDay(false)
            getBinding().bottomMenu.ivDayNight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_daytime))
            getBinding().topBar.ivMore.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_more_black_new_night)
            )
            initFavorites(false)
            getBinding().bottomMenu.ivCatalog.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_catalog_h))
            getBinding().bottomMenu.ivMore.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_more_night))
            getBinding().catalogPanel.setBackgroundResource(com.belsavan.easyad.R.color.black_222222)
            getBinding().catalogHeader.setBackgroundResource(com.belsavan.easyad.R.color.black_222222)
            getBinding().menuPanel.setBackgroundResource(com.belsavan.easyad.R.color.color_1c1c1c)
            getBinding().tvCatalogTitle.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_gray_999999))
            getBinding().tvCatalogSubtitle.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_gray_999999))
            getBinding().ivSort.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_flashback_h))
            getBinding().topBar.ivShare.setImageResource(R.drawable.icon_share_h)
            getBinding().topBar.divider.setBackgroundColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.black_222222))
            getBinding().topBar.ivDownload.setImageResource(R.drawable.ic_read_download_grey)
            getBinding().topBar.ivErrorTip.setImageResource(R.drawable.icon_error_rewarded_tip_night)
            getBinding().nightMask.visibility = View.VISIBLE
            showIcon(chapterPos)
            ev?.setBg(true)
        }
        // Page backgrounds come from ReadSettingUtil in both modes, not from the branch above.
        getBinding().rvRead.setBackgroundColor(ReadSettingUtil.bgColorId())
        getBinding().vpRead.setBackgroundColor(ReadSettingUtil.bgColorId())
        // Rebinds catalog rows so they pick up the setDay change.
        chapterBeanCommonAdapter?.notifyDataSetChanged()
    }

    val txtPageList: MutableList<TxtPage> = mutableListOf()
    val mConvertChapters: MutableList<ChapterBean> = mutableListOf()

    /**
     * When start is true, jumps to recordParagraphId. When false and an id is recorded, jumps to
     * paragraph "0" instead.
     */
    private fun loadBook(start: Boolean) {
        ev?.showLoading()
        ChapterManager.get().loadChapters(mBook, mConvertChapters, chapterPos) { list ->
            if (list.isNullOrEmpty()) {
                getBinding().emptyContainer.visibility = View.VISIBLE
                ev?.showEmpty()
                // The menu opens for the empty state unless the long-press menu is already
                // showing.
                if (longPressMenu?.isShowing != true) {
                    toggleMenu(true)
                }
            } else {
                ev?.showContent()
                getBinding().emptyContainer.visibility = View.GONE
                getBinding().rvRead.setOnTouchListener(null)
                showIcon(chapterPos)
                txtPageList.clear()
                txtPageList.addAll(list)
                queryChapterQuestionAnswer()
                // Both adapters are notified so whichever reading mode is active shows the new
                // pages.
                pagerAdapter?.notifyDataSetChanged()
                pagerAdapterHorizontal?.notifyDataSetChanged()
                // Stays 0 when no paragraph is recorded and the book service has no saved book, so
                // reading starts on the first page.
                var pos = 0
                if (recordParagraphId.isNullOrEmpty()) {
                    val book = mBook?.let {
                        mBookService?.findBook(it.getNovelId())
                    }
                    if (book != null) {
                        val novelLastReadPosition = book.getLastReadPosition()
                        val startParagraphId = book.paragraphId

                        // 有记录的段落ID时按段落定位，否则按章节和上次阅读位置定位
                        if (startParagraphId != -1) {
                            val paragraphProgress =
                                ChapterManager.get().findPageByParagraphId(txtPageList, startParagraphId)
                            val txtPage = txtPageList[paragraphProgress]
                            pos = paragraphProgress

                            getBinding().rvRead.scrollToPosition(pos)
                            val txtChapter: TxtChapter = ChapterManager.get().getChapter(txtPage.chapterPosition)
                            getBinding().readHeader.update(mBook, txtChapter, txtPage)
                            getBinding().vpRead.setCurrentItem(
                                ChapterManager.get().findPageByParagraphId(
                                    txtPageList,
                                    startParagraphId
                                ), false
                            )

                            // Taken from the page actually found, since the paragraph lookup can
                            // land in a different chapter than the stored chapterPos.
                            chapterPos = txtPage.chapterPosition
                        } else {
                            pos = ChapterManager.get().findPageByChapter(txtPageList, chapterPos, novelLastReadPosition)
                            getBinding().rvRead.scrollToPosition(pos)
                            val txtPage = txtPageList[pos]
                            val txtChapter: TxtChapter = ChapterManager.get().getChapter(txtPage.chapterPosition)
                            getBinding().readHeader.update(mBook, txtChapter, txtPage)
                            getBinding().vpRead.setCurrentItem(pos, false)

                            chapterPos = txtPage.chapterPosition
                        }
                    }
                } else {
                    // A recorded paragraph id is only honoured on the first load.
                    val paragraphId = if (start) {
                        recordParagraphId
                    } else {
                        "0"
                    }


                    val paragraphProgress =
                        ChapterManager.get().findPageByParagraphId(
                            txtPageList,
                            NumberUtils.parseIntOrZero(paragraphId)
                        )
                    pos = paragraphProgress
                    val txtPage = txtPageList[paragraphProgress]
                    getBinding().rvRead.scrollToPosition(paragraphProgress)
                    val txtChapter: TxtChapter = ChapterManager.get().getChapter(txtPage.chapterPosition)
                    getBinding().readHeader.update(mBook, txtChapter, txtPage)
                    getBinding().vpRead.setCurrentItem(
                        ChapterManager.get().findPageByParagraphId(
                            txtPageList,
                            NumberUtils.parseIntOrZero(
                                (paragraphId)
                            )
                        ), false
                    )

                    chapterPos = txtPage.chapterPosition

                    if (start) {
                        // Runs 500 ms after the jump, and only on the first load, so the highlight
                        // and hot-comment dialog follow the scroll.
                        getBinding().rvRead.postDelayed({
                            EventTracker.with("Go_High_Light_Event").post(
                                NumberUtils.parseIntOrZero(paragraphId)
                            )
                            //匹配该热评在当前章节的段落位置
                            if (autoOpenDialog && hotCommentId != null) {
                                // size >= chapterPos + 1 keeps chapterPos a valid index. For
                                // example, with 3 chapters, indices 0..2 pass.
                                if (mConvertChapters.isNotEmpty() && mConvertChapters.size >= chapterPos + 1) {
                                    val index =
                                        mConvertChapters[chapterPos].getParagraphList().indexOfFirst {
                                            "${it.getParagraphId()}" == recordParagraphId
                                        }
                                    if (index > -1) {
                                        val convertedIndex =
                                            mConvertChapters[chapterPos].getParagraphList()
                                                .indexOf(mConvertChapters[chapterPos].getParagraphList()[index])
                                        DialogBuilder.Builder(getInstance()).cancelable(false)
                                            .cancelOnTouchOutside(false).asCustom(
                                                CommentAndErrorDialog(
                                                    this@ReadActivity,
                                                    convertedIndex,
                                                    mConvertChapters[chapterPos],
                                                    hotCommentId
                                                )
                                            ).show()
                                        // Cleared only after the paragraph is found, so the dialog
                                        // opens at most once per flag. If no match is found, it
                                        // stays armed for a later load.
                                        autoOpenDialog = false
                                    }
                                }
                            }
                        }, 500L)
                    }
                }
                if (SPUtils.getBoolean("show_error_rewarded_rule_tip", false)) {
                    getBinding().rvRead.postDelayed({
                        // The reading guide is only offered when landing on the first page, after
                        // the list has settled.
                        if (pos == 0) {
                            if (txtPageList.size > 0 &&
                                SPUtils.getBoolean("showGuideKeyNew", true).not()
                                && SPUtils.getBoolean("show_content_correction", false)
                                    .not()
                            ) {
                                val ttp = txtPageList[pos]
                                // Non-content pages never show the guide.
                                if (ttp?.isContentPage() == true)
                                    ReadGuideHelper.Holder.getInstance()
                                        .showGuide(txtPageList[pos])
                            }
                        }
                    }, 500)
                    saveLastChapterReadPosition(4)
                }
            }
        }
    }

    /**
     * Reloads clickBuyPointChapter with the given type and replaces the whole page list with that
     * chapter's pages. It then moves to the chapter's first page (position 0) in whichever mode is
     * active.
     */
    private fun lockChapter(type: Int) {
        ChapterManager.get().lockChapter(clickBuyPointChapter, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ChapterObserver<TxtChapter>() {
                override fun onNext(o: TxtChapter) {
                    try {
                        ChapterManager.get().refreshChapter(clickBuyPointChapter)
                        txtPageList.clear()
                        txtPageList.addAll(o.getTxtPageList())
                        pagerAdapter?.notifyDataSetChanged()
                        pagerAdapterHorizontal?.notifyDataSetChanged()
                        if (ReadUtils.isVertical()) {
                            getBinding().rvRead.scrollToPosition(
                                ChapterManager.get().findPageByChapter(
                                    txtPageList,
                                    clickBuyPointChapter,
                                    0
                                )
                            )
                        } else {
                            getBinding().vpRead.setCurrentItem(
                                ChapterManager.get().findPageByChapter(
                                    txtPageList,
                                    clickBuyPointChapter,
                                    0
                                ), false
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }

    /**
     * Rapid taps are dropped by ClickThrottle before any paging logic runs.
     */
    private fun nextPage() {
        if (ClickThrottle.checkFastClick()) return
        // While the long-press menu is open, a tap clears the selection instead of turning the
        // page.
        if (longPressMenu?.isShowing == true) {
            clearSelect()
        } else {
            val curTxtPage = txtPageList[position]
            // Pages with pageType 1 never advance from here.
            if (curTxtPage != null && curTxtPage.pageType != 1) {
                if (position == txtPageList.size - 1) {
                    //已是最后一页时，取下一章的页追加显示
                    if (chapterPos + 1 < mConvertChapters.size) {
                        val nextChapter =
                            ChapterManager.get().getLoadedChapter(chapterPos + 1)
                        if (nextChapter != null) {
                            //下一章的页尚未加入时才追加
                            val hasAdd =
                                txtPageList.any {
                                    it.chapterPosition == nextChapter.chapterPosition
                                            && it.pageType == 0
                                }
                            if (!hasAdd) {
                                txtPageList.addAll(nextChapter.getTxtPageList())
                            }
                            // Notifies even when nothing was appended, so currentItem + 1 is
                            // within the adapter's count.
                            pagerAdapter?.notifyDataSetChanged()
                            pagerAdapterHorizontal?.notifyDataSetChanged()
                            getBinding().vpRead.currentItem =
                                getBinding().vpRead.currentItem + 1
                        } else {
                            // When the next chapter is not loaded yet, it is preloaded instead of
                            // paging.
                            preLoad(false, true, chapterPos + 1, true, false)
                        }
                    }
                } else {
                    getBinding().vpRead.currentItem =
                        getBinding().vpRead.currentItem + 1
                }
            }
        }
    }
}
