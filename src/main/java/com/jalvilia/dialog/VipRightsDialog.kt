/*
 * Shows a bottom popup listing membership benefits. When a logged-in user taps continue, it
 * fetches membership cards from the server and looks up their store products through GradientSpan.
 * It then writes display prices into each card and hands the result to VipListDialog. The fetched
 * response is also stored in ReadActivity.server, so other screens see the same card objects that
 * this code changes. The steps run in a fixed order: server query, product lookup, price filling,
 * then closing the loading indicator and swapping this popup for the list dialog.
 */
package com.jalvilia.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import billing.ClickGuard
import com.android.billingclient.api.ProductDetails
import com.lxj.xpopup.util.XPopupUtils
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.page.read.entity.QueryCardClassInfoReq
import com.jalvilia.storyon.databinding.DialogVipRightsLayoutBinding
import com.jalvilia.util.AdJustUtil
import com.jalvilia.util.BookCountUtil
import com.jalvilia.util.LoginUtil
import com.jalvilia.widget.dialog.BaseBottomPopupView
import com.jalvilia.widget.dialog.LoadingDialogHelper
import com.pointsculture.fundrama.R
import java.math.BigDecimal
import java.math.RoundingMode
import billing.GradientSpan
import com.lxj.xpopup.XPopup

/**
 * Bottom popup holding the constructor flags; of these, the code below reads only
 * showRewardDialog, and only in closeDialog.
 */
