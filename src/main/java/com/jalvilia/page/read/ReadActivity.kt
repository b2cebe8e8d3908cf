package com.jalvilia.page.read

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.UserHelper
import com.jalvilia.App
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.read.entity.IssueCardItem
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.read.view.LinearCenterSmoothScroller
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeResp
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.GlobalUtil
import com.jalvilia.util.MyPageMenuUtil
import com.jalvilia.util.SystemUiUtil
import com.jalvilia.widget.dialog.AdRewardLoadingDialog
import com.jalvilia.widget.dialog.ShareDialogLauncher
import com.pointsculture.fundrama.R
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import com.belsavan.ad.event.BannerLoadAdEvent
import com.belsavan.ad.reward.RewardInterface
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils
import eventbus.EventTracker
import java.util.Random
import kotlin.math.abs
import kotlinx.coroutines.Job
import readevent.AnswerType
import readevent.RelifeEvent
import service.BookService

class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {

    /**
     * These fields are shared by every instance and outlive a single activity, so values from an
     * earlier screen remain until they are overwritten.
     */
    companion object {
        var chapterPos = 0
        var clickBuyPointChapter = 0
        var clickPage = 0
        var correctionState = 0
        var flag = 0
        var issueCardItem: IssueCardItem? = null
        var openAd = false
        var questionId = 0
        var server: BuyPointResponse? = null
        var showGuide = false
        private val TAG = ReadActivity::class.java.simpleName
        var loadBannerStatus = true
    }

    internal var mBook: NovelBean? = null
    private var canShowGuide = false
    private var from = 0
    private var isJoinReadChallengeTaskResp: IsJoinReadChallengeTaskResp? = null
    private var saveReadChallengeTaskTimeResp: SaveReadChallengeTaskTimeResp? = null
    private var position = 0
    internal var pagerAdapter: VerticalBookPageAdapter? = null
    private var chapterBeanCommonAdapter: MyCommonAdapter<ChapterBean>? = null
    private lateinit var mMenuLayoutManager: LinearLayoutManager

    private var selectParagraphIndex = 0
    internal var pagerAdapterHorizontal: BookViewPagerAdapter? = null
    internal var ev: EmptyView? = null

    internal var longPressChapter = 0
    internal var longPressMenu: LongPressMenu? = null
    internal val longPressMenuItems = ArrayList<LongPressMenu.LongPressMenuItem>()
    internal var longPressMenuListener: LongPressMenu.LongPressMenuListener? = null
    private var lastPosition = 0
    private var scroller: LinearCenterSmoothScroller? = null
    private var bannerADUtil: BannerADUtil? = null
    internal var recordParagraphId: String? = null

    private var autoOpenDialog = false
    private var comingChapterId = 0
    private var countDownJob: Job? = null
    private var countDownTimer: CountDownTimer? = null
    private var currentActionChapterPos = 0
    private var hotCommentId: String? = null
    private var isAlive = false
    private var isFromCorrectionRecord = false
    private var isFromVoteRecord = false
    private var isLongPress = false
    private var load = false
    private var loadAd = false
    private var mBookService: BookService? = null
    private var mBottomInAnim: Animation? = null
    private var mBottomOutAnim: Animation? = null
    private var mShouldScroll = false
    private var mToPosition = 0
    private var mTopInAnim: Animation? = null
    private var mTopOutAnim: Animation? = null
    private var newState = 0
    private var noNeedCircular = false
    private var oldPosition = 0
    private var randomNumber = 0
    private var randomNumberHorizontal = 0
    private var randomNumberVertical = 0
    private var recordScrollNumber = 0
    private var recordScrollNumberHorizontal = 0
    private var recordScrollNumberHorizontalInter = 0
    private var singleAnimationFinish = false
    private val mRequestCode = 12
    private val mChapters: MutableList<ChapterBean> = ArrayList()
    internal val mConvertChapters: MutableList<ChapterBean> = ArrayList()
    internal val txtPageList: MutableList<TxtPage> = ArrayList()
    private var enterTime = System.currentTimeMillis()
    /**
     * A Handler built with no looper uses the looper of the creating thread, so the share runnable
     * runs on that thread.
     */
    private val handler: Handler? = Handler()
    private var lastTime = System.currentTimeMillis()

