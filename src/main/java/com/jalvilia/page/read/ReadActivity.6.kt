package com.jalvilia.page.read

import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.utils.UserHelper
import com.google.android.gms.common.util.CollectionUtils
import com.jalvilia.ext.countDownByLife
import com.jalvilia.net.J2KCallBack
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.entity.SaveReadRewardResp
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.SystemBarUtil
import com.jalvilia.widget.dialog.AdLoadingDialog
import com.jalvilia.widget.dialog.ShareDialogLauncher
import com.pointsculture.fundrama.R
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job

/**
 * Reading screen that shows the same txtPageList either in a vertical RecyclerView or a horizontal
 * ViewPager, chosen by ReadUtils.isVertical().
 */
class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {
    private var readRewardResp: QueryReadRewardResp? = null

    private var recordScrollNumberHorizontal = 0 // 横向滑动多少章节出现广告
    private var recordScrollNumberHorizontalInter = 0 // 横向滑动多少章节出现广告
    private var randomNumber = 0 // 横向上下随机多少章

    private var mShouldScroll = false

    private var mToPosition = 0

    private var position = 0

    private var selectParagraphIndex = 0
    private var enterTime = 0L

    private var noNeedCircular = false


    private var countDownJob: Job? = null

    private var randomNumberHorizontal = 0 // 横向上下随机多少章

    var pagerAdapterHorizontal: BookViewPagerAdapter? = null
    // 适配器
    var pagerAdapter: VerticalBookPageAdapter? = null

    var ev: EmptyView? = null

    private var singleAnimationFinish = true
    lateinit var valueAnimator: ValueAnimator
        private set


    var longPressChapter = 0
    var mBook: NovelBean? = null
    private val mChapters: MutableList<ChapterBean> = mutableListOf()
    internal val mConvertChapters: MutableList<ChapterBean> = mutableListOf()
    internal val txtPageList: MutableList<TxtPage> = mutableListOf()

    /**
     * Held in the companion, so chapterPos and openAd are shared by every ReadActivity instance
     * and outlive any one of them.
     */
    companion object {
        var chapterPos = 0

        private var openAd = false
    }

    /**
     * Exactly one page view and one panel stay visible for the current orientation; the title view
     * is shown only in vertical mode.
     */
    private fun resetWhenChangeOrientation() {
        if (ReadUtils.isVertical()) {
            binding.readTitleView.visibility = View.VISIBLE
            binding.rvVerticalPage.visibility = View.VISIBLE
            binding.vpHorizontalPage.visibility = View.GONE
            binding.verticalPanel.visibility = View.VISIBLE
            binding.horizontalPanel.visibility = View.GONE
        } else {
            binding.readTitleView.visibility = View.GONE
            binding.rvVerticalPage.visibility = View.GONE
            binding.vpHorizontalPage.visibility = View.VISIBLE
            binding.verticalPanel.visibility = View.GONE
            binding.horizontalPanel.visibility = View.VISIBLE

        }
    }

    private fun rewardError() {
        if (LoginUtil.isLogin(this)) {
            // The correction screen opens only when the user is logged in and this call returns a
            // non-null result; the chapter is taken from mConvertChapters at longPressChapter.
            JavaToKotlinNet.getDetectionErrorCorrection(object : J2KCallBack() {
                override fun backT(any: Any?) {
                    if (any != null) {
                        ErrorRewardedActivity.open(
                            this@ReadActivity,
                            selectParagraphIndex,
                            mConvertChapters[longPressChapter]
                        )
                    }
                }
            })
        }
    }

