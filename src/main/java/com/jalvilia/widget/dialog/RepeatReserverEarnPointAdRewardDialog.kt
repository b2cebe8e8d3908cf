/*
 * Shows a reward-coins dialog that can chain into repeated ad-reward rounds. The companion entry
 * point toasts the coins just earned and opens a dialog only while rounds remain. initView picks
 * which buttons and amounts to show from showOK and mulRemainNum. Tapping the watch-ad button
 * calls playRewardAd from the base class, and the callback's playSuccess claims the round on the
 * server, then calls the companion again with the returned config before dismissing the current
 * dialog. Loading state and a point refresh are broadcast over EventTracker around that request.
 */
package com.jalvilia.widget.dialog

import android.content.Context
import android.view.View
import com.example.mvvm.bus.Bus
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.MulRewardConfigReceiveReq
import com.jalvilia.util.ToastUtils2
import com.pointsculture.fundrama.R
import com.belsavan.ad.ADUtil
import eventbus.EventTracker
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.XPopup

/**
 * rewardGold is the amount already granted, mulRewardGold is what the next ad round pays, and
 * mulRemainNum is how many rounds are left. Any mulRemainNum above zero enables the watch-ad path.
 */
class RepeatReserverEarnPointAdRewardDialog(
    mContext: Context,
    showDouble: Boolean = true,
    showOK: Boolean = false,
    var actionId: String?,
    var rewardGold: Int,
    var mulRewardGold: Int,
    var mulRemainNum: Int,
    var position: String,
) : BaseRewardPointDialog(mContext, showDouble, showOK) {

    init {
        // The coroutine below dismisses through this reference, so the dismiss is skipped if the
        // dialog has already been collected.
        val weakReference = WeakReference(this)
        setCallBack(object : RewardCallBack {
            override fun deal() {

            }

            // Claims the repeat reward, then offers the next round if the server returns one
            override fun playSuccess() {
                CoroutineScope(Dispatchers.Main).launch {
                    EventTracker.get(Bus.loadingState, Boolean::class.javaObjectType).post(true)
                    // The request runs on IO. Any Exception becomes null, so the loading flag
                    // below is always reset and a failed claim simply ends the chain.
                    val repeatReward = withContext(Dispatchers.IO) {
                        try {
                            ApiEngine.apiService.mulRewardConfigReceive(
                                MulRewardConfigReceiveReq(
                                    actionId,
                                    position = position
                                )
                            ).responseData
                        } catch (e: Exception) {
                            return@withContext null
                        }
                    }
                    EventTracker.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
                    repeatReward?.let {
                        EventTracker.get("get_box_refresh_point_more", String::class.java).post("")
                        // Arguments shift by one round: the mulRewardGold just claimed becomes the
                        // next dialog's rewardGold, which the companion toasts because showOK is
                        // false. Example: claiming 20 with the server returning 30 and 2 remaining
                        // toasts 20 and opens a dialog offering 30.
                        showRepeatReserverEarnPointAdRewardDialog(
                            mContext,
                            false,
                            it.mulRewardConfig.actionId,
                            mulRewardGold,
                            it.mulRewardConfig.mulRewardGold,
                            it.mulRewardConfig.mulRemainNum,
                            position
                        )
                    }
                    // Runs whether or not a reward came back, after any next dialog has been
                    // opened.
                    weakReference.get()?.dismiss()
                }
            }


        })
    }

    override fun initListener() {
        super.initListener()
        binding.tvDismiss.setOnClickListener {
            // Taps are ignored while isCountDown() is true, and every button in this dialog uses
            // the same guard.
            if (isCountDown()) return@setOnClickListener
            dismiss()
        }
        binding.btnClose.setOnClickListener {
            if (isCountDown()) return@setOnClickListener
            dismiss()
        }

    }

    override fun initView() {
        super.initView()

        // The native ad code is used when ADUtil allows it; otherwise the MREC slot is loaded.
        if (ADUtil.isShowAdViewByCode("daily_remind_claim_reward_native")) {
            loadBanner("daily_remind_claim_reward_native")
        } else {
            loadMrecAd("daily_remind_claim_reward_mrec")
        }

        binding.layoutExtra.visibility = View.GONE

        // showOK true marks the first dialog in the chain. It shows the granted rewardGold and
        // names the next round's mulRewardGold in the tip text.
        if (showOK){
            if (mulRemainNum > 0) {
                binding.tvRewardGold.text = rewardGold.toString()
                binding.tvWatchAdTip.text = context.getString(R.string.Watch_videos_XXX_coins, mulRewardGold.toString())
                binding.btnWatchAd.visibility = View.VISIBLE   //有重复领取广告
                binding.btnOk.visibility = View.GONE
                binding.btnDouble.visibility = View.GONE
                binding.btnWatchAd.setOnClickListener {
                    if (isCountDown()) return@setOnClickListener
                    playRewardAd(position = position)
                }

            }else{
                binding.tvRewardGold.text = rewardGold.toString()
                binding.btnWatchAd.visibility = View.GONE
                binding.btnOk.visibility = View.VISIBLE
                binding.btnDouble.visibility = View.GONE
                binding.btnOk.setOnClickListener {
                    if (isCountDown()) return@setOnClickListener
                    dismiss()
                }

            }
        }else{
            // For follow-up rounds the granted coins were already toasted, so the large amount
            // shows the next round's mulRewardGold and tvDismiss lets the user stop.
            if (mulRemainNum > 0) {
                binding.layoutRewardTitle.visibility = View.GONE
                binding.viewRewardIcon.visibility = View.GONE
                binding.tvMulRewardTitle.visibility = View.VISIBLE
                binding.tvMulRewardTitle.text = context.getString(R.string.key5_fd)
                binding.tvDismiss.visibility = View.VISIBLE
                binding.tvDismiss.text = context.getString(R.string.key6_fd)
                binding.tvRewardGold.text = mulRewardGold.toString()
                binding.tvWatchAdTip.text = context.getString(R.string.key7_fd)
                binding.btnWatchAd.visibility = View.VISIBLE   //有重复领取广告
                binding.btnOk.visibility = View.GONE
                binding.btnDouble.visibility = View.GONE
                binding.btnWatchAd.setOnClickListener {
                    if (isCountDown()) return@setOnClickListener
                    playRewardAd(position = position)
                }

            }else{
                // No rounds left: show the plain title and the granted rewardGold with an OK
                // button that closes the dialog.
                binding.layoutRewardTitle.visibility = View.VISIBLE
                binding.tvMulRewardTitle.visibility = View.INVISIBLE
                binding.tvDismiss.visibility = View.GONE
                binding.tvRewardGold.text = rewardGold.toString()
                binding.btnWatchAd.visibility = View.GONE
                binding.btnOk.visibility = View.VISIBLE
                binding.btnDouble.visibility = View.GONE
                binding.btnOk.setOnClickListener {
                    if (isCountDown()) return@setOnClickListener
                    dismiss()
                }

            }
        }
    }

    companion object {
        /**
         * Entry point for both the first dialog and each follow-up round.
         */
        fun showRepeatReserverEarnPointAdRewardDialog(
            context: Context,
            showOK: Boolean,
            actionId: String?,
            rewardGold: Int,
            mulRewardGold: Int,
            mulRemainNum: Int,
            position: String,
        ) {
            // Follow-up rounds report the coins just claimed by toast instead of in the dialog
            // body.
            if (!showOK) {
                ToastUtils2.showLongToast(context,context.getString(R.string.key8_fd,rewardGold.toString()))
            }

            // With zero or negative rounds left no dialog opens, so the chain ends after the
            // toast.
            if (mulRemainNum > 0){
                // Back press and outside taps cannot close it, leaving its own buttons as the way
                // out, and its width is capped at dp_300.
                XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .maxWidth(
                        context.resources.getDimensionPixelSize(R.dimen.dp_300))
                    .asCustom(
                        RepeatReserverEarnPointAdRewardDialog(
                            context,
                            showOK = showOK,
                            actionId = actionId,
                            rewardGold = rewardGold,
                            mulRewardGold = mulRewardGold,
                            mulRemainNum = mulRemainNum,
                            position = position,
                        )
                    ).show()
            }
        }
    }
}
