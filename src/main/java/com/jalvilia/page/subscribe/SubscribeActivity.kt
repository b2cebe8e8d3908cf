/*
 * Shows a subscription purchase page that fetches server-side cards, fills in store prices and
 * renders them in a two-column grid. initData asks the view model for chat config, requests the
 * card list, collects the cards' product codes and queries the billing helper GradientSpan; the
 * product-details callback writes prices into each BuyPoint and then calls showUI. showUI picks
 * one offer card, sets which card is selected, registers event observers that remove or reinsert
 * that card, and binds the grid. The offer field and the response's cardList are shared by the
 * back button, those observers and every item click, and countDownTimer holds the newest item
 * countdown. A side chat panel expands or collapses and reloads its items to show or hide type
 * names.
 */
package com.jalvilia.page.subscribe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billing.GradientSpan
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.example.mvvm.base.DataState
import com.example.mvvm.utils.AppUtils
import com.example.mvvm.widget.EmptyView
import com.jalvilia.App
import com.jalvilia.busEvent.PayEvent
import com.jalvilia.dialog.VipOfferDialog
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.net.response.ShowChatConfigDataChatConfigList
import com.jalvilia.net.response.SubscribeCouponsResp
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.storyon.databinding.ActivityVipSubLayoutBinding
import com.jalvilia.util.BookCountUtil
import com.jalvilia.util.ClickThrottle
import com.jalvilia.util.MyPageMenuUtil
import com.jalvilia.util.TextLinkHelper
import com.jalvilia.util.TickCountDownTimer
import com.pointsculture.fundrama.R
import com.safedk.android.utils.Logger
import eventbus.EventTracker
import billing.ClickGuard
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Matcher
import java.util.regex.Pattern

class SubscribeActivity : BaseRecyclerViewModelActivity<SubscribeVM, ActivityVipSubLayoutBinding>() {
    private var emptyView: EmptyView? = null
    /**
     * Holds only the most recently started item countdown; onDestroy cancels whatever it points
     * to.
     */
    private var countDownTimer: TickCountDownTimer? = null

    /**
     * Read by the chat item binder on every bind, so changing it takes effect only after the
     * expand or collapse handler calls notifyDataSetChanged.
     */
    var ishowChatName: Boolean = false //是否显示聊天类型文案
    /**
     * Set once the offer dialog has been shown, so the next back press finishes the page instead
     * of showing the dialog again.
     */
    var popOfferDialog: Boolean = false //是否弹出Item首充弹框

    /**
     * 获取优惠卷实体类
     */
    var offer: BuyPointResponse.BuyPoint? = null

