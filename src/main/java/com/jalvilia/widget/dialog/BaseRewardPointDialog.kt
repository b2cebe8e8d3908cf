/*
 * Base reward popup on XPopup's CenterPopupView: onCreate binds the layout and then calls initView
 * and initListener, so subclasses that override them must call super to keep the countdown and
 * button handling. A 3 s CountDownTimer holds back OK and close until it finishes, and closing
 * that way calls deal on the callBack set by setCallBack. loadBanner and loadMrecAd fill the ad
 * area through one shared polling timer, and onDismiss stops both timers.
 */
package com.jalvilia.widget.dialog

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.belsavan.ad.ADUtil
import com.belsavan.ad.mrec.MrecAdByOneUtil
import com.belsavan.ad.nativeMopub.NativeMoPubAdByOneUtil
import com.example.mvvm.utils.MainConstant
import com.jalvilia.widget.NativePangleAdView
import com.jalvilia.widget.NativeTopOnAdView
import com.lxj.xpopup.core.CenterPopupView
import com.pointsculture.fundrama.R

/**
 * Popup showing the coins won, with an OK button (showOK) and a double button (showDouble).
 * Close and buttons wait for a 3 s countdown. Subclasses fill their views in initView and
 * initListener; a rewarded ad played through playRewardAd reports playSuccess to the callback.
 */
open class BaseRewardPointDialog(
    context: Context,
    val showDouble: Boolean = false,
    val showOK: Boolean = false
) : CenterPopupView(context) {

    class Binding(root: View) {
        /**
         * The !! lookups make onCreate fail if dialog_reward_point_layout lacks any of these ids.
         */
        val btnClose: View = root.findViewById(R.id.btn_close)!!
        val tvCountDown: TextView = root.findViewById(R.id.tv_count_down)!!
        val layoutRewardTitle: View = root.findViewById(R.id.layout_reward_title)!!
        val tvMulRewardTitle: TextView = root.findViewById(R.id.tv_mul_reward_title)!!
        val viewRewardIcon: View = root.findViewById(R.id.view_reward_icon)!!
        val tvRewardGold: TextView = root.findViewById(R.id.tv_reward_gold)!!
        val layoutExtra: LinearLayout = root.findViewById(R.id.layout_extra)!!
        val btnWatchAd: View = root.findViewById(R.id.btn_watch_ad)!!
        val tvWatchAdTip: TextView = root.findViewById(R.id.tv_watch_ad_tip)!!
        val btnDouble: TextView = root.findViewById(R.id.btn_double)!!
        val btnOk: TextView = root.findViewById(R.id.btn_ok)!!
        val tvDismiss: TextView = root.findViewById(R.id.tv_dismiss)!!
        val llAdView: LinearLayout = root.findViewById(R.id.ll_ad_view)!!
    }

    lateinit var binding: Binding
    private var callBack: RewardCallBack? = null
    /**
     * True until the first countdown finishes; the close and OK handlers ignore taps until then.
     */
    private var countDown = true
    private var countDownTimer: CountDownTimer? = null
    private var adTimer: CountDownTimer? = null

    fun setCallBack(callBack: RewardCallBack) {
        this.callBack = callBack
    }

    fun isCountDown(): Boolean = countDown

    override fun getImplLayoutId(): Int = R.layout.dialog_reward_point_layout

    override fun getMaxWidth(): Int = resources.getDimensionPixelSize(R.dimen.dp_300)

    override fun onCreate() {
        super.onCreate()
        // Bound before initView and initListener, which both read binding.
        binding = Binding(popupImplView)
        initView()
        initListener()
    }

    open fun initView() {
        binding.btnDouble.visibility = if (showDouble) VISIBLE else GONE
        binding.btnOk.visibility = if (showOK) VISIBLE else GONE
        // Close stays hidden until the countdown ends.
        binding.btnClose.visibility = GONE
        countDownTimer = object : CountDownTimer(3000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 2990 ms left shows 3s, 1990 ms shows 2s.
                binding.tvCountDown.text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                countDown = false
                binding.tvCountDown.visibility = GONE
                binding.btnClose.visibility = VISIBLE
            }
        }.start()
    }

    open fun initListener() {
        binding.btnClose.setOnClickListener {
            if (countDown) return@setOnClickListener
            dismiss()
            callBack?.deal()
        }
        binding.btnOk.setOnClickListener {
            // OK can be visible from the start, so this guard is what holds it back until the
            // countdown ends.
            if (countDown) return@setOnClickListener
            dismiss()
            callBack?.deal()
        }
    }

    /** Plays the rewarded ad of this position; an earned reward calls playSuccess. */
    fun playRewardAd(position: String) {
        // Always uses the day style of the loading popup; a false result calls nothing.
        AdRewardLoadingDialog.showDialong(context, position, true) { if (it) callBack?.playSuccess() }
    }

    /** Shows the native ad of this position once it is ready. */
    fun loadBanner(adPositionCode: String) = showAdWhenReady(adPositionCode) {
        val util = NativeMoPubAdByOneUtil.getInstance()
        // Null means the ad is not ready yet, so the lambda returns null and the timer polls
        // again.
        if (util.getNativeAds(context, adPositionCode) == null) return@showAdWhenReady null
        val ads = util.getShowNativeAds(context, adPositionCode)
        val response = ADUtil.getAdListPositionResponse(adPositionCode)
        when (ads.platform) {
            // Each platform branch yields null when its ad object is absent, which also keeps
            // polling; the AdMob view needs an Activity context.
            ads.PANGLE -> ads.pagNativeAd?.let { NativePangleAdView(context).apply { setPangleNativeAd(it, response) } }
            ads.TopOn -> ads.topOnNativeAd?.let { NativeTopOnAdView(context).apply { setTopOnNativeAd(it, response) } }
            ads.AdMob -> ads.admobNativeAd?.let { ad -> (context as? Activity)?.let { util.getAdmobNativeView(it, ad, true) } }
            else -> ads.adView
        }
    }

    /** Shows the MREC ad of this position once it is ready. */
    fun loadMrecAd(adPositionCode: String) = showAdWhenReady(adPositionCode) {
        val util = MrecAdByOneUtil.getInstance()
        // Returns the MREC view once getMrecAds reports one, else null to keep polling.
        if (util.getMrecAds(context, adPositionCode) == null) null else util.getShowNativeAds(context, adPositionCode)
    }

    // Polls once a second for AD_LOADING_TIME ms and puts the first ready ad into the ad area.
    private fun showAdWhenReady(adPositionCode: String, readyAd: () -> View?) {
        // Positions not enabled for showing get no timer at all.
        if (!ADUtil.isShowAdViewByCode(adPositionCode)) return
        // A new request replaces any poll still running, so only one ad reaches the area.
        adTimer?.cancel()
        adTimer = object : CountDownTimer(MainConstant.AD_LOADING_TIME.toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // The first tick runs at start, so an ad that is already ready shows at once; null
                // waits for the next tick.
                val adView = readyAd() ?: return
                cancel()
                (adView.parent as? ViewGroup)?.removeView(adView)
                // A view can have only one parent, so the ad is first detached from any old one,
                // and the area is emptied so a single ad shows.
                binding.llAdView.removeAllViews()
                binding.llAdView.addView(adView)
            }

            // A timeout leaves the ad area as it was.
            override fun onFinish() {}
        }.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops both timers so no tick writes to the views of a closed popup.
        countDownTimer?.cancel()
        adTimer?.cancel()
    }

    interface RewardCallBack {
        fun deal()
        fun playSuccess()
    }
}
