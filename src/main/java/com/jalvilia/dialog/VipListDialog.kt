/*
 * A bottom popup that shows the subscription cards from a BuyPointResponse in a two-column grid,
 * lets the user pick one and starts a purchase for the picked card. onCreate first chooses an
 * offer card. Depending on its countdown, it either removes that card or makes it the default
 * selection. It then listens on three EventTracker channels: a payment refresh that dismisses, a
 * countdown finish that removes the offer card, and a coupon event that puts it back. Each of
 * these changes data.cardList in place, reassigns it as the RecyclerView models and calls
 * setMaxHeight to resize the scroll area. A card's type picks both its layout and its span: cards
 * with isFirst or recommended set to 1 fill a whole row, and the others take half a row.
 */
package com.jalvilia.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.SubscribeCouponsResp
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.subscribe.SubscribeActivity
import com.jalvilia.storyon.databinding.DialogVipListLayoutBinding
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.TickCountDownTimer
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.pointsculture.fundrama.R
import com.belsavan.ad.utils.ScreenUtils
import eventbus.EventTracker
import billing.GradientSpan
import com.lxj.xpopup.XPopup

/**
 * data.cardList is changed in place by removals, insertions and selection flags, so the
 * BuyPointResponse passed in is changed as well.
 */
class VipListDialog(context: Context,val data:BuyPointResponse): BaseBottomPopupView(context) {

    private lateinit var binding: DialogVipListLayoutBinding

    /**
     * Becomes true after the close button has opened VipOfferDialog once, so the next close tap
     * dismisses instead of opening the offer again.
     */
    var popOfferDialog = false