    /**
     * s搜索串
     */
    private fun findSearch(color: Int, text: String, keyword: String): SpannableString {
        // Wraps text in a SpannableString and colours every case-insensitive match of keyword.
        // Quoting the pattern makes regex symbols in the keyword match literally. Example: text
        // "Abc abc" with keyword "ab" gets spans at 0–2 and 4–6. Any exception is swallowed and
        // the string comes back with whatever spans were already applied.
        val styled = SpannableString(text)
        try {
            val p: Pattern = Pattern.compile(Pattern.quote("" + keyword), Pattern.CASE_INSENSITIVE)
            val m: Matcher = p.matcher(styled)
            while (m.find()) {
                val start = m.start()
                val end = m.end()
                styled.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Exception) {
        }
        return styled
    }

    override fun initView() {
        // Pull-to-refresh reruns the whole load, including the chat config request and the card
        // query.
        binding?.prlRoot?.onRefresh { initData() }//重试
        binding.apply {
            includeTitle.titleIvLeftImage.setOnClickListener {
                // The back press is decided in stages. If the dialog was already shown, the page
                // finishes. If an offer card exists with isFirst equal to 1, VipOfferDialog opens
                // and the page stays. In every other case, including a null offer, the page
                // finishes at once.
                if (popOfferDialog) {
                    finish()
                    return@setOnClickListener
                }
                if (offer != null) {//有优惠卷
                    if (offer?.isFirst == 1) {
                        VipOfferDialog.open(this@SubscribeActivity, offer!!)
                        popOfferDialog = true
                        return@setOnClickListener
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
            }
            includeTitle.titleIvLeftImage.setImageResource(R.drawable.back)
            includeTitle.titleIvLeftImage.visibility = View.VISIBLE

            tvRightsDesc.setOnClickListener {
                RightsDescVipDialog.open(this@SubscribeActivity)
            }

            includeTitle.titleTvTitle.visibility = View.VISIBLE
            includeTitle.titleTvTitle.text = getString(R.string.key95)

            includeTitle.titleTvRight.visibility = View.VISIBLE
            includeTitle.titleTvRight.setText(R.string.record)
            includeTitle.titleTvRight.setOnClickListener {
                // Opens the purchase record page in H5Activity, using the URL that MyPageMenuUtil
                // returns for this menu key.
                startActivitySafely(
                    this@SubscribeActivity,
                    H5Activity.getIntent(
                        this@SubscribeActivity,
                        MyPageMenuUtil.getMenuLinkUrl("app_h5_free_ad_card_purchase_record_page")
                    )
                )
            }

            cb.tvBookCount.text = getString(R.string.key21, BookCountUtil.getBookCountStr())
            cb.tvPlayletCount.text = getString(R.string.key25, BookCountUtil.getPlayletCountStr())
            cb.llShortPlay.visibility = View.VISIBLE
        }
        // The help text starts without the chat suffix. The chat config observer renders it again
        // with or without the suffix once the response arrives.
        setHeepText(false)
        // The full sentence embeds both link words. TextLinkHelper finds s11 and s22 inside txt1
        // and makes each one clickable, so those strings must appear in txt1 exactly as written.
        val txt1 = getString(R.string.key94, getString(R.string.terms), getString(R.string.privacy_policy))
        val s11 = getString(R.string.terms)
        val s22 = getString(R.string.privacy_policy)
        TextLinkHelper.setTwoLinkText(
            this,
            binding.tvTerms,
            txt1,
            s11,
            s22,
            R.color.color_5F2A07,
            clickSaudS@{
                // Opens the terms page in H5Activity.
                startActivitySafely(
                    this@SubscribeActivity,
                    H5Activity.getIntent(
                        this@SubscribeActivity,
                        "https://app.example/copyright.html?")
                )
            },
            clickPredUddpS@{
                // Opens the privacy page in H5Activity.
                startActivitySafely(
                    this@SubscribeActivity,
                    H5Activity.getIntent(
                        this@SubscribeActivity,
                        "https://app.example/privacy.html?")
                )
            }
        )

        // Sets up the chat panel list. Each row shows its type name only while the panel is
        // expanded. The photo loads with the same default drawable as placeholder and error image.
        // A tap sends the chatType to the view model, and the vmChatAccess observer then opens the
        // returned URL in a browser.
        binding.recyclerChat.linear().setup {
            addType<ShowChatConfigDataChatConfigList>(R.layout.item_chat_layout)
            onBind {
                val item = getModel<ShowChatConfigDataChatConfigList>()
                findView<TextView>(R.id.tv_type).text = item.chatTypeName
                findView<TextView>(R.id.tv_type).visibility = if (this@SubscribeActivity.ishowChatName) View.VISIBLE else View.GONE
                Glide
                    .with(this@SubscribeActivity).load(item.photo).placeholder(com.belsavan.easyad.R.drawable.default_photo)
                    .error(com.belsavan.easyad.R.drawable.default_photo).into(findView<ImageView>(R.id.iv_type))
                findView<LinearLayout>(R.id.ll_type).setOnClickListener{
                    this@SubscribeActivity.mViewModel.chatAccess(item.chatType)
                }
            }
        }
        // Expands the panel to dp_177, shows the title and tip, and flips ishowChatName. All rows
        // are then rebound so the names appear. requestLayout is needed because the width is
        // changed directly on the existing layoutParams, which does not trigger a new layout by
        // itself.
        binding.ivChatExpand.setOnClickListener {
            it.visibility = View.INVISIBLE
            binding.llChat.layoutParams.width = resources.getDimension(com.belsavan.easyad.R.dimen.dp_177).toInt()
            binding.ivChatCollapse.visibility = View.VISIBLE
            binding.chatTitle.visibility = View.VISIBLE
            binding.chatTip.visibility = View.VISIBLE
            ishowChatName = true
            binding.recyclerChat.adapter?.notifyDataSetChanged()
            binding.llChat.requestLayout()
        }
        // Mirrors the expand handler. It shrinks the panel back to dp_75, hides the title and tip,
        // and rebinds the rows with names hidden.
        binding.ivChatCollapse.setOnClickListener {
            it.visibility = View.INVISIBLE
            binding.llChat.layoutParams.width = resources.getDimension(com.belsavan.easyad.R.dimen.dp_75).toInt()
            binding.ivChatExpand.visibility = View.VISIBLE
            binding.chatTitle.visibility = View.GONE
            binding.chatTip.visibility = View.GONE
            ishowChatName = false
            binding.recyclerChat.adapter?.notifyDataSetChanged()
            binding.llChat.requestLayout()
        }
        // The panel starts at the collapsed width whatever the layout file declares.
        binding.llChat.layoutParams.width = resources.getDimension(com.belsavan.easyad.R.dimen.dp_75).toInt()
    }

    /**
     * Registers the observers for chat config, chat access and payment refresh. They stay bound to
     * this activity's lifecycle.
     */
    override fun observe() {
        super.observe()
        mViewModel.run {
            vmGetShowChatConfigResp.observe(this@SubscribeActivity) { resp ->
                if(resp.chatTypeList.isNotEmpty()){
                    // A non-empty chat type list shows the panel, adds the chat suffix to the help
                    // text and hands the list to the panel adapter.
                    setHeepText(true)
                    binding.llChat.visibility = View.VISIBLE
                    binding.recyclerChat.models = resp.chatTypeList
                }else{
                    // An empty list hides the panel and renders the help text without the chat
                    // suffix.
                    setHeepText(false)
                    binding.llChat.visibility = View.GONE
                }
            }
            // Opens the URL from the chat access response with AppUtils.startBrowser.
            vmChatAccess.observe(this@SubscribeActivity) { resp ->
                AppUtils.startBrowser(resp.url,this@SubscribeActivity)
            }
        }
        // A Refresh_Pay event with state 1 closes the page. Every other state is ignored.
        EventTracker.get("Refresh_Pay", PayEvent::class.java).observe(this@SubscribeActivity) { t ->
            when (t.state) {
                1 -> {//支付成功，关闭当前页
                    finish()
                    return@observe
                }
            }
        }
    }

    companion object {
        /**
         * Starts this page from any Context through startActivitySafely.
         */
        fun open(context: Context) {
            val intent = Intent(context, SubscribeActivity::class.java)
            startActivitySafely(context, intent)
        }

        // 记录日志后启动页面，intent 为空时不做处理
        @JvmStatic
        fun startActivitySafely(context: Context, intent: Intent?) {
            // Writes a fixed debug log line before the null check, so a null intent is still
            // logged and then ignored.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    /**
     * Stops the tracked countdown. The tick and finish callbacks also check isFinishing, so they
     * stop touching views while the page is closing.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialises the GradientSpan singleton with the application context and App.handler.
        // querySkuDetails in initData and launchPurchase in the item clicks both go through this
        // instance.
        GradientSpan.getInstance().init(
            applicationContext, App.handler
        )
    }

    /**
     * Turns a micros amount into a price string. It divides by one million, rounds half-up to two
     * places, and drops the decimals when the result is whole; the symbol is put in front.
     * Example: 4,990,000 with "$" gives "$4.99", and 5,000,000 gives "$5". String.format uses the
     * default locale, so the decimal separator can vary.
     */
    fun dealPrice(price:Long, symbol:String):String{
        var price1 = BigDecimal((price/1000000.0)).setScale(2, RoundingMode.HALF_UP).toDouble()
        var end:String = if(price1%1!=0.0){
            String.format("%.2f",price1)
        } else{
            String.format("%.0f",price1)
        }
        end = symbol + end
        return end
    }

    override fun getViewModelClass(): Class<SubscribeVM> {
        return SubscribeVM::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_vip_sub_layout
    }

    /**
     * Starts the chat config request first, shows the loading view, then queries the card list.
     * Loading is dismissed in the null branch, the error callback and the success callback.
     */
    override fun initData() {
        mViewModel.getShowChatConfig()
        showLoading()
        var req = QueryCardClassInfoReq()
        JavaToKotlinNet.queryCardClassInfo(
            req,
            object : J2KCallBackWithT<BuyPointResponse> {
                override fun backT(any: BuyPointResponse?) {
                    // A null response stops refreshing, hides loading and puts the page into the
                    // Empty data state without building the grid.
                    if (any == null) {
                        dismissLoading()
                        mViewModel.setRefreshState(false)
                        mViewModel.setDataState(DataState.Empty)
                        return
                    }
                    // Collects only non-empty product codes. Cards without a code get no store
                    // prices and keep whatever the server sent.
                    var list = ArrayList<String>()
                    any.cardList.forEach { buyPoint ->
                        if(!TextUtils.isEmpty(buyPoint.paymentPlatformProductCode)){
                            list.add(buyPoint.paymentPlatformProductCode)
                        }
                    }
                    // On a details error, refreshing and loading stop, but showUI is never called
                    // and no data state is set.
                    GradientSpan.getInstance().querySkuDetails(list,object : ClickGuard.SkuDetailsListener{
                        override fun onSkuDetailsError(error: String) {
                            dismissLoading()
                            mViewModel.setRefreshState(false)
                        }
                        override fun onSkuDetailsResponse(productDetailsList: MutableList<ProductDetails>?) {
                            mViewModel.setRefreshState(false)
                            // Cards are matched to product details by comparing
                            // paymentPlatformProductCode with productId. Each card is checked
                            // against every returned product.
                            any.cardList.forEach { buyPoint ->
                                productDetailsList?.forEach {
                                    if(buyPoint.paymentPlatformProductCode.equals(it.productId)){
                                        var list = it.subscriptionOfferDetails
                                        // Only products with subscription offer details are priced
                                        // here. A null list leaves the card unchanged.
                                        if(list != null){
                                            var isHadFirst = false
                                            // Any offer detail with a non-empty offerId marks the
                                            // card isFirst and records that detail's basePlanId
                                            // and offerId. The displayed prices are always read
                                            // from the first detail's pricing phases: phase 0 is
                                            // the current price, and phase 1, if present, becomes
                                            // the original price.
                                            list.forEach { detail->
                                                if(!TextUtils.isEmpty(detail.offerId)){
                                                    isHadFirst = true
                                                    buyPoint.basePlanId = detail.basePlanId
                                                    buyPoint.offerId = detail.offerId
                                                    buyPoint.isFirst = 1
                                                    buyPoint.googlePlayPrice = list[0].pricingPhases.pricingPhaseList[0].formattedPrice
                                                    if(list[0].pricingPhases.pricingPhaseList.size>1){
                                                        buyPoint.googlePlayOriginalPrice = list[0].pricingPhases.pricingPhaseList[1].formattedPrice
                                                    }
                                                    var price = buyPoint.googlePlayPrice
                                                    buyPoint.formattedPrice = price
                                                    // Gets the currency symbol by stripping digits, dots
                                                    // and commas from the formatted price. For example,
                                                    // "$4.99" gives "$", and a format such as "4,99 €"
                                                    // gives " €" with its space.
                                                    var symbol = price.replace(Regex("[\\d.,]"),"")//货币符号
                                                    // The per-unit price is phase 0's micros divided by
                                                    // one million, then by days, and rounded half-up to
                                                    // two places. Example: 9,990,000 micros over 3 days
                                                    // is 3.33, shown as "$3.33" when isKeepDecimal is
                                                    // non-zero and as "$3" otherwise.
                                                    var price1 = (list[0].pricingPhases.pricingPhaseList[0].priceAmountMicros /1000000.0)/buyPoint.days
                                                    price1 = BigDecimal(price1).setScale(2, RoundingMode.HALF_UP).toDouble()
                                                    // Two decimals are used only when the rounded value
                                                    // has a fractional part and the response allows
                                                    // decimals. Otherwise %.0f rounds to a whole number.
                                                    var s = if((price1%1!=0.0 && any.isKeepDecimal!=0)){
                                                        "%.2f"
                                                    } else{
                                                        "%.0f"
                                                    }
                                                    var end: String = String.format(s,price1)
                                                    end = symbol + end
                                                    buyPoint.oneMonthPrice = end
                                                }
                                            }
                                            // When no offer detail had an offerId, the card keeps
                                            // the plain price of the first detail's first phase.
                                            if(!isHadFirst){//没首充
                                                buyPoint.googlePlayPrice = list[0].pricingPhases.pricingPhaseList[0].formattedPrice
                                                var price = buyPoint.googlePlayPrice
                                                var symbol = price.replace(Regex("[\\d.,]"),"")//货币符号
                                                var priceOne = (list[0].pricingPhases.pricingPhaseList[0].priceAmountMicros /1000000.0)
                                                priceOne = BigDecimal(priceOne).setScale(2, RoundingMode.HALF_UP).toDouble()
                                                // A non-zero discount gives the struck-out original
                                                // price as current price divided by discount.
                                                // Example: 4.99 / 0.5 = 9.98, shown as "$9.98". With
                                                // a zero discount, googlePlayOriginalPrice is left
                                                // as the server sent it.
                                                if(buyPoint.discount!=0.000){
                                                    var price1 = priceOne/buyPoint.discount
                                                    price1 = BigDecimal(price1).setScale(2, RoundingMode.HALF_UP).toDouble()
                                                    var s = if(price1%1!=0.0 && any.isKeepDecimal!=0){
                                                        "%.2f"
                                                    } else{
                                                        "%.0f"
                                                    }
                                                    var end: String = String.format(s,price1)
                                                    end = symbol + end
                                                    buyPoint.googlePlayOriginalPrice = end
                                                }
                                                // Same per-unit calculation as the offer branch, but
                                                // it starts from the already rounded price.
                                                var price2 = priceOne/buyPoint.days
                                                price2 = BigDecimal(price2).setScale(2, RoundingMode.HALF_UP).toDouble()
                                                var s = if(price2%1!=0.0 && any.isKeepDecimal!=0){
                                                    "%.2f"
                                                } else{
                                                    "%.0f"
                                                }
                                                var end: String = String.format(s,price2)
                                                end = symbol + end
                                                buyPoint.oneMonthPrice = end
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs only after every card has been priced, so the grid binds the
                            // final strings.
                            showUI(any)
                            dismissLoading()
                        }
                    })
                }
            })
    }

    /**
     * Chooses the offer card, sets the initial selection, registers the countdown and coupon
     * observers, and binds the grid with its span rules. It reads and changes data.cardList in
     * place; every later rebind assigns that same list to models again.
     */
    fun showUI(data:BuyPointResponse){
        var overTime:Long = 0
        // If several cards qualify, the last one with isFirst or isDiscount equal to 1 wins.
        // overTime comes from that card.
        data.cardList.forEach {point->
            if(point.isFirst==1 || point.isDiscount==1){
                offer = point
                overTime = offer?.overTime!!
            }
        }
        // An expired offer is removed from the list, but the offer field stays set, so the back
        // button and the getcoup observer can still use it.
        if(overTime<=0){//没剩余时间
            if(offer!=null){
                data.cardList.remove(offer)
            }
        } else{//还有剩余时间
            if(offer!=null){
                // A live offer becomes the only selected card, overriding the server's
                // defaultSelected values.
                data.cardList.forEach {
                    it.defaultSelected = 0
                }
                offer?.defaultSelected = 1
            }
        }
        // When the countdown finish event arrives, the offer card is removed only while some card
        // in the list still has isFirst equal to 1. Selection then moves to the first remaining
        // card, if there is one.
        EventTracker.get("countDownFinish", String::class.java).observe(this@SubscribeActivity) {
            //倒计时结束，列表中还有首充项时移除优惠项
            var hadOffer = false
            data.cardList.forEach {point->
                if(point.isFirst==1){
                    hadOffer = true
                }
            }
            if(hadOffer){
                if(offer!=null){
                    data.cardList.remove(offer)
                    data.cardList.forEach {
                        it.defaultSelected = 0
                    }
                    if(data.cardList.size>0){
                        data.cardList[0].defaultSelected = 1
                    }
                    binding.recyclerView.models = data.cardList
                }
            }
        }
        // When a coupon event arrives and no isFirst or isDiscount card is left in the list, the
        // saved offer goes back to position 0 and gets the event's overTime. Every card's type is
        // recomputed and the offer is selected again.
        EventTracker.get("getcoup", SubscribeCouponsResp::class.java).observe(this@SubscribeActivity) { t ->
            //列表中没有优惠项时重新插入
            var hadOffer = false
            data.cardList.forEach {point->
                if(point.isFirst==1 || point.isDiscount==1){
                    hadOffer = true
                }
            }
            if(!hadOffer){//没有优惠卷
                if(offer!=null){
                    if(t!=null){
                        offer!!.overTime = t.overTime
                    }
                    data.cardList.add(0, offer!!)
                    data.cardList.forEach {
                        it.defaultSelected = 0
                        if(it.isFirst != 1 && it.recommended != 1){
                            it.type = 0
                        } else{
                            it.type = 1
                        }
                    }
                    offer?.defaultSelected = 1
                    binding.recyclerView.models = data.cardList
                }
            }
        }
        // Builds the grid with two columns and a 1000 ms click debounce. A type of 1 picks
        // item_vip_layout, which has the countdown; anything else picks item_vip_two_layout.
        binding.recyclerView.grid(2, RecyclerView.VERTICAL).setup {
            debounceClickInterval = 1000
            addType<BuyPointResponse.BuyPoint>{ if (this.type == 1) R.layout.item_vip_layout else R.layout.item_vip_two_layout }
            onCreate {
            }
            onBind {
                when(itemViewType){
                    R.layout.item_vip_layout -> {
                        val ll_down = findView<LinearLayout>(R.id.ll_down)
                        val rl_container = findView<RelativeLayout>(R.id.rl_container)
                        val rl_bg = findView<RelativeLayout>(R.id.rl_bg)
                        val iv_select = findView<ImageView>(R.id.iv_select)//选中勾
                        val tv_countdown_sec = findView<TextView>(R.id.tv_countdown_sec)//倒计时秒
                        val tv_countdown_min = findView<TextView>(R.id.tv_countdown_min)//倒计时分
                        val tv_countdown_hour = findView<TextView>(R.id.tv_countdown_hour)//倒计时时
                        val tv_price_month = findView<TextView>(R.id.tv_price_month)//按月价格
                        val tv_vip_time = findView<TextView>(R.id.tv_vip_time)//多少天
                        val tv_vip_offer = findView<TextView>(R.id.tv_vip_offer)//优惠信息
                        val tv_offer_price = findView<TextView>(R.id.tv_offer_price)//原价
                        // ORing the strike-through flag keeps the paint's other flags. It runs on
                        // every bind, so recycled views keep the line.
                        tv_offer_price.paint.flags = tv_offer_price.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        val tv_price = findView<TextView>(R.id.tv_price)//现价
                        val tv_automatically = findView<TextView>(R.id.tv_automatically)//自动续费
                        val bean = getModel<BuyPointResponse.BuyPoint>()
                        // The check mark and highlight background both follow defaultSelected, so
                        // a rebind of the whole list moves the selection.
                        iv_select.visibility = if(bean.defaultSelected==1) View.VISIBLE else View.GONE
                        rl_bg.visibility = if(bean.defaultSelected==1) View.VISIBLE else View.GONE
                        tv_vip_time.text = ""
                        // Cards with timeUnit "day" use free_days. Any other unit is treated as
                        // months, with a separate string when days is exactly 1.
                        if("day" == bean.timeUnit){
                            tv_vip_time.text = context.getString(R.string.free_days,"" + bean?.days!!)
                        } else{
                            if(bean?.days!! == 1){
                                tv_vip_time.text = context.getString(R.string.free_months2,"" + bean?.days!!)
                            } else{
                                tv_vip_time.text = context.getString(R.string.free_months,"" + bean?.days!!)
                            }
                        }
                        tv_price.text = bean.googlePlayPrice
                        tv_offer_price.text = bean.googlePlayOriginalPrice
                        // The auto-renew notice is shown only on isFirst cards and quotes the
                        // original price.
                        tv_automatically.visibility = if(bean.isFirst==1) View.VISIBLE else View.GONE
                        tv_automatically.text = context.getString(R.string.key67,bean.googlePlayOriginalPrice)
                        if(bean.isFirst==1){
                            tv_vip_offer.text = bean.leftTips
                        } else{
                            if(bean.recommended == 1){
                                tv_vip_offer.text = bean.leftTips
                            }
                        }
                        // The offer label's visibility depends only on whether leftTips is empty,
                        // whichever branch above set the text.
                        tv_vip_offer.visibility = if(TextUtils.isEmpty(bean.leftTips)) View.INVISIBLE else View.VISIBLE
                        if("day" == bean.timeUnit){
                            tv_price_month.text = bean.oneMonthPrice + "/" + context.getString(R.string.day_end).replace(" ","")
                        } else{
                            tv_price_month.text = bean.oneMonthPrice + "/" + context.getString(R.string.key68)
                        }
                        // The original price is hidden when discount is exactly zero.
                        if(bean.discount == 0.000){
                            tv_offer_price.visibility = View.GONE
                        } else{
                            tv_offer_price.visibility = View.VISIBLE
                        }
                        // Clicks are throttled per view id. A tap clears every card's selection,
                        // selects this card and rebinds the list. It then stores cardClassId on
                        // HomeActivity and starts the purchase for this card's product code, using
                        // the item context as an Activity.
                        rl_container.setOnClickListener {
                            if (!ClickThrottle.checkClick(it.id)){
                                data.cardList.forEach { choose->
                                    choose.defaultSelected = 0
                                }
                                bean.defaultSelected = 1
                                binding.recyclerView.models = data.cardList
                                HomeActivity.cardClassId = "" + bean.cardClassId
                                GradientSpan.getInstance().launchPurchase(
                                    context as Activity,
                                    bean.paymentPlatformProductCode
                                )
                            }
                        }
                        // Cards with time left run a live countdown. Otherwise the digits show
                        // zeros and the countdown row is hidden.
                        if(bean.overTime>0){
                            // Each tick writes the remaining time back into bean.overTime, so a
                            // rebind starts a new timer, in place of the last, from what is left
                            // rather than from the full time.
                            val timer = TickCountDownTimer(bean.overTime, 1000, object : TickCountDownTimer.Listener {
                                override fun everySecond(millisUntilFinished: Long) {
                                    // Ticks that arrive after the page starts finishing change
                                    // nothing.
                                    if(isFinishing){
                                        return
                                    }
                                    // Splits the remaining milliseconds into zero-padded hours,
                                    // minutes and seconds. Example: 3,725,000 ms gives 1 hour with
                                    // 125,000 left, then 2 minutes with 5,000 left, then 5
                                    // seconds, shown as "01", "02", "05". Hours are not capped, so
                                    // 100 hours shows "100".
                                    var hour:Long = millisUntilFinished/(60*60*1000)
                                    var lastMill:Long = millisUntilFinished%(60*60*1000)
                                    var hourStr = if(hour<10) ("0" + hour) else ("" + hour)
                                    var min = lastMill/(60000)
                                    lastMill = lastMill%(60000)
                                    var minStr = if(min<10) ("0"+min) else (""+min)
                                    var sec = lastMill/1000
                                    var secStr = if(sec<10) ("0"+sec) else (""+sec)
                                    tv_countdown_hour.text = hourStr
                                    tv_countdown_min.text = minStr
                                    tv_countdown_sec.text = secStr
                                    bean.overTime = millisUntilFinished
                                }

                                // At zero, the digits reset, the row hides, overTime becomes 0 and
                                // countDownFinish is posted, which lets showUI's observer drop the
                                // offer card.
                                override fun finish() {
                                    if(isFinishing){
                                        return
                                    }
                                    tv_countdown_hour.text = "00"
                                    tv_countdown_min.text = "00"
                                    tv_countdown_sec.text = "00"
                                    ll_down.visibility = View.GONE
                                    bean.overTime = 0
                                    EventTracker.get("countDownFinish", String::class.java).post("")
                                }

                            })
                            countDownTimer?.cancel()
                            countDownTimer = timer
                            timer.start()
                            ll_down.visibility = View.VISIBLE
                        } else{
                            tv_countdown_hour.text = "00"
                            tv_countdown_min.text = "00"
                            tv_countdown_sec.text = "00"
                            ll_down.visibility = View.GONE
                        }
                    }
                    // The compact layout has no countdown or auto-renew notice. Its price fields
                    // depend on discount, days and timeUnit.
                    R.layout.item_vip_two_layout -> {
                        val rl_bg = findView<RelativeLayout>(R.id.rl_bg)
                        val rl_container = findView<RelativeLayout>(R.id.rl_container)
                        val iv_select = findView<ImageView>(R.id.iv_select)//选中勾
                        val tv_price_month = findView<TextView>(R.id.tv_price_month)//按月价格
                        val tv_vip_time = findView<TextView>(R.id.tv_vip_time)//多少天
                        val tv_vip_offer = findView<TextView>(R.id.tv_vip_offer)//优惠信息
                        val tv_offer_price = findView<TextView>(R.id.tv_offer_price)//原价
                        tv_offer_price.paint.flags = tv_offer_price.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                        val tv_price = findView<TextView>(R.id.tv_price)//现价
                        val bean = getModel<BuyPointResponse.BuyPoint>()
                        iv_select.visibility = if(bean.defaultSelected==1) View.VISIBLE else View.GONE
                        rl_bg.visibility = if(bean.defaultSelected==1) View.VISIBLE else View.GONE
                        tv_vip_time.text = ""
                        if("day" == bean.timeUnit){
                            tv_vip_time.text = context.getString(R.string.free_days,"" + bean?.days!!)
                        } else{
                            if(bean?.days!! == 1){
                                tv_vip_time.text = context.getString(R.string.free_months2,"" + bean?.days!!)
                            } else{
                                tv_vip_time.text = context.getString(R.string.free_months,"" + bean?.days!!)
                            }
                        }
                        tv_price.text = bean.googlePlayPrice
                        tv_offer_price.text = bean.googlePlayOriginalPrice
                        // With no discount, a one-day-or-one-month card shows googlePlayPrice in
                        // tv_price and leaves tv_price_month empty. A longer card instead puts
                        // googlePlayPrice into tv_price_month and hides tv_price, the original
                        // price and the badge.
                        if(bean.discount == 0.000){
                            if(bean.days == 1){
                                tv_price_month.text = ""
                                tv_offer_price.visibility = View.INVISIBLE
                                tv_price.text = bean.googlePlayPrice
                                tv_price.visibility = View.VISIBLE
                                tv_vip_offer.visibility = View.INVISIBLE
                            } else{
                                tv_price_month.text = bean.googlePlayPrice
                                tv_offer_price.visibility = View.INVISIBLE
                                tv_price.visibility = View.INVISIBLE
                                tv_vip_offer.visibility = View.INVISIBLE
                            }
                        } else{
                            // With a discount, the per-unit price is shown. Day cards get the day
                            // suffix, a one-month card shows the bare price, and longer month
                            // cards get the month suffix.
                            if("day" == bean.timeUnit){
                                tv_price_month.text = bean.oneMonthPrice + "/" + context.getString(R.string.day_end).replace(" ","")
                            } else{
                                if(bean.days == 1){
                                    tv_price_month.text = bean.oneMonthPrice
                                } else{
                                    tv_price_month.text = bean.oneMonthPrice + "/" + context.getString(R.string.key68)
                                }
                            }
                            tv_offer_price.visibility = View.VISIBLE
                            tv_price.visibility = View.VISIBLE
                            // The badge uses rightTips and is hidden when that string is empty.
                            tv_vip_offer.visibility = if(TextUtils.isEmpty(bean.rightTips)) View.INVISIBLE else View.VISIBLE
                            tv_vip_offer.text = bean.rightTips
                        }
                        // Same selection and purchase flow as the full-width card.
                        rl_container.setOnClickListener {
                            if (!ClickThrottle.checkClick(it.id)){
                                data.cardList.forEach { choose->
                                    choose.defaultSelected = 0
                                }
                                bean.defaultSelected = 1
                                binding.recyclerView.models = data.cardList
                                HomeActivity.cardClassId = "" + bean.cardClassId
                                GradientSpan.getInstance().launchPurchase(
                                    context as Activity,
                                    bean.paymentPlatformProductCode
                                )
                            }
                        }
                    }
                }
            }
        }
        // 首充或推荐项占满一行
        val gridLayoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        // The span rule reads data.cardList by adapter position. It stays aligned only because
        // each change to the list is followed by assigning that same list to models. Example: for
        // [isFirst card, plain a, plain b], the spans are 2, 1, 1, so the first card fills a row
        // and a and b share the next one.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (data.cardList[position].isFirst==1 || data.cardList[position].recommended == 1) 2 else 1
            }
        }
        // Type mirrors the span rule, so every full-width card uses the countdown layout and every
        // half-width card uses the compact one.
        data.cardList.forEach {
            if(it.isFirst != 1 && it.recommended != 1){
                it.type = 0
            } else{
                it.type = 1
            }
        }
        // Triggers the first bind of the grid with the priced and selected cards.
        binding.recyclerView.models = data.cardList
    }

    /**
     * Lets the base class drive refresh finishing on the root PageRefreshLayout.
     */
    override fun getPageRefreshLayout(): PageRefreshLayout {
        return binding.prlRoot
    }

    /**
     * Hands the base class the card grid rather than the chat panel list.
     */
    override fun getRecycleView(): RecyclerView? {
        return binding.recyclerView
    }

    /**
     * Builds the help sentence with key93 as its only link, appending key33_finovel when the chat
     * panel is shown. A tap on the link opens the common-problem page in H5Activity.
     */
    private fun setHeepText(isShowChat: Boolean){
        val dynamicTxt = getString(R.string.key92, getString(R.string.key93))
        val staticTxt = if (isShowChat) "$dynamicTxt${getString(R.string.key33_finovel)}" else dynamicTxt
        val resourceId = R.color.color_5F2A07
        TextLinkHelper.setLinkText(
            this,
            binding.tvHelp,
            staticTxt,
            getString(R.string.key93),
            resourceId
        ) {
            startActivitySafely(
                this,
                H5Activity.getIntent(this, MyPageMenuUtil.getMenuLinkUrl("app_h5_common_problem"))
            )
        }
    }
}