class VipRightsDialog(
    context: Context,
    private var showRewardDialog: Boolean,
    private var unlockStr: String,
    private var unlockType: Int
) : BaseBottomPopupView(context) {

    companion object {
        /**
         * Builds and shows the popup in one call with dragging enabled, so callers never construct
         * VipRightsDialog themselves; showRewardDialog defaults to false.
         */
        fun open(
            context: Context,
            showRewardDialog: Boolean = false,
            unlockStr: String,
            unlockType: Int
        ) {
            XPopup.Builder(context)
                .enableDrag(true)
                .asCustom(VipRightsDialog(context, showRewardDialog, unlockStr, unlockType))
                .show()
        }
    }

    private lateinit var binding: DialogVipRightsLayoutBinding
    override fun getImplLayoutId(): Int = R.layout.dialog_vip_rights_layout
    override fun getMaxWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * When popupInfo.maxHeight is 0, the height is 99% of the value XPopupUtils.getAppHeight returns for this
     * context; otherwise maxHeight is used as is.
     */
    override fun getMaxHeight(): Int =
        if (popupInfo.maxHeight == 0)
            (XPopupUtils.getAppHeight(context) * .99f).toInt() else popupInfo.maxHeight

    private fun closeDialog() {
        if (showRewardDialog) {
            dismiss()

        } else {
            dismiss()
        }
    }

    /**
     * Dismisses the popup first and then still returns the base class result, so the back press is
     * also handled by the parent logic.
     */
    override fun onBackPressed(): Boolean {
        closeDialog()
        return super.onBackPressed()
    }

    override fun onCreate() {
        super.onCreate()
        // The binding exists only from here on, because popupContentView is inflated by
        // super.onCreate; any use of the lateinit binding before this line would throw.
        binding = DialogVipRightsLayoutBinding.bind(popupContentView)

        binding.closeDialogImage.setOnClickListener {
            closeDialog()
        }
        binding.noThanksText.setOnClickListener {
            closeDialog()
        }
        // Both count texts are filled from BookCountUtil each time the popup is created, using
        // format strings that take one argument.
        binding.readBookNumText.text = context.getString(R.string.key47, BookCountUtil.getBookCountStr())
        binding.shortNumText.text =
            context.getString(R.string.key51, BookCountUtil.getPlayletCountStr())
        binding.shortLayout.visibility = View.VISIBLE

        binding.continueText.setOnClickListener {
            // Taps by a user who is not logged in do nothing: no loading indicator, no request and
            // no event.
            if (LoginUtil.isLogin(context)) {
                LoadingDialogHelper.showLoadingRes(context, com.tapjoy.sdk.R.string.loading)
                val queryCardClassInfoReq = QueryCardClassInfoReq("1")
                JavaToKotlinNet.queryCardClassInfo(
                    queryCardClassInfoReq,
                    object : J2KCallBackWithT<BuyPointResponse> {
                        override fun backT(t: BuyPointResponse?) {
                            // A null response or an empty card list only hides the loading
                            // indicator and leaves this popup open.
                            if (t == null) {
                                LoadingDialogHelper.dismissLoading()
                                return
                            }
                            if (t.cardList.isEmpty()) {
                                LoadingDialogHelper.dismissLoading()
                                return
                            }
                            // This is shared mutable state: the card objects stored here are the
                            // same ones whose prices are filled in below.
                            ReadActivity.server = t
                            val googleCodeList = ArrayList<String>()

                            // Only non-empty product codes are queried, so a card with an empty
                            // code gets its fields filled only if some returned product has an
                            // equal productId.
                            t.cardList.forEach {
                                if (!TextUtils.isEmpty(it.paymentPlatformProductCode)) {
                                    googleCodeList.add(it.paymentPlatformProductCode)
                                }
                            }
                            GradientSpan.getInstance().queryProductDetails(googleCodeList,
                                object : ClickGuard.ProductDetailsListener {
                                    override fun onSkuDetailsResponse(skuDetailsList: MutableList<ProductDetails>?) {
                                        // Every card is compared with every returned product, and
                                        // a card is updated by each product whose productId equals
                                        // its code. A null product list changes no card, but the
                                        // list dialog still opens.
                                        t.cardList.forEach { mBuyPointEntity ->
                                            skuDetailsList?.forEach { mSkuDetails ->
                                                if (mBuyPointEntity.paymentPlatformProductCode == mSkuDetails.productId) {
                                                    val offerDetails =
                                                        mSkuDetails.subscriptionOfferDetails
                                                    // Only subscription products carry offer details, so
                                                    // for other products the card's price fields stay as
                                                    // the server sent them.
                                                    offerDetails?.let {
                                                        var hasOfferId = false
                                                        // Any offer with a non-empty offerId marks the card
                                                        // as a first-purchase offer. If several offers
                                                        // qualify, the last one's ids are kept. The prices
                                                        // always come from the first offer, it[0], whichever
                                                        // offer supplied the ids.
                                                        it.forEach { mOfferDetail ->
                                                            if (!TextUtils.isEmpty(mOfferDetail.offerId)) {
                                                                mBuyPointEntity.basePlanId =
                                                                    mOfferDetail.basePlanId
                                                                mBuyPointEntity.offerId =
                                                                    mOfferDetail.offerId
                                                                mBuyPointEntity.isFirst = 1
                                                                // This needs at least one offer and at least one
                                                                // pricing phase; empty lists would throw
                                                                // IndexOutOfBoundsException. A second phase, if
                                                                // present, becomes the original price.
                                                                mBuyPointEntity.googlePlayPrice =
                                                                    it[0].pricingPhases.pricingPhaseList[0].formattedPrice
                                                                if (it[0].pricingPhases.pricingPhaseList.size > 1) {
                                                                    mBuyPointEntity.googlePlayOriginalPrice =
                                                                        it[0].pricingPhases.pricingPhaseList[1].formattedPrice
                                                                }
                                                                mBuyPointEntity.formattedPrice =
                                                                    mBuyPointEntity.googlePlayPrice
                                                                // The currency text is whatever remains after
                                                                // removing digits, dots and commas: "$9.99" gives
                                                                // "$", and "US$1,234.56" gives "US$".
                                                                val symbol =
                                                                    """[\d.,]""".toRegex().replace(
                                                                        mBuyPointEntity.googlePlayPrice,
                                                                        ""
                                                                    )
                                                                // Turns the first phase's micro-units into a per-day
                                                                // amount. For example, 9_990_000 micros over 30 days
                                                                // gives 9.99 / 30 = 0.333, rounded HALF_UP to 0.33.
                                                                // days must not be zero, because the resulting
                                                                // infinity would make the BigDecimal constructor
                                                                // throw.
                                                                val checkData =
                                                                    (it[0].pricingPhases.pricingPhaseList[0].priceAmountMicros / 1_000_000.0) / mBuyPointEntity.days
                                                                val bd = BigDecimal(checkData)
                                                                    .setScale(
                                                                        2,
                                                                        RoundingMode.HALF_UP
                                                                    )
                                                                // Whole amounts, or any amount when isKeepDecimal is
                                                                // 0, print with no decimals: 0.33 gives "0" in that
                                                                // case and "0.33" otherwise. String.format uses the
                                                                // default locale, so the decimal separator follows
                                                                // it.
                                                                val dataStr =
                                                                    if (bd.toDouble() % 1 == 0.0 || t.isKeepDecimal == 0) String.format(
                                                                        "%.0f",
                                                                        bd.toDouble()
                                                                    ) else String.format(
                                                                        "%.2f",
                                                                        bd.toDouble()
                                                                    )
                                                                mBuyPointEntity.oneMonthPrice =
                                                                    symbol + dataStr


                                                                hasOfferId = true
                                                            }
                                                        }
                                                        // With no usable offer id, the first phase is the
                                                        // sale price, and an original price is derived by
                                                        // dividing it by the card's discount.
                                                        if (!hasOfferId) {

                                                            mBuyPointEntity.googlePlayPrice =
                                                                it[0].pricingPhases.pricingPhaseList[0].formattedPrice
                                                            val symbol =
                                                                """[\d.,]""".toRegex().replace(
                                                                    mBuyPointEntity.googlePlayPrice,
                                                                    ""
                                                                )

                                                            // The full price is rounded to cents first; both the
                                                            // discounted original price and the per-day price
                                                            // below are derived from this rounded value.
                                                            val checkData =
                                                                (it[0].pricingPhases.pricingPhaseList[0].priceAmountMicros / 1_000_000.0)
                                                            val bd =
                                                                BigDecimal(checkData).setScale(
                                                                    2,
                                                                    RoundingMode.HALF_UP
                                                                )
                                                            val discountData =
                                                                bd.toDouble() / mBuyPointEntity.discount
                                                            // discountData is used only when discount is
                                                            // non-zero. For example, bd 9.99 with discount 0.5
                                                            // gives 19.98, so googlePlayOriginalPrice becomes
                                                            // the symbol followed by "19.98".
                                                            if (mBuyPointEntity.discount != 0.0) {
                                                                val discountBd =
                                                                    BigDecimal(discountData).setScale(
                                                                        2,
                                                                        RoundingMode.HALF_UP
                                                                    )
                                                                val discountStr =
                                                                    if (discountBd.toDouble() % 1 == 0.0 || t.isKeepDecimal == 0) String.format(
                                                                        "%.0f",
                                                                        discountBd.toDouble()
                                                                    ) else String.format(
                                                                        "%.2f",
                                                                        discountBd.toDouble()
                                                                    )

                                                                mBuyPointEntity.googlePlayOriginalPrice =
                                                                    symbol + discountStr


                                                            }

                                                            // Same per-day rule as the offer branch, but
                                                            // starting from the already rounded full price:
                                                            // 12.00 over 30 days is 0.40, shown as "0.40", or as
                                                            // "0" when isKeepDecimal is 0.
                                                            val data =
                                                                bd.toDouble() / mBuyPointEntity.days
                                                            val bb = BigDecimal(data)
                                                                .setScale(2, RoundingMode.HALF_UP)
                                                            val dataStr =
                                                                if (bb.toDouble() % 1 == 0.0 || t.isKeepDecimal == 0) String.format(
                                                                    "%.0f",
                                                                    bb.toDouble()
                                                                ) else String.format(
                                                                    "%.2f",
                                                                    bb.toDouble()
                                                                )
                                                            mBuyPointEntity.oneMonthPrice =
                                                                symbol + dataStr


                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // This runs only after every card has been updated. The
                                        // list dialog receives the same response object that was
                                        // stored in ReadActivity.server, and then this popup
                                        // closes.
                                        LoadingDialogHelper.dismissLoading()
                                        VipListDialog.open(context, t)
                                        dismiss()
                                    }

                                    override fun onSkuDetailsError(message: String) {

                                    }
                                }
                            )
                        }
                    }
                )
                // Posted once per continue tap by a logged-in user, right after the request is
                // issued and independent of what backT later receives.
                AdJustUtil.postEvent("o80zvu", null)

            }

        }
    }

    // Normalizes the separators for the currency, then strips the first number, leaving the currency text
    fun processAmount(originalAmount: String): String {
        // Example: "Rp 15.000,00" becomes "Rp 15000.00", and removing the matched number leaves
        // "Rp ". "MYR 12,90" becomes "MYR 12.90", leaving "MYR ".
        return if (originalAmount.contains("Rp")) {
            originalAmount.replace(".", "").replace(",", ".")
        } else if (originalAmount.contains("MYR")) {
            originalAmount.replace(",", ".")
        } else if (originalAmount.contains("IDR") || originalAmount.contains("idr")) {
            originalAmount.replace(",", "")
        } else {
            originalAmount.replace(",", "")
        }.let { it.replace("""(\d+\.\d+)|(\d+)""".toRegex().find(it)?.value ?: it, "") }
    }

    /**
     * Turns a micro-unit price into a prefixed display string; it applies the whole-number rule
     * but has no isKeepDecimal switch. For example, 12_500_000 with "$" gives "$12.50", and
     * 5_000_000 gives "$5".
     */
    fun dealPrice(price: Long, symbol: String): String {
        val streamlinedPrice = price / 1_000_000.0
        val bd = BigDecimal(streamlinedPrice).setScale(2, RoundingMode.HALF_UP)
        val priceStr =
            if (bd.toDouble() % 1 == 0.0) String.format("%.0f", bd.toDouble()) else String.format(
                "%.2f",
                bd.toDouble()
            )
        return symbol + priceStr
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