    /**
     * Holds only the timer started most recently; a bind cancels the stored timer before replacing
     * it.
     */
    private var countDownTimer: TickCountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_list_layout
    }

    override fun getMaxWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * A nonzero popupInfo.maxHeight takes precedence over the computed height.
     */
    override fun getMaxHeight(): Int {
        // Example: with an app height of 2000 px and no maxHeight set, the limit is (2000 *
        // 0.99).toInt() = 1980 px.
        return if(popupInfo.maxHeight == 0) {
            (XPopupUtils.getAppHeight(context) * 0.99f).toInt()
        }else{
            popupInfo.maxHeight
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any listener or setMaxHeight touches binding, because binding is
        // lateinit and would throw if read first.
        binding = DialogVipListLayoutBinding.bind(popupContentView)


        // Only state 1 closes the dialog; any other PayEvent state is ignored.
        EventTracker.get("Refresh_Pay",
            PayEvent::class.java).observe(this){
            if(it.state == 1){
                dismiss()
            }
        }
        // The loop keeps the last card whose isFirst or isDiscount is 1. If two cards are flagged,
        // the later one wins, and countdown takes that card's overTime.
        var goOffer:BuyPointResponse.BuyPoint? = null
        var countdown = 0L
        data.cardList.forEach { point ->
            if(point.isFirst == 1 || point.isDiscount == 1){
                goOffer = point
                countdown = point.overTime
            }
        }
        // With no flagged card, goOffer stays null and countdown stays 0, so nothing is removed. A
        // flagged card with no time left is dropped. A flagged card with time left becomes the
        // only selected card.
        if(countdown <= 0){
            goOffer?.let { data.cardList.remove(it) }
        }else {
            goOffer?.let {
                data.cardList.forEach { point ->
                    point.defaultSelected = 0
                }
                it.defaultSelected = 1
            }
        }

        // When the offer countdown ends, drop the offer card and select the first remaining one
        EventTracker.get("countDownFinish", String::class.java).observe(this@VipListDialog) {
                    var first = false
                    data.cardList.forEach { point ->
                        if(point.isFirst == 1 || point === goOffer){
                            first = true
                        }
                    }
                    // This only runs while a first-offer card or the offer card is still listed, so a repeated
                    // finish event does nothing after the card is gone. goOffer is the card chosen
                    // when the dialog was created.
                    if(first) {
                        // Removes the card captured at creation, then clears every selection and
                        // selects the first remaining card, if there is one.
                        goOffer?.let {
                            data.cardList.remove(it)

                            data.cardList.forEach { point ->
                                point.defaultSelected = 0
                            }

                            // The size check keeps an empty list from throwing when the last card
                            // was the offer card.
                            if (data.cardList.size > 0)
                                data.cardList.get(0).defaultSelected = 1


                            binding.recyclerView.models = data.cardList
                            setMaxHeight()
                        }
                    }
        }
        // A received coupon puts the offer card back at the top with the new countdown
        EventTracker.get("getcoup", SubscribeCouponsResp::class.java).observe(this) { resp ->
                var first = false
                data.cardList.forEach { point ->
                    if(point.isFirst == 1 || point === goOffer){
                        first = true
                    }
                }
                // The offer card is re-added only when neither a first-offer card nor the offer card
                // itself is present, so a second
                // coupon event cannot insert it twice.
                if(!first){
                    goOffer?.let {
                        if (resp != null) {
                            // With a null resp the card keeps its stored overTime. After finish()
                            // ran this is 0, so the rebind shows zeros and starts no timer.
                            it.overTime = resp.overTime
                        }
                        // The card goes back at index 0 so it sits in the top row again.
                        data.cardList.add(0,it)
                        // Types are recomputed with the same rule used before the first bind,
                        // because type decides which layout addType returns for each card.
                        data.cardList.forEach { point ->
                            point.defaultSelected = 0
                            if(point.isFirst != 1 && point.recommended != 1){
                                point.type = 0
                            }else{
                                point.type = 1
                            }
                        }
                        it.defaultSelected = 1
                        binding.recyclerView.models = data.cardList
                        setMaxHeight()
                    }

                }
        }

        // If the offer card has isFirst 1, the first close tap opens VipOfferDialog and leaves
        // this dialog open. A discount-only offer card, or no offer card at all, closes the dialog
        // right away.
        binding.ivCloseDialog.setOnClickListener {
            if(popOfferDialog){
                dismiss()
            }else{
                val offer = goOffer
                if( null != offer && offer.isFirst == 1) {
                    VipOfferDialog.comeFrom = "novel_reading_purchase_coupons"
                    VipOfferDialog.open(context, offer);
                    popOfferDialog = true
                }else{
                    dismiss()
                }
            }


        }

        binding.tvContinue.setOnClickListener {
            // The purchase runs only when ClickThrottle.checkClick returns false for this view id.
            if (!ClickThrottle.checkClick(it.id)) {
                // Starts a purchase for each card with defaultSelected 1. The selection handlers
                // clear all flags before setting one. context must be an Activity, or the cast
                // throws.
                data.cardList.forEach { point ->
                    if (point.defaultSelected == 1) {
                        // cardClassId is stored on HomeActivity before the purchase flow starts.
                        HomeActivity.cardClassId = "${point.cardClassId}"
                        GradientSpan.getInstance().launchPurchase(context as Activity,point.paymentPlatformProductCode)
                    }
                }
            }
        }
        // Opens SubscribeActivity with a different comeFrom tag and leaves this dialog showing.
        binding.tvAll.setOnClickListener {
            VipOfferDialog.comeFrom = "novel_reading_purchase_coupons_more"
            SubscribeActivity.open(context)
        }

        // The grid has two spans, and item clicks handled by the adapter are debounced to one per
        // 1000 ms.
        binding.recyclerView.grid(2, 1).setup {
            debounceClickInterval = 1000
            addType<BuyPointResponse.BuyPoint> {
                // Type 1 (first-offer or recommended) uses item_vip_layout; every other type uses
                // item_vip_two_layout.
                if (type == 1) R.layout.item_vip_layout else R.layout.item_vip_two_layout
            }
            onCreate {
            }
            onBind {
                when (itemViewType) {
                    R.layout.item_vip_layout -> {
                        val llDown = findView<LinearLayout>(R.id.ll_down)
                        val container = findView<RelativeLayout>(R.id.rl_container)
                        val bg = findView<RelativeLayout>(R.id.rl_bg)
                        val selectedIcon = findView<ImageView>(R.id.iv_select)
                        val countDownSec = findView<TextView>(R.id.tv_countdown_sec)
                        val countDownMin = findView<TextView>(R.id.tv_countdown_min)
                        val countDownHour = findView<TextView>(R.id.tv_countdown_hour)
                        val priceMonth = findView<TextView>(R.id.tv_price_month)
                        val vipTime = findView<TextView>(R.id.tv_vip_time)
                        val vipOffer = findView<TextView>(R.id.tv_vip_offer)
                        val offerPrice = findView<TextView>(R.id.tv_offer_price)
                        // The strike-through flag is ORed in, so setting it again on a recycled
                        // view leaves it unchanged.
                        offerPrice.paint.flags = offerPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        val price = findView<TextView>(R.id.tv_price)
                        val tvAutomatically = findView<TextView>(R.id.tv_automatically)
                        val bean = getModel<BuyPointResponse.BuyPoint>()


                        // A selected card shows both its check icon and its highlighted
                        // background; an unselected card hides both.
                        selectedIcon.visibility =
                            if (bean.defaultSelected == 1) View.VISIBLE else View.GONE
                        bg.visibility = if (bean.defaultSelected == 1) View.VISIBLE else View.GONE
                        vipTime.text = ""
                        // Cards in "day" units use free_days. Other units use free_months2 when
                        // days is 1 and free_months for any other count.
                        if("day" == bean.timeUnit){
                            vipTime.text = context.getString(R.string.free_days,"${bean.days}")
                        }else {
                            if (bean.days == 1) {
                                vipTime.text =
                                    context.getString(R.string.free_months2, "${bean.days}")
                            } else {
                                vipTime.text =
                                    context.getString(R.string.free_months, "${bean.days}")
                            }
                        }
                        price.text = bean.googlePlayPrice
                        offerPrice.text = bean.googlePlayOriginalPrice
                        // tvAutomatically is shown only for first-offer cards, with the original
                        // price filled into key67.
                        tvAutomatically.visibility = if (bean.isFirst == 1) View.VISIBLE else View.GONE
                        tvAutomatically.text = context.getString(R.string.key67, bean.googlePlayOriginalPrice)

                        // This layout is used only for isFirst or recommended cards, so in
                        // practice the text is always leftTips. Its visibility below depends only
                        // on whether leftTips is empty.
                        if (bean.isFirst == 1) {
                            vipOffer.text = bean.leftTips
                        } else {
                            if(bean.recommended == 1){
                                vipOffer.text = bean.leftTips
                            }
                        }
                        vipOffer.visibility = if (TextUtils.isEmpty(bean.leftTips)) View.INVISIBLE else View.VISIBLE

                        // Example: oneMonthPrice "$1.99" with day units gives "$1.99/" followed by
                        // day_end with its spaces removed. Other units get "/" plus key68.
                        if("day" == bean.timeUnit){
                            priceMonth.text =
                                bean.oneMonthPrice + "/" + context.getString(R.string.day_end).replace(" ","")
                        }else {
                            priceMonth.text =
                                bean.oneMonthPrice + "/" + context.getString(R.string.key68)
                        }

                        // The struck-through original price is hidden only when discount is
                        // exactly 0.0.
                        if (bean.discount == 0.0) {
                            offerPrice.visibility = View.GONE
                        } else {
                            offerPrice.visibility = View.VISIBLE
                        }

                        // A tap clears every flag, selects this card and reassigns the list so all
                        // rows rebind with the new selection.
                        container.setOnClickListener {
                            data.cardList.forEach { point ->
                                point.defaultSelected = 0
                            }
                            bean.defaultSelected = 1
                            binding.recyclerView.models = data.cardList
                            setMaxHeight()
                        }

                        // A timer is started on every bind and replaces the last one. Each tick
                        // writes the remaining time back into bean.overTime, so a rebind resumes
                        // from the remaining time instead of the full original.
                        if (bean.overTime > 0) {
                            val timer = TickCountDownTimer(
                                    bean.overTime,
                                    1000,
                                    object : TickCountDownTimer.Listener {
                                        /**
                                         * 每一秒回调一次
                                         */
                                        override fun everySecond(millisUntilFinished: Long) {
                                            // Ticks that arrive after dismissal leave the views
                                            // and bean.overTime unchanged.
                                            if (isDismiss) {
                                                return
                                            }
                                            // Example: 3,725,000 ms gives hour 1 with 125,000 ms
                                            // left, then min 2 with 5,000 ms left, then sec 5,
                                            // shown as "01", "02", "05". Hours are not capped, so
                                            // 100 or more hours show three digits.
                                            var hour = millisUntilFinished / (3600 * 1000)
                                            val hh = millisUntilFinished % (3600 * 1000)
                                            var h = "" + hour
                                            if (hour < 10) h = "0$hour"

                                            var min = hh / (60 * 1000)
                                            val mm = hh % (60 * 1000)
                                            var m = "" + min
                                            if (min < 10) m = "0$min"

                                            var sec = mm / (1000)
                                            var s = "$sec"
                                            if (sec < 10) s = "0$sec"
                                            countDownHour.text = h
                                            countDownMin.text = m
                                            countDownSec.text = s

                                            bean.overTime = millisUntilFinished
                                        }

                                        /**
                                         * 归零结束时候调用
                                         */
                                        override fun finish() {
                                            // After dismissal, finish neither touches the views
                                            // nor posts countDownFinish.
                                            if (isDismiss) {
                                                return
                                            }
                                            // Zeros the display, hides the countdown row and sets
                                            // overTime to 0, so a later bind takes the no-time
                                            // branch and starts no new timer.
                                            countDownHour.text = "00"
                                            countDownMin.text = "00"
                                            countDownSec.text = "00"
                                            llDown.visibility = View.GONE
                                            bean.overTime = 0
                                            // The countDownFinish observer in onCreate reacts by
                                            // removing the offer card and moving the selection.
                                            EventTracker.get("countDownFinish", String::class.java).post("")

                                        }
                                    }
                                )
                            // If several bound cards have time left, only the last one bound keeps
                            // ticking. The earlier timers are cancelled here.
                            countDownTimer?.cancel()
                            countDownTimer = timer
                            timer.start()
                            llDown.visibility = View.VISIBLE
                        } else {
                            // Without remaining time the digits read zero and the countdown row
                            // stays hidden.
                            countDownHour.text = "00"
                            countDownMin.text = "00"
                            countDownSec.text = "00"
                            llDown.visibility = View.GONE
                        }
                    }

                    // Half-width layout for cards that are neither first-offer nor recommended.
                    R.layout.item_vip_two_layout -> {
                        val container = findView<RelativeLayout>(R.id.rl_container)
                        val bg = findView<RelativeLayout>(R.id.rl_bg)
                        val selectedIcon = findView<ImageView>(R.id.iv_select)

                        val priceMonth = findView<TextView>(R.id.tv_price_month)
                        val vipTime = findView<TextView>(R.id.tv_vip_time)
                        val vipOffer = findView<TextView>(R.id.tv_vip_offer)
                        val offerPrice = findView<TextView>(R.id.tv_offer_price)
                        offerPrice.paint.flags = offerPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        val price = findView<TextView>(R.id.tv_price)
                        val bean = getModel<BuyPointResponse.BuyPoint>()

                        selectedIcon.visibility =
                            if (bean.defaultSelected == 1) View.VISIBLE else View.GONE
                        bg.visibility = if (bean.defaultSelected == 1) View.VISIBLE else View.GONE

                        vipTime.text = ""
                        if("day" == bean.timeUnit){
                            vipTime.text = context.getString(R.string.free_days,"${bean.days}")
                        }else {
                            if (bean.days == 1) {
                                vipTime.text =
                                    context.getString(R.string.free_months2, "${bean.days}")
                            } else {
                                vipTime.text =
                                    context.getString(R.string.free_months, "${bean.days}")
                            }
                        }
                        price.text = bean.googlePlayPrice
                        offerPrice.text = bean.googlePlayOriginalPrice

                        container.setOnClickListener {
                            data.cardList.forEach { point ->
                                point.defaultSelected = 0
                            }
                            bean.defaultSelected = 1
                            binding.recyclerView.models = data.cardList
                            setMaxHeight()
                        }

                        // Without a discount, one-day-count cards show googlePlayPrice in price
                        // and leave priceMonth blank. Other cards show googlePlayPrice in
                        // priceMonth and hide price. Both cases hide the original price and the
                        // badge.
                        if (bean.discount == 0.0) {
                            if (bean.days == 1) {
                                priceMonth.text = ""
                                offerPrice.visibility = View.INVISIBLE
                                price.text = bean.googlePlayPrice
                                price.visibility = View.VISIBLE
                                vipOffer.visibility = View.INVISIBLE
                            } else {
                                priceMonth.text = bean.googlePlayPrice
                                offerPrice.visibility = View.INVISIBLE
                                price.visibility = View.INVISIBLE
                                vipOffer.visibility = View.INVISIBLE
                            }
                        } else {
                            // With a discount, the per-unit price is shown. A one-count month card
                            // shows oneMonthPrice with no "/key68" suffix.
                            if("day" == bean.timeUnit){
                                priceMonth.text =
                                    bean.oneMonthPrice + "/" + context.getString(R.string.day_end).replace(" ","")
                            }else {

                                if (bean.days == 1) {
                                    priceMonth.text = bean.oneMonthPrice
                                } else {
                                    priceMonth.text =
                                        bean.oneMonthPrice + "/" + context.getString(R.string.key68)
                                }
                            }
                            offerPrice.visibility = View.VISIBLE
                            price.visibility = View.VISIBLE
                            // The badge text comes from rightTips; an empty value keeps its space
                            // but hides it.
                            vipOffer.visibility =
                                if (TextUtils.isEmpty(bean.rightTips)) View.INVISIBLE else View.VISIBLE
                            vipOffer.text = bean.rightTips
                        }
                    }
                }
            }
        }
        // The cast depends on grid() having installed a GridLayoutManager. The lookup reads
        // data.cardList by adapter position, which matches because the same list object is always
        // passed as models.
        val gridLayoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(i: Int): Int {
                // The span rule matches the type rule: first-offer or recommended cards take both
                // columns, and the others take one.
                return if (data.cardList[i].isFirst != 1 &&  data.cardList[i].recommended != 1) {
                    1
                } else {
                    2
                }
            }
        }
        // Types must be set before the first models assignment, because addType reads type to
        // choose each row's layout.
        data.cardList.forEach { point ->
            if(point.isFirst != 1 && point.recommended != 1){
                point.type = 0
            }else{
                point.type = 1
            }
        }
        binding.recyclerView.models = data.cardList
        setMaxHeight()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the stored timer so it does not keep ticking after the popup is destroyed.
        countDownTimer?.cancel()
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
    /**
     * Runs 100 ms after being called so the layout has placed rlAll first. It is skipped if the
     * dialog was dismissed in between.
     */
    fun setMaxHeight(){

        binding.recyclerView.postDelayed({
            if(isDismiss) return@postDelayed

            // If rlAll's top within its parent is under 50 dp, the list area is capped at dp_350;
            // otherwise it is capped at dp_400.
            if(binding.rlAll.top < ScreenUtils.dip2px(context,50f)){

                binding.maxRl.setmMaxHeight(context.resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_350))
            }else{
                binding.maxRl.setmMaxHeight(context.resources.getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_400))
            }
        },100)


    }
   companion object{
       fun open(context: Context, buyPointResponse: BuyPointResponse){
           // Outside touches and back presses do not dismiss the popup, so it closes through its
           // own dismiss() calls. destroyOnDismiss lets onDestroy cancel the timer.
           XPopup.Builder(context).destroyOnDismiss(true).dismissOnTouchOutside(false)
               .dismissOnBackPressed(false)
               .asCustom( VipListDialog(context,buyPointResponse)).show()

       }

   }
}
