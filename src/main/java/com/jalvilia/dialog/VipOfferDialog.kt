/*
 * Shows a centered subscription-offer popup filled from a BuyPoint bean, with a 30-second
 * countdown. The close image, the continue text and the countdown finishing each send a
 * subscribe-coupons request built from the same bean fields and post any non-null response on the
 * "getcoup" channel. Closing and the countdown finishing then dismiss the popup, while continue
 * records the card class id on HomeActivity and starts a purchase through GradientSpan. A
 * "Refresh_Pay" event with state 1 also dismisses it, and dismissing cancels and clears the timer.
 */
package com.jalvilia.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import billing.GradientSpan
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.SubscribeCouponsReq
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.SubscribeCouponsResp
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.storyon.databinding.DialogVipOfferLayoutBinding
import android.os.CountDownTimer
import com.pointsculture.fundrama.R
import eventbus.EventTracker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.lxj.xpopup.XPopup

/**
 * vip弹窗
 */
class VipOfferDialog(
    context: Context,
    private var bean: BuyPointResponse.BuyPoint
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    lateinit var binding: DialogVipOfferLayoutBinding

    companion object {
        /**
         * Lives in the companion, so one value is shared by every instance and sent as the second
         * request field; it stays empty unless assigned.
         */
        var comeFrom = ""
        fun open(context: Context, buyPoint: BuyPointResponse.BuyPoint) {
            // Outside taps and the back key are disabled, so the popup closes only through its
            // close image, the countdown, a pay refresh or an explicit dismiss.
            XPopup.Builder(context).destroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(VipOfferDialog(context, buyPoint)).show()
        }
    }

    var countDownTimer: CountDownTimer? = null

    /**
     * Clearing the field is what makes the null check in onFinish skip its request after a
     * dismissal.
     */
    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun getMaxHeight(): Int {
        // Zero means no max height was configured, so 90% of the app height is used, for example
        // 2000 px gives 1800 px.
        return if (popupInfo.maxHeight == 0) {
            (XPopupUtils.getAppHeight(context) * .9f).toInt()
        } else {
            popupInfo.maxHeight
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Only state 1 closes the popup; other states are ignored.
        EventTracker.get("Refresh_Pay", PayEvent::class.java).observe(this) {
            if (it.state == 1) {
                dismiss()
            }
        }
        binding = DialogVipOfferLayoutBinding.bind(popupContentView)
        binding.closeDialogImage.setOnClickListener {
            val suBody = SubscribeCouponsReq(
                bean.paymentPlatformProductCode,
                comeFrom,
                bean.basePlanId,
                bean.offerId,
                bean.formattedPrice,
                bean.subscriptionOfferDetails
            )

            JavaToKotlinNet.subscribeCoupons(suBody, object : J2KCallBackWithT<SubscribeCouponsResp> {
                override fun backT(t: SubscribeCouponsResp?) {


                    // A null response returns early, so nothing is posted.
                    EventTracker.get("getcoup",SubscribeCouponsResp::class.java).post(t ?: return)

                }

            })
            // Runs right away without waiting for the request's callback.
            dismiss()
        }

        binding.continueText.setOnClickListener {

            val suBody = SubscribeCouponsReq(
                bean.paymentPlatformProductCode,
                comeFrom,
                bean.basePlanId,
                bean.offerId,
                bean.formattedPrice,
                bean.subscriptionOfferDetails
            )
            JavaToKotlinNet.subscribeCoupons(suBody, object : J2KCallBackWithT<SubscribeCouponsResp> {
                override fun backT(t: SubscribeCouponsResp?) {

                    EventTracker.get("getcoup",SubscribeCouponsResp::class.java).post(t ?: return)

                }
            })

            // Concatenating with an empty string turns the card class id into a String.
            HomeActivity.cardClassId = "" + bean.cardClassId

            // Requires the popup's context to be an Activity; otherwise the cast throws.
            GradientSpan.getInstance().launchPurchase(
                context as Activity,
                bean.paymentPlatformProductCode
            )
        }

        binding.vipOfferText.text =  bean.leftTips
        binding.vipTimeText.text =  bean.oneMonthPrice
        binding.offerPriceText.text =  bean.googlePlayOriginalPrice
        // OR-ing keeps the existing paint flags and adds a strike-through to the original price.
        binding.offerPriceText.paint.flags = binding.offerPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.automaticallyText.text = context.getString(R.string.key67, bean.googlePlayOriginalPrice)

        val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // UTC makes the remaining milliseconds format as a duration rather than a local clock
        // time, so 25000 ms shows 00:00:25.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        // Runs for 30000 ms and ticks about every 1000 ms.
        countDownTimer = object : CountDownTimer(30 * 1000L, 1000) {
            override fun onFinish() {
                // Skips the request and dismiss if dismiss already cleared the timer.
                if (countDownTimer != null) {
                    val suBody = SubscribeCouponsReq(
                        bean.paymentPlatformProductCode,
                        comeFrom,
                        bean.basePlanId,
                        bean.offerId,
                        bean.formattedPrice,
                        bean.subscriptionOfferDetails
                    )

                    JavaToKotlinNet.subscribeCoupons(suBody, object : J2KCallBackWithT<SubscribeCouponsResp> {
                        override fun backT(t: SubscribeCouponsResp?) {

                           EventTracker.get("getcoup",SubscribeCouponsResp::class.java).post(t ?: return)
                        }

                    })

                    dismiss()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                val date = Date(millisUntilFinished)
                binding.timeText.text = dateFormat.format(date)
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getBean(): BuyPointResponse.BuyPoint {
        return bean
    }

    /**
     * Click handlers and the timer read the bean when they run, so they use the new bean, but the
     * texts set in onCreate are not refreshed.
     */
    fun setBean(bean: BuyPointResponse.BuyPoint) {
        this.bean = bean
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun getMaxWidth(): Int {
        return -1
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_offer_layout
    }
}
