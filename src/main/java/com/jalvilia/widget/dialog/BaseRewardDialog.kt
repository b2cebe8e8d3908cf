/*
 * Shows a centered reward popup whose texts, buttons and follow-up actions are picked by the
 * openType string, and fills the area below it with a native or MREC ad once one is ready. On
 * creation the views are bound and set up in initView, click handlers are wired in initListener,
 * the points balance is fetched in initData, and an ad poll starts; this order matters because the
 * listeners and data code use the view fields that initView binds. A three-second countdown drives
 * isCountDown, which all three button handlers check, so no button reacts until the countdown
 * ends. Rewarded-video buttons go through playRewardAd, whose result either reshapes the popup in
 * place (quiz, Bubble) or dismisses it and reports to RewardCallBack. The host's lifecycle is
 * observed from creation or show until dismissal, so the timer and loading dialog are dropped when
 * the host stops.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.MainConstant
import com.lxj.xpopup.core.CenterPopupView
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GiveBubbleRewardsReq
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.response.BubbleListItem
import com.jalvilia.net.response.PointsRatioResp
import com.jalvilia.widget.NativePangleAdView
import com.jalvilia.widget.NativeTopOnAdView
import com.pointsculture.fundrama.R
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil

import com.android.tu.loadingdialog.LoadingDailog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import com.lxj.xpopup.XPopup
import formatter.TaskInfoFormatter

/**
 * Callers normally build it through showBaseRewardDialog. openType must be one of the companion
 * constants: every layout choice and click handler is a when on that string, so any other value
 * matches no branch and leaves the buttons doing nothing. showDouble and showOK are vars because a
 * successful bubble reward resets them and re-runs initView.
 */
