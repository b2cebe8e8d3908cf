package com.jalvilia.page.read

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import book.BookService
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.UserHelper
import com.jalvilia.busEvent.AddOrReduceParagraphCorrectionNumByCommentBean
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.ext.countDownByLife
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.splash.SplashActivity
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskReq
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import com.jalvilia.storyon.databinding.ActivityReadBinding
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.AddToCollectDialog
import com.pointsculture.fundrama.R
import com.belsavan.ad.banner.BannerADUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import com.belsavan.ad.reward.RewardInterface
import com.belsavan.easyad.interstitial.VideoAdForWebUtil
import com.safedk.android.utils.Logger
import eventbus.EventTracker
import guide.GuideManager
import kotlinx.coroutines.Job
import popup.PopupDialog
import readevent.LockChapterEvent
import readevent.ReadEventParams
import subscribe.SubscribeEvent

class ReadActivity : BaseViewModelActivity<ReadViewModel, ActivityReadBinding>() {
    var from = -1
    internal var mBook: NovelBean? = null
    private val mRequestCode = 0
    private var mTopInAnim: Animation? = null
    private var mTopOutAnim: Animation? = null
    private var mBottomInAnim: Animation? = null
    private var mBottomOutAnim: Animation? = null
    private val handler: Handler? = Handler(Looper.getMainLooper())
    private val runnable: Runnable = Runnable { }
    var lastTime = 0L
    var position = 0
    var showHighLight = false
    private var isFromVoteRecord = false
    private var isFromCorrectionRecord = false
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {}
    }
    private var countDownTimer: CountDownTimer? = null
    private var objectAnimation: ObjectAnimator? = null
    private var countDownJob: Job? = null
    private var isAlive = false
    private var showSupportTip = false
    var isJoinReadChallengeTaskResp: IsJoinReadChallengeTaskResp? = null
    var record: HashMap<Int, Int>? = null

    lateinit var valueAnimator: ValueAnimator
    companion object {
        private var chapterPos = 0
        private var showGuide = false

        // Null-safe wrapper around Context.startActivity that logs the call.
        @JvmStatic
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutRes(): Int = R.layout.activity_read

    private val mChapters: MutableList<ChapterBean> = ArrayList()
    internal val mConvertChapters: MutableList<ChapterBean> = ArrayList()
    internal val txtPageList: MutableList<TxtPage> = ArrayList()
    private var bannerADUtil: BannerADUtil? = null
    var rewardInterface: RewardInterface? = null
    private fun createRewardInterface(){
    }

    override fun initData() {
    }

    fun getInstance(): ReadActivity = this

    fun isFreeAdTime(): Boolean {
        // The ad-free window lasts until the stored end time in epoch milliseconds. With nothing
        // stored, the default of 0 is always in the past, so this returns false.
        return System.currentTimeMillis() < MMKVUtils.getLong("chapter_bottom_ad_free_endtime", 0L)
    }

    override fun observe() {
        EventTracker.ofType("chapter_bottom_ad_free_succ", Boolean::class.javaObjectType)
            .observe(this){
                mViewModel.readPageAdFree()
            }
        mViewModel.vmReadPageAdFreeResp.observe(this){
            // A null freeAdSuccess counts as not free, the same as false.
            chapterAdFree = it.freeAdSuccess == true
            chapterAdCode = it.code
            // The mixed ad response is forwarded only when its switch is on. Otherwise mixAdResp
            // keeps its previous value.
            if (MixAdUtils.getSwitch(it.getAdBean())){
                mViewModel.mixAdResp.postValue(it.response)
            }
        }
        EventTracker.ofType("Add_Paragraph_Correction_Num",AddParagraphCorrectionNumBean::class.java).observe(this){ bean->
            isFromCorrectionRecord = false
            if (bean != null && bean.list != null && bean.list.size != 0) {
                val sb = StringBuilder()
                sb.append("")
                for (i in 0 until bean.list.size) {
                    sb.append(bean.id.toString() + "")
                    sb.append("")
                    getBinding().pageLoader0.addParagraphCorrectionNum.add(sb.toString())
                    mViewModel.addParagraphCorrectionNumByCommentId(sb.toString())
                    updateLikeView()
                }
            }
        }
        EventTracker.ofType("Add_OrReduce_Paragraph_Correction_Num",AddOrReduceParagraphCorrectionNumByCommentBean::class.java).observe(this){ bean ->
            isFromCorrectionRecord = false
            if (bean != null && bean.list != null && bean.list.size != 0) {
                val sb = StringBuilder()
                sb.append("")
                for (i in 0 until bean.list.size) {
                    sb.append(bean.list[i].commentId.toString() + "").append("")
                        .append(bean.list[i].value)
                    // A value of exactly 1 goes to the add list. Every other value goes to the
                    // reduce list and also triggers the view-model call and a like refresh.
                    if (bean.list[i].value == 1) {
                        getBinding().pageLoader0.addParagraphCorrectionNum.add(sb.toString())
                    } else {
                        getBinding().pageLoader0.reduceParagraphCorrectionNum.add(sb.toString())
                        mViewModel.reduceParagraphCorrectionNumByCommentId(sb.toString())
                        updateLikeView()
                    }
                }
            }
        }
        EventTracker.ofType("Subscribe_Event", SubscribeEvent::class.java).observe(this, SubscribeEventObserver(this))


        EventTracker.of("Hide_System_Bar").observe(this){
            hideSystemBar()
        }
        EventTracker.of("Login_Success").observe(this){
            JavaToKotlinNet.isJoinReadChallengeTask(IsJoinReadChallengeTaskReq(),object : J2KCallBackWithT<IsJoinReadChallengeTaskResp>(){
                override fun backT(any: IsJoinReadChallengeTaskResp?) {
                    // The response is kept only for a joined user whose joinType is 1 to 3, and
                    // only when from is 0 or 1. For any other from value,
                    // isJoinReadChallengeTaskResp is left as it was.
                    if ((isFinishing || isDestroyed || any == null) || !(any.isJoin && (from == 0 && any.joinType in 1..3 || from == 1 && any.joinType in 1..3)))
                        return
                    isJoinReadChallengeTaskResp = any
                }

            })
        }
        EventTracker.of("Refresh_Book").observe(this){
            loadBook(false)
        }
        EventTracker.of("Clear_High_Light").observe(this){
            getBinding().pageLoader0.removeHighLightWords()
        }
        EventTracker.of("Remove_Read_Activity").observe(this) { o: Any? ->
            finish()
        }

        EventTracker.of("BannerLoadAdEvent").observe(this){
            createRewardInterface()
        }
        EventTracker.ofType("Refresh_Pay",PayEvent::class.java).observe(this){
            loadBook(false)
            addSubscribe()
        }
        EventTracker.of("Reload_Book").observe(this){
            // The reload waits 200 ms on the root view, so it runs on the main thread and is
            // dropped if the view is gone.
            getBinding().layoutRootView.postDelayed({
                loadBook(false)
            }, 200)
        }
        EventTracker.of("Show_Order_Continue_Dialog").observe(this){
            getBinding().showChapterSize = getBinding().pageLoader0.mChapterList.size
            getBinding().pageLoader0.autoSubscribeWeekly = if (autoPayInfoBean.isSupportAutoPayOneTime() == 1) 1 else  0
            getBinding().wvChapterJson.visibility = View.INVISIBLE
            getBinding().wvChapterJson2.visibility = View.INVISIBLE
            // The lock extras are forwarded only when this reader was launched with PayChapterDTO.
            // Otherwise the order page gets just the book.
            if (intent.hasExtra("PayChapterDTO")) {
                startActivity(
                    Intent(this, ChapterOrderActivity::class.java)
                        .putExtra("bean",mBook)
                        .putExtra("from", "收费墙")
                        .putExtra("PayChapterDTO", intent.getSerializableExtra("PayChapterDTO"))
                        .putExtra("lockReason", intent.getSerializableExtra("lockReason"))
                        .putExtra("lockBean", intent.getSerializableExtra("lockBean"))
                )
            } else {
                startActivity(
                    Intent(this, ChapterOrderActivity::class.java)
                        .putExtra("bean",mBook)
                        .putExtra("from", "收费墙")
                )
            }
        }
        EventTracker.ofType("lock_chapter_event",LockChapterEvent::class.java).observe(this, LockChapterEventObserver(this))
        EventTracker.of("Continue_Read").observe(this){
            mViewModel?.refresh()
        }
        EventTracker.ofType("rewardevent", ReadEventParams::class.java).observe(this){
            rewardInterface?.onReward()
        }
        EventTracker.ofType("requestrewardadevent", ReadEventParams::class.java).observe(this){
        }
        EventTracker.ofType("select_font_color",String::class.java).observe(this){
        }
        EventTracker.ofType("LockChapterStateChange",Int::class.java).observe(this){ state ->
            if (state != -1){
                // Any state other than -1 advances to the next chapter. Auto-download runs only
                // when the weekly checkbox is ticked and the book supports one-time auto pay.
                mViewModel.nextChapter()
                autoSubscribeWeekly = getAutoPayWeekCheckBoxCheckStatus()
                getBinding().pageLoader0.autoSubscribeWeekly = if (autoSubscribeWeekly && autoPayInfoBean.isSupportAutoPayOneTime() == 1) 1 else  0
                if(autoSubscribeWeekly && autoPayInfoBean.isSupportAutoPayOneTime() == 1){
                    downloadChapter()
                }
            }
            if(autoPayInfoBean.mNovelCountdownPdState == 1){
                // When mBook is missing or has novelId 0, the book is rebuilt from the intent
                // extras and cached back into mBook.
                val book = if ((mBook?.novelId ?: 0L) == 0L) BookService
                    .getInstance().getBookFromExtras(intent.extras)
                    .also{
                        mBook = it
                    }
                else  mBook
                // The unlocked content is shown when there is no next pricing or the user opted
                // out of the book strategy. Only a book with one-time auto pay moves on to the
                // next chapter instead.
                if (!isNextPricing || MMKVUtils.getBoolean("Do_Not_Show_Book_Strategy",false)) {
                    setNoLockedContent(book)
                } else if(autoPayInfoBean.isSupportAutoPayOneTime() == 1){
                    mViewModel?.nextChapter()
                }else{
                    setNoLockedContent(book)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // mRequestCode is 0. Request 13 reloads the book only once a user ID exists, meaning the
        // login went through.
        if (requestCode == mRequestCode) {
            getUserInfo()
        } else if (requestCode == 13) {
            if (UserHelper.getUserID().isNotEmpty()) {
                loadBook(false)
            }
        }
    }

    /**
     * Back is handled in this order: an open settings menu closes first, then the collect prompt
     * may take over, and only after that does the activity finish.
     */
    override fun onBackPressed() {
        if (getBinding().settingMenu.visibility == View.VISIBLE) {
            hideReadMenu()
        } else {
            if (checkShowAddBookDialog()) {
                if (mBook != null) {
                    showAddToCollectDialog(mBook!!.novelId)
                }
            } else {
                // Home is opened first when the reader came from the splash screen or no home
                // screen is open, so finishing does not leave the app without one.
                if (SplashActivity.openRead || !HomeActivity.isOpen()){
                    SplashActivity.openRead = false
                    HomeActivity.open(this)
                }
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE is added before super.onCreate so the window is secure from its first frame.
        // Screenshots and screen recording of the reading page are blocked.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        VideoAdForWebUtil.getInstance().loadJuanBingAd("novel_chapter_insert")
    }

    override fun onDestroy() {
        // valueAnimator is lateinit and must be assigned before onPause, onResume or onDestroy
        // run. If not, accessing it throws.
        valueAnimator.cancel()
        objectAnimation?.cancel()
        // unregisterReceiver throws IllegalArgumentException unless mReceiver was registered
        // earlier.
        unregisterReceiver(mReceiver)
        handler?.removeCallbacks(runnable)
        bannerADUtil?.onDestroy()
        countDownTimer?.cancel()
        dismissLoading()
        // The listeners on the singleton are cleared so that it stops calling back into this
        // destroyed activity.
        ChapterManager.getInstance().setPageListener(null)
        ChapterManager.getInstance().pageCallback = null
        NativeMoPubAdByOneUtil.getInstance().destroy("novel_unite_native")

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The guard keeps pause and resume paired with onResume.
        if (!valueAnimator.isPaused) {
            valueAnimator.pause()
        }
        // Action type 2 marks a save made on pause. The challenge "end" here pairs with the
        // "begin" sent from onResume.
        saveLastChapterReadPosition(2)
        val joinReadChallengeTaskResp = isJoinReadChallengeTaskResp
        if (joinReadChallengeTaskResp != null && joinReadChallengeTaskResp.isJoin) {
            recordMinutes(joinReadChallengeTaskResp, "end")
        }
        bannerADUtil?.setAutoRefreshEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        isAlive = true
        if (showSupportTip){
            // Any earlier countdown is cancelled so repeated resumes do not stack jobs.
            countDownJob?.cancel()
            // This is a 3-second countdown that shows the remaining seconds in the label. When it
            // ends, the tip animation is shown if the tip is not already visible.
            countDownJob = countDownByLife(3, {
            }, {
                if (it == "1"){
                    getBinding().tvAutoSupport.text = "支持主要作者"
                }
                getBinding().tvAutoSupport.text = "支持主要作者 (${it}s)"}) {
                    if (getBinding().llAutoSupport.visibility != View.VISIBLE){
                        this@ReadActivity.showSupportTip = true
                        showAnim()
                    }
                }
        }

        if (valueAnimator.isPaused) {
            valueAnimator.resume()
        }
        hideSystemBar()

        // The guide is shown only on the first page, and only once pages exist, so txtPageList[0]
        // is in range.
        if (showGuide && position == 0 && txtPageList.size > 0) {
            GuideManager.getInstance().showPageGuide(txtPageList[position])
        }

        bannerADUtil?.setAutoRefreshEnabled(true)
        // Challenge membership is fetched again on every resume. The result is ignored if the
        // activity is finishing or destroyed by the time it arrives.
        JavaToKotlinNet.isJoinReadChallengeTask(IsJoinReadChallengeTaskReq(),object : J2KCallBackWithT<IsJoinReadChallengeTaskResp>(){
            override fun backT(any: IsJoinReadChallengeTaskResp?) {
                if (any == null || isFinishing || isDestroyed)
                    return
                isJoinReadChallengeTaskResp = any
                val joinReadChallengeTaskResp = isJoinReadChallengeTaskResp
                if (joinReadChallengeTaskResp != null && joinReadChallengeTaskResp.isJoin) {
                    getBinding().ivChallenge.setImageResource(if (ReadSettingUtil.isDay()) R.drawable.ic_shandian else R.drawable.ic_shandian_night)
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
        isAlive = false
        // Loading is dismissed only when a timer existed. A reader without a timer keeps its
        // loading state.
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
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    /**
     * 存储阅读记录
     */
    fun saveLastChapterReadPosition(actionType:Int) {
        // Nothing is saved while the reader was opened from a correction or vote record, or before
        // any page is laid out.
        if (isFromCorrectionRecord || isFromVoteRecord || txtPageList == null || txtPageList.size == 0) {
            return
        }
        try {
            mBook?.apply {
                if (!TextUtils.isEmpty("${novelId}") && chapterPos != -1 && this@ReadActivity.position != -1) {
                    findRecentPage(this@ReadActivity.position)

                    // An out-of-range chapterPos throws here. The catch below swallows it, and the
                    // book is then left unsaved.
                    val bookChapterBean = mChapters[chapterPos]

                    mBook!!.histtoryChapterNum = bookChapterBean.chapterNo
                    mBook!!.historyChapterId = bookChapterBean.novelChapterId
                    BookService.getInstance().saveBook(mBook)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The read record is posted even when the local save failed or mBook is null.
        postSaveReadRecord(true, actionType)
    }

    fun showAddToCollectDialog(novelId: Long) {
        // The dialog cannot be dismissed by back or an outside touch. Only ok() finishes the
        // reader.
        PopupDialog.DialogBuilder(getInstance())
            .dismissOnBackPressed(false)
            .enableDrag(false)
            .destroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .asCustom(AddToCollectDialog(this, novelId, object : AddToCollectDialog.OnActionListener {
                override fun ok() {
                    if (SplashActivity.openRead || !HomeActivity.isOpen()) {
                        SplashActivity.openRead = false
                        HomeActivity.open(this@ReadActivity)
                    }
                    this@ReadActivity.finish()
                }

                fun cancel() {}
            }))
            .show()
    }

    fun testAnimation(s: String?) {
        val animation = AnimationUtils.loadAnimation(this, R.anim.move_top_dismiss)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                getBinding().promptLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                getBinding().promptLayout.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // The text and animation are applied on the UI thread, so this may be called from any
        // thread.
        runOnUiThread {
            getBinding().textPrompt.text = s
            getBinding().promptLayout.startAnimation(animation)
        }
    }

    fun toggleMenu(hideStatusBar: Boolean) {
        // The menu animations are set up before the first use below.
        initMenuAnim()
        if (getBinding().topMenu.visibility == View.VISIBLE) {
            getBinding().topMenu.startAnimation(mTopOutAnim)
            getBinding().bottomMenu.startAnimation(mBottomOutAnim)
            // The views are hidden right after their exit animation starts. The animation still
            // plays on the view.
            getBinding().topMenu.visibility = View.GONE
            getBinding().bottomMenu.visibility = View.GONE
            if (hideStatusBar) {
                hideSystemBar()
            }
            if (getBinding().settingMenu.visibility == View.VISIBLE) {
                getBinding().settingMenu.visibility = View.GONE
                getBinding().settingMenu.startAnimation(mBottomOutAnim)
            }
        } else {
            getBinding().topMenu.visibility = View.VISIBLE
            getBinding().bottomMenu.visibility = View.VISIBLE
            getBinding().topMenu.startAnimation(mTopInAnim)
            getBinding().bottomMenu.startAnimation(mBottomInAnim)
            showSystemBar()
        }
    }

    internal fun alertToast(txtPage: TxtPage) {
        try {
            // The auto-pay toast is checked only on a chapter's first page, and only for an index
            // inside mConvertChapters.
            if (txtPage.position == 0) {
                val index = txtPage.chapterPosition
                if (index > -1 && index < mConvertChapters.size) {
                    if (mConvertChapters[index] != null && !TextUtils.isEmpty(
                            mConvertChapters[index].fullContent
                        ) && mConvertChapters[index].fullContent == "true" && !TextUtils.isEmpty(
                            mConvertChapters[index].content
                        )
                    ) {
                        val paragraphList = mConvertChapters[index].paragraphList
                        if (paragraphList.isNotEmpty() && mConvertChapters[index].showAutoPay==1 && !TextUtils.isEmpty(mConvertChapters[index].showTipByVipPay)) {
                            // showTipByVipPay has the form "flag|message". For example, "1|Paid"
                            // shows "Paid", while "0|Paid" shows nothing. "1|" splits to ["1"]
                            // because trailing empties are dropped, so it shows nothing either.
                            val autoPayToast = mConvertChapters[index].showTipByVipPay!!
                                .split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()
                            if (autoPayToast.size > 1 && "1" == autoPayToast[0]) {
                                ToastUtils2.showToast(this, "" + autoPayToast[1])
                            }
                            // Both fields are cleared so the toast appears at most once per
                            // chapter entry.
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