    /**
     * Does nothing without a user id, a book, or a loaded chapter list, and only posts when
     * chapterPos is a valid index into mChapters.
     */
    private fun saveReadReward() {
        if (UserHelper.getUserID().isEmpty()) return
        if (mBook == null || CollectionUtils.isEmpty(mChapters)) return
        if (chapterPos >= 0 && chapterPos < mChapters.size) {
            // The progress animation is stopped and marked unfinished while the request runs; a
            // null response marks it finished again, and a non-null one restarts it from 0 at the
            // end.
            valueAnimator.cancel()
            singleAnimationFinish = false
            // With no earlier query response the task id sent is 0.
            val rewardTaskId = readRewardResp?.taskInfo?.taskId ?: 0
            val req = SaveReadRewardReq(mBook!!.novelId, mChapters[chapterPos].novelChapterId, rewardTaskId)
            JavaToKotlinNet.saveReadRewardReq(req, object : J2KCallBackWithT<SaveReadRewardResp?>() {
                override fun backT(data: SaveReadRewardResp?) {
                    if (data == null) {
                        valueAnimator.cancel()
                        singleAnimationFinish = true
                        return
                    } else {
                        if (data.existTask == 1) {
                            binding.readRewardLayout.visibility = View.VISIBLE
                            data.taskInfo?.let { taskInfo ->
                                if (taskInfo.isCompleted != 1) {
                                    // The "+gold" animation runs only for an unfinished task that
                                    // actually granted gold.
                                    if (data.rewardGold > 0) {
                                        testAnimation("+" + data.rewardGold)
                                    }
                                }

                                // When rewardInfo is present, the gold text becomes a button label
                                // and the progress bar is hidden, whatever the completion state.
                                if (taskInfo.rewardInfo != null) { // 看广告按钮
                                    binding.tvRewardGold.text = getString(R.string.key1_finovel)
                                    binding.pbReward.visibility = View.INVISIBLE
                                } else {
                                    if (taskInfo.isCompleted == 1) {  // 任务已完成 去掉转圈动画
                                        noNeedCircular = true
                                        binding.circularProgress.setProgressBarColor(
                                            resources.getColor(com.belsavan.easyad.R.color.transparent)
                                        )
                                        binding.pbReward.visibility = View.INVISIBLE
                                        binding.tvRewardGold.text = ""
                                    } else {
                                        noNeedCircular = false
                                        binding.pbReward.visibility = View.VISIBLE
                                        binding.pbReward.max = taskInfo.curPartRewardGold
                                        // Negative server values are clamped, so curPartTotalGold
                                        // -5 shows progress 0 and a negative curPartRewardGold
                                        // shows "0".
                                        binding.pbReward.progress =
                                            if (taskInfo.curPartTotalGold < 0) 0 else taskInfo.curPartTotalGold
                                        binding.tvRewardGold.text =
                                            if (taskInfo.curPartRewardGold < 0) "0" else taskInfo.curPartRewardGold.toString()
                                    }
                                }
                            }
                        } else {
                            binding.readRewardLayout.visibility = View.INVISIBLE
                        }

                        // 畅读时间不出插屏
                        if (data.interstitialPlay == 1 && ADUtil.isShowAdViewByCode("novel_chapter_insert")
                            && !isFreeAdTime()
                        ) {
                            binding.adCountDownLayout.visibility = View.VISIBLE
                            // The previous countdown is cancelled first so only one 3-step
                            // countdown can end in a dialog.
                            countDownJob?.cancel()
                            countDownJob = countDownByLife(this@ReadActivity, 3, {

                            }, {

                            }, {
                                countDownJob?.cancel()
                                binding.adCountDownLayout.visibility = View.GONE
                                // Ad-free status is checked again when the countdown ends, not
                                // only when it starts.
                                if (!UserHelper.isAdFree()) {
                                    AdLoadingDialog.showDialong(
                                        this@ReadActivity,
                                        false,
                                        "novel_chapter_insert",
                                        ReadSettingUtil.isDay(),
                                    )
                                }
                            })
                        }

                        // This runs after the task branch, so highestReward == 1 overrides the
                        // noNeedCircular value set above.
                        if (data.highestReward == 1) {  // 去掉动画
                            noNeedCircular = true
                            binding.circularProgress.setProgressBarColor(
                                resources.getColor(com.belsavan.easyad.R.color.transparent)
                            )
                        } else {
                            noNeedCircular = false
                        }
                        // Progress and ReadProgressHelper are reset before the animator restarts,
                        // so each chapter's timing starts from zero.
                        binding.circularProgress.setProgress(0f)
                        ReadProgressHelper.reset()
                        valueAnimator.start()
                    }
                }
            })
        }
    }