class BaseRewardDialog(val mContext: Context,
                            var showDouble:Boolean = false,
                            var showOK:Boolean = false,
                            var closeShowAD:Boolean = false,
                            val bubbleItem: BubbleListItem?=null,
                            val openType:String,
                            val points :String = "",
                            val content :String = "",
                            val callBack: RewardCallBack? = null) : CenterPopupView(mContext),
    LifecycleEventObserver {

    private var iv_close: ImageView? = null
    private var iv_awarded: ImageView? = null
    /**
     * Destroyed in onDismiss when set.
     */
    private var mBannerAd: PAGBannerAd? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Shared by loadBanner and loadMrecAd. Each of them cancels the previous poll before starting
     * its own, so only one ad poll runs at a time. onDismiss cancels it so that no late tick adds
     * an ad view to a popup that is gone.
     */
    private var countDownTimerBanner: CountDownTimer? = null
    private var tv_double: TextView? = null
    private var tv_x2: TextView? = null
    private var tv_count_down: TextView? = null
    private var tv_title:TextView? = null
    private var tv_point: TextView? = null
    private var tv_point1: TextView? = null
    private var tv_my_balance: TextView? = null
    private var tv_cash_value: TextView? = null
    private var ll_win_double:LinearLayout? = null
    private var ll_points:LinearLayout? = null
    private var ll_confirm:LinearLayout? = null
    private var ll_ad_view:LinearLayout? = null
    private var ll_ad_bg_view:LinearLayout? = null
    private var mmLoading: LoadingDailog? = null
    /**
     * Starts true, so clicks are ignored until countDown either finishes or skips the countdown
     * for taskClick. The three click listeners return early while it is true.
     */
    private var isCountDown = true
    /**
     * The loader and ad are released together in onDismiss, and only if nativeAd is non-null.
     */
    private var nativeAdLoader: MaxNativeAdLoader? = null
    private var nativeAd: MaxAd? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_base_reward_layout
    }

    /**
     * Matches the maxWidth that showBaseRewardDialog passes to the builder, so the popup stays
     * within the same width either way.
     */
    override fun getMaxWidth(): Int {
        return resources.getDimensionPixelSize(R.dimen.dp_300)
    }
    /**
     * Hides the close icon for three seconds and shows the remaining seconds in its place. For
     * taskClick it only clears isCountDown and leaves the views unchanged; initView's taskClick
     * branch then hides the counter and shows the close icon itself. It is called again after a
     * quiz reward and after a bubble reward, so the buttons lock once more on each of those
     * redisplays.
     */
    public fun countDown(){
        if (openType == taskClick) {
            isCountDown = false
            return
        }
        isCountDown = true
        tv_count_down?.visibility = VISIBLE
        iv_close?.visibility = View.GONE
        countDownCoroutines(
            3,
            onTick = {
                tv_count_down?.text = "${it}s"
            },
            onFinish = {
                isCountDown = false
                tv_count_down?.visibility = View.GONE
                iv_close?.visibility = View.VISIBLE
            }
        )
    }

    // Emits total, total - 1, ..., 1 once per second, then calls onFinish
    private fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = lifecycleScope
    ): Job {
        // With total = 3, ticks show "3s", "2s" and "1s" about a second apart. A final one-second
        // delay follows before onFinish, so the close icon appears about three seconds after the
        // start. Because onCompletion is placed upstream of the Main flowOn, onFinish and onTick
        // both run on the main thread. The job belongs to this popup's lifecycleScope, so it is
        // cancelled with that lifecycle. onCompletion also fires on cancellation, which would run
        // onFinish then.
        return flow {
            for (i in total downTo 1) {
                emit(i)
                delay(1000L)
            }
        }.flowOn(Dispatchers.Default)
            .onCompletion { onFinish.invoke() }
            .onEach { onTick.invoke(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

    /**
     * The observer lets onStateChanged drop the timer and the loading dialog when an Activity or
     * other lifecycle-owning host stops. A plain Context gets no observer.
     */
    override fun onCreate() {
        super.onCreate()
        if (mContext is LifecycleOwner) {
            mContext.lifecycle.addObserver(this)
        }
        initView()
        initListener()
        initData()
        // Only one ad slot is filled. The native slot is used when its code is enabled, and
        // otherwise the MREC slot is used, which loadMrecAd checks for itself.
        if (ADUtil.isShowAdViewByCode("other_popup_below_native")) {
            loadBanner("other_popup_below_native")
        }else {
            loadMrecAd("other_popup_below_mrec")
        }
    }

    /**
     * Undoes what onCreate and the loaders set up. The observer is removed, the ad poll is
     * cancelled, and any banner or MAX native ad is destroyed.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (mContext is LifecycleOwner) {
            mContext.lifecycle.removeObserver(this)
        }
        countDownTimerBanner?.cancel()
        mBannerAd?.destroy()
        nativeAd?.let {
            nativeAdLoader?.destroy(it)
        }
    }

    /**
     * Registers again because onDismiss removes the observer, so a popup shown again after being
     * dismissed is still tied to the host lifecycle.
     */
    override fun onShow() {
        super.onShow()
        if (mContext is LifecycleOwner) {
            mContext.lifecycle.addObserver(this)
        }
    }

    /**
     * A targetState of CREATED comes from ON_CREATE or ON_STOP, and DESTROYED comes from
     * ON_DESTROY. In all of these cases the timer and any visible loading dialog are closed so
     * that they do not outlive the visible host.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event.targetState == Lifecycle.State.CREATED) {
            countDownTimer?.cancel()
            dismissLoading()
        }
        if (event.targetState == Lifecycle.State.DESTROYED) {
            countDownTimer?.cancel()
            dismissLoading()
        }
    }

    /**
     * A second cleanup path for when the popup view leaves the window without a lifecycle event,
     * such as when the host is not a LifecycleOwner.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countDownTimer?.cancel()
        dismissLoading()
    }
    /**
     * Polls the native ad cache once a second for AD_LOADING_TIME milliseconds and shows the first
     * ad found. For example, a value of 5000 gives about five checks before the timer quietly ends
     * with no ad. taskClick never gets an ad here.
     */
    private fun loadBanner(adPositionCode: String) {
        if (openType == taskClick){
            return
        }
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) {
            return
        }
        // Fetched once before polling and passed to the Pangle and TopOn views so they can be set
        // up for this position.
        val currentPlayAdResponse = ADUtil.getAdListPositionResponse(adPositionCode)
        countDownTimerBanner?.cancel()
        countDownTimerBanner =
            object : CountDownTimer(MainConstant.AD_LOADING_TIME.toLong(), 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    if (NativeMoPubAdByOneUtil.getInstance()
                            .getNativeAds(context, adPositionCode) != null
                    ) {
                        // Stops the poll at the first hit so the same ad is not added again on
                        // later ticks.
                        cancel()

                        ll_ad_view?.removeAllViews()
                        // The white rounded background is applied to the outer container only when
                        // an ad is actually shown, so the empty slot keeps its default look.
                        ll_ad_bg_view?.background = ContextCompat.getDrawable(
                            context, R.drawable.shape_white_bg_r10
                        )

                        val showNativeAds =
                            NativeMoPubAdByOneUtil.getInstance()
                                .getShowNativeAds(context, adPositionCode)
                        // Branches on the platform of the ad that is ready. Each branch puts a
                        // different kind of object into ll_ad_view, and a platform that matches no
                        // branch leaves the slot empty.
                        if (showNativeAds.MAX == showNativeAds.platform) {  // MAX
                            val adView: View? = showNativeAds.adView
                            if (adView != null) {
                                try {
                                    // A View can have only one parent, and addView throws if the
                                    // ad view is still attached to an earlier container. It is
                                    // therefore detached first, and any failure is only logged.
                                    if (adView.parent != null) {
                                        (adView.parent as ViewGroup).removeView(adView)
                                    }
                                    ll_ad_view?.addView(adView)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }else if (showNativeAds.PANGLE == showNativeAds.platform){ //PANGLE
                            val pagNativeAd = showNativeAds.pagNativeAd
                            if (pagNativeAd != null) {
                                try {
                                    val view = NativePangleAdView(context)
                                    view.setPangleNativeAd(pagNativeAd,currentPlayAdResponse)
                                    ll_ad_view?.addView(view)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }else if (showNativeAds.AdMob == showNativeAds.platform){ //AdMob
                            val admobNativeAd = showNativeAds.admobNativeAd
                            // Show the ad from AdMob.
                            if (admobNativeAd != null && mContext is Activity) {
                                // Built only when the context is an Activity and the AdMob object
                                // is present; otherwise nothing is added for this platform.
                                val adMobNativeView =
                                    NativeMoPubAdByOneUtil.getInstance()
                                        .getAdmobNativeView(mContext, admobNativeAd,true)

                                if (ll_ad_view != null) {
                                    ll_ad_view?.removeAllViews()
                                }
                                ll_ad_view?.addView(adMobNativeView)
                            }
                        }else if (showNativeAds.TopOn == showNativeAds.platform){ //TopOn
                            val topOnNativeAd = showNativeAds.topOnNativeAd
                            if (topOnNativeAd != null) {
                                // A new NativeTopOnAdView is created on each hit and filled with
                                // the TopOn ad before it is added.
                                val adView =
                                    NativeTopOnAdView(mContext)
                                adView.setTopOnNativeAd(topOnNativeAd,currentPlayAdResponse)
                                if (adView.parent != null) {
                                    (adView.parent as ViewGroup).removeView(showNativeAds.adView)
                                }
                                ll_ad_view?.addView(adView)
                            }
                        }
                    }
                }

                override fun onFinish() {}
            }
        countDownTimerBanner?.start()
    }

    /**
     * Same polling scheme as loadBanner, but it asks the MREC cache, and the returned object is
     * itself the View to add. Here the white background goes on ll_ad_view instead of
     * ll_ad_bg_view.
     */
    fun loadMrecAd(adPositionCode: String) {
        if (openType == taskClick){
            return
        }
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) {
            return
        }
        //Mrec
        countDownTimerBanner?.cancel()
        countDownTimerBanner = object : CountDownTimer(MainConstant.AD_LOADING_TIME.toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (MrecAdByOneUtil.getInstance().getMrecAds(context, adPositionCode) != null) {
                    cancel()
                    ll_ad_view?.removeAllViews()
                    ll_ad_view?.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_white_bg_r10
                    )
                    val showNativeAds = MrecAdByOneUtil.getInstance().getShowNativeAds(context, adPositionCode)

                    if (showNativeAds != null) {
                        try {
                            // Detached from any previous parent for the same reason as the native
                            // ads, since the cached MREC view may still be attached to another
                            // popup.
                            if (showNativeAds.parent != null) {
                                (showNativeAds.parent as ViewGroup).removeView(showNativeAds)
                            }
                            ll_ad_view?.addView(showNativeAds)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onFinish() {}
        }
        countDownTimerBanner?.start()
    }

    /**
     * Can run more than once (on create and after a bubble reward). The null check on iv_close
     * means views are looked up only the first time, and every later call only recomputes
     * visibility and texts. The order is: reset to the countdown state, apply the
     * showDouble/showOK flags, then let the openType branch override them. For example, sign with
     * showDouble = true first shows ll_win_double, and then the sign branch hides it again and
     * shows ll_confirm.
     */
    fun initView() {
        if (iv_close == null) {
            iv_close = findViewById(R.id.iv_close)
            iv_awarded = findViewById(R.id.iv_awarded)
            tv_count_down = findViewById(R.id.tv_count_down)
            tv_double = findViewById(R.id.tv_double)
            tv_x2 = findViewById(R.id.tv_x2)
            tv_title = findViewById(R.id.tv_title)
            tv_point = findViewById(R.id.tv_point)
            tv_point1 = findViewById(R.id.tv_point1)
            ll_win_double = findViewById(R.id.ll_win_double)
            ll_points = findViewById(R.id.ll_points)
            ll_confirm = findViewById(R.id.ll_confirm)
            ll_ad_view = findViewById(R.id.ll_ad_view)
            ll_ad_bg_view = findViewById(R.id.ll_ad_bg_view)
            tv_my_balance = findViewById(R.id.tv_my_balance)
            tv_cash_value = findViewById(R.id.tv_cash_value)
        }

        tv_count_down?.visibility = VISIBLE
        iv_close?.visibility = View.GONE
        ll_win_double?.visibility = View.GONE
        ll_confirm?.visibility = View.GONE
        countDown()
        if (showDouble) {
            ll_win_double?.visibility = VISIBLE
        } else {
            ll_win_double?.visibility = View.GONE
        }
        if (showOK) {
            ll_confirm?.visibility = VISIBLE
        } else {
            ll_confirm?.visibility = View.GONE
        }
        when(openType) {
            sign -> {
                tv_point?.text = points
                tv_title?.text = TaskInfoFormatter().format(content)
                ll_win_double?.visibility = View.GONE
                ll_confirm?.visibility = VISIBLE
            }
            Bubble -> {
                tv_title?.visibility = View.GONE
                // If bubbleItem is null, the safe call yields null, and toString then shows the
                // text "null".
                tv_point?.text = bubbleItem?.rewardAmount.toString()
            }
            rewardDouble -> {
                tv_point?.text = points
                tv_title?.visibility = View.GONE
                ll_win_double?.visibility = View.GONE
                ll_confirm?.visibility = VISIBLE
            }
            quiz -> {
                tv_point?.text = points
                tv_title?.text = TaskInfoFormatter().format(content)
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = View.GONE
            }
            lotteryCard -> {
                tv_point?.text = points
                tv_title?.text = TaskInfoFormatter().format(content)
                tv_double?.text = context.getString(R.string.Watch_video_receive_reward)
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = View.GONE
                ll_points?.visibility = View.GONE
                tv_x2?.visibility = View.GONE
            }
            lotteryPoint -> {
                tv_point?.text = points
                // An empty content hides the title row instead of formatting an empty string.
                if (content.isNotEmpty())
                    tv_title?.text = TaskInfoFormatter().format(content)
                else
                    tv_title?.visibility = View.GONE
                // The video button is shown only when the same ad code that playRewardAd uses for
                // lotteryPoint is enabled. Otherwise the click would return silently, so the
                // confirm button is shown instead.
                if (ADUtil.isShowAdViewByCode("turntable_active_reward")){
                    ll_win_double?.visibility = VISIBLE
                    ll_confirm?.visibility = View.GONE
                }else{
                    ll_win_double?.visibility = View.GONE
                    ll_confirm?.visibility = VISIBLE
                }
            }
            inviteBox ->{
                tv_point?.text = points
                tv_title?.text = TaskInfoFormatter().format(content)
                ll_win_double?.visibility = View.GONE
                ll_confirm?.visibility = VISIBLE
            }
            taskReward->{
                tv_point?.text = points
                // The content argument is placed into the get_coins string as its format argument
                // instead of being shown as the title.
                tv_double?.text = context.getString(R.string.get_coins,content)
                tv_title?.visibility = View.GONE
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = View.GONE
                tv_x2?.visibility = View.GONE
            }
            lotteryDouble ->{
                tv_point?.text = points
                tv_title?.text = TaskInfoFormatter().format(content)
                tv_double?.text = context.getString(R.string.Watch_video_receive_double_reward_card)
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = View.GONE
                ll_points?.visibility = View.GONE
                tv_x2?.visibility = View.GONE
            }
            // taskClick has no countdown, so this branch undoes the countdown state set at the top
            // of initView and shows the close icon right away.
            taskClick ->{
                tv_title?.text = context.getString(R.string.Watch_videos_to_get_rewards)
                tv_double?.text = context.getString(R.string.Watch_videos_XXX_coins,points)
                ll_win_double?.visibility = VISIBLE
                ll_confirm?.visibility = View.GONE
                ll_points?.visibility = View.GONE
                tv_x2?.visibility = View.GONE
                tv_count_down?.visibility = View.GONE
                tv_point1?.visibility = View.GONE
                iv_close?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Sets up three buttons, and each switches on openType. Bubble and rewardDouble closing only
     * dismisses; the other listed types dismiss and then call deal. Types that a button's when
     * does not list make that button do nothing. Examples are sign, rewardDouble and inviteBox on
     * ll_win_double, and Bubble and taskClick on ll_confirm.
     */
    fun initListener() {
        iv_close?.setOnClickListener {
            if(isCountDown){
                return@setOnClickListener
            }
            when(openType) {
                sign-> {
                    dismiss()
                    callBack?.deal(openType)
                }
                Bubble -> {
                    dismiss()
                }
                rewardDouble -> {
                    dismiss()
                }
                quiz -> {
                    dismiss()
                    callBack?.deal(openType)
                }

                inviteBox ->{
                    dismiss()
                    callBack?.deal(openType)
                }
                lotteryCard -> {
                    dismiss()
                    callBack?.deal(openType)
                }
                taskClick ->{
                    dismiss()
                    callBack?.deal(openType)
                }
                lotteryPoint ->{
                    dismiss()
                    callBack?.deal(openType)
                }
                lotteryDouble ->{
                    dismiss()
                    callBack?.deal(openType)
                }
                taskReward ->{
                    dismiss()
                    callBack?.deal(openType)
                }
            }
        }
        ll_win_double?.setOnClickListener {
            if(isCountDown){
                return@setOnClickListener
            }
            when(openType) {
                // Each type maps to the ad position code that playRewardAd checks and plays.
                // lotteryCard, lotteryPoint and lotteryDouble share one code.
                quiz -> {
                    playRewardAd(null,"task_evaluation")
                }
                lotteryCard -> {
                    playRewardAd(null,"turntable_active_reward")
                }
                // taskReward plays no ad here. It dismisses and hands the play action to the
                // callback instead.
                taskReward ->{
                    dismiss()
                    callBack?.play(openType)
                }
                taskClick ->{
                    playRewardAd(null,"active_top_reward")
                }
                lotteryPoint ->{
                    playRewardAd(null,"turntable_active_reward")
                }
                lotteryDouble ->{
                    playRewardAd(null,"turntable_active_reward")
                }
                Bubble -> {
                    bubbleItem?.let { playRewardAd(it,"bubble_readward_video") }
                }
            }
        }
        ll_confirm?.setOnClickListener {
            if(isCountDown){
                return@setOnClickListener
            }
            when(openType) {
                sign ->{
                    dismiss()
                    callBack?.deal(openType)
                }
                rewardDouble ->{
                    dismiss()
                }
                quiz ->{
                    dismiss()
                    callBack?.deal(openType)
                }
                lotteryCard ->{
                    dismiss()
                    callBack?.deal(openType)
                }
                inviteBox ->{
                    dismiss()
                    callBack?.deal(openType)
                }
                lotteryPoint ->{
                    dismiss()
                    callBack?.deal(openType)
                }
                lotteryDouble ->{
                    dismiss()
                    callBack?.deal(openType)
                }
                taskReward ->{
                    dismiss()
                    callBack?.deal(openType)
                }
            }
        }
    }

    /**
     * Hides the balance and cash texts with INVISIBLE, which keeps their layout space, and fetches
     * the points ratio on the IO dispatcher. Texts appear only on success. Any exception,
     * including a responseData that cannot be cast to PointsRatioResp, yields null and leaves both
     * texts hidden. The scope is a new Main scope that the popup's lifecycle does not cancel.
     */
    fun initData() {
        CoroutineScope(Dispatchers.Main).launch {
            tv_my_balance?.visibility = View.INVISIBLE
            tv_cash_value?.visibility = View.INVISIBLE
            val pointsRatioResp = withContext(Dispatchers.IO){
                try {
                    ApiEngine.apiService.pointsRatio(PointsRatioReq()).responseData as PointsRatioResp?
                }catch (e:Exception){
                    null
                }
            }
            pointsRatioResp?.let {
                tv_my_balance?.text =
                    context.getString(R.string.my_balance) + it.balanceGold + context.getString(R.string.points)
                tv_cash_value?.text =
                    "(≈ " + it.monetaryUnit + it.amount + ")"
                tv_my_balance?.visibility = View.VISIBLE
                // The default of 1 means that when the key has never been stored the cash value
                // stays hidden and only the balance shows.
                if (MMKVUtils.getInt("CheckVesionAppso", 1) == 1) {
                    tv_cash_value?.visibility = View.GONE
                } else {
                    tv_cash_value?.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Does nothing if the ad code is disabled. Otherwise AdRewardLoadingDialog handles loading and
     * playback and reports through isReward whether the reward was earned, and only an earned
     * reward triggers the openType branch. The bubbleItem parameter hides the field of the same
     * name inside this method.
     */
    private fun playRewardAd( bubbleItem: BubbleListItem?,adPositionCode: String) {
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) {
            return
        }
        AdRewardLoadingDialog.showDialong(mContext, adPositionCode, true) { isReward ->
            if (isReward) {
                when(openType) {
                    // For quiz the popup stays open and switches to its confirm state. The title
                    // and video button are hidden, the countdown locks the buttons again, the ad
                    // slot and balance are refreshed, and then play is reported.
                    quiz -> {
                        tv_title?.visibility = View.GONE
                        ll_win_double?.visibility = View.GONE
                        ll_confirm?.visibility = VISIBLE
                        countDown()
                        if (ADUtil.isShowAdViewByCode("other_popup_below_native")) {
                            loadBanner("other_popup_below_native")
                        }else {
                            loadMrecAd("other_popup_below_mrec")
                        }
                        initData()
                        callBack?.play(openType)
                    }
                    lotteryCard -> {
                        dismiss()
                        callBack?.play(openType)
                    }
                    taskClick ->{
                        dismiss()
                        callBack?.play(openType)
                    }
                    lotteryPoint ->{
                        dismiss()
                        callBack?.play(openType)
                    }
                    lotteryDouble ->{
                        dismiss()
                        callBack?.play(openType)
                    }
                    Bubble -> {
                        // For Bubble the reward is claimed with the value "Y", unlike the default
                        // "N" of giveBubbleRewards. The popup is redrawn only after that request
                        // succeeds.
                        bubbleItem?.let { giveBubbleRewards(it, "Y") }
                    }
                }
            }
        }
    }

    /**
     * The loading dialog is built once, so cancelable only applies on the first call. Later calls
     * dismiss and re-show the same instance.
     */
    fun showLoading(cancelable: Boolean = true) {
        if (mmLoading == null) {
            mmLoading = LoadingDailog.Builder(context).setShowMessage(false)
                .setCancelable(cancelable)
                .setCancelOutside(cancelable)
                .create()
        } else {
            mmLoading!!.dismiss()
        }
        mmLoading?.show()
    }
    /**
     * Safe to call at any time: it does nothing when no dialog exists or it is not showing, which
     * lets the lifecycle callbacks call it freely.
     */
    fun dismissLoading() {
        if (mmLoading != null && mmLoading!!.isShowing()) {
            mmLoading?.dismiss()
        }
    }

    /**
     * Posts the claim on the IO dispatcher. The block returns "" after the request completes and
     * null if it throws, so only a thrown request skips the redraw. On success for Bubble it
     * clears the three flags and re-runs initView. Since the Bubble branch leaves both buttons as
     * the cleared flags set them (hidden), only the close icon appears once the new countdown
     * ends. The balance and ad slot are reloaded as well.
     */
    private fun giveBubbleRewards(bubbleItem:BubbleListItem,motivationalVideo:String = "N"){
        CoroutineScope(Dispatchers.Main).launch {
            val giveBubbleRewardsResp = withContext(Dispatchers.IO){
                try {
                    ApiEngine.apiService.giveBubbleRewards(GiveBubbleRewardsReq(bubbleItem.bubbleUuid,
                            bubbleItem.rewardAmount,
                            motivationalVideo)
                        ).responseData
                    return@withContext ""
                }catch (e:Exception){
                    return@withContext  null
                }
            }
            giveBubbleRewardsResp?:return@launch
            if (openType == Bubble){
                closeShowAD = false
                showDouble = false
                showOK = false
                initView()
                initData()
                if (ADUtil.isShowAdViewByCode("other_popup_below_native")) {
                    loadBanner("other_popup_below_native")
                }else {
                    loadMrecAd("other_popup_below_mrec")
                }
            }
        }
    }

    /**
     * deal reports a close or confirm click. play reports an earned reward, or taskReward's video
     * button. play has an empty default, so implementers may override only deal.
     */
    interface RewardCallBack{
        fun deal(from:String)
        fun play(from: String){}
    }

    /**
     * Inflates item_native_ad_applovin_max and binds its title, body, advertiser, icon, media,
     * options and call-to-action ids into a MAX native ad view.
     */
    private fun createNativeAdView(mContext: Context): MaxNativeAdView
    {
        val nativeAdViewBinder: MaxNativeAdViewBinder = MaxNativeAdViewBinder
            .Builder(R.layout.item_native_ad_applovin_max)
            .setTitleTextViewId(R.id.native_title)
            .setBodyTextViewId(R.id.native_text)
            .setAdvertiserTextViewId(R.id.advertiser_textView)
            .setIconImageViewId(R.id.native_icon_image)
            .setMediaContentViewGroupId(R.id.native_main_image)
            .setOptionsContentViewGroupId(R.id.ad_options_view)
            .setCallToActionButtonId(R.id.native_cta)
            .build()
        return MaxNativeAdView(nativeAdViewBinder, mContext)
    }


    companion object {
        /**
         * Back press and outside touch are turned off, so the popup closes only through its own
         * buttons or the callbacks that dismiss it. The arguments are passed straight through to
         * the constructor.
         */
        fun showBaseRewardDialog(
            context: Context,
            showDouble: Boolean = false,
            showOK: Boolean = false,
            closeShowAD:Boolean = false,
            bubbleItem:BubbleListItem? = null,
            openType :String,
            points :String = "",
            content :String = "",
            callBack: RewardCallBack? = null) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .maxWidth(context.resources.getDimensionPixelSize(R.dimen.dp_300))
                .asCustom(
                    BaseRewardDialog(
                        context, showDouble = showDouble,
                        showOK = showOK,
                        closeShowAD = closeShowAD,
                        bubbleItem = bubbleItem,
                        openType = openType,
                        points = points,
                        content=content,
                        callBack = callBack)
                ).show()
        }

        /**
         * Each openType value below is compared by string equality in initView, initListener and
         * playRewardAd.
         */
        const val Bubble = "Bubble"  //气泡干性广告

        const val sign = "sign"  //签到

        const val quiz = "quiz"  //问卷奖励

        const val lotteryCard = "lotteryCard"   //广告抽卡

        const val rewardDouble = "rewardDouble"    //广告关闭双倍

        const val lotteryPoint = "lotteryPoint" //抽到积分

        const val lotteryDouble = "lotteryDouble" //抽到双倍卡

        const val inviteBox = "inviteBox" //被邀请奖励

        const val taskClick = "taskClick" //奖励中心点击给奖励

        const val taskReward = "taskReward" //奖励中心完成任务后拆领取奖励
    }

}
