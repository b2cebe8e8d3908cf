/*
 * Runs the novel reading screen. The book comes from the intent and the chapter list from
 * AppCacheHelper. loadBook fills txtPageList, one page list shared by a vertical RecyclerView
 * adapter and a horizontal ViewPager2 adapter, while chapterPos and position track the chapter and
 * the page on screen. Scroll and page callbacks append or prepend neighbouring chapters through
 * preLoad, insert ad pages when a counter reaches a random threshold, count pages toward
 * effective-reading reports and save progress. Event-bus observers reload or patch pages after
 * payment, login, unlock and correction events, and a ValueAnimator paced by readSeconds drives
 * the reading-reward ring.
 */
package com.jalvilia.page.read

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import bookdata.BookService
import bookdata.ChapterStore
import billing.GradientSpan
import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.UserHelper
import com.google.android.gms.common.util.CollectionUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.jalvilia.App
import com.jalvilia.busEvent.AddOrReduceParagraphCorrectionNumByCommentBean
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.dialog.RewardTaskDialog
import com.jalvilia.ext.countDownByLife
import com.jalvilia.net.J2KCallBack
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.net.response.Paragraph
import com.jalvilia.net.response.ReadPageAdFreeResp
import com.jalvilia.page.download.DownloadActivity
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.novelDetail.NovelDetailActivity
import com.jalvilia.page.read.commentAndErrorDialog.CommentAndErrorDialog
import com.jalvilia.page.read.dialog.GetCardNovelDialog
import com.jalvilia.page.read.dialog.GetVip2Dialog
import com.jalvilia.page.read.entity.AddEffectiveReadingRequest
import com.jalvilia.page.read.entity.BookReviewSwitchRequest
import com.jalvilia.page.read.entity.IssueCardItem
import com.jalvilia.page.read.entity.QueryParagraphInformationRequest
import com.jalvilia.page.read.entity.QueryReadRewardReq
import com.jalvilia.page.read.entity.QueryReadRewardResp
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.entity.SaveReadRewardResp
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity
import com.jalvilia.page.read.view.DepthPageTransformer
import com.jalvilia.page.read.view.LinearCenterSmoothScroller
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskReq
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeReq
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeResp
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.ActivityNavigator
import com.jalvilia.util.AppCacheHelper
import com.jalvilia.util.BrightnessUtil
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.CollectionUtils2
import com.jalvilia.util.MyPageMenuUtil
import com.jalvilia.util.EventUtils
import com.jalvilia.util.GlobalUtil
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.NumberUtils
import com.jalvilia.util.ReadGuard
import com.jalvilia.util.SystemUiUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.AdLoadingDialog
import com.jalvilia.widget.dialog.AdRewardLoadingDialog
import com.jalvilia.widget.dialog.AddToCollectDialog
import com.jalvilia.widget.dialog.ContinueOrderDialog
import com.jalvilia.widget.dialog.FreeADSuccessDialog
import com.jalvilia.widget.dialog.ReportDialog
import com.jalvilia.widget.dialog.ShareDialogLauncher
import com.pointsculture.fundrama.R
import com.belsavan.ad.ADUtil
import com.belsavan.ad.banner.BannerADUtil
import com.belsavan.ad.event.BannerLoadAdEvent
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.reward.RewardInterface
import com.belsavan.ad.utils.ReadUtils
import com.belsavan.ad.utils.SPUtils
import com.belsavan.ad.utils.ScreenUtils
import com.belsavan.easyad.interstitial.VideoAdForWebUtil
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import eventbus.EventTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Random
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import com.lxj.xpopup.XPopup
import readevent.AnswerType
import readevent.LockChapterEvent
import readevent.ReadEventParams
import readevent.RelifeEvent
import com.gyf.immersionbar.ImmersionBar
import subscribe.SubscribeEvent

/**
 * The generic arguments bind this screen to ReadViewModel, which observe() uses for the ad-free
 * request, and to ActivityReadBinding, whose views the methods reach through binding.
 */
class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {

    /**
     * Companion fields are static, so they outlive one activity and are shared with any other
     * ReadActivity instance. chapterPos keeps its last value until initView finds a history
     * chapter or a page change overwrites it. initView resets only loadBannerStatus and flag on
     * each creation.
     */
    companion object {
        val TAG = ReadActivity::class.java.simpleName
        const val BASIC_CARD = "BASIC_CARD"
        const val ADVANCED_CARD = "ADVANCED_CARD"
        /**
         * Gates the in-list ad pages inserted while scrolling and paging. initView seeds it from
         * ADUtil.isOpenPlacementAd, doBiz overwrites it with loadAd, and a successful PayEvent
         * clears it.
         */
        var openAd: Boolean = false
        /**
         * Chapter index that lockChapter unlocks and that onPayEvent reloads after a purchase. It
         * indexes the same chapter list as chapterPos.
         */
        var clickBuyPointChapter = 0
        /**
         * Index of the chapter being read in mChapters and mConvertChapters. The code also assigns
         * TxtPage.chapterId to it, so page chapter ids and list indexes are used interchangeably;
         * keep them on the same scale when changing paging code.
         */
        var chapterPos = 0
        /**
         * removeAdVideo shows GetCardNovelDialog only when this holds an item.
         */
        var issueCardItem: IssueCardItem? = null
        /**
         * onResume shows the reading guide for the first page only while this is true and position
         * is 0.
         */
        var showGuide: Boolean = false
        var correctionState: Int = 0
        var clickPage: Int = 0
        /**
         * Passed inside RelifeEvent when the answer flow ends with a granted reward.
         */
        var questionId = 0
        /**
         * Holds the answer kind chosen by countDownTimerAnswer: 2 for double reward, 3 for issue
         * card, 4 for relife. The dialog callback reads this shared value when it fires, not the
         * value it had when the dialog opened.
         */
        var flag: Int = 0
        var server: BuyPointResponse? = null
        /**
         * initView sets this back to true; hideBanner sets it to false when the banner is taken
         * away.
         */
        var loadBannerStatus: Boolean = true//是否加载banner广告

        // Null-safe wrapper around Context.startActivity.
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        private fun applyAdFree(activity: ReadActivity, it: ReadPageAdFreeResp) {
            // The free minutes become an absolute end time in milliseconds. With 30 minutes
            // granted at time T, the stored value is T + 1,800,000, and isFreeAdTime reads it back
            // under the same key.
            val timeInMillis: Long = System.currentTimeMillis() + it.getFreeMinutes() * 1000 * 60
            MMKVUtils.putLong("chapter_bottom_ad_free_endtime", timeInMillis)
            // Strips the ad pages already in txtPageList without the success dialog, so the grant
            // also applies to pages that are already loaded.
            activity.removeAd(showDialog = false)
        }

        private fun hideBanner(activity: ReadActivity, it: Any?) {
            // Hiding the container and dropping the bottom margin undoes the 50dp that initAd
            // reserved, so the page area gets the full height back.
            activity.binding.adContainer.visibility = View.GONE
            val layoutParams = activity.binding.readContent.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = 0
            loadBannerStatus = false
            // Captures the chapter index before the async reload so the observer gets the
            // chapter requested now, even if chapterPos changes before the reload completes.
            val pos = chapterPos
            // Reloads the current chapter and hands it to ChapterLoadObserver. The load runs on
            // the IO scheduler and the result is delivered on the main thread.
            ChapterManager.getInstance().reloadChapter(chapterPos)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ChapterLoadObserver(activity, pos))
        }

        fun getIntent(
            context: Context,
            pramaChapterListData: List<ChapterBean?>?,
            pramaNovelBean: NovelBean?,
            pramaHistoryChapterId: Long?
        ): Intent? {
            // An empty list or a missing book yields null, so callers must handle a null intent.
            // The companion start helper above ignores a null intent.
            if (CollectionUtils.isEmpty(pramaChapterListData) || pramaNovelBean == null) {
                return null
            }
            val intent = Intent(context, ReadActivity::class.java)
            // The chapter list travels through the shared AppCacheHelper, not the intent, so
            // initView reads whichever list was put under "chapterBeans" last.
            AppCacheHelper.getInstance().put(
                "chapterBeans",
                pramaChapterListData
            )
            intent.putExtra("novelBean", pramaNovelBean)
            // historyChapterId is what initView matches against each chapter's novelChapterId to
            // choose the opening chapter.
            pramaNovelBean.setHistoryChapterId(pramaHistoryChapterId)
            return intent
        }

        fun open(
            context: Context, pramaChapterListData: List<ChapterBean?>?,
            pramaNovelBean: NovelBean?, pramaHistoryChapterId: Long?
        ) {
            // Same guards and cache write as getIntent, but this starts the activity directly.
            if (CollectionUtils.isEmpty(pramaChapterListData) || pramaNovelBean == null) {
                return
            }
            val intent = Intent(context, ReadActivity::class.java)
            AppCacheHelper.getInstance().put(
                "chapterBeans",
                pramaChapterListData
            )
            intent.putExtra("novelBean", pramaNovelBean)
            pramaNovelBean.setHistoryChapterId(pramaHistoryChapterId)
            context.startActivity(intent)
        }

        fun open(context: Context, novelBean: NovelBean?) {
            // This overload writes nothing under "chapterBeans", so initView picks up the list
            // cached by an earlier open call, if there is one.
            if (novelBean == null) return
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra("novelBean", novelBean)
            context.startActivity(intent)
        }
        fun open(context: Context, novelBean: NovelBean?, fromWhere:String?,source:String?) {
            if (novelBean == null) return
            val intent = Intent(context, ReadActivity::class.java)
            intent.putExtra("novelBean", novelBean)
            // fromWhere and source feed the analytics event built at the end of initView, named
            // fromWhere + "_read_" + novelId.
            intent.putExtra("fromWhere", fromWhere)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }

        /**
         * 打开阅读页面
         * @param context 上下文
         * @param pramaChapterListData 章节数据列表
         * @param pramaNovelBean 小说实体类
         * @param pramaHistoryChapterId 历史章节id
         * @param isFromCorrectionRecord 是否来自纠错记录
         * @param isFromVoteRecord 是否来自投票记录
         */
        fun open(
            context: Context,
            pramaChapterListData: List<ChapterBean?>?,
            pramaNovelBean: NovelBean?,
            pramaHistoryChapterId: Long?,
            isFromCorrectionRecord: Boolean,
            isFromVoteRecord: Boolean,
            paragraphId: String?
        ) {
            // Returns silently on an empty list or a missing book, like the other overloads.
            if (CollectionUtils.isEmpty(pramaChapterListData) || pramaNovelBean == null) {
                return
            }
            AppCacheHelper.getInstance().put(
                "chapterBeans",
                pramaChapterListData
            )
            val intent = Intent(context, ReadActivity::class.java)
            pramaNovelBean.setHistoryChapterId(pramaHistoryChapterId)
            intent.putExtra("novelBean", pramaNovelBean)
            // Either record flag makes saveLastChapterReadPosition and postSaveReadRecord skip all
            // progress saving, so reading opened from those records leaves the history unchanged.
            intent.putExtra("isFromCorrectionRecord", isFromCorrectionRecord)
            intent.putExtra("isFromVoteRecord", isFromVoteRecord)
            // Becomes recordParagraphId. loadBook then positions on this paragraph instead of the
            // saved book position and highlights it.
            intent.putExtra("paragraphId", paragraphId)
            context.startActivity(intent)

        }
    }

    /**
     * 自定义 XPopup 生命周期回调类
     */
    class XPOPLifeCallBack : SimpleCallback() {
        override fun beforeShow(popupView: BasePopupView) {
            super.beforeShow(popupView)
        }

        override fun onShow(popupView: BasePopupView) {
            super.onShow(popupView)
            // The shared counter lets GlobalUtil.hasOpenDialog see this popup. The share runnable
            // and onHideSystemBar both check that count before acting.
            GlobalUtil.addShowingDialogCount()
        }

        override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            GlobalUtil.removeShowingDialogCount()
            // onHideSystemBar handles Hide_System_Bar by re-entering immersive mode once no
            // counted dialog remains open.
            EventTracker.of("Hide_System_Bar").post("")
        }
    }

    /**
     * Deserialized from the "novelBean" extra. findRecentPage updates its reading-position fields,
     * and saveLastChapterReadPosition saves it through BookService.
     */
    internal var mBook: NovelBean? = null
    private var canShowGuide = false
    /**
     * Set to 1 when an action needs login, and back to 0 after Login_Success or after page
     * creation. The font-size callback compares it against 8.
     */
    private var from = 0
    /**
     * Result of the onResume query. While isJoin is true, recordMinutes reports "begin", "reading"
     * and "end" for the challenge, and the reward icon switches to the lightning drawable.
     */
    private var isJoinReadChallengeTaskResp: IsJoinReadChallengeTaskResp? = null
    /**
     * Last challenge-time response. Once its isExpire is true, recordMinutes returns without
     * sending anything.
     */
    private var saveReadChallengeTaskTimeResp: SaveReadChallengeTaskTimeResp? = null
    /**
     * Index into txtPageList of the page on screen. It is the last visible item when vertical
     * scrolling settles, or the selected ViewPager2 page in horizontal mode.
     */
    var position = 0 // 第几页
        private set
    /**
     * Both page adapters are built over the same txtPageList, so each insert or removal is
     * followed by notifyDataSetChanged on both.
     */
    internal var pagerAdapter: VerticalBookPageAdapter? = null
    /**
     * Catalogue adapter in the drawer, built in initView over mConvertChapters. Its ascending flag
     * only reverses the layout; the list itself keeps its order.
     */
    private var chapterBeanCommonAdapter: MyCommonAdapter<ChapterBean>? = null
    private lateinit var mMenuLayoutManager: LinearLayoutManager

    /**
     * Paragraph index from the last long press, or -1 when the press hit no paragraph. The
     * long-press menu actions and articleReport read it.
     */
    private var selectParagraphIndex = 0
    internal var pagerAdapterHorizontal: BookViewPagerAdapter? = null
    /**
     * Covers the page area with loading, empty and content states during loadBook. Tapping it
     * calls nextPage.
     */
    internal var ev: EmptyView? = null

    /**
     * Chapter index of the last long press. The long-press actions and the correction-count events
     * look up mConvertChapters with it.
     */
    internal var longPressChapter = 0
    internal var longPressMenu: LongPressMenu? = null
    internal val longPressMenuItems = ArrayList<LongPressMenu.LongPressMenuItem>()
    internal var longPressMenuListener: LongPressMenu.LongPressMenuListener? = null
    private var lastPosition = 0
    private var scroller: LinearCenterSmoothScroller? = null
    private var bannerADUtil: BannerADUtil? = null
    /**
     * Paragraph id from the intent. A non-empty value makes loadBook ignore the saved reading
     * position.
     */
    internal var recordParagraphId: String? = null

    /**
     * Together with hotCommentId, this makes the delayed step in loadBook open the comment dialog
     * for recordParagraphId once; the flag is then cleared.
     */
    private var autoOpenDialog = false
    /**
     * Chapter index at which reading started. checkShowAddBookDialog measures how far the reader
     * has moved from it.
     */
    private var comingChapterId = 0
    /**
     * Job of the 3-second countdowns. It is cancelled before a new one starts, so only one
     * countdown runs at a time.
     */
    private var countDownJob: Job? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Chapter of the last icon click or long press. onCommentCorrectionChanged applies
     * comment-driven count changes to this chapter.
     */
    private var currentActionChapterPos = 0
    private var hotCommentId: String? = null
    /**
     * True between onResume and onStop. The battery and clock receiver does nothing while it is
     * false.
     */
    private var isAlive = false
    private var isFromCorrectionRecord = false
    private var isFromVoteRecord = false
    /**
     * Set by a long press and cleared by clearSelect. While it is set, the receiver leaves the
     * header alone so the selection is not redrawn.
     */
    private var isLongPress = false
    private var load = false
    /**
     * True unless the reward response reports advertising == 1. onRequestRewardAd preloads a
     * reward ad only when this is set.
     */
    private var loadAd = false
    private var mBookService: BookService? = null
    private var mBottomInAnim: Animation? = null
    private var mBottomOutAnim: Animation? = null
    /**
     * Set together with mToPosition when smoothMoveToPosition targets a page below the visible
     * range.
     */
    private var mShouldScroll = false
    private var mToPosition = 0
    private var mTopInAnim: Animation? = null
    private var mTopOutAnim: Animation? = null
    /**
     * Last RecyclerView scroll state. In vertical mode, onTouch allows page actions only when this
     * equals SCROLL_STATE_IDLE.
     */
    private var newState = 0
    /**
     * True when the reward task is complete or the highest reward is reached. The progress ring is
     * then made transparent, and tapping the reward layout also shows a toast.
     */
    private var noNeedCircular = false
    private var oldPosition = 0
    private var randomNumber = 0
    /**
     * Number of forward pages to pass before an ad page is inserted. Both thresholds start at 3
     * and are redrawn by getRandomNumber after each insert. A 0 from getRandomNumber makes every
     * qualifying forward page attempt an insert.
     */
    private var randomNumberHorizontal = 3
    private var randomNumberVertical = 3
    /**
     * Vertical forward-page counter. onScrolled raises it on forward content pages outside the
     * ad-free window and lowers it, never below 0, on backward ones. An ad insert resets it to 0.
     */
    private var recordScrollNumber = 0
    /**
     * Horizontal counterparts of recordScrollNumber, raised and lowered in onPageSelected.
     */
    private var recordScrollNumberHorizontal = 0
    private var recordScrollNumberHorizontalInter = 0
    /**
     * True once valueAnimator has run to its end. Together with a full ring, it lets the next page
     * change call saveReadReward.
     */
    private var singleAnimationFinish = false
    private val mRequestCode = 12
    /**
     * Chapter beans read from the cache. mConvertChapters is filled with the same bean objects, so
     * a field set through one list shows through the other.
     */
    private val mChapters: MutableList<ChapterBean> = ArrayList()
    internal val mConvertChapters: MutableList<ChapterBean> = ArrayList()
    /**
     * Holds every page shown, possibly from several chapters, plus inserted ad pages. initView
     * seeds it with one loading page, which loadBook replaces.
     */
    internal val txtPageList: MutableList<TxtPage> = ArrayList()
    /**
     * Time the share timer was last restarted. showErrorVote stops offering its dialog once the
     * share interval has passed since then.
     */
    private var enterTime = System.currentTimeMillis()
    /**
     * Created on the thread that builds the activity. It runs the share runnable and the delayed
     * hiding of the challenge flash.
     */
    private val handler: Handler? = Handler()
    /**
     * Time of the last "reading" challenge report. recordReadTime sends at most one report every
     * 10 seconds.
     */
    private var lastTime = System.currentTimeMillis()

    // Shows the share dialog again after the configured interval while reading
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            try {
                // The interval is in minutes, and 0 switches the prompt off. With 5, the runnable
                // reposts itself every 300,000 ms.
                val interval = SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0)
                if (interval != 0 && !TextUtils.isEmpty(UserHelper.getUserID()) && mBook != null
                    && !isFinishing && !isDestroyed
                    && !App.showShare && !GlobalUtil.hasOpenDialog()
                ) {
                    // An open catalogue drawer skips this prompt, but the next one is still
                    // scheduled.
                    if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                        ShareDialogLauncher.showReadShareDialog(this@ReadActivity, "" + mBook?.novelId, true)
                    }
                    // Rescheduling happens only when every condition held, so a failed check ends
                    // the chain until postTask starts it again.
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
            // Broadcasts that arrive after onStop are ignored.
            if (!isAlive) {
                return
            }
            if ("android.intent.action.BATTERY_CHANGED" == intent.action) {
                val level = intent.getIntExtra("level", 0)
                try {
                    // Guards position against a list that a reload has shrunk.
                    if (txtPageList.size > position) {
                        val page: TxtPage? = txtPageList[position]
                        if (!isLongPress) {
                            // While an ad page of type 2 or 7 is on screen, the broadcast is
                            // dropped.
                            if (page != null && (page.pageType == 2 || page.pageType == 7)) {
                                return
                            }
                            // The horizontal UI is asked to redraw only when the level actually
                            // changed. The vertical header is invalidated on every battery
                            // broadcast.
                            if (AppTimer.getInstance().batteryLevel != level) {
                                AppTimer.getInstance().batteryLevel = level
                                if (ReadUtils.isHorizontal()) {
                                    EventTracker.of("Invalid_System_UI").post("")
                                }
                            }
                            if (ReadUtils.isVertical()) {
                                binding.readHeader.invalidate()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if ("android.intent.action.TIME_TICK" == intent.action) {
                // TIME_TICK arrives once a minute. The clock is redrawn by the same path as the
                // battery level, without the level comparison.
                try {
                    if (txtPageList.size > position) {
                        val page: TxtPage? = txtPageList[position]
                        if (!isLongPress) {
                            if (page != null && (page.pageType == 2 || page.pageType == 7)) {
                                return
                            }
                            if (ReadUtils.isHorizontal()) {
                                EventTracker.of("Invalid_System_UI").post("")
                            }
                            if (ReadUtils.isVertical()) {
                                binding.readHeader.invalidate()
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
        // longPressChapter must be set by a long press before this runs; an index past the end of
        // mConvertChapters throws here.
        articleReportLink.append("&novelId=" + (mConvertChapters[longPressChapter]).novelId)
        articleReportLink.append("&novelChapterId=" + (mConvertChapters[longPressChapter]).novelChapterId)

        // A paragraph index of -1 or one past the list leaves out paragraphId, and the report then
        // covers the whole chapter. The link becomes menu link +
        // "type=1&novelId=..&novelChapterId=..[&paragraphId=..]&correctionId=0&".
        if (selectParagraphIndex != -1 && (mConvertChapters[longPressChapter]).paragraphList != null && (mConvertChapters[longPressChapter]).paragraphList.size > selectParagraphIndex) {
            articleReportLink.append("&paragraphId=" + (mConvertChapters[longPressChapter]).paragraphList[selectParagraphIndex].paragraphId)
        }
        articleReportLink.append("&correctionId=0&")
        // The built link is opened in H5Activity.
        startActivity(H5Activity.getIntent(getInstance(), articleReportLink.toString()))
    }

    /**
     * Maps a chapter index to the number of forward page moves seen in it. The scroll and page
     * callbacks compare it with the effective-reading threshold, and clear() empties it.
     */
    private var record: HashMap<Int, Int>? = HashMap()


    /**
     * While true, onResume starts the 3-second countdown that ends in onSupportTipFinish.
     */
    private var showSupportTip = false
    private var readRewardResp: QueryReadRewardResp? = null
    private var accumulatedPoints = 0
    private var objectAnimation: ObjectAnimator? = null
    private var animationStartPosition: Int = 0
    private var progress = 0f
    /**
     * Seconds per reward cycle. doBiz replaces the default of 30 with the server value.
     */
    private var readSeconds = 30
    /**
     * Runs from 0 to 100 over readSeconds. Its update listener drives rewardProgress, and its end
     * listener sets singleAnimationFinish.
     */
    private var valueAnimator = ValueAnimator.ofFloat(0.0f, 100.0f)

    private fun changeNightAndDaySetting() {
        // Reapplies the stored font size (default 20) before restyling, so the pages are redrawn
        // with it.
        ReadSettingUtil.setFontSize(MMKVUtils.getInt("font_size", 20))

        initWidgetBg()
        dayAndNightUI()
        // The long-press menu is rebuilt because its icon depends on the theme.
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
        // Both page adapters and the header are refreshed, so pages that are already bound take
        // the new colours.
        pagerAdapter?.notifyDataSetChanged()
        pagerAdapterHorizontal?.notifyDataSetChanged()
        binding.readHeader?.invalidate()
    }

    private fun checkShowAddBookDialog(): Boolean {
        // A collected book, an empty chapter list, an out-of-range chapterPos, or a chapter
        // already marked isCollect == 1 never triggers the prompt.
        if (mBook != null && mBook!!.novelCollect == "1")
            return false
        if (mConvertChapters == null || mConvertChapters.size == 0)
            return false
        if (chapterPos >= 0 && chapterPos < mConvertChapters.size && mConvertChapters[chapterPos] != null && mConvertChapters[chapterPos].isCollect != 1)
            // Prompts once the reader is at least the configured number of chapters (default 3)
            // away from comingChapterId. Entering at chapter 2, chapter 5 gives |5 − 2| = 3, which
            // is not below 3, so true; chapter 4 gives 2, so false.
            return !(abs((chapterPos - comingChapterId).toDouble()) < SPUtils.getInt(
                "app_config_guide_add_bookshelf",
                3
            ))
        return false
    }

    private fun clearSelect() {
        // Besides clearing the flag, this dismisses the menu and posts Clear_High_Light so the
        // pages drop the highlight.
        isLongPress = false

        if (longPressMenu != null && longPressMenu!!.isShowing) {
            longPressMenu?.dismiss()
        }

        EventTracker.of("Clear_High_Light")
            .post("")
    }

    private fun countDownTimer() {
        // Shows the loading dialog for the chapter reward ad. A true state in the callback unlocks
        // clickBuyPointChapter through lockChapter(1).
        AdRewardLoadingDialog.showDialong(this, "novel_chapter_point_miss", ReadSettingUtil.isDay()
        ) { state ->
            if (state) {
                lockChapter(1)
            }
        }
    }

    private fun countDownTimerAnswer(animationType: String) {
        // Maps the answer kind to the shared flag: DOUBLE_REWARD gives 2, RELIFE gives 4,
        // ISSUE_CARD gives 3. Any other kind keeps the previous flag.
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
                        // Shows the loading view, then issues the card through IssueCardCallback
                        // with the source "readNovel".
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
        // advertising == 1 means no ads. openAd follows loadAd, so the in-list ad pages stop as
        // well.
        loadAd = resp.advertising != 1
        openAd = loadAd
        if (!loadAd) {
            // Posts on the BannerLoadAdEvent key, which observe() routes to hideBanner to remove
            // the bottom banner.
            EventTracker.ofType("BannerLoadAdEvent", BannerLoadAdEvent::class.java).post(BannerLoadAdEvent())
        }

        // A logged-out reader sees the reward layout with the key18_finovel text instead of
        // progress.
        if (UserHelper.getUserID().isEmpty()) {
            binding.readRewardLayout.visibility = View.VISIBLE
            binding.tvRewardGold.setText(getString(R.string.key18_finovel))
        } else {

            binding.readRewardTip.visibility = View.GONE
            if (resp.existTask == 1) {
                binding.readRewardLayout.visibility = View.VISIBLE
                val readRewardTaskInfo = resp.taskInfo
                if (readRewardTaskInfo != null) {
                    // With pending reward info, the layout shows the key1_finovel text and hides
                    // the bar.
                    if (readRewardTaskInfo.rewardInfo != null) {
                        binding.tvRewardGold.setText(getString(R.string.key1_finovel))
                        binding.pbReward.visibility = View.INVISIBLE
                    } else if (readRewardTaskInfo.isCompleted == 1) {
                        noNeedCircular = true
                        binding.rewardProgress.setProgressBarColor(
                            resources.getColor(com.belsavan.easyad.R.color.transparent)
                        )
                        binding.pbReward.visibility = View.INVISIBLE
                        binding.tvRewardGold.text = ""
                    } else {
                        noNeedCircular = false
                        binding.pbReward.visibility = View.VISIBLE
                        // The bar shows gold earned toward the current part. With
                        // curPartRewardGold 50 and curPartTotalGold 20, it reads 20 of 50 and the
                        // text shows 50. Negative values display as 0.
                        binding.pbReward.max = readRewardTaskInfo.curPartRewardGold
                        binding.pbReward.progress = if (readRewardTaskInfo.curPartTotalGold < 0) {
                            0
                        } else {
                            readRewardTaskInfo.curPartTotalGold
                        }
                        binding.tvRewardGold.text = (if (readRewardTaskInfo.curPartRewardGold < 0) {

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
        // highestReward overrides the task state and switches the ring off even when a task is in
        // progress.
        if (resp.highestReward == 1) {
            noNeedCircular = true
            binding.rewardProgress.setProgressBarColor(resources.getColor(com.belsavan.easyad.R.color.transparent))
        } else {
            noNeedCircular = false
        }
        readSeconds = resp.readSeconds
        // Sets the cycle length; readSeconds 30 gives 30,000 ms. start() then runs the animator
        // again from 0.
        valueAnimator.duration = ((resp.readSeconds * 1000).toLong())
        accumulatedPoints = resp.accumulatedPoints
        progress = 0f
        valueAnimator.start()
    }

    private var rewardInterface: RewardInterface? = null

    private fun findRecentPage(index: Int) {
        try {
            // An out-of-range index ends the search, including the −1 reached when no content page
            // exists at or before the start.
            if (index < 0 || index >= txtPageList.size) return

            val txtPage: TxtPage = txtPageList[index]

            // Only content pages (type 0) give a resume point; any other page makes the search
            // step back one. An ad page at index 7 after content at index 6 saves page 6.
            if (txtPage.pageType == 0) {
                if (mBook != null) {
                    // The last line's paragraph id is saved as the resume point, so reopening
                    // lands on the page that holds that paragraph.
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

    private fun getRandomNumber(placeCode: String): Int {
        // A disabled placement returns 0, and so does a nummax of 0.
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
            // Draws from nummin up to, but not including, nummin + |nummax − nummin|. For example,
            // nummin 3 and nummax 6 give nextInt(3) + 3, so 3, 4 or 5. The equal case above avoids
            // nextInt(0), which would throw.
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
        // Returns true when a menu was actually closed. The tap handlers use that result to spend
        // the tap on closing menus instead of turning the page.
        var hideStatusBar = false
        if (binding.topMenu.visibility == View.VISIBLE) {
            hideStatusBar = true
            toggleMenu(true)
        } else {
            hideStatusBar = false
        }
        if (binding.settingMenu.visibility == View.VISIBLE) {
            binding.settingMenu.visibility = View.GONE
            binding.settingMenu.startAnimation(mBottomOutAnim)
            return true
        }
        return hideStatusBar
    }

    private fun hideSystemBar() {
        // Leaves the bars visible while the top menu is open, because toggleMenu shows them
        // together with it.
        if (binding.topMenu.visibility != View.VISIBLE) {
            SystemUiUtil.enterImmersive(this)
            SystemUiUtil.enterFullscreen(this)
        }
    }

    private fun initAd(adCode: String) {
        // A countdown started by saveReadReward is cancelled, so its interstitial does not appear
        // after the banner is set up.
        if (countDownJob != null) {
            countDownJob!!.cancel()
        }
        try {
            if (!ADUtil.isShowAdViewByCode(adCode)) {
                binding.adContainer.setVisibility(View.GONE)
                return
            }
            val layoutParams =
                binding.readContent.getLayoutParams() as RelativeLayout.LayoutParams
            // Reserves 50dp under the page content for the banner; hideBanner resets this margin
            // to 0.
            layoutParams.bottomMargin =
                resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_50)

            val adListPositionResponse = ADUtil.getAdListPositionResponse(adCode)
            // The banner helper is created once and reused on later calls.
            if (bannerADUtil == null) {
                bannerADUtil =
                    BannerADUtil(this, binding.adContainer, false)
            }
            bannerADUtil!!.initBannerAd(adCode, adListPositionResponse)
        } catch (_: Exception) {
        }
    }

    private fun initAnima() {
        if (binding.rewardBoxIcon != null) {
            // A 1000 ms wobble through the listed angles that ends at 0. recordMinutes starts it
            // when the box holds gold.
            objectAnimation = ObjectAnimator.ofFloat(
                binding.rewardBoxIcon, "rotation",
                0.0f, 8f, -20f, 6f, -6f, 0f, 1f, 0f
            )
            objectAnimation!!.setDuration(1000)
        }
    }

    internal fun initFavorites(isDay: Boolean) {
        // novelCollect "1" picks the filled favourites icon; day and night have separate
        // drawables.
        if (isDay) {
            binding.ivFavorites.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (mBook?.novelCollect == "1") R.drawable.icon_favorites_ok_b else R.drawable.icon_favorites_b
                )
            )
        } else {
            binding.ivFavorites.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (mBook?.novelCollect == "1") R.drawable.icon_favorites_ok_h else R.drawable.icon_favorites_h
                )
            )
        }
    }

    private fun onErrorInstructionsClick(activity: ReadActivity, v: View) {
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
            activity,
            H5Activity.getIntent(
                activity.getInstance(),
                MyPageMenuUtil.getMenuLinkUrl("app_h5_error_Instructions_page")
            )
        )
    }

    private fun onNightModeClick(activity: ReadActivity, v: View) {
        // Flips the stored theme, then restyles the whole screen for it.
        ReadSettingUtil.setThemeStyle(!ReadSettingUtil.isDay())
        activity.changeNightAndDaySetting()
    }

    private fun onOrderClick(activity: ReadActivity, v: View) {
        if (chapterBeanCommonAdapter != null) {
            // Flipping the flag together with setReverseLayout shows the catalogue in the other
            // order without reordering mConvertChapters, so adapter positions stay chapter
            // indexes.
            chapterBeanCommonAdapter!!.isAscendingOrder =
                !chapterBeanCommonAdapter!!.isAscendingOrder
        }
        mMenuLayoutManager.setReverseLayout(!chapterBeanCommonAdapter!!.isAscendingOrder)
        binding.rvChapters.setLayoutManager(mMenuLayoutManager)
        // refreshMenuItem(false) scrolls the catalogue back to its visual top in either order.
        activity.refreshMenuItem(false)
    }

    private fun onGuideKeyClick(v: View) {
        v.setVisibility(View.GONE)
        // Each orientation has its own key, matching the keys that initView and changeOrientation
        // read, so dismissing one guide leaves the other in place.
        if (ReadUtils.isVertical()) {
            SPUtils.putBoolean("showGuideKeyNew", false)
        } else {
            SPUtils.putBoolean("showGuideKey", false)
        }
    }

    private fun onChapterListClick(activity: ReadActivity, v: View) {
        // Menus are hidden first so they are not left open behind the drawer.
        activity.hideReadMenu()
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    private fun onReportClick(activity: ReadActivity, v: View) {
        if (mBook == null) {
            return
        }
        if (TextUtils.isEmpty("" + mBook!!.novelId)) {
            return
        }
        activity.hideReadMenu()
        try {
            // Reports against the chapter at chapterPos; a bad index is caught and nothing is
            // shown.
            val chapterBean = mConvertChapters.get(chapterPos)
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(
                    ReportDialog(
                        activity,
                        mBook!!,
                        "" + mBook!!.novelId,
                        "" + chapterBean.novelChapterId,
                        "read",
                        chapterBean.evaluateNum
                    )
                )
                .show()
        } catch (_: Exception) {
        }
    }

    private fun onCollectClick(activity: ReadActivity, v: View) {
        activity.hideReadMenu()
        // Nothing is sent for a book that is already collected; AddToCollectCallback handles the
        // answer.
        if (mBook?.novelCollect == "1") {
            return
        }
        JavaToKotlinNet.addToCollect("" + mBook?.novelId, AddToCollectCallback(activity))
    }


    private fun onDownloadClick(activity: ReadActivity, v: View) {
        // ClickThrottle drops repeated taps on the same view id.
        if (ClickThrottle.checkClick(v.getId())) {
            return
        }
        if (mBook == null) {
            return
        }
        // Returns without opening downloads when LoginUtil.isLogin reports no login.
        if (!LoginUtil.isLogin(activity)) {
            return
        }
        DownloadActivity.open(activity, mBook?.novelId ?: return)

    }

    private fun onCommentSwitchClick(activity: ReadActivity, v: View) {
        if (ClickThrottle.checkClick(v.getId())) {
            return
        }
        try {
            var commentSwitch = 0
            // The new state is the opposite of the current chapter's commentSwitch, and the toast
            // names the result.
            if (mConvertChapters.get(chapterPos).commentSwitch == 1) {
                commentSwitch = 0
                ToastUtils2.showShortToast(activity, activity.getString(R.string.hidden_comment))
            } else {
                commentSwitch = 1
                ToastUtils2.showShortToast(activity, activity.getString(R.string.displayed_comment))
            }

            mBook?.let {
                val requestClass = BookReviewSwitchRequest(it.novelId, commentSwitch)
                JavaToKotlinNet.bookReviewSwitchRequest(requestClass, BookReviewSwitchCallback())
            }
            // The setting is applied to every chapter locally at once, without waiting for the
            // request, so the icon and pages update immediately.
            for (chapterBean in mConvertChapters) {
                chapterBean.commentSwitch = commentSwitch
            }

            showIcon(chapterPos)
            if (pagerAdapter != null) {
                pagerAdapter!!.notifyDataSetChanged()
            }
            if (pagerAdapterHorizontal != null) {
                pagerAdapterHorizontal!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onBackClick(activity: ReadActivity, v: View) {
        // When the bookshelf prompt applies, leaving is left to the dialog's ok callback.
        if (activity.checkShowAddBookDialog()) {
            mBook?.novelId?.let { activity.showAddToCollectDialog(it) }
        } else {
            // Opens the home screen when reading was entered from the splash path or home is not
            // open, so going back does not leave the task empty.
            if (SplashActivity.openRead || !HomeActivity.isOpen) {
                SplashActivity.openRead = false
                HomeActivity.open(activity)
            }
            activity.finish()
        }
    }

    private fun onBottomMenuShow(activity: ReadActivity, v: View) {
        // The setting menu is refreshed before it slides in, so it shows the current values.
        binding.settingMenu.refreshView()
        binding.settingMenu.setVisibility(View.VISIBLE)
        binding.settingMenu.startAnimation(mBottomInAnim)
    }

    private fun onShareClick(activity: ReadActivity, v: View) {
        if (ClickThrottle.checkClick(v.getId())) {
            return
        }
        if (mBook == null) {
            return
        }
        ShareDialogLauncher.showShareDialog(activity, "" + mBook?.novelId, false)
    }

    private fun onRewardClick(activity: ReadActivity, v: View) {
        if (!LoginUtil.isLogin(activity)) {
            // Remembers that login was requested; onUserRefresh resets it to 0.
            this.from = 1
        } else {
            // When no more reward is possible, a toast says so, but the task dialog still opens.
            if (noNeedCircular) {
                ToastUtils2.showShortToastRes(activity, R.string.key28_finovel)
            }
            RewardTaskDialog.open(
                activity,
                "richang_read_earn",
                com.jalvilia.key.EarnPointTaskPosition.NOVEL_PAGE
            )
        }
    }

    private fun initMenuAnim() {
        // Animations are loaded once, and later calls reuse them.
        if (mTopInAnim != null) return

        mTopInAnim = AnimationUtils.loadAnimation(this, com.belsavan.easyad.R.anim.slide_top_in)
        mTopOutAnim = AnimationUtils.loadAnimation(this, com.belsavan.easyad.R.anim.slide_top_out)
        mBottomInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in)
        mBottomOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out)
    }

    private fun initReadLongPressPop() {
        val isDay = ReadSettingUtil.isDay()
        longPressMenuItems.clear()
        // Only one item is added, so the listener below takes its two-item branch.
        longPressMenuItems.add(
            LongPressMenu.LongPressMenuItem(
                this.getString(R.string.complaint),
                if (isDay) R.drawable.icon_complaint_white else R.drawable.icon_complaint_white_night
            )
        )
        this.longPressMenu = LongPressMenu(this)
        // The popup shows icons and no indicator arrow.
        this.longPressMenu!!.setShowIcon(true)
        this.longPressMenu?.setShowIndicator(false)
        val i = 2
        this.longPressMenuListener =
            object : LongPressMenu.LongPressMenuListener {
                override fun showPopupList(
                    adapterView: View,
                    contextView: View,
                    contextPosition: Int
                ): Boolean {
                    return true
                }

                override fun onPopupListClick(
                    view: View,
                    itemViewPosition: Int,
                    itemPosition: Int
                ) {
                    // An empty item list only clears the selection.
                    if (CollectionUtils.isEmpty(this@ReadActivity.longPressMenuItems)) {
                        this@ReadActivity.clearSelect()
                        return
                    }
                    val activity = this@ReadActivity
                    // With more than two items, positions map to the comment dialog, the error
                    // reward and the report. Otherwise, position 0 opens the comment dialog and 1
                    // the report. With the single item built here, position 0 is the comment
                    // dialog.
                    if (activity.longPressMenuItems.size > i) {
                        when (itemPosition) {
                            0 -> {
                                XPopup.Builder(this@ReadActivity.getInstance())
                                    .destroyOnDismiss(true)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(
                                        CommentAndErrorDialog(
                                            this@ReadActivity,
                                            this@ReadActivity.selectParagraphIndex,
                                            this@ReadActivity.mConvertChapters.get(this@ReadActivity.longPressChapter),
                                            true
                                        )
                                    )
                                    .show()
                            }

                            1 -> {
                                this@ReadActivity.rewardError()
                            }

                            2 -> {
                                if (LoginUtil.isLogin(this@ReadActivity)) {
                                    this@ReadActivity.articleReport()
                                }
                            }
                        }
                    } else {
                        when (itemPosition) {
                            0 -> {
                                XPopup.Builder(this@ReadActivity.getInstance())
                                    .dismissOnTouchOutside(false)
                                    .destroyOnDismiss(true)
                                    .dismissOnBackPressed(false)
                                    .asCustom(
                                        CommentAndErrorDialog(
                                            this@ReadActivity,
                                            this@ReadActivity.selectParagraphIndex,
                                            this@ReadActivity.mConvertChapters.get(this@ReadActivity.longPressChapter),
                                            true
                                        )
                                    )
                                    .show()
                            }

                            1 -> {
                                if (LoginUtil.isLogin(this@ReadActivity)) {
                                    this@ReadActivity.articleReport()
                                }
                            }
                        }
                    }
                    // Every click ends by clearing the long-press selection.
                    this@ReadActivity.clearSelect()
                }

                fun onDismiss() {
                }
            }
    }

    private fun initRewardAdUtil(adCode: String) {
        // Reward ads are preloaded only for an enabled placement.
        if (!ADUtil.isShowAdViewByCode(adCode)) {
            return
        }
        RewardAdUtil.getInstance().loadRewardAd()
    }

    private fun initTopMenu() {
        // The top menu pads by the status bar height and grows by it, keeping its 50dp content
        // below the bar. At 3× density, 150 px of content plus a 72 px bar gives 222 px.
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        binding.topMenu.setPadding(0, statusBarHeight, 0, 0)
        binding.topMenu.layoutParams.height =
            resources.getDimensionPixelSize(com.belsavan.easyad.R.dimen.dp_50) +
                    ImmersionBar.getStatusBarHeight(this)
    }

    private fun onRootViewClick(a: ReadActivity, v: View) {
        // A tap while the long-press menu is showing does not toggle the menus.
        if (longPressMenu != null && longPressMenu!!.isShowing) {
            return
        }
        a.toggleMenu(true)
    }

    private fun onBrightnessRunnable(a: ReadActivity) {
        SystemUiUtil.enterImmersive(a)
        SystemUiUtil.enterFullscreen(a)
        // A stored brightness of 0 leaves the system brightness unchanged.
        if (ReadSettingUtil.getBrightProgress() != 0) {
            BrightnessUtil.setBrightness(a, ReadSettingUtil.getBrightProgress())
        }
        // start = true tells loadBook to use recordParagraphId and highlight it.
        a.loadBook(true)
    }

    private fun onNovelDetailClick(a: ReadActivity, v: View) {
        NovelDetailActivity.open(a, "" + mBook?.novelId)
    }

    private fun onProgressAnimUpdate(a: ReadActivity, animation: ValueAnimator) {
        progress = animation.animatedValue as Float
        binding.rewardProgress.progress = progress
    }

    private fun onEmptyClick(v: View?) {
        // Registering a listener makes the bottom menu consume taps so they do not reach the page
        // beneath; the throttle check is all it does.
        if (ClickThrottle.checkClick(v!!.id)) {
            return
        }
    }

    private fun initWidgetBg() {
        if (ReadSettingUtil.isDay()) {
            binding.pbReward.progressDrawable = ContextCompat.getDrawable(this, R.drawable.task_progressbar_day)
            chapterBeanCommonAdapter?.setDay(true)
            binding.ivDayNight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_night_b))
            binding.ivMore.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_more_black_new))
            initFavorites(true)
            binding.ivCatalog.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_catalog_b))
            binding.ivSetting.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_more))
            binding.drawerContent.setBackgroundResource(com.belsavan.easyad.R.color.color_white_ffffff)
            binding.catalogHeader.setBackgroundResource(com.belsavan.easyad.R.color.color_white_ffffff)
            binding.bottomMenu.setBackgroundResource(com.belsavan.easyad.R.color.color_white_ffffff)
            binding.tvBookName.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.black_222222))
            binding.tvCatalogSubtitle.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.black_333333))
            binding.ivSort.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_flashback_b))
            binding.ivShare.setImageResource(R.drawable.icon_share_b)
            binding.divider.setBackgroundColor(ContextCompat.getColor(this, R.color.colore0e0e0))
            binding.ivDownload.setImageResource(R.drawable.ic_read_download)
            binding.ivErrorTip.setImageResource(R.drawable.icon_error_rewarded_tip)
            binding.nightMask.visibility = View.GONE
            // showIcon also repaints the comment icon with the day or night drawable.
            showIcon(chapterPos)
            ev?.setBg(false)
        } else {
            binding.pbReward.progressDrawable = ContextCompat.getDrawable(this, R.drawable.task_progressbar_night)
            chapterBeanCommonAdapter?.setDay(false)
            binding.ivDayNight.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_daytime))
            binding.ivMore.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_more_black_new_night)
            )
            initFavorites(false)
            binding.ivCatalog.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_catalog_h))
            binding.ivSetting.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_more_night))
            binding.drawerContent.setBackgroundResource(com.belsavan.easyad.R.color.black_222222)
            binding.catalogHeader.setBackgroundResource(com.belsavan.easyad.R.color.black_222222)
            binding.bottomMenu.setBackgroundResource(com.belsavan.easyad.R.color.color_1c1c1c)
            binding.tvBookName.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_gray_999999))
            binding.tvCatalogSubtitle.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_gray_999999))
            binding.ivSort.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_flashback_h))
            binding.ivShare.setImageResource(R.drawable.icon_share_h)
            binding.divider.setBackgroundColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.black_222222))
            binding.ivDownload.setImageResource(R.drawable.ic_read_download_grey)
            binding.ivErrorTip.setImageResource(R.drawable.icon_error_rewarded_tip_night)
            binding.nightMask.visibility = View.VISIBLE
            showIcon(chapterPos)
            ev?.setBg(true)
        }
        // The page backgrounds follow ReadSettingUtil.bgColorId in both themes.
        binding.rvRead.setBackgroundColor(ReadSettingUtil.bgColorId())
        binding.vpRead.setBackgroundColor(ReadSettingUtil.bgColorId())
        chapterBeanCommonAdapter?.notifyDataSetChanged()
    }

    private fun loadBook(start: Boolean) {
        ev?.showLoading()
        // ChapterManager loads around chapterPos and returns the pages in this callback. initData
        // runs loadBook(true); the login, subscription, refresh and activity-result reloads pass
        // false.
        ChapterManager.getInstance().loadChapters(mBook, mConvertChapters, chapterPos) { list ->
            if (list.isNullOrEmpty()) {
                // An empty result shows the empty view and opens the menus, unless a long-press
                // menu is up.
                binding.emptyContainer.visibility = View.VISIBLE
                ev?.showEmpty()
                if (longPressMenu?.isShowing != true) {
                    toggleMenu(true)
                }
            } else {
                ev?.showContent()
                binding.emptyContainer.visibility = View.GONE
                binding.rvRead.setOnTouchListener(null)
                showIcon(chapterPos)
                // The whole list is replaced, so pages of other chapters and any inserted ad pages
                // are dropped.
                txtPageList.clear()
                txtPageList.addAll(list)
                // Also refreshes the reward UI, reusing a cached response when one exists.
                queryChapterQuestionAnswer()
                pagerAdapter?.notifyDataSetChanged()
                pagerAdapterHorizontal?.notifyDataSetChanged()
                var pos = 0
                // Without a target paragraph, the saved book decides where reading resumes. With
                // no saved book, pos stays 0 and no view is moved.
                if (recordParagraphId.isNullOrEmpty()) {
                    val book = mBook?.let {
                        mBookService?.findBook(it.novelId)
                    }
                    if (book != null) {
                        val novelLastReadPosition = book.lastReadPosition
                        val startParagraphId = book.paragraphId

                        // 有记录的段落ID时按段落定位，否则按章节和上次阅读位置定位
                        if (startParagraphId != -1L) {
                            // findPageByParagraphId turns the saved paragraph into a list index,
                            // and both views jump there so either orientation opens on it.
                            val paragraphProgress =
                                ChapterManager.getInstance().findPageByParagraphId(txtPageList, startParagraphId)
                            val txtPage = txtPageList[paragraphProgress]
                            pos = paragraphProgress

                            binding.rvRead.scrollToPosition(pos)
                            val txtChapter: TxtChapter = ChapterManager.getInstance().getChapter(txtPage.chapterId)
                            binding.readHeader.update(mBook, txtChapter, txtPage)
                            binding.vpRead.setCurrentItem(
                                ChapterManager.getInstance().findPageByParagraphId(
                                    txtPageList,
                                    startParagraphId
                                ), false
                            )

                            // chapterPos is taken from the page found, so a resume point in
                            // another chapter moves chapterPos there.
                            chapterPos = txtPage.chapterId
                        } else {
                            // Without a saved paragraph, the page is found from chapterPos and the
                            // saved lastReadPosition.
                            pos = ChapterManager.getInstance().findPageByChapter(txtPageList, chapterPos, novelLastReadPosition)
                            binding.rvRead.scrollToPosition(pos)
                            val txtPage = txtPageList[pos]
                            val txtChapter: TxtChapter = ChapterManager.getInstance().getChapter(txtPage.chapterId)
                            binding.readHeader.update(mBook, txtChapter, txtPage)
                            binding.vpRead.setCurrentItem(pos, false)

                            chapterPos = txtPage.chapterId
                        }
                    }
                } else {
                    // Only the first load (start = true) honours the target paragraph. Later
                    // reloads search for "0", which parseIntOrZero turns into 0.
                    val paragraphId = if (start) {
                        recordParagraphId
                    } else {
                        "0"
                    }


                    val paragraphProgress =
                        ChapterManager.getInstance().findPageByParagraphId(
                            txtPageList,
                            NumberUtils.parseIntOrZero(paragraphId).toLong()
                        )
                    pos = paragraphProgress
                    val txtPage = txtPageList[paragraphProgress]
                    binding.rvRead.scrollToPosition(paragraphProgress)
                    val txtChapter: TxtChapter = ChapterManager.getInstance().getChapter(txtPage.chapterId)
                    binding.readHeader.update(mBook, txtChapter, txtPage)
                    binding.vpRead.setCurrentItem(
                        ChapterManager.getInstance().findPageByParagraphId(
                            txtPageList,
                            NumberUtils.parseIntOrZero(
                                (paragraphId)
                            ).toLong()
                        ), false
                    )

                    chapterPos = txtPage.chapterId

                    if (start) {
                        // Highlighting and the optional dialog run 500 ms later, after the jump
                        // has been applied.
                        binding.rvRead.postDelayed({
                            EventTracker.of("Go_High_Light_Event").post(
                                NumberUtils.parseIntOrZero(paragraphId)
                            )
                            //匹配该热评在当前章节的段落位置
                            if (autoOpenDialog && hotCommentId != null) {
                                // The hot comment dialog needs recordParagraphId to be a paragraph
                                // of the current chapter. With no match, nothing opens and
                                // autoOpenDialog stays set.
                                if (mConvertChapters.isNotEmpty() && mConvertChapters.size >= chapterPos + 1) {
                                    val index =
                                        mConvertChapters[chapterPos].paragraphList.indexOfFirst {
                                            "${it.paragraphId}" == recordParagraphId
                                        }
                                    if (index > -1) {
                                        val convertedIndex =
                                            mConvertChapters[chapterPos].paragraphList
                                                .indexOf(mConvertChapters[chapterPos].paragraphList[index])
                                        XPopup.Builder(getInstance()).dismissOnBackPressed(false)
                                            .dismissOnTouchOutside(false).asCustom(
                                                CommentAndErrorDialog(
                                                    this@ReadActivity,
                                                    convertedIndex,
                                                    mConvertChapters[chapterPos],
                                                    hotCommentId
                                                )
                                            ).show()
                                        autoOpenDialog = false
                                    }
                                }
                            }
                        }, 500L)
                    }
                }
                // The first-page guide appears only when the rule-tip flag is set, the reader is
                // at page 0, the new-guide key is already off, and the content-correction tip has
                // not been shown.
                if (SPUtils.getBoolean("show_error_rewarded_rule_tip", false)) {
                    binding.rvRead.postDelayed({
                        if (pos == 0) {
                            if (txtPageList.size > 0 &&
                                SPUtils.getBoolean("showGuideKeyNew", true).not()
                                && SPUtils.getBoolean("show_content_correction", false)
                                    .not()
                            ) {
                                val ttp = txtPageList[pos]
                                if (ttp?.isContentPage() == true)
                                    ReadGuideHelper.Holder.getInstance()
                                        .showGuide(txtPageList[pos])
                            }
                        }
                    }, 500)
                }
                // Records this load as action type 4, which postSaveReadRecord does not count
                // toward challenge minutes.
                saveLastChapterReadPosition(4)
            }
        }
    }

    private fun lockChapter(type: Int) {
        // Unlocks clickBuyPointChapter with the given type on the IO scheduler.
        ChapterManager.getInstance().lockChapter(clickBuyPointChapter, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ChapterObserver<TxtChapter>() {
                override fun onNext(o: TxtChapter) {
                    try {
                        ChapterManager.getInstance().refreshChapter(clickBuyPointChapter)
                        // After an unlock, the list holds only that chapter, and the visible view
                        // jumps to its page 0.
                        txtPageList.clear()
                        txtPageList.addAll(o.txtPageList)
                        pagerAdapter?.notifyDataSetChanged()
                        pagerAdapterHorizontal?.notifyDataSetChanged()
                        if (ReadUtils.isVertical()) {
                            binding.rvRead.scrollToPosition(
                                ChapterManager.getInstance().findPageByChapter(
                                    txtPageList,
                                    clickBuyPointChapter,
                                    0
                                )
                            )
                        } else {
                            binding.vpRead.setCurrentItem(
                                ChapterManager.getInstance().findPageByChapter(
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

    private fun nextPage() {
        // Fast repeated taps are dropped.
        if (ClickThrottle.checkFastClick()) return
        if (longPressMenu?.isShowing == true) {
            clearSelect()
        } else {
            val curTxtPage = txtPageList.getOrNull(position)
            // An empty list or a type 1 page does nothing.
            if (curTxtPage != null && curTxtPage.pageType != 1) {
                if (position == txtPageList.size - 1) {
                    //已是最后一页时，取下一章的页追加显示
                    if (chapterPos + 1 < mConvertChapters.size) {
                        // At the last page, the next chapter is taken from ChapterManager when it
                        // already holds it. Otherwise preLoad fetches it and appends it.
                        val nextChapter =
                            ChapterManager.getInstance().getChapter(chapterPos + 1)
                        if (nextChapter != null) {
                            //下一章的页尚未加入时才追加
                            val hasAdd =
                                txtPageList.any {
                                    // If a content page of that chapter is already in the list, it
                                    // was appended before, so only the pager moves.
                                    it.chapterId == nextChapter.chapterId
                                            && it.pageType == 0
                                }
                            if (!hasAdd) {
                                txtPageList.addAll(nextChapter.txtPageList)
                            }
                            pagerAdapter?.notifyDataSetChanged()
                            pagerAdapterHorizontal?.notifyDataSetChanged()
                            // Moves only the horizontal pager; vertical reading advances by
                            // scrolling.
                            binding.vpRead.currentItem =
                                binding.vpRead.currentItem + 1
                        } else {
                            preLoad(false, true, chapterPos + 1, true, false)
                        }
                    }
                } else {
                    binding.vpRead.currentItem =
                        binding.vpRead.currentItem + 1
                }
            }
        }
    }

    /**
     * Loads the chapter after the one being read and appends its pages.
     */
    private fun requestNextChapter() {
        // Appends the next chapter after a font-size reload; nothing happens on the last chapter.
        if (chapterPos + 1 < mConvertChapters.size) {
            preLoad(false, true, chapterPos + 1, true, false)
        }
    }

    private fun postSaveReadRecord(save: Boolean, actionType: Int) {
        try {
            var s = ""
            // "2" marks the last page of a chapter that has more than one page, and "1" marks an
            // explicit save or the first page; any other page sends nothing. In a 10-page chapter,
            // pageIndex 9 gives "2", pageIndex 0 gives "1", and pageIndex 4 with save false sends
            // nothing.
            if (txtPageList[position].pageIndex + 1 == ChapterManager.getInstance()
                    .getChapter(chapterPos).txtPageList.size && txtPageList[position].pageIndex != 0
            ) {
                s = "2"
            } else if (save || txtPageList[position].pageIndex == 0) {
                s = "1"
            }
            // Reading opened from the correction or vote records is never reported.
            if (!isFromCorrectionRecord && !isFromVoteRecord && !TextUtils.isEmpty(s)) {
                JavaToKotlinNet.saveReadRecord(
                    "" + mBook?.novelId, "" + mChapters[chapterPos].novelChapterId, s,
                    "" + actionType, null
                )
                // The first report for a chapter marks it read in both lists and in ChapterStore,
                // which the catalogue uses for its colours.
                if (mChapters[chapterPos].isReaded == 0) {
                    mChapters[chapterPos].isReaded = 1
                    mConvertChapters[chapterPos].isReaded = 1
                    ChapterStore.getInstance().updateChapter(mChapters[chapterPos])
                }

                // Action types 2 (pause) and 4 (load) are not counted as challenge reading time.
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

    private fun postTask() {
        // A 0 interval or no logged-in user leaves the share prompt off.
        val taskIntervalMinute = SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0)
        if (taskIntervalMinute == 0 || TextUtils.isEmpty(UserHelper.getUserID())) {
            return
        }

        if (App.showShare) {
            return
        }
        if (binding.ivShare == null) {
            return
        }
        //当前时间
        val currentTime = System.currentTimeMillis()
        //进入时间
        enterTime = currentTime
        // Removing the pending post first keeps a single prompt scheduled. An interval of 10 posts
        // it after 600,000 ms.
        handler?.removeCallbacks(runnable)
        handler?.postDelayed(runnable, (taskIntervalMinute * 60000).toLong())
    }

    /**
     * pre chooses between prepending and appending. addData and skip must both be true for pages
     * to be inserted, and addLoading removes the placeholder at the affected edge first.
     */
    private fun preLoad(
        pre: Boolean,
        addData: Boolean,
        pos: Int,
        skip: Boolean,
        addLoading: Boolean

    ) {
        // When appending, currentItem is pos − 1, the chapter being read; when prepending, it is
        // pos + 1. Only the append case is checked below.
        val currentItem: Int = if (pre) {
            pos + 1
        } else {
            pos - 1
        }

        // An append is refused while the chapter being read is VIP and still locked. Reading
        // locked chapter 4, preLoad(false, …, 5) checks chapter 4 and returns.
        if (mChapters.size > currentItem && currentItem >= 0 && !pre) {
            if (mChapters[currentItem].vip == 1 && mChapters[currentItem].isUnLock != 1) {
                return
            }
        }

        // Fetching runs on the IO scheduler; the list is only changed on the main thread in
        // onNext.
        ChapterManager.getInstance().requestChapter(pos)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ChapterObserver<TxtChapter>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed fetch also clears the load flag.
                    load = false
                }

                override fun onNext(txtChapter: TxtChapter) {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    load = false
                    // If addData or skip is false, the list is left untouched.
                    if (addData) {
                        if (pre) {
                            // A chapter whose content pages are already present is never added
                            // twice.
                            for (page in txtPageList) {
                                if (page.chapterId == txtChapter.chapterId && page.pageType == 0) {
                                    return
                                }
                            }
                            //往前面加
                            if (skip) {
                                if (addLoading && ReadUtils.isHorizontal()) {
                                    // In horizontal mode with addLoading, the placeholder at the
                                    // front is removed first.
                                    txtPageList.removeAt(0)
                                }
                                txtPageList.addAll(0, txtChapter.txtPageList)
                                pagerAdapter?.notifyDataSetChanged()
                                pagerAdapterHorizontal?.notifyDataSetChanged()
                                // Prepending shifts indexes by the new chapter's size. Vertical
                                // mode scrolls to that size, which is the page the reader was on;
                                // horizontal mode selects the new chapter's last page.
                                if (ReadUtils.isVertical()) {
                                    binding.rvRead.scrollToPosition(txtChapter.txtPageList.size)
                                } else {
                                    binding.vpRead.setCurrentItem(
                                        txtChapter.txtPageList.size - 1,
                                        false
                                    )
                                }
                            }
                        } else {
                            for (page in txtPageList) {
                                if (page.chapterId == txtChapter.chapterId && page.pageType == 0) {
                                    return
                                }
                            }
                            //往后面加
                            if (skip) {
                                if (addLoading) {
                                    // In horizontal mode with addLoading, the trailing placeholder
                                    // is removed first.
                                    if (ReadUtils.isHorizontal() && txtPageList.size - 1 >= 0) {
                                        txtPageList.removeAt(txtPageList.size - 1)
                                    }
                                }
                                val size = txtPageList.size
                                txtPageList.addAll(txtChapter.txtPageList)
                                pagerAdapter?.notifyDataSetChanged()
                                pagerAdapterHorizontal?.notifyDataSetChanged()
                                if (!ReadUtils.isVertical()) {
                                    try {
                                        // size is the page count before the append, so size − 1 is
                                        // the old last page and size is the first new one. With 12
                                        // pages, removing the placeholder leaves 11, eight pages
                                        // are appended, and the pager then goes to items 10 and
                                        // 11.
                                        binding.vpRead.setCurrentItem(size - 1, false)
                                        if (addLoading) {
                                            binding.vpRead.setCurrentItem(size, false)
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
        // Ends the support tip and shows the chapter insert ad unless the user is VIP.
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
            // Only events for the chapter under the long press are applied.
            if (chapter != null && chapter.novelChapterId == activity.mConvertChapters[activity.longPressChapter].novelChapterId) {
                val chapterBean = activity.mConvertChapters[activity.longPressChapter]
                if (chapterBean.paragraphList.size > bean.selectIndex && bean.selectIndex >= 0) {
                    val findIndex = bean.selectIndex
                    var correctionNum =
                        (chapterBean.paragraphList[findIndex] as Paragraph).correctionNum
                    // This event only adds; without add, the count is kept. clear == 1 shows 0 on
                    // the pages while the stored count stays as it is.
                    if (bean.add) {
                        correctionNum++
                    }
                    (activity.mConvertChapters[activity.longPressChapter].paragraphList[bean.selectIndex] as Paragraph).correctionNum =
                        correctionNum
                    for (page in activity.txtPageList) {
                        if (page.pageType == 0) {
                            // Each content page maps its paragraph slots to chapter paragraph
                            // indexes. A page with [4, 5, 6] and selectIndex 5 updates
                            // corrections[1].
                            for (i in page.paragraphIndexes.indices) {
                                val selectIndex = bean.selectIndex
                                val index = page.paragraphIndexes[i] as Int?
                                if (index != null && selectIndex == index) {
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
            // Applies to the chapter of the last icon click or long press.
            if (chapter != null && chapter.novelChapterId == activity.mConvertChapters[activity.currentActionChapterPos].novelChapterId) {
                val chapterBean = activity.mConvertChapters[activity.currentActionChapterPos]
                if (chapterBean.paragraphList.size > bean.selectIndex && bean.selectIndex >= 0) {
                    var correctionNum = (chapterBean.paragraphList[bean.selectIndex] as Paragraph).correctionNum
                    // Removing never takes the count below 0.
                    if (bean.add) {
                        correctionNum++
                    } else {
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
        // A subscription change reloads the book so locked pages can change.
        activity.loadBook(false)
        return Unit
    }

    private fun onHideSystemBar(activity: ReadActivity, event: Any?): Unit {
        val hasDialog = GlobalUtil.hasOpenDialog()
        // System bars are hidden only once no counted dialog remains.
        if (!hasDialog) {
            activity.hideSystemBar()
        }
        return Unit
    }

    private fun onUserRefresh(activity: ReadActivity, event: Any?): Unit {
        // Logged-in users get a reload. The reward cache is dropped, so queryChapterQuestionAnswer
        // fetches a fresh response.
        if (UserHelper.getUserID().isNotEmpty()) {
            activity.loadBook(false)
        }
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
            // A novelId of 0 keeps the screen open; otherwise the error closes it.
            if (book.novelId == 0L) {
                return Unit
            }
            activity.finish()
        }
        return Unit
    }

    private fun onPayEvent(activity: ReadActivity, payEvent: PayEvent): Unit {
        // state 1 is success: ads stop, the banner is hidden through the banner event, and the
        // bought chapter is reloaded.
        if (payEvent.state == 1) {
            activity.loadAd = false
            openAd = false
            val event = BannerLoadAdEvent()
            EventTracker.ofType("BannerLoadAdEvent", BannerLoadAdEvent::class.java).post(event)
            ChapterManager.getInstance()
                .reloadChapter(clickBuyPointChapter)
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
        val loadError = chapterPos
        ChapterManager.getInstance().reloadChapter(chapterPos)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ChapterLoadObserver(activity, loadError))
        return Unit
    }

    private fun onShowContinueOrder(activity: ReadActivity, event: Any?): Unit {
        // The continue-order dialog is skipped while H5Activity.from is set.
        if (TextUtils.isEmpty(H5Activity.from)) {
            XPopup.Builder(activity)
                .setPopupCallback(XPOPLifeCallBack())
                .asCustom(ContinueOrderDialog(activity))
                .show()
        }
        return Unit
    }

    private fun onLockChapter(activity: ReadActivity, lockChapterEvent: LockChapterEvent): Unit {
        // The catalogue is closed before unlocking.
        if (activity.binding.drawerLayout != null) {
            activity.binding.drawerLayout.closeDrawer(Gravity.START)
        }
        activity.lockChapter(lockChapterEvent.type)
        return Unit
    }

    private fun onNextPage(activity: ReadActivity, event: Any?): Unit {
        try {
            // Moves both views so either orientation advances one page.
            if (activity.position + 1 < activity.txtPageList.size) {
                activity.binding.vpRead.currentItem = activity.position + 1
                activity.smoothMoveToPosition(activity.binding.rvRead, activity.position + 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }

    private fun onReadEvent(activity: ReadActivity, requestRewardAdEvent: ReadEventParams): Unit {
        try {
            if (activity.isFinishing || activity.isDestroyed) {
                return Unit
            }
            // A logged-out user is sent to login, and from is set to 1.
            if (TextUtils.isEmpty(UserHelper.getUserID())) {
                LoginUtil.isLogin(activity)
                activity.from = 1
                return Unit
            }
            // COUNT_DOWN runs the chapter unlock flow, and the ANSWER codes run the answer flow
            // with the code as its kind.
            if (ReadEventParams.COUNT_DOWN == requestRewardAdEvent.from) {
                activity.countDownTimer()
            } else if (ReadEventParams.ANSWER_1 == requestRewardAdEvent.from || ReadEventParams.ANSWER_2 == requestRewardAdEvent.from || ReadEventParams.ANSWER_3 == requestRewardAdEvent.from) {
                activity.countDownTimerAnswer(requestRewardAdEvent.from)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }

    private fun onRequestRewardAd(activity: ReadActivity, requestRewardAdEvent: ReadEventParams): Unit {
        try {
            // Preloading needs ads to be enabled and code 1.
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
        // Marks the chapter unlocked in both lists.
        if (activity.mConvertChapters != null && activity.mConvertChapters.size > index) {
            activity.mConvertChapters[index].isUnLock = 1
            activity.mChapters[index].isUnLock = 1
        }
        return Unit
    }

	private fun prePage() {
		if (ClickThrottle.checkFastClick()) {
			return
		}
		if (longPressMenu?.isShowing == true) {
			clearSelect()
			return
		}
		val txtPage = txtPageList.getOrNull(position)
		if (txtPage != null && txtPage.pageType != 1) {
			// At the first page, the previous chapter is prepended. Further in, horizontal mode
			// moves back one page and vertical mode does nothing here.
			if (position == 0) {
				//前一章
				if (chapterPos - 1 >= 0) {
					val chapter =
						ChapterManager.getInstance().getChapter(chapterPos - 1)
					if (chapter != null) {
						// 该章节的正文页已在列表中时不再重复插入
						var loaded = false
						// A chapter whose content pages are already present is not inserted again.
						for (page in txtPageList) {
							if (page.chapterId == chapter.chapterId && page.pageType == 0) {
								loaded = true
								break
							}
						}
						if (!loaded) {
							txtPageList.addAll(0, chapter.txtPageList!!)
						}
						//通知ui刷新
						pagerAdapter?.notifyDataSetChanged()
						pagerAdapterHorizontal?.notifyDataSetChanged()
						// The first call lands on the page the reader was on, now shifted by the
						// chapter size. The second animates one page back onto the previous
						// chapter's last page; with 6 pages, from 6 to 5.
						binding.vpRead.setCurrentItem(chapter.txtPageList!!.size, false)
						binding.vpRead.setCurrentItem(
							chapter.txtPageList!!.size - 1,
							true
						)
					} else {
						// If the previous chapter is not held yet, preLoad fetches and prepends
						// it.
						preLoad(true, true, chapterPos - 1, true, false)
					}
				}
			} else {
				if (!ReadUtils.isVertical()) {
					binding.vpRead.setCurrentItem(position - 1)
				}
			}
		}
	}

	private fun queryChapterQuestionAnswer() {
		// A cached response skips the request, but doBiz still reapplies it and restarts the
		// reward animation.
		if (readRewardResp != null) {
			doBiz(readRewardResp!!)
			return
		}
		val json = QueryReadRewardReq("novel")
		JavaToKotlinNet.queryReadRewardReq(json,
			object : J2KCallBackWithT<QueryReadRewardResp> {
				override fun backT(data: QueryReadRewardResp?) {
					// A null response changes nothing.
					if (data == null) {
						return
					}
					readRewardResp = data
					doBiz(readRewardResp!!)
				}
			}
		)
	}

	private fun queryChapterQuestionAnswer2() {
		// Only fills the cache and sets loadAd, without touching the UI or the animation, so a
		// later loadBook can apply it without a request.
		if (readRewardResp != null) {
			return
		}
		val json = QueryReadRewardReq("novel")
		JavaToKotlinNet.queryReadRewardReq(json,
			object : J2KCallBackWithT<QueryReadRewardResp> {
				override fun backT(data: QueryReadRewardResp?) {
					if (data == null) {
						return
					}
					readRewardResp = data
					loadAd = readRewardResp?.advertising != 1
				}
			}
		)
	}

	private fun recordMinutes(
		isJoinReadChallengeTaskResp: IsJoinReadChallengeTaskResp?,
		type: String?
	) {
		// Stops once the server has reported the challenge as expired.
		if (saveReadChallengeTaskTimeResp != null && saveReadChallengeTaskTimeResp != null
			&& saveReadChallengeTaskTimeResp!!.isExpire
		) {
			return
		}
		if (isJoinReadChallengeTaskResp == null || !isJoinReadChallengeTaskResp.isJoin) {
			return
		}
		// type is "begin" on resume, "reading" while paging, and "end" on pause.
		val json = SaveReadChallengeTaskTimeReq(
			isJoinReadChallengeTaskResp.taskId,
			isJoinReadChallengeTaskResp.readingMemberId, type
		)
		JavaToKotlinNet.saveReadChallengeTaskTime(json,
			object : J2KCallBackWithT<SaveReadChallengeTaskTimeResp?> {
				override fun backT(any: SaveReadChallengeTaskTimeResp?) {
					if (any == null || isFinishing || isDestroyed) {
						return
					}
					saveReadChallengeTaskTimeResp = any
					//是否过期
					if (any.isExpire) {
						// Expiry hides the flash and the box, stops the wobble and restores the
						// coin icon.
						binding.flashLayout.visibility = View.GONE
						objectAnimation?.cancel()
						binding.rewardBoxLayout.visibility = View.GONE
						//恢复
						binding.rewardIcon.setImageResource(if (ReadSettingUtil.isDay()) R.drawable.icon_coins2 else R.drawable.icon_coins2_night)
					} else {
						// The flash shows the most recent completed minutes, the last element of
						// curCompleteReadTime, for 4 seconds.
						if (any.isShowFlash && !CollectionUtils2.isEmpty(any.curCompleteReadTime)) {
							binding.flashLayout.visibility = View.VISIBLE
							binding.flashText.text = getString(
								R.string.Completed_reading_minutes_challenge,
								"" + any.curCompleteReadTime[any.curCompleteReadTime.size - 1]
							)
							handler?.postDelayed({
								if (!isFinishing && !isDestroyed) {
									binding.flashLayout.visibility = View.GONE
								}
							}, 4000)
						}
						if (any.isExistBox) {
							binding.rewardBoxLayout.visibility = View.VISIBLE
							// The wobble is created on first use and only played when rewrdGold is
							// non-empty and not "0".
							if (objectAnimation == null) {
								initAnima()
							}
							if (!TextUtils.isEmpty(any.rewrdGold) && "0" != any.rewrdGold) {
								//播放
								objectAnimation?.start()
							}
							// Before opening the task center, this posts 5 on
							// TASKCENTER_SCROLL_POSITION.
							binding.rewardBoxLayout.setOnClickListener { view: View? ->
								EventTracker.of(
									"TASKCENTER_SCROLL_POSITION"
								).post(5)
								ActivityNavigator.openTaskCenter(this@ReadActivity)
							}
						} else {
							binding.rewardBoxLayout.visibility = View.GONE
						}
					}
				}
			}
		)

	}


	private fun recordReadTime() {
		// lastTime moves only when a report is sent, so a reader who has not joined is rechecked
		// on every page change.
		if (System.currentTimeMillis() - lastTime >= 10000) {
			if (isJoinReadChallengeTaskResp != null && isJoinReadChallengeTaskResp!!.isJoin) {
				recordMinutes(isJoinReadChallengeTaskResp, "reading")
				lastTime = System.currentTimeMillis()
			}
		}
	}


	private fun refreshMenuItem(isAutoScroll: Boolean) {
		// Both orders select chapterPos; the sort icon differs by order and theme.
		if (chapterBeanCommonAdapter?.isAscendingOrder!!) {
			chapterBeanCommonAdapter?.selectPosition = chapterPos
			if (ReadSettingUtil.isDay()) {
				binding.ivSort.setImageDrawable(
					this.let {
						ContextCompat.getDrawable(
							it,
							R.drawable.icon_flashback_b
						)
					}
				)
			} else {
				binding.ivSort.setImageDrawable(
					this.let {
						ContextCompat.getDrawable(
							it,
							R.drawable.icon_flashback_h
						)
					}
				)
			}


		} else {
			chapterBeanCommonAdapter?.selectPosition = chapterPos
			if (ReadSettingUtil.isDay()) {
				binding.ivSort.setImageDrawable(
					this.let {
						ContextCompat.getDrawable(
							it,
							R.drawable.icon_ascending_b
						)
					}
				)
			} else {
				binding.ivSort.setImageDrawable(
					this.let {
						ContextCompat.getDrawable(
							it,
							R.drawable.icon_ascending_h
						)
					}
				)
			}
		}
		chapterBeanCommonAdapter?.notifyDataSetChanged()
		if (isAutoScroll) {
			val manager = binding.rvChapters.layoutManager
			// Auto scroll jumps near the chapter, then the centre scroller smooth-scrolls it to
			// the middle.
			if (manager != null) manager.scrollToPosition(chapterBeanCommonAdapter?.selectPosition!!)
			if (scroller != null) {
				scroller?.targetPosition = chapterBeanCommonAdapter?.selectPosition!!
			}
			val layoutManager = binding.rvChapters.layoutManager
			if (layoutManager != null) {
				layoutManager.startSmoothScroll(scroller)
			}
		} else {
			val manager = binding.rvChapters.layoutManager
			// With the reversed layout, position size − 1 sits at the top, so both cases bring the
			// visual top into view.
			if (manager != null) manager.scrollToPosition(
				if (chapterBeanCommonAdapter?.isAscendingOrder!!) 0 else mConvertChapters.size - 1
			)
		}
	}

	/**
	 * With showDialog true, this also animates to the page after the anchor and shows the
	 * free-time dialog.
	 */
	private fun removeAd(showDialog: Boolean) {
		// An out-of-range position gives no anchor, so nothing is removed.
		if (position >= txtPageList.size || position < 0) {
			return
		}
		val current = txtPageList[position]
		val isVideo: Boolean
		val chapterIndex: Int
		val pageIndex: Int
		// On an ad page, the alt chapter and page fields name the content page the ad stands for.
		// On any other page, its own chapter and page index are the anchor.
		if (current != null && (current.pageType == 2 || current.pageType == 7))
		{
			isVideo = true
			chapterIndex = current.altChapterId
			pageIndex = current.altPageIndex
		} else {
			isVideo = false
			chapterIndex = current.chapterId
			pageIndex = current.pageIndex
		}

		val iterator: MutableListIterator<TxtPage> = txtPageList.listIterator()
		while (iterator.hasNext()) {
			val page = iterator.next()
			// 同时移除两种类型的广告
			if (page.pageType == 2 || page.pageType == 7) {
				// Both ad kinds (2 and 7) are removed in the same pass.
				iterator.remove()
			}
		}
		pagerAdapter?.notifyDataSetChanged()
		pagerAdapterHorizontal?.notifyDataSetChanged()

		if (binding.vpRead != null) {
			binding.vpRead.postDelayed({
				// The anchor is recomputed from its chapter after removal. A chapter starting at
				// index 20 with pageIndex 3 gives 23, and with showDialog the pager animates to
				// 24.
				var calPageCoverIndex =
					ChapterManager.getInstance().getPageIndex(txtPageList, chapterIndex)
				calPageCoverIndex += pageIndex
				if (calPageCoverIndex + 1 < txtPageList.size && showDialog) {
					binding.vpRead.setCurrentItem(calPageCoverIndex + 1, true)
				} else {
					binding.vpRead.setCurrentItem(calPageCoverIndex, false)
				}

				if (calPageCoverIndex in txtPageList.indices) {
					// The vertical view follows: on an ad anchor it moves to the page after it,
					// otherwise to the anchor itself.
					if (isVideo) {
						if (calPageCoverIndex + 1 < txtPageList.size) {
							smoothMoveToPosition(
								binding.rvRead,
								calPageCoverIndex + 1
							)
						}

					} else {
						smoothMoveToPosition(binding.rvRead, calPageCoverIndex)
					}
				}
				// The success dialog shows the configured free minutes.
				if (showDialog) {
					XPopup.Builder(this)
						.asCustom(
							FreeADSuccessDialog(
								this,
								SPUtils.getInt("app_config_free_advert_minute", 0)
							)
						)
						.show()
				}
			}, 200)
		}
	}

	internal fun removeAdVideo(showDialog: Boolean) {
		// Anchors on the current page the way removeAd does, but removes only type 6 pages.
		val current = txtPageList[position]

		val isVideo: Boolean
		val chapterIndex: Int
		val pageIndex: Int
		if (current != null && current.pageType == 6) {
			isVideo = true
			chapterIndex = current.altChapterId
			pageIndex = current.altPageIndex
		} else {
			isVideo = false
			chapterIndex = current.chapterId
			pageIndex = current.pageIndex
		}
		val iterator: MutableListIterator<TxtPage> = txtPageList.listIterator()
		while (iterator.hasNext()) {
			val page = iterator.next()
			if (page.pageType == 6) {
				iterator.remove()
			}
		}
		pagerAdapter?.notifyDataSetChanged()
		pagerAdapterHorizontal?.notifyDataSetChanged()

		if (binding.vpRead != null) {
			binding.vpRead.postDelayed({
				var calPageCoverIndex =
					ChapterManager.getInstance().getPageIndex(txtPageList, chapterIndex)
				calPageCoverIndex += pageIndex
				if (calPageCoverIndex + 1 < txtPageList.size && showDialog) {
					binding.vpRead.setCurrentItem(calPageCoverIndex + 1, true)
				} else {
					binding.vpRead.setCurrentItem(calPageCoverIndex, false)
				}

				if (calPageCoverIndex in txtPageList.indices) {
					if (isVideo) {
						if (calPageCoverIndex + 1 < txtPageList.size) {
							smoothMoveToPosition(
								binding.rvRead,
								calPageCoverIndex + 1
							)
						}
					} else {
						smoothMoveToPosition(binding.rvRead, calPageCoverIndex)
					}
				}
				// The card dialog follows only when showDialog and issueCardItem are both set, and
				// it cannot be closed by back or outside taps.
				if (showDialog && issueCardItem != null) {
					XPopup.Builder(this)
						.dismissOnBackPressed(false)
						.dismissOnTouchOutside(false)
						.asCustom(GetCardNovelDialog(this, issueCardItem!!))
						.show()
				}
			}, 200)
		}
	}

	private fun registerReceiver() {
		// Battery and minute-tick broadcasts keep the page clock and battery current. TIME_TICK is
		// delivered only to receivers registered in code, so this receiver cannot move to the
		// manifest. onDestroy unregisters it.
		val mFilter = IntentFilter()
		mFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
		mFilter.addAction(Intent.ACTION_TIME_TICK)
		registerReceiver(mReceiver, mFilter)
	}

    private fun resetWhenChangeOrientation() {
        // Vertical mode shows the RecyclerView and the header; horizontal mode shows the pager and
        // hides the header.
        if (ReadUtils.isVertical()) {
            binding.readHeader.visibility = View.VISIBLE
            binding.rvRead.visibility = View.VISIBLE
            binding.vpRead.visibility = View.GONE
            binding.verticalPanel.visibility = View.VISIBLE
            binding.horizontalPanel.visibility = View.GONE
        } else {
            binding.readHeader.visibility = View.GONE
            binding.rvRead.visibility = View.GONE
            binding.vpRead.visibility = View.VISIBLE
            binding.verticalPanel.visibility = View.GONE
            binding.horizontalPanel.visibility = View.VISIBLE

        }
    }

    private fun rewardError() {
        // After login, a non-null detection result opens the error reward screen for the
        // long-pressed paragraph.
        if (LoginUtil.isLogin(this)) {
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

    private fun saveReadReward() {
        // Logged-out users, a missing book or an empty chapter list save nothing.
        if (UserHelper.getUserID().isEmpty()) return
        if (mBook == null || CollectionUtils.isEmpty(mChapters)) return
        if (chapterPos >= 0 && chapterPos < mChapters.size) {
            // cancel() on a running animator also calls onAnimationEnd, which sets
            // singleAnimationFinish to true. Clearing it again just after stops later page changes
            // from sending another save while this one is in flight.
            valueAnimator.cancel()
            singleAnimationFinish = false
            // Uses task id 0 when no task is cached.
            val rewardTaskId = readRewardResp?.taskInfo?.taskId ?: 0
            val req = SaveReadRewardReq(mBook!!.novelId, mChapters[chapterPos].novelChapterId, rewardTaskId)
            JavaToKotlinNet.saveReadRewardReq(req, object : J2KCallBackWithT<SaveReadRewardResp?> {
                override fun backT(data: SaveReadRewardResp?) {
                    if (data == null) {
                        // A failed save sets singleAnimationFinish, so the next page change
                        // retries while the ring still holds its full value.
                        valueAnimator.cancel()
                        singleAnimationFinish = true
                        return
                    } else {
                        if (data.existTask == 1) {
                            binding.readRewardLayout.visibility = View.VISIBLE
                            data.taskInfo?.let { taskInfo ->
                                if (taskInfo.isCompleted != 1) {
                                    // The floating "+gold" prompt shows for positive gold on tasks
                                    // that are not yet complete.
                                    if (data.rewardGold > 0) {
                                        testAnimation("+" + data.rewardGold)
                                    }
                                }

                                if (taskInfo.rewardInfo != null) { // 看广告按钮
                                    binding.tvRewardGold.text = getString(R.string.key1_finovel)
                                    binding.pbReward.visibility = View.INVISIBLE
                                } else {
                                    if (taskInfo.isCompleted == 1) {  // 任务已完成 去掉转圈动画
                                        noNeedCircular = true
                                        binding.rewardProgress.setProgressBarColor(
                                            resources.getColor(com.belsavan.easyad.R.color.transparent)
                                        )
                                        binding.pbReward.visibility = View.INVISIBLE
                                        binding.tvRewardGold.text = ""
                                    } else {
                                        noNeedCircular = false
                                        binding.pbReward.visibility = View.VISIBLE
                                        binding.pbReward.max = taskInfo.curPartRewardGold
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
                            // An interstitial needs interstitialPlay 1, the insert placement
                            // enabled and no ad-free time. A 3-second countdown then shows it
                            // unless the user is ad-free.
                            binding.adCountDownLayout.visibility = View.VISIBLE
                            countDownJob?.cancel()
                            countDownJob = countDownByLife(3, {

                            }, {

                            }) {
                                countDownJob?.cancel()
                                binding.adCountDownLayout.visibility = View.GONE
                                if (!UserHelper.isAdFree()) {
                                    AdLoadingDialog.showDialong(
                                        this@ReadActivity,
                                        false,
                                        "novel_chapter_insert",
                                        ReadSettingUtil.isDay(),
                                    )
                                }
                            }
                        }

                        // highestReward switches the ring off, as in doBiz.
                        if (data.highestReward == 1) {  // 去掉动画
                            noNeedCircular = true
                            binding.rewardProgress.setProgressBarColor(
                                resources.getColor(com.belsavan.easyad.R.color.transparent)
                            )
                        } else {
                            noNeedCircular = false
                        }
                        // The ring resets to 0 and the next cycle starts; onAnimationStart records
                        // the page where it began.
                        binding.rewardProgress.setProgress(0f)
                        progress = 0f
                        valueAnimator.start()
                    }
                }
            })
        }
    }

    private fun showErrorVote(position: Int) {
        // 必前提条件
        if (!CollectionUtils.isEmpty(mConvertChapters)) {
            // Only chapters with a non-zero correctionState continue; an exception from the lookup
            // does not stop the method.
            try {
                if (mConvertChapters[chapterPos].correctionState == 0) {
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Skipped while a share dialog is open.
            if (ShareDialogLauncher.sharing) {
                return
            }
            try {
                // 阅读多久出现分享
                val interval = SPUtils.getInt("app_config_novel_read_popup_share_interval_minute", 0)
                // Once the share interval has passed since enterTime, the share prompt takes
                // precedence and this dialog is not offered.
                if (interval != 0 && !TextUtils.isEmpty(UserHelper.getUserID())
                    && System.currentTimeMillis() - enterTime >= interval * 60 * 1000
                ) {
                    return
                }

                val chapterIndex = txtPageList[position]
                // A page with no paragraph gives -1, which ends the method here.
                val keyIndex = ChapterManager.getInstance().getParagraphIndex(chapterIndex)

                if (keyIndex == -1) {
                    return
                }


                if (txtPageList[position].pageType != 0) { // 特殊页不触发长按
                    return
                }

                // Opens the comment and correction dialog for that paragraph in the current
                // chapter.
                autoClickPos(keyIndex, chapterPos)

                if (ReadUtils.isVertical()) {
                    binding.rvRead.scrollToPosition(position)
                }

            } catch (e: Exception) {
            }

        }
    }

    // 横向翻页达到间隔后 在下一页插入广告页
    private fun showHorizontalNativeAd(position: Int) {
        // The counter must reach randomNumberHorizontal; every other path falls back to
        // showInterAd. With a threshold of 4, the fourth forward page qualifies.
        if (recordScrollNumberHorizontal >= randomNumberHorizontal) { // 横向
            if (openAd) {
                if (!isFreeAdTime()) {
                    if (position + 1 < txtPageList.size) {
                        if (ADUtil.isShowAdViewByCode("novel_unite_native")) {
                            // If no native ad is loaded, this falls back to showInterAd.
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

                                // An ad page that already follows the current page is not doubled,
                                // but the counter is still reset.
                                if (txtPageList[position + 1].pageType != 2) {
                                    txtPageList.add(
                                        position + 1,
                                        TxtPage.createAdPage(
                                            null,
                                            chapterPos,
                                            txtPageList[position].title,
                                            txtPageList[position].pageIndex
                                        )
                                    )
                                    pagerAdapterHorizontal?.notifyDataSetChanged()
                                    pagerAdapter?.notifyDataSetChanged()
                                }

                                // 记录
                                recordScrollNumberHorizontal = 0
                                // The counter resets and a new threshold is drawn for the next ad.
                                randomNumberHorizontal = getRandomNumber("novel_unite_native")
                            }
                        } else {
                            // When the native placement is off, the MREC placement is used the
                            // same way with type 7 pages.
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

                                if (txtPageList[position + 1].pageType != 7) {
                                    txtPageList.add(
                                        position + 1,
                                        TxtPage.createMrecAdPage(
                                            null,
                                            chapterPos,
                                            txtPageList[position].title,
                                            txtPageList[position].pageIndex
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

    fun showIcon(chapterPos: Int) {
        // Toolbar icons follow the chapter's flags: the correction icon for correctionState 1,
        // download for allowDownload 1, and the comment icon by commentSwitch and theme. An
        // out-of-range index is caught and leaves them unchanged.
        if (!CollectionUtils.isEmpty(mConvertChapters)) {
            try {
                if (mConvertChapters[chapterPos].correctionState == 1) {
                    binding.ivErrorCorrection.visibility = View.VISIBLE
                } else {
                    binding.ivErrorCorrection.visibility = View.GONE
                }
                if (mConvertChapters[chapterPos].allowDownload == 1) {
                    binding.ivDownload.visibility = View.VISIBLE
                } else {
                    binding.ivDownload.visibility = View.GONE
                }
                if (ReadSettingUtil.isDay()) {
                    if (mConvertChapters[chapterPos].commentSwitch == 1) {
                        binding.ivComment.setImageResource(R.drawable.ic_open_comment)
                    } else {
                        binding.ivComment.setImageResource(R.drawable.ic_close_comment)
                    }
                } else {
                    if (mConvertChapters[chapterPos].commentSwitch == 1) {
                        binding.ivComment.setImageResource(R.drawable.ic_open_comment_night)
                    } else {
                        binding.ivComment.setImageResource(R.drawable.ic_close_comment_night)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun showInterAd(position: Int) {
        // Horizontal page turns that insert no ad end here.
        showErrorVote(position)
    }

    private fun showSystemBar() {
        // Only leaves fullscreen; hideSystemBar restores immersive mode.
        SystemUiUtil.exitFullscreen(this)
    }

    /**
     * @param mChapPosSource 跳转目标章节
     * @param mPageNoSource  跳转目标章节内的页码
     */
    private fun skipToChapterAndPage(mChapPosSource: Int, mPageNoSource: Int) {
        // -1 means the target page is not loaded yet.
        val position = ChapterManager.getInstance()
            .findLoadedPagePosition(txtPageList, mChapPosSource, mPageNoSource)
        // 未加载时 装载跳转章节的数据
        if (position == -1) {
            // The requested chapter replaces all pages, so earlier chapters and ad pages are
            // dropped. An empty result leaves everything as it was.
            ChapterManager.getInstance().requestChapter(mChapPosSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ChapterObserver<TxtChapter>() {
                    override fun onNext(txtChapter: TxtChapter) {
                        try {
                            if (isDestroyed || isFinishing) {
                                return
                            }
                            if (txtChapter.txtPageList == null || txtChapter.txtPageList.size == 0) {
                                return
                            }
                            ev?.hide()
                            binding.emptyContainer.visibility = View.GONE
                            binding.rvRead.setOnTouchListener(null)
                            txtPageList.clear()
                            txtPageList.addAll(txtChapter.txtPageList)
                            pagerAdapter?.notifyDataSetChanged()
                            pagerAdapterHorizontal?.notifyDataSetChanged()
                            val pagePosition =
                                ChapterManager.getInstance().findLoadedPagePosition(
                                    txtPageList,
                                    mChapPosSource,
                                    mPageNoSource
                                )
                            if (ReadUtils.isVertical()) {
                                binding.rvRead.scrollToPosition(pagePosition)
                            } else {
                                binding.vpRead.setCurrentItem(pagePosition, false);
                            }
                            // chapterPos changes only after the new pages arrive.
                            chapterPos = mChapPosSource
                            alertToast(txtPageList[0])
                            // 标题
                            binding.readHeader.update(
                                mBook,
                                ChapterManager.getInstance()
                                    .getChapter(txtPageList[pagePosition].chapterId),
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
                // In the loaded case, position is set here directly and both views move.
                this.position = position
                binding.rvRead.scrollToPosition(position)
                binding.vpRead.currentItem = position
                binding.readHeader.update(mBook, ChapterManager.getInstance().getChapter(txtPageList[position].chapterId), txtPageList[position])
                // Records the jump as action type 3.
                saveLastChapterReadPosition(3)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            chapterPos = mChapPosSource
        }
    }



    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        try {
            // Finds the adapter positions of the first and last attached children.
            val firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0))
            val lastItem = mRecyclerView.getChildLayoutPosition(
                mRecyclerView.getChildAt(mRecyclerView.childCount - 1)
            )
            // Above the visible range, it jumps. Inside it, it scrolls by the target child's top
            // so that page lines up at the top. Below it, it jumps and flags the pending scroll.
            // With items 10 to 12 visible, target 11 is child 1.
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

    val txtPagePosition: Int
        get() = txtPageList.get(position).pageIndex

    fun clear() {
        record?.clear()
    }

    private fun updateReadLongPressPop() {
        // Resets the items without rebuilding the menu or its listener.
        val isDay = ReadSettingUtil.isDay()
        longPressMenuItems.clear()
        longPressMenuItems.add(
            LongPressMenu.LongPressMenuItem(
                getString(R.string.complaint),
                if (isDay) R.drawable.icon_complaint_white else R.drawable.icon_complaint_white_night
            )
        )
    }

    override fun getViewModelClass(): Class<ReadViewModel> {
        return ReadViewModel::class.java
    }

    fun initListener() {
        binding.bottomMenu.setOnClickListener { v -> onEmptyClick(v) }
        val activity = this
        binding.ivCatalog.setOnClickListener { v -> onChapterListClick(activity, v) }
        binding.ivBack.setOnClickListener { v -> onBackClick(activity, v) }
        binding.ivErrorTip.setOnClickListener { v -> onErrorInstructionsClick(activity, v) }
        binding.guideLayout.setOnClickListener { v -> onGuideKeyClick(v) }
        // Opening the drawer centres the current chapter through refreshMenuItem(true).
        binding.drawerLayout.setDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
            }

            override fun onDrawerOpened(drawerView: View) {
                refreshMenuItem(true)
                super.onDrawerOpened(drawerView)
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
            }

            override fun onDrawerStateChanged(newState: Int) {
                super.onDrawerStateChanged(newState)
            }
        })


        // The click position is an adapter position, and mConvertChapters keeps its order, so it
        // is a chapter index in either sort order.
        chapterBeanCommonAdapter?.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
                // When ReadGuard blocks, the jump skips the VIP checks.
                if (ReadGuard.isBlocked()) {
                    skipToChapterAndPage(position, 0)
                } else {
                    try {
                        val chapterBean = ChapterStore.getInstance().findChapterFromMemoryCache(
                            mConvertChapters[position].novelChapterId
                        )
                        // Chapters not in the memory cache, or whose fullContent is not "true",
                        // jump straight away.
                        if (chapterBean == null || TextUtils.isEmpty(chapterBean.fullContent) || "true" != chapterBean.fullContent
                        ) {
                            skipToChapterAndPage(position, 0)
                        } else {
                            // downloadType 0 or 1 jumps without checking VIP time.
                            if (chapterBean.downloadType == 1 || chapterBean.downloadType == 0) {
                                skipToChapterAndPage(position, 0)
                                return
                            } else {
                                // key_viptime holds an end time in milliseconds as text; an empty
                                // value means no check.
                                val vipTime = SPUtils.getString("key_viptime", "")
                                if (TextUtils.isEmpty(vipTime)) {
                                    skipToChapterAndPage(position, 0)
                                    return
                                }
                                try {
                                    // An expired VIP time shows the subscription dialog and does
                                    // not jump; a value that fails to parse jumps.
                                    if (System.currentTimeMillis() > vipTime!!.toLong()) {
                                        val getVip2Dialog = GetVip2Dialog(this@ReadActivity) {
                                            if (LoginUtil.isLogin(this@ReadActivity)) {
                                                SubscribeActivity.open(this@ReadActivity)
                                            }
                                        }
                                        XPopup.Builder(this@ReadActivity)
                                            .setShowTitle(false)
                                            .dismissOnTouchOutside(false)
                                            .setGravityBottom(true)
                                            .asCustom(getVip2Dialog)
                                            .show()
                                    } else {
                                        skipToChapterAndPage(position, 0)
                                    }
                                } catch (e: Exception) {
                                    skipToChapterAndPage(position, 0)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The drawer closes after the item is handled.
                binding.drawerLayout.closeDrawer(Gravity.START)
            }

            override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int): Boolean {
                return false
            }
        })

        binding.ivMore.setOnClickListener { v -> onReportClick(activity, v) }
        binding.ivSort.setOnClickListener { v -> onOrderClick(activity, v) }
        binding.ivFavorites.setOnClickListener { v -> onCollectClick(activity, v) }
        binding.ivDayNight.setOnClickListener { v -> onNightModeClick(activity, v) }
        binding.ivSetting.setOnClickListener { v -> onBottomMenuShow(activity, v) }
        binding.ivDownload.setOnClickListener { v -> onDownloadClick(activity, v) }
        binding.ivShare.setOnClickListener { v -> onShareClick(activity, v) }
        binding.ivComment.setOnClickListener { v -> onCommentSwitchClick(activity, v) }
        binding.readRewardLayout.setOnClickListener { v -> onRewardClick(activity, v) }
        binding.catalogHeader.setOnClickListener { v -> onNovelDetailClick(activity, v) }
        binding.emptyContainer.setOnClickListener { v -> onRootViewClick(activity, v) }


        binding.settingMenu.setCallback(this, object : FontSettingMenu.ResultCallback {
            // 字体大小改变后重新加载当前章节
            override fun onTextSizeChange() {
                // Reloads the chapter at the shared chapterPos with the new font size.
                val chapterPos = ReadActivity.chapterPos

                ChapterManager.getInstance().loadChapter(this@ReadActivity, chapterPos)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        object : ReadObserver<List<TxtPage?>>(
                            this@ReadActivity,
                            chapterPos
                        ) {
                            override fun onNext(o: List<TxtPage?>) {
                                // A result flagged isTitle only refreshes the vertical adapter.
                                if (java.lang.Boolean.TRUE == (o as TxtPageWrapper).isTitle) {
                                    pagerAdapter?.notifyDataSetChanged()
                                    return
                                }
                                // Also appends the next chapter, so reading can continue past the
                                // reloaded one.
                                requestNextChapter()
                                // Repositions only when the reloaded chapter is the one
                                // ReadSettingUtil.convertChapterIndex reports.
                                if (chapterPos == ReadSettingUtil.convertChapterIndex()) {
                                    val manager = binding.rvRead.layoutManager as LinearLayoutManager
                                    if (ReadUtils.isVertical()) {
                                        if (from == 8) {
                                            manager.scrollToPositionWithOffset(
                                                lastTime.toInt(),
                                                0
                                            )
                                            from = 0
                                        } else {
                                            // Vertical mode scrolls to the list position equal to
                                            // txtPagePosition, the current page's pageIndex.
                                            manager.scrollToPositionWithOffset(
                                                txtPagePosition,
                                                0
                                            )
                                        }
                                    } else binding.vpRead.setCurrentItem(position, false)

                                    pagerAdapter?.notifyDataSetChanged()
                                }

                                // PageFactory builds the pages for the chapter and resets from to
                                // 0 when done.
                                PageFactory
                                    .createPageForChapter(
                                        this@ReadActivity,
                                        o,
                                        chapterPos
                                    ) {
                                        from = 0
                                    }
                            }
                        }
                    )
            }

            // 切换横竖屏
            override fun changeOrientation() {
                // A position outside the list stops the switch.
                if (position >= txtPageList.size) {
                    return
                }
                resetWhenChangeOrientation()
                // Saves as action type 5 before the views change.
                saveLastChapterReadPosition(5)

                // With both in-list placements off, the ad pages are removed without a dialog.
                if (!ADUtil.isShowAdViewByCode("novel_unite_native") && !ADUtil.isShowAdViewByCode(
                        "novel_unite_mrec"
                    )
                ) {
                    removeAd(false)
                }

                if (mBook != null && mBookService != null) {
                    val who = mBook!!.novelId
                    // The saved paragraph, or -1 when there is none, picks the page that both
                    // views show, and the header follows it.
                    val readPosition =
                        mBookService!!.findBook(who)?.paragraphId ?: -1

                    // 查找阅读位置所在页面的索引
                    val position = ChapterManager.getInstance().findPageByParagraphId(
                        (txtPageList),
                        readPosition
                    )

                    binding.rvRead.scrollToPosition(position)
                    binding.vpRead.setCurrentItem(position, false)
                    binding.readHeader.update(
                        mBook!!, ChapterManager.getInstance()
                            .getChapter(txtPageList[position].chapterId), txtPageList[position]
                    )
                }

                // Each orientation has its own guide key and panel.
                if (SPUtils.getBoolean(if (ReadUtils.isVertical()) "showGuideKeyNew" else "showGuideKey", true)) {
                    binding.guideLayout.visibility = View.VISIBLE
                    if (ReadUtils.isVertical()) {
                        binding.guideHorizontal.setVisibility(View.GONE)
                        binding.guideVertical.setVisibility(View.VISIBLE)
                    } else {
                        binding.guideHorizontal.setVisibility(View.VISIBLE)
                        binding.guideVertical.setVisibility(View.GONE)
                    }
                } else {
                    binding.guideLayout.visibility = View.GONE
                }
            }
        })
    }

    fun changeParentStyle() {
        // The root, the content and the ad container take the page background.
        binding.rootLayout.setBackgroundColor(ReadSettingUtil.bgColorId())
        binding.readContent.setBackgroundColor(ReadSettingUtil.bgColorId())
        binding.adContainer.setBackgroundColor(ReadSettingUtil.bgColorId())
    }

    /**
     * 改变任务样式
     */
    fun changeReadRewardStyle() {
        binding.rewardProgress.setBackgroundProgressBarColor(
            resources.getColor(if (ReadSettingUtil.isDay()) com.belsavan.easyad.R.color.color_FFF1CB else com.belsavan.easyad.R.color.color_635D4E)
        )

        binding.rewardProgress.setProgressBarColor(
            resources.getColor(if (ReadSettingUtil.isDay()) com.belsavan.easyad.R.color.color_FAA312 else com.belsavan.easyad.R.color.color_FBA412)
        )

        // Challenge members see the lightning icon; others see the coin.
        if (isJoinReadChallengeTaskResp != null && isJoinReadChallengeTaskResp!!.isJoin) {
            binding.rewardIcon.setImageResource(if (ReadSettingUtil.isDay()) R.drawable.ic_shandian else R.drawable.ic_shandian_night)
        } else {
            binding.rewardIcon.setImageResource(if (ReadSettingUtil.isDay()) R.drawable.icon_coins2 else R.drawable.icon_coins2_night)
        }
        binding.rewardBoxIcon.setImageResource(if (ReadSettingUtil.isDay()) R.drawable.ic_box_lingqu else R.drawable.ic_box_lingqu_night)
        binding.rewardBoxLayout.setBackgroundResource(if (ReadSettingUtil.isDay()) R.drawable.bg_fff1cb else R.drawable.bg_635d4e)
        binding.rewardTitleText.setTextColor(resources.getColor(if (ReadSettingUtil.isDay()) R.color.color_AC4400 else com.belsavan.easyad.R.color.color_E5A000))
        binding.tvRewardGold.setTextColor(resources.getColor(if (ReadSettingUtil.isDay()) com.belsavan.easyad.R.color.color_FAA312 else com.belsavan.easyad.R.color.color_E5A000))
        // A switched-off ring stays transparent after the recolouring above.
        if (noNeedCircular) {
            binding.rewardProgress.setProgressBarColor(
                resources.getColor(com.belsavan.easyad.R.color.transparent)
            )
        }
    }

    /**
     * 改变样式
     */
    fun dayAndNightUI() {
        if (ReadSettingUtil.isDay()) {
            // Selection handles, line colour and paint colour for highlights are kept in AppTimer
            // and follow the theme.
            AppTimer.getInstance().startIconRes = R.drawable.icon_check_start
            AppTimer.getInstance().endIconRes = R.drawable.icon_check_end
            AppTimer.getInstance().lineColor = AppTimer.getInstance().dayLineColor
            AppTimer.getInstance().paint.color = AppTimer.getInstance().dayPaintColor
        } else {
            AppTimer.getInstance().startIconRes = R.drawable.icon_check_start_day_night
            AppTimer.getInstance().endIconRes = R.drawable.icon_check_end_night
            AppTimer.getInstance().lineColor = AppTimer.getInstance().nightLineColor
            AppTimer.getInstance().paint.color = AppTimer.getInstance().nightPaintColor
        }
        AppTimer.getInstance().refresh(this)
    }

    fun getUserInfo() {
        JavaToKotlinNet.getMyInfo(object : J2KCallBack() {
            // Copies the user's balance into every chapter bean so the pages show it; a missing or
            // unparsable value is swallowed.
            override fun backT(t: Any?) {
                if (t is UserInfo) {
                    try {
                        for (i in mConvertChapters.indices) {
                            mConvertChapters.get(i).balanceGold =
                                t.balancegold!!.toInt()
                        }
                        pagerAdapter?.notifyDataSetChanged()
                        pagerAdapterHorizontal?.notifyDataSetChanged()
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }


    fun autoClickPos(phagraphIndex: Int, chapterPos: Int) {
        // Opens the full-screen comment and correction dialog for a paragraph of the given
        // chapter; back presses and outside taps do not close it.
        if (CollectionUtils.isEmpty(mConvertChapters)) {
            return
        }
        val commentAndErrorDialog =
            CommentAndErrorDialog(this, phagraphIndex, mConvertChapters.get(chapterPos))

        XPopup.Builder(getInstance())
            .dismissOnBackPressed(false)
            .setFullScreen(true)
            .dismissOnTouchOutside(false)
            .asCustom(commentAndErrorDialog)
            .show()
    }

    override fun initView() {
        mBookService = BookService.getInstance()
        // The book and the record flags come from the intent; the chapters come from
        // AppCacheHelper.
        mBook = intent.getSerializableExtra("novelBean") as NovelBean?
        isFromCorrectionRecord = intent.getBooleanExtra("isFromCorrectionRecord", false)
        isFromVoteRecord = intent.getBooleanExtra("isFromVoteRecord", false)
        recordParagraphId = intent.getStringExtra("paragraphId")

        //全局存放了所有的数据
        val chapterBeanList = AppCacheHelper.getInstance().get("chapterBeans") as List<ChapterBean>?
        if (!chapterBeanList.isNullOrEmpty()) {
            mChapters.addAll(chapterBeanList)
            // Both lists hold the same bean objects.
            mConvertChapters.addAll(mChapters)
        }
        //去找到历史章节的 位置与pos
        val size: Int = mChapters.size
        var i = 0
        // Finds the chapter matching historyChapterId and makes it both chapterPos and
        // comingChapterId. With no match, chapterPos keeps its previous shared value.
        while (i < size) {
            val novelBean: NovelBean? = mBook
            if (novelBean != null) {
                if (mChapters[i].novelChapterId == novelBean.historyChapterId) {
                    mBook?.histtoryChapterIndex = i
                    mBook?.histtoryChapterNum = mChapters[i].chapterNo
                    chapterPos = i
                    comingChapterId = i
                    break
                }
            }
            i++
        }
        //当前的所有张数去初始化
        mBook?.chapterTotalNum = mChapters.size
        // A single loading page gives the adapters something to show until loadBook replaces it.
        val page = TxtPage.createLoadingPage()
        txtPageList.add(page)

        ev = EmptyView(this, View.OnClickListener {
            nextPage()
        })
        binding.readContent.addView(ev?.view, ViewGroup.LayoutParams.MATCH_PARENT)

        loadBannerStatus = true
        createRewardInterface()

        //放出一个广告
        openAd = ADUtil.isOpenPlacementAd()
        if (openAd) {
            if (ADUtil.isShowAdViewByCode("novel_unite_native")) {
                NativeMoPubAdByOneUtil.getInstance().getNativeAds(this, "novel_unite_native")
                randomNumberVertical = getRandomNumber("novel_unite_native")
                randomNumberHorizontal = getRandomNumber("novel_unite_native")
            } else {
                MrecAdByOneUtil.getInstance().getMrecAds(applicationContext, "novel_unite_mrec")
                randomNumberVertical = getRandomNumber("novel_unite_mrec")
                randomNumberHorizontal = getRandomNumber("novel_unite_mrec")
            }
        }

        // Resets the shared answer flag left by an earlier screen.
        flag = 0
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(com.belsavan.easyad.R.color.black_222222)
            .init()
        binding.rewardProgress?.setProgressMax(100f)
        val touchAdapter: ReadActionListener = object : ReadActionListener {
            // A centre tap clears a long-press selection if there is one; otherwise it toggles the
            // menus.
            override fun center() {
                if (longPressMenu != null && longPressMenu!!.isShowing) {
                    clearSelect()
                } else {
                    toggleMenu(true)
                }
            }

            override fun nextPage() {
                super.nextPage()
                // A tap that closed a menu does not turn the page, and ad pages also keep the tap.
                if (!hideReadMenu()) {
                    if (this@ReadActivity.position >= txtPageList.size || txtPageList[this@ReadActivity.position].pageType == 0) {
                        //如果不是广告页
                        this@ReadActivity.nextPage()
                    }
                }
            }

            // Icon taps open the paragraph dialog and remember the chapter for later count events.
            override fun onIconClick(pos: Int, chapterPos: Int) {
                super.onIconClick(pos, chapterPos)
                clearSelect()
                autoClickPos(pos, chapterPos)
                currentActionChapterPos = chapterPos
            }

            override fun onLongPress(
                isHeader: Boolean,
                x: Float,
                y: Float,
                selectParagraphIndex: Int,
                chapterPos: Int
            ) {
                // A long press records the paragraph and chapter, then asks the server about the
                // paragraph; LongPressQueryCallback receives the touch coordinates.
                isLongPress = true
                longPressMenu?.dismiss()
                this@ReadActivity.selectParagraphIndex = selectParagraphIndex
                this@ReadActivity.longPressChapter = chapterPos
                //记录当前操作的章节
                currentActionChapterPos = this@ReadActivity.longPressChapter
                // A press outside any paragraph (-1) sends nothing.
                if (selectParagraphIndex != -1) {
                    try {
                        val paragraphList: List<Paragraph>? =
                            mConvertChapters[longPressChapter].paragraphList
                        if (paragraphList != null && paragraphList.size > selectParagraphIndex) {
                            val queryParagraphInformationRequest =
                                QueryParagraphInformationRequest("" + paragraphList[selectParagraphIndex].paragraphId)
                            JavaToKotlinNet.queryParagraphInformationRequest(
                                queryParagraphInformationRequest,
                                LongPressQueryCallback(this@ReadActivity, x, y, isHeader)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onTouch(): Boolean {
                //竖向滚动时 只允许选中点击一些按钮 不允许翻页
                return if (ReadUtils.isVertical()) {
                    // While the list is scrolling, taps do not act.
                    newState == RecyclerView.SCROLL_STATE_IDLE
                } else {
                    true
                }
            }

            override fun onTouchClearCursor() {
                clearSelect() //去处理一些光标相关的
            }

            override fun prePage() {
                super.prePage()
                if (!hideReadMenu()) {
                    if (this@ReadActivity.position >= txtPageList.size || txtPageList[this@ReadActivity.position].pageType == 0) {
                        //如果不是广告页
                        this@ReadActivity.prePage()
                    }
                }
            }
        }

        pagerAdapter = VerticalBookPageAdapter(txtPageList, mBook, touchAdapter)
        pagerAdapterHorizontal =
            BookViewPagerAdapter(this, txtPageList, mBook, touchAdapter)
        // DepthPageTransformer animates the horizontal page turns.
        binding.vpRead.setPageTransformer(DepthPageTransformer())

        //点击滑动到某一页
        binding.rvRead.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // clear prevents repeated clearSelect calls during one scroll. scrollOldPosition holds
            // the last content index seen by onScrolled.
            var clear = false  //记录当前的状态有没有清除过
            private var scrollOldPosition = 0  //记录上一次滚动的位置
            var linearManager: LinearLayoutManager? = null
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // On every state change, the header shows the chapter of the last visible page.
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val last = layoutManager.findLastVisibleItemPosition()
                    if (binding.readHeader != null && last >= 0 && last < txtPageList.size) {
                        val txtPage = txtPageList[last]
                        binding.readHeader.update(
                            mBook,
                            ChapterManager.getInstance().getChapter(txtPage.chapterId),
                            txtPage
                        )
                    }
                }

                this@ReadActivity.newState =
                    newState //竖向滚动时，只允许选中，剩余的item全部允许点击
                // Reading bookkeeping runs only when scrolling stops, when the visible positions
                // are final.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    clear = false
                    if (layoutManager is LinearLayoutManager) {
                        //需要监听滑动停止的状态，这样取出来的数据才是最可靠的
                        val linearLayoutManager =
                            layoutManager
                        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                        if (lastVisibleItem >= 0) {
                            // position becomes the last visible page.
                            position = lastVisibleItem
                            if (position < txtPageList.size) { //因为adapter在改变前，先给rv接收到的pos有可能大于当前开始排序的size
                                // The first settled page becomes the start of the reward cycle if
                                // none was set.
                                if (animationStartPosition == 0) {
                                    animationStartPosition = position
                                }
                                recordReadTime()


                                // A full ring after a finished cycle saves the reward.
                                if (binding.rewardProgress.progress >= 100f && singleAnimationFinish) {
                                    saveReadReward()
                                }
                                val txtPage = txtPageList[position]
                                // A type 1 page counts as chapter 0.
                                val chapterPosCurrent =
                                    if (txtPage.pageType == 1) 0 else txtPageList[position].chapterId
                                // When the reader scrolls back into an earlier chapter, the
                                // chapter before it is prefetched; skip is false, so nothing is
                                // inserted.
                                if (chapterPosCurrent < chapterPos) {
                                    if (chapterPosCurrent - 1 >= 0)  //去找下一章有没有存的缓存，否则再去调接口去拿数据
                                        preLoad(
                                            true,
                                            firstVisibleItem == 0,
                                            chapterPosCurrent - 1, false, false
                                        )
                                    // At position 0, the next chapter is also requested; it is
                                    // appended only when position is also the last page.
                                    if (chapterPosCurrent + 1 < mConvertChapters.size && position == 0) {
                                        preLoad(
                                            true,
                                            position == txtPageList.size - 1,
                                            chapterPosCurrent + 1,
                                            position == txtPageList.size - 1, false
                                        )
                                    }
                                } else if (chapterPosCurrent <= chapterPos && position != txtPageList.size - 1) {
                                    // At the top of the list, the previous chapter is fetched and
                                    // prepended.
                                    if (chapterPosCurrent - 1 >= 0) {
                                        if (firstVisibleItem == 0) {
                                            preLoad(
                                                firstVisibleItem == 0,
                                                firstVisibleItem == 0,
                                                chapterPosCurrent - 1, true, false
                                            ) //在头部就去更新前面章节的数据
                                        }
                                    }
                                    if (chapterPosCurrent + 1 < mConvertChapters.size && position == 0) {
                                        preLoad(
                                            true,
                                            position == txtPageList.size - 1,
                                            chapterPosCurrent + 1,
                                            position == txtPageList.size - 1, false
                                        )
                                    }
                                } else {
                                    // After moving forward into a later chapter or reaching the
                                    // last page, the next chapter is fetched; it is appended only
                                    // at the last page.
                                    if (chapterPosCurrent + 1 < mConvertChapters.size) //当前章节的后面
                                        preLoad(
                                            false,
                                            position == txtPageList.size - 1,
                                            chapterPosCurrent + 1,
                                            position == txtPageList.size - 1,
                                            false
                                        )
                                    // At position 0, the previous chapter is prepended.
                                    if (chapterPosCurrent - 1 >= 0 && position == 0) //当前章节的前面，在位置为0时才获取该章的内容
                                        preLoad(
                                            position == 0,
                                            position == 0, chapterPosCurrent - 1, true,
                                            false
                                        )
                                }
                                // The reading chapter follows the page.
                                chapterPos = chapterPosCurrent
                                showIcon(chapterPos)
                                if (txtPage.pageType == 0) {
                                    // 这里是普通页
                                    lastPosition = lastVisibleItem
                                    // Each new content position sends a page-change read record.
                                    if (oldPosition != position) {
                                        postSaveReadRecord(false, 1)
                                    }
                                    // No ad pages and no fallback dialog while the free-ad window
                                    // lasts. With app_config_free_advert_minute 5 and free_ad_time
                                    // two minutes ago, 120,000 is below 300,000.
                                    if (System.currentTimeMillis() - SPUtils.getLong(
                                            "free_ad_time",
                                            0
                                        ) >= SPUtils.getInt(
                                            "app_config_free_advert_minute",
                                            0
                                        ) * 60000
                                    ) {
                                        // Only forward movement can insert an ad page.
                                        if (oldPosition < position) {
                                            // Below the threshold, or whenever an ad cannot be
                                            // placed, showErrorVote runs for the page before (or
                                            // page 0).
                                            if (recordScrollNumber >= randomNumberVertical) {
                                                if (openAd && !isFreeAdTime()) {
                                                    //取下一页的page看状态
                                                    if (position + 1 < txtPageList.size) {
                                                        if (ADUtil.isShowAdViewByCode("novel_unite_native")) {
                                                            if (NativeMoPubAdByOneUtil.getInstance().getNativeAds(
                                                                    this@ReadActivity,
                                                                    "novel_unite_native"
                                                                ) != null
                                                            ) {
                                                                // No insert when the next page is already a native
                                                                // ad page.
                                                                if (txtPageList[position + 1].pageType != 2) {
                                                                    val page = TxtPage.createAdPage(
                                                                        null,
                                                                        chapterPos,
                                                                        txtPageList[position].title,
                                                                        txtPageList[position].pageIndex
                                                                    )
                                                                    txtPageList.add(
                                                                        position + 1,
                                                                        page
                                                                    ) //避免加载两页广告

                                                                    pagerAdapter?.notifyDataSetChanged()
                                                                    pagerAdapterHorizontal?.notifyDataSetChanged()
                                                                }

                                                                //放出一个广告
                                                                recordScrollNumber = 0
                                                                randomNumberVertical =
                                                                    getRandomNumber("novel_unite_native")
                                                            } else {
                                                                showErrorVote(if (position != 0) position - 1 else 0)
                                                            }
                                                        } else {
                                                            //mrec
                                                            if (MrecAdByOneUtil.getInstance().getMrecAds(
                                                                    this@ReadActivity,
                                                                    "novel_unite_mrec"
                                                                ) != null
                                                            ) {
                                                                if (txtPageList[position + 1].pageType != 7) {
                                                                    val page =
                                                                        TxtPage.createMrecAdPage(
                                                                            null,
                                                                            chapterPos,
                                                                            txtPageList[position].title,
                                                                            txtPageList[position].pageIndex
                                                                        )
                                                                    txtPageList.add(
                                                                        position + 1,
                                                                        page
                                                                    ) //避免加载两页广告

                                                                    pagerAdapter?.notifyDataSetChanged()
                                                                    pagerAdapterHorizontal?.notifyDataSetChanged()
                                                                }

                                                                //放出一个广告
                                                                recordScrollNumber = 0
                                                                randomNumberVertical =
                                                                    getRandomNumber("novel_unite_mrec")
                                                            } else {
                                                                showErrorVote(if (position != 0) position - 1 else 0)
                                                            }
                                                        }
                                                    } else {
                                                        showErrorVote(if (position != 0) position - 1 else 0)
                                                    }
                                                } else {
                                                    showErrorVote(if (position != 0) position - 1 else 0)
                                                }
                                            } else {
                                                showErrorVote(if (position != 0) position - 1 else 0)
                                            }
                                        }
                                    }
                                    // Effective reading counts forward moves per chapter.
                                    try {
                                        if (record != null) {
                                            if (record!![chapterPosCurrent] == null) {
                                                record!![chapterPosCurrent] = 0
                                            }
                                            var effectiveNumber = record!![chapterPosCurrent]!!
                                            if (oldPosition < position) {   //只有往下滑动的时候才进行记录
                                                record!![chapterPosCurrent] = ++effectiveNumber
                                                if (!CollectionUtils.isEmpty(
                                                        mConvertChapters
                                                    ) && chapterPosCurrent < mConvertChapters.size
                                                ) {
                                                    val chapterBean =
                                                        mConvertChapters[chapterPosCurrent]
                                                    // Sends one report per chapter: when sendRequest is
                                                    // still true and the page ends the chapter, or the
                                                    // count reaches
                                                    // app_config_valid_read_chapter_page_count (default
                                                    // 8). With the default, the eighth forward move in a
                                                    // chapter sends 8.
                                                    if (chapterBean.sendRequest && (txtPage.isChapterEnd
                                                                || effectiveNumber >= SPUtils.getInt(
                                                            "app_config_valid_read_chapter_page_count",
                                                            8
                                                        ))
                                                    ) {
                                                        //进行提交阅读
                                                        chapterBean.sendRequest = false
                                                        val addEffectiveReadingRequest =
                                                            AddEffectiveReadingRequest(
                                                                "" + mBook?.novelId,
                                                                "" + chapterBean.novelChapterId,
                                                                effectiveNumber
                                                            )
                                                        JavaToKotlinNet.addEffectiveReadingRequest(
                                                            addEffectiveReadingRequest
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // oldPosition is the comparison point for the next settle.
                                    oldPosition = position
                                    // The first page of a chapter may show the auto-pay toast.
                                    alertToast(txtPage)
                                }
                            }
                        }
                    }
                } else {
                    if (!clear) {
                        clear = true
                        clearSelect() //滚动时清除选中
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    if (linearManager == null) {
                        linearManager = recyclerView.layoutManager as LinearLayoutManager?
                    }
                    // An empty list makes this index -1, and the exception is ignored.
                    val index = linearManager!!.findLastVisibleItemPosition()
                    val txtPage = txtPageList[index]
                    if (dy > 0) {
                        if (txtPage.pageType == 0) {
                            // Counts forward content pages only outside the free-ad window.
                            if (index > scrollOldPosition) {
                                if (System.currentTimeMillis() - SPUtils.getLong(
                                        "free_ad_time", 0
                                    ) >= SPUtils.getInt(
                                        "app_config_free_advert_minute", 0
                                    ) * 60000
                                ) {
                                    recordScrollNumber++
                                }
                            }

                            scrollOldPosition = index
                        }
                    } else {
                        if (txtPage.pageType == 0) {
                            if (index < scrollOldPosition) {
                                // Moving back lowers the count, never below 0.
                                if (recordScrollNumber != 0) {
                                    recordScrollNumber--
                                }
                            }
                            scrollOldPosition = index
                        }
                    }
                } catch (e: Exception) {

                }
            }
        })
        binding.rvRead.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.vpRead.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            var isScrolled = false
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // The shadow follows the finger. In LTR it uses width − offset, so a 1080 px pager
                // moved by 270 px gives 810. In RTL it is 270 − 1080 = −810.
                val isRtl = binding.vpRead.layoutDirection == View.LAYOUT_DIRECTION_RTL
                val pagerWidth = binding.vpRead.width
                binding.pageShadow.translationX = if (isRtl) {
                    (positionOffsetPixels - pagerWidth).toFloat()
                } else {
                    (pagerWidth - positionOffsetPixels).toFloat()
                }
            }

            override fun onPageSelected(position: Int) {
                //翻页效果
                this@ReadActivity.position = position
                // Same reward and timer steps as the vertical listener.
                if (animationStartPosition == 0) {
                    animationStartPosition = position
                }
                //动画相关
                recordReadTime()

                if (binding.rewardProgress.progress >= 100f && singleAnimationFinish) {
                    saveReadReward()
                }

                val txtPage = txtPageList[position]
                if (txtPage.pageType == 0) {
                    // 这里是普通页
                    lastPosition = position

                    val chapterPosCurrent = txtPageList[position].chapterId

                    // Entering an earlier chapter prefetches the one before it, and entering a
                    // later chapter prefetches the next. skip is false, so neither call inserts
                    // pages.
                    if (chapterPosCurrent < chapterPos) {
                        if (chapterPosCurrent - 1 >= 0)  //去找下一章有没有存的缓存，否则再去调接口去拿数据
                            preLoad(
                                true,
                                position == 0,
                                chapterPosCurrent - 1, false, false
                            )
                    } else if (chapterPosCurrent > chapterPos) {
                        if (chapterPosCurrent + 1 < mConvertChapters.size) {
                            preLoad(
                                false,
                                position == txtPageList.size - 1, chapterPosCurrent + 1, false,
                                false
                            )
                        }
                    }

                    if (System.currentTimeMillis() - SPUtils.getLong(
                            "free_ad_time",
                            0
                        ) >= SPUtils.getInt(
                            "app_config_free_advert_minute",
                            0
                        ) * 60000
                    ) {
                        // Forward turns raise both counters and try a horizontal ad. Backward
                        // turns lower them, never below 0.
                        if (oldPosition < position) {
                            recordScrollNumberHorizontal++
                            recordScrollNumberHorizontalInter++
                            showHorizontalNativeAd(position)
                        } else if (oldPosition > position) {
                            if (recordScrollNumberHorizontal != 0) {
                                recordScrollNumberHorizontal--
                            }
                            if (recordScrollNumberHorizontalInter != 0) {
                                recordScrollNumberHorizontalInter--
                            }
                        }
                    }
                    // Effective reading is counted as in the vertical listener.
                    try {
                        if (record != null) {
                            if (record!![chapterPosCurrent] == null) {
                                record!![chapterPosCurrent] = 0
                            }
                            var effectiveNumber = record!![chapterPosCurrent]!!
                            if (oldPosition < position) {   //只有往下滑动的时候才进行记录
                                record!![chapterPosCurrent] = ++effectiveNumber
                                if (!CollectionUtils.isEmpty(
                                        mConvertChapters
                                    ) && chapterPosCurrent < mConvertChapters.size
                                ) {
                                    val chapterBean = mConvertChapters[chapterPosCurrent]
                                    if (chapterBean.sendRequest && (txtPage.isChapterEnd
                                                || effectiveNumber >= SPUtils.getInt(
                                            "app_config_valid_read_chapter_page_count",
                                            8
                                        ))
                                    ) {
                                        //进行提交阅读
                                        chapterBean.sendRequest = false
                                        val addEffectiveReadingRequest =
                                            AddEffectiveReadingRequest(
                                                "" + mBook?.novelId,
                                                "" + chapterBean.novelChapterId,
                                                effectiveNumber
                                            )
                                        JavaToKotlinNet.addEffectiveReadingRequest(
                                            addEffectiveReadingRequest
                                        )
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    oldPosition = position
                    alertToast(txtPage)
                    chapterPos = chapterPosCurrent
                    // Every content page turn sends a read record.
                    postSaveReadRecord(false, 1)
                    // At the last page, if the next chapter is already held, its pages are
                    // appended, unless the last content page already belongs to that chapter or a
                    // later one.
                    if (position == txtPageList.size - 1 && chapterPos + 1 < mConvertChapters.size) {
                        val chapterList =
                            ChapterManager.getInstance().getChapter(chapterPos + 1)
                        if (chapterList != null && txtPageList.size > 0) {
                            // 最后一个普通页已属于下一章（或更后）时不再追加
                            var alreadyLoaded = false
                            for (i in txtPageList.size - 1 downTo 0) {
                                if (txtPageList[i].pageType == 0) {
                                    alreadyLoaded = txtPageList[i].chapterId >= chapterList.chapterId
                                    break
                                }
                            }
                            if (!alreadyLoaded) {
                                txtPageList.addAll(chapterList.txtPageList)
                                pagerAdapter?.notifyDataSetChanged()
                                pagerAdapterHorizontal?.notifyDataSetChanged()
                            }
                        }
                    }
                }
                // Loading pages leave chapterPos unchanged.
                if (txtPage.pageType != 1) {
                    chapterPos = txtPage.chapterId
                }
                clearSelect()
                showIcon(chapterPos)
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // DRAGGING clears isScrolled, SETTLING sets it, and IDLE sets it after
                        // checking. A drag that ends on the same page without settling, such as
                        // pulling past the first or last page, reaches IDLE with it false and asks
                        // for the previous or next chapter. A normal turn settles first and does
                        // not.
                        if (binding.vpRead.currentItem == binding.vpRead.adapter!!
                                .itemCount - 1 && !isScrolled
                        ) {
                            // 到达最后一页
                            nextPage()
                        } else if (binding.vpRead.currentItem == 0 && !isScrolled) {
                            // 到达第一页
                            prePage()
                        }
                        isScrolled = true
                    }

                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        isScrolled = false
                    }

                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        isScrolled = true
                    }
                }
            }
        })
        binding.rvRead.adapter = pagerAdapter
        binding.vpRead.adapter = pagerAdapterHorizontal
        mMenuLayoutManager = LinearLayoutManager(this)
        binding.rvChapters.layoutManager = mMenuLayoutManager
        // Locked closed so the drawer cannot be swiped open; the catalogue button still opens it
        // from code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.isFocusableInTouchMode = false
        // Shows the guide for the current orientation until it is dismissed.
        if (SPUtils.getBoolean(if (ReadUtils.isVertical()) "showGuideKeyNew" else "showGuideKey", true)) {
            binding.guideLayout.visibility = View.VISIBLE
            if (ReadUtils.isVertical()) {
                //去展示上下键对应关系
                binding.guideHorizontal.visibility = View.GONE
                binding.guideVertical.visibility = View.VISIBLE
            } else {
                binding.guideHorizontal.visibility = View.VISIBLE
                binding.guideVertical.visibility = View.GONE
            }
        } else {
            binding.guideLayout.visibility = View.GONE
        }

        //限制侧边栏的宽度
        val screenWidth = ScreenUtils.getScreenWidth(this)
        // The drawer is 80% of the screen width, so a 1080 px screen gives 864 px.
        if (screenWidth > 0) {
            val params = binding.drawerContent.layoutParams as DrawerLayout.LayoutParams
            params.width = screenWidth * 8 / 10
            binding.drawerContent.layoutParams = params
        }

        chapterBeanCommonAdapter = object :
            MyCommonAdapter<ChapterBean>(
                this@ReadActivity,
                R.layout.list_item_chaper,
                mConvertChapters
            ) {
            override fun convert(
                holder: ViewHolder,
                chapterBean: ChapterBean,
                position: Int
            ) {
                val chapterName = holder.getView<TextView>(R.id.tv_chaptername)
                // The selected chapter is drawn larger, 19dp against 15dp.
                if (selectPosition == position) {
                    chapterName.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_19)
                            .toFloat()
                    )
                } else {
                    chapterName.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_15)
                            .toFloat()
                    )
                }
                holder.setVisible(R.id.v_line_book, false)
                // Day: the selected chapter is green, unread chapters (neither flagged nor in
                // ChapterStore) use textColor, and read ones are grey. Night: selected is light
                // grey, read is dark grey, and others are mid grey.
                if (isDay()) {
                    var color = com.belsavan.easyad.R.color.color_gray_999999
                    if (selectPosition == position) {
                        color = com.belsavan.easyad.R.color.color_019118
                    } else if (chapterBean.isReaded != 1 && ChapterStore.getInstance()
                            .findReadChapter(
                                chapterBean.novelChapterId
                            ) == null
                    ) {
                        color = com.belsavan.easyad.R.color.textColor
                    }
                    holder.setTextColorRes(R.id.tv_chaptername, color)
                    holder.setVisible(R.id.iv_lock, true)
                    // The check mark appears only for chapters found in ChapterStore's unlocked
                    // records.
                    if (ChapterStore.getInstance()
                            .findUnlockedChapter(
                                chapterBean.novelChapterId
                            ) != null
                    ) {
                        holder.setImageResource(R.id.iv_lock, R.drawable.ic_select)
                    } else {
                        holder.setVisible(R.id.iv_lock, false)
                    }
                } else {
                    var color = com.belsavan.easyad.R.color.color_gray_999999
                    if (selectPosition == position) {
                        color = com.belsavan.easyad.R.color.color_gray_c8c8c8
                    } else if (chapterBean.isReaded == 1 || ChapterStore.getInstance()
                            .findReadChapter(
                                chapterBean.novelChapterId
                            ) != null
                    ) {
                        color = com.belsavan.easyad.R.color.gray_444444
                    }
                    holder.setTextColorRes(R.id.tv_chaptername, color)
                    holder.setVisible(R.id.iv_lock, true)
                    if (ChapterStore.getInstance()
                            .findUnlockedChapter(
                                chapterBean.novelChapterId
                            ) != null
                    ) {
                        holder.setImageResource(R.id.iv_lock, R.drawable.ic_select_black)
                    } else {
                        holder.setVisible(R.id.iv_lock, false)
                    }
                }
                holder.setText(R.id.tv_chaptername, chapterBean.chapterTitle)
            }
        }
        scroller = LinearCenterSmoothScroller(binding.rvChapters.context)
        // The style setup that follows uses the adapter and the long-press menu built above.
        initReadLongPressPop()
        initWidgetBg()
        initTopMenu()

        binding.rvChapters.adapter = chapterBeanCommonAdapter
        changeParentStyle()
        changeReadRewardStyle()
        initListener()
        registerReceiver()
        // AppTimer and ChapterManager are set up here, before initData runs the posted loadBook.
        AppTimer.getInstance().register(this)
        ChapterManager.getInstance().init(this)
        // Warms the reward cache so that loadBook's reward refresh can skip a request.
        queryChapterQuestionAnswer2()

        resetWhenChangeOrientation()
        //去显示当前的图片
        Glide.with(this).load(mBook?.photo)
            .placeholder(R.drawable.ic_book_list_default)
            .error(R.drawable.ic_book_list_default)
            .into(binding.ivBookCover)
        binding.tvBookName.setText(mBook?.name)

        //阅读奖励 开
        postTask()
        // The label prints the raw float, for example "37.25%".
        valueAnimator.addUpdateListener { animation ->
            onProgressAnimUpdate(this, animation)
            binding.tvReadProgress.text = "$progress%"
        }
        valueAnimator.addListener(object : Animator.AnimatorListener {
            // Each cycle remembers the page where it started and clears the finished flag.
            override fun onAnimationStart(animator: Animator) {
                animationStartPosition = position
                singleAnimationFinish = false
            }

            override fun onAnimationEnd(animator: Animator) {
                singleAnimationFinish = true
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })

        // Sets up the bottom banner for the chapter page.
        initAd("novel_chapter_page_bottom")
        val source = intent.getStringExtra("fromWhere")
        val source2 = intent.getStringExtra("source")
        // Analytics fire only when the open call carried fromWhere.
        if (!TextUtils.isEmpty(source)) {
            //发送给fb
            val bundle = Bundle()
            App.fireBaseInstance.logEvent(source + "_read_" + mBook?.novelId, bundle)
            EventUtils.sendEvent(
                "show",
                source + "_read_" + mBook?.novelId,
                "" + mBook?.novelId,
                source2
            )
        }


        GradientSpan.getInstance().init(applicationContext, App.handler)

        // An empty listener keeps taps on the ad area from reaching the page.
        binding.adContainer.setOnClickListener {
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_read

    private fun createRewardInterface(){
    }

    override fun initData() {
        // Posted so the pages are laid out before the first chapter is paged
        binding.rootLayout.post { onBrightnessRunnable(this) }
    }

    fun getInstance(): ReadActivity = this

    fun isFreeAdTime(): Boolean {
        // With no stored end time (0), there is no free period.
        return System.currentTimeMillis() < MMKVUtils.getLong("chapter_bottom_ad_free_endtime", 0L)
    }

    override fun observe() {
        // An ad-free success asks ReadViewModel for the grant, and applyAdFree stores it when it
        // arrives.
        EventTracker.ofType("chapter_bottom_ad_free_succ", Boolean::class.javaObjectType)
            .observe(this){
                mViewModel.readPageAdFree()
            }
        mViewModel.vmReadPageAdFreeResp.observe(this){
            applyAdFree(this, it)
        }
        EventTracker.ofType("Add_Paragraph_Correction_Num",AddParagraphCorrectionNumBean::class.java).observe(this){ bean->
            onParagraphCorrectionAdded(this, bean)
        }
        EventTracker.ofType("Add_OrReduce_Paragraph_Correction_Num",AddOrReduceParagraphCorrectionNumByCommentBean::class.java).observe(this){ bean ->
            onCommentCorrectionChanged(this, bean)
        }
        EventTracker.ofType("Subscribe_Event", SubscribeEvent::class.java).observe(this){
            onSubscribeEvent(this, it)
        }
        EventTracker.of("Hide_System_Bar").observe(this){
            onHideSystemBar(this, it)
        }
        EventTracker.of("Login_Success").observe(this){
            onUserRefresh(this, it)
        }
        EventTracker.of("Refresh_Book").observe(this){
            onReloadBook(this, it)
        }
        // Another screen can close this one by posting Remove_Read_Activity.
        EventTracker.of("Remove_Read_Activity").observe(this) { o: Any? ->
            finish()
        }
        EventTracker.of("BannerLoadAdEvent").observe(this){
            hideBanner(this, it)
        }
        EventTracker.ofType("Refresh_Pay",PayEvent::class.java).observe(this){
            onPayEvent(this, it)
        }
        // Reload_Book waits 200 ms before reloading; Refresh_Book reloads at once.
        EventTracker.of("Reload_Book").observe(this){
            binding.rootLayout.postDelayed({
                loadBook(false)
            }, 200)
        }
        EventTracker.of("Show_Order_Continue_Dialog").observe(this){
            onShowContinueOrder(this, it)
        }
        EventTracker.ofType("lock_chapter_event",LockChapterEvent::class.java).observe(this){
            onLockChapter(this, it)
        }
        EventTracker.of("Continue_Read").observe(this){
            onReloadChapter(this, it)
        }
        EventTracker.of("next_page").observe(this){
            onNextPage(this, it)
        }
        EventTracker.ofType("rewardevent", ReadEventParams::class.java).observe(this){
            onReadEvent(this, it)
        }
        EventTracker.ofType("requestrewardadevent", ReadEventParams::class.java).observe(this){
            onRequestRewardAd(this, it)
        }
        EventTracker.ofType("select_font_color",String::class.java).observe(this){
            onReadArrangeChanged(this, it)
        }
        EventTracker.ofType("LockChapterStateChange",Int::class.javaObjectType).observe(this){ index ->
            onChapterUnlocked(this, index)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // mRequestCode is 12. Request 13 reloads the book only once a user ID exists, meaning the
        // login went through.
        if (requestCode == mRequestCode) {
            // Refreshes the balance shown on the pages.
            getUserInfo()
        } else if (requestCode == 13) {
            if (UserHelper.getUserID().isNotEmpty()) {
                loadBook(false)
            }
        }
    }

    override fun onBackPressed() {
        // An open setting menu closes first; otherwise the bookshelf prompt may stand in for
        // leaving.
        if (binding.settingMenu.visibility == View.VISIBLE) {
            hideReadMenu()
        } else {
            if (checkShowAddBookDialog()) {
                if (mBook != null) {
                    showAddToCollectDialog(mBook!!.novelId)
                }
            } else {
                if (SplashActivity.openRead || !HomeActivity.isOpen){
                    SplashActivity.openRead = false
                    HomeActivity.open(this)
                }
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is added before super.onCreate, before any content is shown. FLAG_SECURE blocks
        // screenshots and showing the window on non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        // Preloads the chapter insert ad.
        VideoAdForWebUtil.getInstance().loadJuanBingAd("novel_chapter_insert")
    }

    override fun onDestroy() {
        valueAnimator.cancel()
        objectAnimation?.cancel()
        // Pairs with registerReceiver in initView.
        unregisterReceiver(mReceiver)
        handler?.removeCallbacks(runnable)
        bannerADUtil?.onDestroy()
        countDownTimer?.cancel()
        dismissLoading()
        NativeMoPubAdByOneUtil.getInstance().destroy("novel_unite_native")

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The reward cycle pauses while the screen is hidden and resumes in onResume.
        if (!valueAnimator.isPaused) {
            valueAnimator.pause()
        }
        // Saves as action type 2, which does not count toward challenge minutes.
        saveLastChapterReadPosition(2)
        val joinReadChallengeTaskResp = isJoinReadChallengeTaskResp
        if (joinReadChallengeTaskResp != null && joinReadChallengeTaskResp.isJoin) {
            recordMinutes(joinReadChallengeTaskResp, "end")
        }
        bannerADUtil?.setAutoRefreshEnabled(false)
        // Lets the screen turn off again.
        unKeepScreenOn()
    }

    override fun onResume() {
        super.onResume()
        // The receiver works again, and the screen is kept on.
        isAlive = true
        keepScreenOn(true)
        if (showSupportTip){
            // Each resume while the tip is pending cancels any running countdown and starts again
            // from the full 3 seconds.
            countDownJob?.cancel()
            // This is a 3-second countdown; when it ends the chapter insert ad is offered.
            countDownJob = countDownByLife(3, { onSupportTipStart(it) }, { onSupportTipTick(it) }) {
                onSupportTipFinish(this)
            }
        }

        if (valueAnimator.isPaused) {
            valueAnimator.resume()
        }
        hideSystemBar()

        // Shows the guide when resuming on the first page.
        if (showGuide && position == 0 && txtPageList.size > 0) {
            ReadGuideHelper.Holder.getInstance().showGuide(txtPageList[position])
        }

        bannerADUtil?.setAutoRefreshEnabled(true)
        // The challenge state is fetched on every resume. Joined readers get the lightning icon
        // and a "begin" report.
        JavaToKotlinNet.isJoinReadChallengeTask(IsJoinReadChallengeTaskReq(),object : J2KCallBackWithT<IsJoinReadChallengeTaskResp>{
            override fun backT(any: IsJoinReadChallengeTaskResp?) {
                if (any == null || isFinishing || isDestroyed)
                    return
                isJoinReadChallengeTaskResp = any
                val joinReadChallengeTaskResp = isJoinReadChallengeTaskResp
                if (joinReadChallengeTaskResp != null && joinReadChallengeTaskResp.isJoin) {
                    binding.rewardIcon.setImageResource(if (ReadSettingUtil.isDay()) R.drawable.ic_shandian else R.drawable.ic_shandian_night)
                    recordMinutes(joinReadChallengeTaskResp, "begin")
                }
            }

        })
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // Stops the receiver work; a running countdown timer is cancelled together with its
        // loading view.
        isAlive = false
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            dismissLoading()
        }
    }
    


    /**
     * 保持屏幕常亮
     */
    fun keepScreenOn(keepScreenOn: Boolean) {
        if (keepScreenOn) {
            // onResume turns this on and onPause turns it off.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * 存储阅读记录
     */
    fun saveLastChapterReadPosition(actionType:Int) {
        // Nothing is saved for reading opened from the records, or while no pages exist.
        if (isFromCorrectionRecord || isFromVoteRecord || txtPageList == null || txtPageList.size == 0) {
            return
        }
        try {
            mBook?.apply {
                // findRecentPage moves mBook's paragraph and position to the nearest content page
                // at or before position.
                if (!TextUtils.isEmpty("${novelId}") && chapterPos != -1 && this@ReadActivity.position != -1) {
                    findRecentPage(this@ReadActivity.position)

                    // The history chapter is taken from mChapters at chapterPos and saved with the
                    // book.
                    val bookChapterBean = mChapters[chapterPos]

                    mBook!!.histtoryChapterNum = bookChapterBean.chapterNo
                    mBook!!.historyChapterId = bookChapterBean.novelChapterId
                    BookService.getInstance().saveBook(mBook)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // save is true, so this always reports: "2" at a chapter's last page, "1" otherwise.
        postSaveReadRecord(true, actionType)
    }

    fun showAddToCollectDialog(novelId: Long) {
        // The prompt cannot be dragged, backed out of, or dismissed by touching outside; its ok
        // callback leaves the screen.
        XPopup.Builder(getInstance())
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .destroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(AddToCollectDialog(this, novelId, object : AddToCollectDialog.OkCallback {
                override fun ok() {
                    if (SplashActivity.openRead || !HomeActivity.isOpen) {
                        SplashActivity.openRead = false
                        HomeActivity.open(this@ReadActivity)
                    }
                    this@ReadActivity.finish()
                }
            }))
            .show()
    }

    fun testAnimation(s: String?) {
        // The prompt is visible only during the rise animation. runOnUiThread lets this be called
        // from any thread.
        val animation = AnimationUtils.loadAnimation(this, R.anim.move_top_dismiss)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.promptLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.promptLayout.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        runOnUiThread {
            binding.textPrompt.text = s
            binding.promptLayout.startAnimation(animation)
        }
    }

    fun toggleMenu(hideStatusBar: Boolean) {
        // Both menus toggle together. Hiding also closes the setting menu and, if asked, the
        // system bars; showing brings the bars back.
        initMenuAnim()
        if (binding.topMenu.visibility == View.VISIBLE) {
            binding.topMenu.startAnimation(mTopOutAnim)
            binding.bottomMenu.startAnimation(mBottomOutAnim)
            binding.topMenu.visibility = View.GONE
            binding.bottomMenu.visibility = View.GONE
            if (hideStatusBar) {
                hideSystemBar()
            }
            if (binding.settingMenu.visibility == View.VISIBLE) {
                binding.settingMenu.visibility = View.GONE
                binding.settingMenu.startAnimation(mBottomOutAnim)
            }
        } else {
            binding.topMenu.visibility = View.VISIBLE
            binding.bottomMenu.visibility = View.VISIBLE
            binding.topMenu.startAnimation(mTopInAnim)
            binding.bottomMenu.startAnimation(mBottomInAnim)
            showSystemBar()
        }
    }

    internal fun alertToast(txtPage: TxtPage) {
        try {
            // Only a chapter's first page can show the toast, and only once, because both fields
            // are cleared afterwards.
            if (txtPage.pageIndex == 0) {
                val index = txtPage.chapterId
                if (index > -1 && index < mConvertChapters.size) {
                    if (mConvertChapters[index] != null && !TextUtils.isEmpty(
                            mConvertChapters[index].fullContent
                        ) && mConvertChapters[index].fullContent == "true" && !TextUtils.isEmpty(
                            mConvertChapters[index].content
                        )
                    ) {
                        val paragraphList = mConvertChapters[index].paragraphList
                        if (paragraphList.isNotEmpty() && mConvertChapters[index].showAutoPay==1 && !TextUtils.isEmpty(mConvertChapters[index].showTipByVipPay)) {
                            // showTipByVipPay has the form "flag|text". A value such as "1|text"
                            // shows the text; any other value only clears the fields.
                            val autoPayToast = mConvertChapters[index].showTipByVipPay!!
                                .split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            if (autoPayToast.size > 1 && "1" == autoPayToast[0]) {
                                ToastUtils2.showShortToast(this, "" + autoPayToast[1])
                            }
                            mConvertChapters[index].showAutoPay = 0
                            mConvertChapters[index].showTipByVipPay = ""
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