    // Shows the share dialog again after the configured interval while reading
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            try {
                // An interval of 0 turns the repeating share dialog off.
                val interval = SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0)
                if (interval != 0 && !TextUtils.isEmpty(UserHelper.getUserID()) && mBook != null
                    && !isFinishing && !isDestroyed
                    && !App.showShare && !GlobalUtil.hasOpenDialog()
                ) {
                    if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                        ShareDialogLauncher.show(this@ReadActivity, "" + mBook?.novelId, true)
                    }
                    // The share dialog repeats only while every condition above holds; once one
                    // fails, the runnable is not posted again. The interval is in minutes, so 5
                    // gives a 300000 ms delay. An open start drawer skips the dialog but keeps the
                    // schedule.
                    handler?.postDelayed(this, (interval * 60000).toLong())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private var showHighLight = true

    // Refreshes the battery level and clock drawn on the reading page
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts that arrive while the activity is not alive are ignored.
            if (!isAlive) {
                return
            }
            if ("android.intent.action.BATTERY_CHANGED" == intent.action) {
                val level = intent.getIntExtra("level", 0)
                try {
                    // Guards the page lookup, because the page list can be shorter than the
                    // current position.
                    if (txtPageList.size > getPosition()) {
                        val page: TxtPage? = txtPageList[getPosition()]
                        if (!isLongPress) {
                            // Pages of type 2 or 7 are not redrawn for battery or clock changes.
                            if (page != null && (page.pageType == 2 || page.pageType == 7)) {
                                return
                            }
                            // The horizontal UI is refreshed only when the level actually changed,
                            // so repeated broadcasts with the same level post nothing.
                            if (AppTimer.getInstance().batteryLevel != level) {
                                AppTimer.getInstance().batteryLevel = level
                                if (ReadUtils.isHorizontal()) {
                                    EventTracker.of("Invalid_System_UI").post("")
                                }
                            }
                            // The vertical mode draws the battery and clock on the background
                            // view, so that view is invalidated instead.
                            if (ReadUtils.isVertical()) {
                                binding.backgroundView.invalidate()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("android.intent.action.TIME_TICK" == intent.action) {
                try {
                    if (txtPageList.size > getPosition()) {
                        val page: TxtPage? = txtPageList[getPosition()]
                        if (!isLongPress) {
                            if (page != null && (page.pageType == 2 || page.pageType == 7)) {
                                return
                            }
                            if (ReadUtils.isHorizontal()) {
                                EventTracker.of("Invalid_System_UI").post("")
                            }
                            if (ReadUtils.isVertical()) {
                                binding.backgroundView.invalidate()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun articleReport() {
        val articleReportLink = StringBuilder()
        articleReportLink.append(MyPageMenuUtil.getMenuLinkUrl("app_h5_article_report_page"))
        articleReportLink.append("type=1")
        articleReportLink.append("&novelId=" + (mConvertChapters[longPressChapter]).novelId)
        articleReportLink.append("&novelChapterId=" + (mConvertChapters[longPressChapter]).novelChapterId)

        // A paragraph index of -1 or one past the list leaves out paragraphId, and the report then
        // covers the whole chapter. The link becomes menu link +
        // "type=1&novelId=..&novelChapterId=..[&paragraphId=..]&correctionId=0&".
        if (selectParagraphIndex != -1 && (mConvertChapters[longPressChapter]).paragraphList != null && (mConvertChapters[longPressChapter]).paragraphList.size > selectParagraphIndex) {
            articleReportLink.append("&paragraphId=" + (mConvertChapters[longPressChapter]).paragraphList[selectParagraphIndex].paragraphId)
        }
        articleReportLink.append("&correctionId=0&")
        startActivity(H5Activity.getIntent(getInstance(), articleReportLink.toString()))
    }

    private var record: HashMap<Int, Int>? = HashMap()


    private var showSupportTip = false
    private var readRewardResp: QueryReadRewardResp? = null
    private var accumulatedPoints = 0
    private var objectAnimation: ObjectAnimator? = null
    private var animationStartPosition: Int = 0
    private var progress = 0f
    private var readSeconds = 30
    private var valueAnimator = ValueAnimator.ofFloat(0.0f, 100.0f)

    private fun changeNightAndDaySetting() {
        // Font size falls back to 20 when nothing is stored.
        ReadSettingUtil.setFontSize(MMKVUtils.getInt("font_size", 20))

        initWidgetBg()
        dayAndNightUI()
        initReadLongPressPop()

        changeParentStyle()
        AppTimer.getInstance().attach(this@ReadActivity)
        AppTimer.getInstance().applyTextStyle()
        AppTimer.getInstance().applyBackground()
        changeParentStyle()
        changeReadRewardStyle()
        AppTimer.getInstance().attach(this@ReadActivity)
        AppTimer.getInstance().applyTextStyle()
        AppTimer.getInstance().applyBackground()
        // Both pager adapters are notified after the styles are applied, so pages that are already
        // built redraw with the new theme.
        pagerAdapter?.notifyDataSetChanged()
        pagerAdapterHorizontal?.notifyDataSetChanged()
        binding.backgroundView?.invalidate()
    }

    private fun checkShowAddBookDialog(): Boolean {
        // A collected book ("1"), no chapters, an out-of-range chapterPos or a chapter with
        // isCollect == 1 all mean no dialog.
        if (mBook != null && mBook!!.novelCollect == "1")
            return false
        if (mConvertChapters == null || mConvertChapters.size == 0)
            return false
        if (chapterPos >= 0 && chapterPos < mConvertChapters.size && mConvertChapters[chapterPos] != null && mConvertChapters[chapterPos].isCollect != 1)
            // Shows the dialog once the reader is at least the configured number of chapters
            // (default 3) away from the entry chapter. Entering at 2 and reading at 5 gives |5 -
            // 2| = 3, which is not < 3, so the result is true.
            return !(abs((chapterPos - comingChapterId).toDouble()) < SPUtils.getInt(
                "app_config_guide_add_bookshelf",
                3
            ))
        return false
    }

    private fun clearSelect() {
        isLongPress = false

        if (longPressMenu != null && longPressMenu!!.isShowing) {
            longPressMenu?.dismiss()
        }

        EventTracker.of("Clear_High_Light")
            .post("")
    }

    private fun countDownTimer() {
        AdRewardLoadingDialog.showDialong(this, "novel_chapter_point_miss", ReadSettingUtil.isDay()
        ) { state ->
            if (state) {
                // The chapter is unlocked only when the dialog reports success.
                lockChapter(1)
            }
        }
    }

    private fun countDownTimerAnswer(animationType: String) {
        // flag lives in the companion object and is read inside the callback when it fires. An
        // unknown animationType keeps whatever flag an earlier call left.
        if (AnswerType.DOUBLE_REWARD == animationType) {
            flag = 2
        } else if (AnswerType.RELIFE == animationType) {
            flag = 4
        } else if (AnswerType.ISSUE_CARD == animationType) {
            flag = 3
        }
        AdRewardLoadingDialog.showDialong(this, "novel_chapter_point_miss", ReadSettingUtil.isDay()
        ) { state ->
            if (flag == 2) {
                if (state) {
                    EventTracker.of("DoubleRewardEvent")
                        .post(0)
                }
            } else if (flag == 3) {

                if (state) {
                    try {
                        showLoading(false)
                        val issueCardRequest = IssueCardRequest("readNovel")
                        JavaToKotlinNet.issueCardRequest(issueCardRequest, IssueCardCallback(
                            this
                        ))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            } else if (flag == 4) {
                if (state) {
                    EventTracker.of("relifeevent")
                        .post(RelifeEvent(questionId))
                }
            }
        }

    }

    private fun doBiz(resp: QueryReadRewardResp?) {
        if (resp == null)
            return
        // Ads load unless advertising == 1. The value is mirrored into the shared openAd.
        loadAd = resp.advertising != 1
        openAd = loadAd
        if (!loadAd) {
            EventTracker.ofType("BannerLoadAdEvent", BannerLoadAdEvent::class.java).post(BannerLoadAdEvent())
        }

        // Signed-out users always see the reward layout with the sign-in prompt text.
        if (UserHelper.getUserID().isEmpty()) {
            binding.readRewardLayout.visibility = View.VISIBLE
            binding.readRewardText.setText(getString(R.string.key18_finovel))
        } else {

            binding.readRewardTip.visibility = View.GONE
            if (resp.existTask == 1) {
                binding.readRewardLayout.visibility = View.VISIBLE
                val readRewardTaskInfo = resp.taskInfo
                if (readRewardTaskInfo != null) {
                    if (readRewardTaskInfo.rewardInfo != null) {
                        binding.readRewardText.setText(getString(R.string.key1_finovel))
                        binding.readRewardProgress.visibility = View.INVISIBLE
                    } else if (readRewardTaskInfo.isCompleted == 1) {
                        noNeedCircular = true
                        binding.readRewardCircle.setProgressBarColor(
                            resources.getColor(com.belsavan.easyad.R.color.transparent)
                        )
                        binding.readRewardProgress.visibility = View.INVISIBLE
                        binding.readRewardText.text = ""
                    } else {
                        noNeedCircular = false
                        binding.readRewardProgress.visibility = View.VISIBLE
                        binding.readRewardProgress.max = readRewardTaskInfo.curPartRewardGold
                        // Negative gold values are shown as 0.
                        binding.readRewardProgress.progress = if (readRewardTaskInfo.curPartTotalGold < 0) {
                            0
                        } else {
                            readRewardTaskInfo.curPartTotalGold
                        }
                        binding.readRewardText.text = (if (readRewardTaskInfo.curPartRewardGold < 0) {

                            0
                        } else {

                            readRewardTaskInfo.curPartRewardGold
                        }).toString()
                    }
                }
            } else {
                binding.readRewardLayout.visibility = View.INVISIBLE
            }
        }
        // highestReward overrides the noNeedCircular value set in the task branch above.
        if (resp.highestReward == 1) {
            noNeedCircular = true
            binding.readRewardCircle.setProgressBarColor(resources.getColor(com.belsavan.easyad.R.color.transparent))
        } else {
            noNeedCircular = false
        }
        readSeconds = resp.readSeconds
        // readSeconds becomes the animator duration in ms, so 30 gives 30000.
        valueAnimator.duration = ((resp.readSeconds * 1000).toLong())
        accumulatedPoints = resp.accumulatedPoints
        // Progress is reset before the animator restarts, so a new response starts a fresh cycle.
        ReadProgressHelper.reset()
        valueAnimator.start()
    }

    private var rewardInterface: RewardInterface? = null

    /**
     * Walks back from index to the nearest text page (type 0). It stores the paragraph of that
     * page's last line and its read position in mBook. Going below 0 stops the search with mBook
     * unchanged, and any exception is dropped.
     */
    private fun findRecentPage(index: Int) {
        try {
            if (index < 0 || index >= txtPageList.size) return

            val txtPage: TxtPage = txtPageList[index]

            if (txtPage.pageType == 0) {
                if (mBook != null) {
                    mBook!!.paragraphId = (txtPage.lines[txtPage.lines.size - 1]).paragraphId
                }

                if (mBook != null) {
                    mBook!!.lastReadPosition = txtPageList[index].readPosition
                }
            } else {
                findRecentPage(index - 1)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Returns 0 when the place code shows no ad or nummax is 0. Equal bounds return that bound.
     * Otherwise the upper bound is excluded: min 3, max 8 gives 3..7.
     */
    private fun getRandomNumber(placeCode: String): Int {
        if (ADUtil.isShowAdViewByCode(placeCode)) {
            val adListPositionResponse = ADUtil.getAdListPositionResponse(placeCode)
            val random = Random()
            val nummin = adListPositionResponse.nummin.toInt()
            val nummax = adListPositionResponse.nummax.toInt()
            if (nummax == 0) {
                return 0
            }
            if (nummin == nummax) {
                return nummax
            }
            val result = random.nextInt(abs(nummax - nummin.toDouble()).toInt()) + nummin
            return result
        } else
            return 0
    }

    /**
     * 返回隐藏菜单
     *
     * @return 隐藏成功返回true
     */
    private fun hideReadMenu(): Boolean {
        // Tracks whether the top menu was open, so closing only the top menu still returns true.
        var hideStatusBar = false
        if (binding.readMenuTop.visibility == View.VISIBLE) {
            hideStatusBar = true
            toggleMenu(true)
        } else {
            hideStatusBar = false
        }
        if (binding.readSettingBottom.visibility == View.VISIBLE) {
            binding.readSettingBottom.visibility = View.GONE
            binding.readSettingBottom.startAnimation(mBottomOutAnim)
            // Returns here once the settings panel has closed; the top menu was already handled
            // above.
            return true
        }
        return hideStatusBar
    }

    private fun hideSystemBar() {
        // Stays out of immersive mode while the top menu is shown, so its bars remain visible.
        if (binding.readMenuTop.visibility != View.VISIBLE) {
            SystemUiUtil.enterImmersive(this)
            SystemUiUtil.enterFullscreen(this)
        }
    }

}
