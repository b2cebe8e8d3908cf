package com.jalvilia.page.read

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.utils.UserHelper
import com.lxj.xpopup.core.BasePopupView
import com.jalvilia.App
import com.jalvilia.busEvent.AddOrReduceParagraphCorrectionNumByCommentBean
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.GlobalUtil
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.AdLoadingDialog
import com.jalvilia.widget.dialog.ContinueOrderDialog
import com.pointsculture.fundrama.R
import com.belsavan.ad.event.BannerLoadAdEvent
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils
import dialog.DialogBuilder
import dialogcallback.ResultCallback
import events.EventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import storage.ChapterStore
import subscription.SubscribeEvent

class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {
    /**
     * Companion values are shared by every ReadActivity instance and outlive any single one.
     */
    companion object {
        private var chapterPos = 0
        private var clickBuyPointChapter = 0
        private var openAd = false
    }

    private var countDownJob: Job? = null
    private var countDownTimer: CountDownTimer? = null
    private var currentActionChapterPos = 0
    private var from = 0
    private var isFromCorrectionRecord = false
    private var isFromVoteRecord = false
    private var isJoinReadChallengeTaskResp: IsJoinReadChallengeTaskResp? = null
    private var load = false
    private var loadAd = false
    internal var longPressChapter = 0
    internal var longPressMenu: LongPressMenu? = null
    internal var mBook: NovelBean? = null
    internal var pagerAdapter: VerticalBookPageAdapter? = null
    internal var pagerAdapterHorizontal: BookViewPagerAdapter? = null
    private var position = 0
    private var readRewardResp: QueryReadRewardResp? = null
    private var showSupportTip = false
    private val mChapters: MutableList<ChapterBean> = ArrayList()
    internal val mConvertChapters: MutableList<ChapterBean> = ArrayList()
    internal val txtPageList: MutableList<TxtPage> = ArrayList()
    private var enterTime: Long = 0
    private val handler: Handler? = Handler(Looper.getMainLooper())
    private val runnable: Runnable = Runnable { }

    class XPOPLifeCallBack : ResultCallback() {
        override fun beforeShow(popupView: BasePopupView) {
            super.beforeShow(popupView)
        }

