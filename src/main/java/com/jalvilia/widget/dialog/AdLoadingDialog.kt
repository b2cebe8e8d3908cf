/*
 * Shows a loading popup that polls an ad utility until the ad of a position is ready, then closes
 * and plays it, reporting the outcome through AdDismiss. onShow starts the load and a
 * CountDownTimer that checks readiness every 500 ms, and onDismiss cancels that timer. A rewarded
 * ad reports true only on success; an interstitial reports true when its completion block runs.
 */
package com.jalvilia.widget.dialog

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView
import com.belsavan.ad.ADManage
import com.belsavan.ad.reward.RewardAdUtil
import com.belsavan.ad.reward.RewardInterface
import com.belsavan.easyad.interstitial.VideoAdForWebUtil
import com.example.mvvm.utils.MainConstant
import com.lxj.xpopup.core.CenterPopupView
import com.pointsculture.fundrama.R
import com.lxj.xpopup.XPopup

/**
 * Loading popup shown while the ad of a position gets ready, a rewarded ad when isReward, else an
 * interstitial. Once ready it closes and plays the ad. An ad not ready within AD_LOADING_TIME
 * reports false; a rewarded one also shows the app's "no ad" dialog.
 */
class AdLoadingDialog(
    context: Context,
    private val isReward: Boolean,
    private val adPositionCode: String,
    private val isDay: Boolean,
    private val callback: AdDismiss?
) : CenterPopupView(context) {

    private var timer: CountDownTimer? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_loading_layout

    override fun onCreate() {
        super.onCreate()
        // Night mode recolours the text and background; the ?. calls skip either view if the
        // layout lacks it.
        if (!isDay) {
            findViewById<TextView>(R.id.tv_loading)?.setTextColor(Color.WHITE)
            findViewById<android.view.View>(R.id.ll_loading)?.setBackgroundColor(Color.DKGRAY)
        }
    }

    override fun onShow() {
        super.onShow()
        if (isReward) {
            RewardAdUtil.getInstance().loadRewardAd()
        } else if (!VideoAdForWebUtil.getInstance().isJuanBingReady) {
            VideoAdForWebUtil.getInstance().loadJuanBingAd(adPositionCode)
        }
        // CountDownTimer calls onTick right at start, so an ad that is already ready plays without
        // waiting 500 ms.
        timer = object : CountDownTimer(MainConstant.AD_LOADING_TIME.toLong(), 500L) {
            override fun onTick(millisUntilFinished: Long) {
                val ready = if (isReward) RewardAdUtil.getInstance().isRewardAdReady(adPositionCode)
                else VideoAdForWebUtil.getInstance().isJuanBingReady
                if (ready) {
                    // Cancelled before play so no later tick can play the ad a second time.
                    cancel()
                    dismiss()
                    play()
                }
            }

            override fun onFinish() {
                dismiss()
                // As RewardAdUtil does when it has no ad to show.
                if (isReward) ADManage.getInstance().rewardListener?.showAdNotAvailableDialog()
                // A timeout reports false to the caller for both ad types.
                callback?.dismissAd(false)
            }
        }.start()
    }

    private fun play() {
        if (!isReward) {
            // The interstitial reports true whenever its completion block runs.
            VideoAdForWebUtil.getInstance().playJuanBingAd(adPositionCode) { callback?.dismissAd(true) }
            return
        }
        RewardAdUtil.getInstance().playRewardAd(adPositionCode, object : RewardInterface {
            override fun success() {
                callback?.dismissAd(true)
            }

            override fun close() {
                // Closing, cancelling and a failed show all count as no reward.
                callback?.dismissAd(false)
            }

            override fun cancel() {
                callback?.dismissAd(false)
            }

            override fun onShowFail() {
                callback?.dismissAd(false)
            }

            override fun onDismiss() {}

            override fun click() {}
        }, true)
    }

    override fun onDismiss() {
        super.onDismiss()
        timer?.cancel()
    }

    fun interface AdDismiss {
        fun dismissAd(isSuccess: Boolean)
    }

    companion object {
        /**
         * Neither back nor a tap outside closes the popup, so it ends through the timer's ready
         * path or its timeout path.
         */
        fun showDialong(context: Context, isReward: Boolean, adPositionCode: String, isDay: Boolean, callback: AdDismiss? = null) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(AdLoadingDialog(context, isReward, adPositionCode, isDay, callback))
                .show()
        }
    }
}