    /**
     * Ends early when the chapter's correctionState is 0, while sharing is active, or after the
     * share interval has passed for a logged-in user; an index error on chapterPos is printed and
     * the checks go on.
     */
    private fun showErrorVote(position: Int) {
        // 必前提条件
        if (!CollectionUtils.isEmpty(mConvertChapters)) {
            try {
                if (mConvertChapters[chapterPos].correctionState == 0) {
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (ShareDialogLauncher.sharing) {
                return
            }
            try {
                // 阅读多久出现分享
                val interval = SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0)
                if (interval != 0 && !TextUtils.isEmpty(UserHelper.getUserID())
                    && System.currentTimeMillis() - enterTime >= interval * 60 * 1000
                ) {
                    return
                }

                val chapterIndex = txtPageList[position]
                // -1 means no paragraph was found for this page, so nothing is selected.
                val keyIndex = ChapterManager.getInstance().getParagraphIndex(chapterIndex)

                if (keyIndex == -1) {
                    return
                }


                // Only normal pages (pageType 0) can be selected; ad and other special pages are
                // skipped.
                if (txtPageList[position].pageType != 0) { // 特殊页不触发长按
                    return
                }

                autoClickPos(keyIndex, chapterPos)

                if (ReadUtils.isVertical()) {
                    binding.rvVerticalPage.scrollToPosition(position)
                }

            } catch (e: Exception) {
            }

        }
    }

    // 横向翻页达到间隔后 在下一页插入广告页
    private fun showHorizontalNativeAd(position: Int) {
        // An ad page is inserted only when the page counter has reached its threshold, openAd is
        // set, ad-free time is off and a next page exists; every other case falls through to
        // showInterAd.
        if (recordScrollNumberHorizontal >= randomNumberHorizontal) { // 横向
            if (openAd) {
                if (!isFreeAdTime()) {
                    if (position + 1 < txtPageList.size) {
                        if (ADUtil.isShowAdViewByCode("novel_unite_native")) {
                            // The native ad slot is used when enabled; otherwise an MREC page is
                            // tried instead.
                            if (NativeMoPubAdByOneUtil.getInstance()
                                    .getNativeAds(this, "novel_unite_native") == null
                            ) {
                                // 无广告
                                showInterAd(position)
                            } else { // 有广告

                                // 章节间隔
                                if (recordScrollNumberHorizontalInter + 1 >= randomNumber){
                                    recordScrollNumberHorizontalInter = 0
                                }

                                // Skipped when the next page already has this type, so repeated
                                // calls at one position insert one native page; the new page
                                // copies the current page's chapterPos and text range.
                                if (txtPageList[position + 1].pageType != 2) {
                                    txtPageList.add(
                                        position + 1,
                                        TxtPage.createAdPage(
                                            null,
                                            chapterPos,
                                            txtPageList[position].startIndex,
                                            txtPageList[position].endIndex
                                        )
                                    )
                                    // Both adapters are notified because both read from the same
                                    // txtPageList.
                                    pagerAdapterHorizontal?.notifyDataSetChanged()
                                    pagerAdapter?.notifyDataSetChanged()
                                }

                                // 记录
                                recordScrollNumberHorizontal = 0
                                randomNumberHorizontal = getRandomNumber("novel_unite_native")
                            }
                        } else {
                            if (MrecAdByOneUtil.getInstance()
                                .getMrecAds(this, "novel_unite_mrec") == null
                            ) {
                                // 无广告
                                showInterAd(position)
                            } else { // 有广告

                                // 章节间隔
                                if (recordScrollNumberHorizontalInter + 1 >= randomNumber){
                                    recordScrollNumberHorizontalInter = 0
                                }

                                // Same duplicate guard as above, using page type 7 for MREC pages.
                                if (txtPageList[position + 1].pageType != 7) {
                                    txtPageList.add(
                                        position + 1,
                                        TxtPage.createMrecAdPage(
                                            null,
                                            chapterPos,
                                            txtPageList[position].startIndex,
                                            txtPageList[position].endIndex
                                        )
                                    )
                                    pagerAdapterHorizontal?.notifyDataSetChanged()
                                    pagerAdapter?.notifyDataSetChanged()
                                }

                                // 记录
                                recordScrollNumberHorizontal = 0
                                randomNumberHorizontal = getRandomNumber("novel_unite_mrec")
                            }

                        }


                    } else {
                        showInterAd(position)
                    }
                } else {  // 畅读时间
                    showInterAd(position)
                }
            } else {
                showInterAd(position)
            }
        } else {
            showInterAd(position)
        }
    }

    /**
     * The parameter shadows the shared chapterPos; each flag equal to 1 shows its icon, and an
     * index error is printed without changing the menu.
     */
    fun showIcon(chapterPos: Int) {
        if (!CollectionUtils.isEmpty(mConvertChapters)) {
            try {
                if (mConvertChapters[chapterPos].correctionState == 1) {
                    binding.readMenu.ivErrorCorrection.visibility = View.VISIBLE
                } else {
                    binding.readMenu.ivErrorCorrection.visibility = View.GONE
                }
                if (mConvertChapters[chapterPos].allowDownload == 1) {
                    binding.readMenu.ivDownload.visibility = View.VISIBLE
                } else {
                    binding.readMenu.ivDownload.visibility = View.GONE
                }
                // The comment icon has separate day and night images for both switch states.
                if (ReadSettingUtil.isDay()) {
                    if (mConvertChapters[chapterPos].commentSwitch == 1) {
                        binding.readMenu.ivComment.setImageResource(R.drawable.ic_open_comment)
                    } else {
                        binding.readMenu.ivComment.setImageResource(R.drawable.ic_close_comment)
                    }
                } else {
                    if (mConvertChapters[chapterPos].commentSwitch == 1) {
                        binding.readMenu.ivComment.setImageResource(R.drawable.ic_open_comment_night)
                    } else {
                        binding.readMenu.ivComment.setImageResource(R.drawable.ic_close_comment_night)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Only forwards to showErrorVote, so every path that skips an ad page still runs the paragraph
     * selection.
     */
    private fun showInterAd(position: Int) {
        showErrorVote(position)
    }

    private fun showSystemBar() {
        SystemBarUtil.enterFullscreen(this)
    }

    /**
     * @param mChapPosSource 跳转目标章节
     * @param mPageNoSource  跳转目标章节内的页码
     */
    private fun skipToChapterAndPage(mChapPosSource: Int, mPageNoSource: Int) {
        // -1 means the target page is not in txtPageList; the chapter is then loaded off the main
        // thread and replaces the whole list.
        val position = ChapterManager.getInstance()
            .findLoadedPagePosition(txtPageList, mChapPosSource, mPageNoSource)
        // 未加载时 装载跳转章节的数据
        if (position == -1) {
            ChapterManager.getInstance().loadChapter(mChapPosSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ChapterObserver<TxtChapter>() {
                    override fun onNext(txtChapter: TxtChapter) {
                        try {
                            // The load finishes asynchronously, so the screen may already be
                            // closing when it arrives.
                            if (isDestroyed || isFinishing) {
                                return
                            }
                            // An empty chapter leaves the current pages, position and chapterPos
                            // unchanged.
                            if (txtChapter.txtPageList == null || txtChapter.txtPageList.size == 0) {
                                return
                            }
                            ev?.hide()
                            binding.placeholderLayout.visibility = View.GONE
                            binding.rvVerticalPage.setOnTouchListener(null)
                            txtPageList.clear()
                            txtPageList.addAll(txtChapter.txtPageList)
                            pagerAdapter?.notifyDataSetChanged()
                            pagerAdapterHorizontal?.notifyDataSetChanged()
                            // The page position is looked up again after the list is replaced,
                            // because positions in the old list are no longer valid.
                            val pagePosition =
                                ChapterManager.getInstance().getPagePosition(
                                    txtPageList,
                                    mChapPosSource,
                                    mPageNoSource
                                )
                            if (ReadUtils.isVertical()) {
                                binding.rvVerticalPage.scrollToPosition(pagePosition)
                            } else {
                                binding.vpHorizontalPage.setCurrentItem(pagePosition, false);
                            }
                            // chapterPos changes only after the list has been replaced and the
                            // view has been positioned.
                            chapterPos = mChapPosSource
                            alertToast(txtPageList[0])
                            // 标题
                            binding.readTitleView.bindChapter(
                                mBook,
                                ChapterManager.getInstance()
                                    .getChapter(txtPageList[pagePosition].chapterIndex),
                                txtPageList[pagePosition]
                            )
                            // 记录本次阅读最后一章
                            saveLastChapterReadPosition(3)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        } else {
            try {
                // Both views are moved whatever the orientation, so the hidden one stays in step
                // with the visible one.
                this.position = position
                binding.rvVerticalPage.scrollToPosition(position)
                binding.vpHorizontalPage.currentItem = position
                binding.readTitleView.bindChapter(mBook, ChapterManager.getInstance().getChapter(txtPageList[position].chapterIndex), txtPageList[position])
                saveLastChapterReadPosition(3)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Set after the try, so chapterPos still moves to the target even if positioning
            // throws.
            chapterPos = mChapPosSource
        }
    }



    /**
     * A target above the visible range jumps there, a visible target scrolls smoothly to its
     * child's top, and one below jumps and records mToPosition and mShouldScroll for a second
     * step. With children 10 to 14 and target 12, the scroll distance is the top of child 2; any
     * exception cancels the move.
     */
    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        try {
            val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
            val lastItem = mRecyclerView.getChildLayoutPosition(
                mRecyclerView.getChildAt(mRecyclerView.childCount - 1)
            )
            if (position < firstItem) {
                mRecyclerView.scrollToPosition(position)
            } else if (position <= lastItem) {
                val movePosition = position - firstItem
                if (movePosition >= 0 && movePosition < mRecyclerView.childCount) {
                    val top = mRecyclerView.getChildAt(movePosition).top
                    mRecyclerView.smoothScrollBy(0, top)
                }
            } else {
                mRecyclerView.scrollToPosition(position)
                mToPosition = position
                mShouldScroll = true
            }
        } catch (e: Exception) {

        }
    }

    private fun unKeepScreenOn() {
        keepScreenOn(false)
    }
}