        /**
         * onShow adds to the global open-dialog count and onDismiss takes it off. Both must run
         * for every popup, or the count drifts and the system bar stays shown.
         */
        override fun onShow(popupView: BasePopupView) {
            super.onShow(popupView)
            GlobalUtil.addShowingDialogCount()
        }

        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            GlobalUtil.removeShowingDialogCount()
            // Posted after the count drops, so the Hide_System_Bar handler sees the updated count.
            EventTracker.create("Hide_System_Bar").send("")
        }
    }

    /**
     * Sends the read record only when s is set: "2" when the current page is the last page of a
     * chapter with more than one page, "1" on a chapter's first page or when save is true. Any
     * other page sends nothing. Exceptions, such as a position outside txtPageList, are swallowed.
     */
    private fun postSaveReadRecord(save: Boolean, actionType: Int) {
        try {
            var s = ""
            if (txtPageList[position].pageIndex + 1 == ChapterManager.getInstance()
                    .getChapter(chapterPos).txtPageList.size && txtPageList[position].pageIndex != 0
            ) {
                s = "2"
            } else if (save || txtPageList[position].pageIndex == 0) {
                s = "1"
            }
            // Reading opened from the correction or vote records is never recorded.
            if (!isFromCorrectionRecord && !isFromVoteRecord && !TextUtils.isEmpty(s)) {
                JavaToKotlinNet.saveReadRecord(
                    "" + mBook?.novelId, "" + mChapters[chapterPos].novelChapterId, s,
                    "" + actionType, null
                )
                // Marks the chapter read only once, in both chapter lists and in ChapterStore, so
                // the store is not rewritten on every page.
                if (mChapters[chapterPos].isReaded == 0) {
                    mChapters[chapterPos].isReaded = 1
                    mConvertChapters[chapterPos].isReaded = 1
                    ChapterStore.getInstance().updateChapter(mChapters[chapterPos])
                }

                // Action types 4 and 2 still save the record but never add minutes to the read
                // challenge.
                if (4 != actionType && 2 != actionType) {
                    if (isJoinReadChallengeTaskResp != null) {
                        if (isJoinReadChallengeTaskResp?.isJoin!!) {
                            recordMinutes(isJoinReadChallengeTaskResp!!, "reading")
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A zero interval or no logged-in user turns the timer off. Reposting cancels any pending run
     * first, so only one timer is ever queued. For example, 3 minutes gives 3 * 60000 = 180000 ms.
     */
    private fun postTask() {
        val taskIntervalMinute = SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0)
        if (taskIntervalMinute == 0 || TextUtils.isEmpty(UserHelper.getUserID())) {
            return
        }

        if (App.showShare) {
            return
        }
        if (binding.shareLayout == null) {
            return
        }
        //当前时间
        val currentTime = System.currentTimeMillis()
        //进入时间
        enterTime = currentTime
        handler?.removeCallbacks(runnable)
        handler?.postDelayed(runnable, (taskIntervalMinute * 60000).toLong())
    }

    private fun preLoad(
        pre: Boolean,
        addData: Boolean,
        pos: Int,
        skip: Boolean,
        addLoading: Boolean

    ) {
        // pre true looks at the chapter after pos, false at the chapter before it. Only the false
        // case is checked for a locked VIP chapter.
        val currentItem: Int = if (pre) {
            pos + 1
        } else {
            pos - 1
        }

        // Stops before requesting when that neighbour is VIP and not unlocked.
        if (mChapters.size > currentItem && currentItem >= 0 && !pre) {
            if (mChapters[currentItem].vip == 1 && mChapters[currentItem].isUnLock != 1) {
                return
            }
        }

        ChapterManager.getInstance().requestChapter(pos)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ChapterObserver<TxtChapter>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    load = false
                }

                // The callback can arrive after the activity has closed, so it does nothing then.
                // load is cleared on both success and error so a later preload can start.
                override fun onNext(txtChapter: TxtChapter) {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    load = false
                    if (addData) {
                        if (pre) {
                            // If any body page (pageType 0) of this chapter is already listed,
                            // nothing is added. This keeps a chapter from appearing twice.
                            for (page in txtPageList) {
                                if (page.chapterIndex == txtChapter.chapterIndex && page.pageType == 0) {
                                    return
                                }
                            }
                            //往前面加
                            if (skip) {
                                // In horizontal mode with addLoading, index 0 holds a loading page
                                // that the chapter replaces.
                                if (addLoading && ReadUtils.isHorizontal()) {
                                    txtPageList.removeAt(0)
                                }
                                txtPageList.addAll(0, txtChapter.txtPageList)
                                pagerAdapter?.notifyDataSetChanged()
                                pagerAdapterHorizontal?.notifyDataSetChanged()
                                if (ReadUtils.isVertical()) {
                                    // Prepending shifts every page down, so the view is moved back
                                    // to the page the reader was on. For example, with 12 pages
                                    // inserted, the old first item is now at 12. The horizontal
                                    // pager lands on 11 because the loading page was removed.
                                    binding.bookViewPager.scrollToPosition(txtChapter.txtPageList.size)
                                } else {
                                    binding.viewPager.setCurrentItem(
                                        txtChapter.txtPageList.size - 1,
                                        false
                                    )
                                }
                            }
                        } else {
                            for (page in txtPageList) {
                                if (page.chapterIndex == txtChapter.chapterIndex && page.pageType == 0) {
                                    return
                                }
                            }
                            //往后面加
                            if (skip) {
                                // Appending in horizontal mode with addLoading drops the trailing
                                // loading page first.
                                if (addLoading) {
                                    if (ReadUtils.isHorizontal() && txtPageList.size - 1 >= 0) {
                                        txtPageList.removeAt(txtPageList.size - 1)
                                    }
                                }
                                // size is read before addAll, so it is the index of the first new
                                // page. Without a loading page the pager stays on size - 1, the
                                // old last page. With one, it moves on to size.
                                val size = txtPageList.size
                                txtPageList.addAll(txtChapter.txtPageList)
                                pagerAdapter?.notifyDataSetChanged()
                                pagerAdapterHorizontal?.notifyDataSetChanged()
                                if (!ReadUtils.isVertical()) {
                                    try {
                                        binding.viewPager.setCurrentItem(size - 1, false)
                                        if (addLoading) {
                                            binding.viewPager.setCurrentItem(size, false)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    private fun onSupportTipStart(it: CoroutineScope): Unit {
        return Unit
    }

    private fun onSupportTipTick(it: String): Unit {
        return Unit
    }

    private fun onSupportTipFinish(activity: ReadActivity): Unit {
        // Hides the ad loading view and cancels the countdown. Then only non-VIP users get the
        // chapter insert ad dialog.
        activity.showSupportTip = false

        activity.countDownJob?.cancel()
        activity.binding.adLoadingView.visibility = View.GONE
        if (!UserHelper.isVip()) {
            AdLoadingDialog.showDialong(
                activity,
                false,
                "novel_chapter_insert",
                ReadSettingUtil.isDay(),
                callback = null
            )
        }
        return Unit
    }

    private fun onParagraphCorrectionAdded(activity: ReadActivity, bean: AddParagraphCorrectionNumBean): Unit {
        try {
            val chapter = bean.getmChapterBean()
            // Applies only to the chapter that was long-pressed. The event's selectIndex must be a
            // valid paragraph index.
            if (chapter != null && chapter.novelChapterId == activity.mConvertChapters[activity.longPressChapter].novelChapterId) {
                val chapterBean = activity.mConvertChapters[activity.longPressChapter]
                if (chapterBean.paragraphList.size > bean.selectIndex && bean.selectIndex >= 0) {
                    val findIndex = bean.selectIndex
                    var correctionNum =
                        (chapterBean.paragraphList[findIndex] as Paragraph).correctionNum
                    if (!bean.add) {
                        correctionNum++
                    }
                    (activity.mConvertChapters[activity.longPressChapter].paragraphList[bean.selectIndex] as Paragraph).correctionNum =
                        correctionNum
                    // Pages store correction counts by slot i, matched through paragraphIndexes.
                    // Every body page holding that paragraph is updated.
                    for (page in activity.txtPageList) {
                        if (page.pageType == 0) {
                            for (i in page.paragraphIndexes.indices) {
                                val selectIndex = bean.selectIndex
                                val index = page.paragraphIndexes[i] as Int?
                                if (index != null && selectIndex == index) {
                                    // clear == 1 shows 0 on the page, while the paragraph keeps
                                    // correctionNum.
                                    if (bean.clear == 1) {
                                        page.corrections[i] = 0
                                    } else {
                                        page.corrections[i] = correctionNum
                                    }
                                }
                            }
                        }
                    }
                    activity.pagerAdapter?.notifyDataSetChanged()
                    activity.pagerAdapterHorizontal?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
        }
        return Unit
    }

    private fun onCommentCorrectionChanged(activity: ReadActivity, bean: AddOrReduceParagraphCorrectionNumByCommentBean): Unit {
        try {
            val chapter = bean.getmChapterBean()
            // Matches against the chapter of the current action, not the long-pressed one.
            if (chapter != null && chapter.novelChapterId == activity.mConvertChapters[activity.currentActionChapterPos].novelChapterId) {
                val chapterBean = activity.mConvertChapters[activity.currentActionChapterPos]
                if (chapterBean.paragraphList.size > bean.selectIndex && bean.selectIndex >= 0) {
                    var correctionNum = (chapterBean.paragraphList[bean.selectIndex] as Paragraph).correctionNum
                    if (bean.add) {
                        correctionNum++
                    } else {
                        // A decrement never takes the count below zero.
                        if (correctionNum > 0) {
                            correctionNum--
                        }
                    }
                    (activity.mConvertChapters[activity.currentActionChapterPos].paragraphList[bean.selectIndex] as Paragraph).correctionNum = correctionNum
                    for (page in activity.txtPageList) {
                        if (page.pageType == 0) {
                            for (i in page.paragraphIndexes.indices) {
                                val selectIndex = bean.selectIndex
                                val index = page.paragraphIndexes[i] as Int?
                                if (index != null && selectIndex == index) {
                                    page.corrections[i] = correctionNum
                                }
                            }
                        }
                    }
                    activity.pagerAdapter?.notifyDataSetChanged()
                    activity.pagerAdapterHorizontal?.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }

    private fun onSubscribeEvent(activity: ReadActivity, subscribeEvent: SubscribeEvent): Unit {
        throw NullPointerException()
    }

    /**
     * Re-hides the system bar only when GlobalUtil reports no open dialog. That count comes from
     * XPOPLifeCallBack.
     */
    private fun onHideSystemBar(activity: ReadActivity, event: Any?): Unit {
        val hasDialog = GlobalUtil.hasOpenDialog()
        if (!hasDialog) {
            activity.hideSystemBar()
        }
        return Unit
    }

    private fun onUserRefresh(activity: ReadActivity, event: Any?): Unit {
        if (UserHelper.getUserID().isNotEmpty()) {
            activity.loadBook(false)
        }
        // Clears the pending-login marker set in onReadEvent. The cached reward reply is dropped
        // so it is fetched again for the new user.
        activity.from = 0
        activity.postTask()
        activity.readRewardResp = null
        activity.queryChapterQuestionAnswer()
        return Unit
    }

    private fun onReloadBook(activity: ReadActivity, event: Any?): Unit {
        activity.loadBook(false)
        return Unit
    }

    private fun onHideReadMenu(activity: ReadActivity, event: Any?): Unit {
        activity.longPressMenu?.apply {
            if (isShowing) {
                dismiss()
            }
        }
        activity.hideReadMenu()
        return Unit
    }

    private fun onChapterError(activity: ReadActivity, event: Any?): Unit {
        val book = activity.mBook
        if (book != null) {
            // A book whose novelId is 0 keeps the screen open on a chapter error. With no book
            // loaded, nothing happens.
            if (book.novelId == 0L) {
                return Unit
            }
            activity.finish()
        }
        return Unit
    }

    private fun onPayEvent(activity: ReadActivity, payEvent: PayEvent): Unit {
        // state 1 counts as a successful purchase. It resets both ad flags and then loads the
        // chapter stored in clickBuyPointChapter.
        if (payEvent.state == 1) {
            activity.loadAd = false
            openAd = false
            val event = BannerLoadAdEvent()
            EventTracker.createTyped("BannerLoadAdEvent", BannerLoadAdEvent::class.java).send(event)
            ChapterManager.getInstance()
                .requestBuyPointChapter(clickBuyPointChapter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PayChapterObserver(activity))
            if (payEvent.showToast) {
                ToastUtils2.showShortToastRes(activity, R.string.purchase_success)
            }
        } else if (payEvent.showToast) {
            ToastUtils2.showShortToastRes(activity, R.string.purchase_fail)
        }
        return Unit
    }

    private fun onReloadChapter(activity: ReadActivity, event: Any?): Unit {
        // The chapter position is captured when the request is made, so the observer reports the
        // chapter that was asked for.
        val loadError = chapterPos
        ChapterManager.getInstance().loadChapterFor(activity, chapterPos)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChapterLoadObserver(activity, loadError))
        return Unit
    }

    private fun onShowContinueOrder(activity: ReadActivity, event: Any?): Unit {
        // The continue-order dialog is skipped while H5Activity.from is set.
        if (TextUtils.isEmpty(H5Activity.from)) {
            DialogBuilder.Builder(activity)
                .setCallback(XPOPLifeCallBack())
                .asCustom(ContinueOrderDialog(activity))
                .show()
        }
        return Unit
    }

    private fun onLockChapter(activity: ReadActivity, lockChapterEvent: ReadEvent.LockChapterEvent): Unit {
        if (activity.binding.drawerLayout != null) {
            activity.binding.drawerLayout.closeDrawer(Gravity.START)
        }
        ChapterManager.getInstance()
        throw NullPointerException()
    }

    private fun onNextPage(activity: ReadActivity, event: Any?): Unit {
        try {
            // Moves both the horizontal and vertical pagers, and only when a next page exists.
            if (activity.position + 1 < activity.txtPageList.size) {
                activity.binding.viewPager.currentItem = activity.position + 1
                activity.smoothMoveToPosition(activity.binding.bookViewPager, activity.position + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }

    private fun onReadEvent(activity: ReadActivity, requestRewardAdEvent: ReadEvent.ReadEventParams): Unit {
        try {
            if (activity.isFinishing || activity.isDestroyed) {
                return Unit
            }
            // A user who is not logged in is sent to login, and from = 1 records that. No
            // countdown starts.
            if (TextUtils.isEmpty(UserHelper.getUserID())) {
                LoginUtil.isLogin(activity)
                activity.from = 1
                return Unit
            }
            if (ReadEvent.ReadEventParams.COUNT_DOWN == requestRewardAdEvent.from) {
                activity.countDownTimer()
            } else if (ReadEvent.ReadEventParams.ANSWER_1 == requestRewardAdEvent.from || ReadEvent.ReadEventParams.ANSWER_2 == requestRewardAdEvent.from || ReadEvent.ReadEventParams.ANSWER_3 == requestRewardAdEvent.from) {
                activity.countDownTimerAnswer(requestRewardAdEvent.from)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }

    private fun onRequestRewardAd(activity: ReadActivity, requestRewardAdEvent: ReadEvent.ReadEventParams): Unit {
        try {
            // A reward ad is requested only while loadAd is set and the event code is 1.
            if (activity.loadAd && requestRewardAdEvent.code == 1) {
                activity.initRewardAdUtil("novel_chapter_point_miss")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }

    private fun onReadArrangeChanged(activity: ReadActivity, event: String?): Unit {
        activity.changeNightAndDaySetting()
        return Unit
    }

    private fun onChapterUnlocked(activity: ReadActivity, index: Int): Unit {
        // Unlock state is set in both chapter lists so they agree.
        if (activity.mConvertChapters != null && activity.mConvertChapters.size > index) {
            activity.mConvertChapters[index].isUnLock = 1
            activity.mChapters[index].isUnLock = 1
        }
        return Unit
    }
}
