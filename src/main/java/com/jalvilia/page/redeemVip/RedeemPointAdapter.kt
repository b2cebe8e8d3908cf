/*
 * Binds each BuyPoint offer row: its title, its price line, its struck-through original price and
 * two buttons. Rows with allowSubscribe equal to 1 build their price from Play Billing product
 * details looked up through GradientSpan, falling back to paymentPlatformAmount, and show the
 * subscribe button. Other rows show only a point cost. The get button opens a JifenDialog whose
 * flags depend on whether userGold exceeds the item's gold. The subscribe button stores
 * cardClassId on HomeActivity and then launches the billing purchase. The static highlight colours
 * regex matches inside the price text.
 */
package com.jalvilia.page.redeemVip

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.ProductDetails
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvilia.net.response.BuyPointResponse
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.pay.PayUtil
import com.jalvilia.page.read.dialog.JifenDialog
import com.pointsculture.fundrama.R
import java.util.regex.Pattern
import com.lxj.xpopup.XPopup
import billing.GradientSpan

class RedeemPointAdapter(
    var list: MutableList<BuyPointResponse.BuyPoint>?,
    var userGold: Long
) : BaseQuickAdapter<BuyPointResponse.BuyPoint, BaseViewHolder>(
    R.layout.item_buy_point_view, list
) {

    override fun convert(holder: BaseViewHolder, item: BuyPointResponse.BuyPoint) {
        // Written with the literal first, so a null timeUnit simply takes the months branch.
        if ("day" == item.timeUnit) {
            holder.setText(R.id.tv_title, context.getString(R.string.free_days, "" + item.days))
        } else {
            // A count of exactly 1 uses free_months2, and every other count uses free_months.
            if (item.days == 1) {
                holder.setText(R.id.tv_title, context.getString(R.string.free_months2, "" + item.days))
            } else {
                holder.setText(R.id.tv_title, context.getString(R.string.free_months, "" + item.days))
            }
        }
        if (item.allowSubscribe == 1) {
            val tips1 =
                if (item.additionalDays == 0) "" else "(${context.getString(R.string.free_trial, ("" + item.additionalDays))})"
            // This may be null when no details are known for the product code, and then temp stays
            // empty.
            val productDetails: ProductDetails? =
                GradientSpan.getInstance().getProductDetails(item.paymentPlatformProductCode)
            val temp =
                (if (productDetails != null) PayUtil.getFormattedPrice(productDetails) else "")
            // The text is the spend label, the price, any trial suffix, then "/" and the point
            // amount. For example, "<spend> 4.99(<trial 7>)/500<points>", where a missing
            // formatted price is replaced by paymentPlatformAmount.
            val price =
                "${context.getString(R.string.spend)} ${if (TextUtils.isEmpty(temp)) item.paymentPlatformAmount else temp}$tips1/${item.goldCustom}${context.getString(R.string.points)}"
            // The trial text is compiled as a regex, so its outer parentheses act as a group, and
            // the orange span covers the text between them rather than the brackets.
            holder.setText(
                R.id.tv_tips_1, highlight(
                    context,
                    price,
                    "(${context.getString(R.string.free_trial, ("" + item.additionalDays))})",
                    "#FF992C",
                    0,
                    0
                )
            )
            holder.setGone(R.id.tv_subscribe, false)
        } else {
            holder.setText(
                R.id.tv_tips_1, context.getString(
                    R.string.spend_points, ("" + item.goldCustom)
                )
            )
            holder.setGone(R.id.tv_subscribe, true)
        }

        if (item.subscriptionStatus == 1) {
            holder.setText(R.id.tv_subscribe, R.string.subscribed)
        } else {
            holder.setText(R.id.tv_subscribe, R.string.subscribe)
        }

        val originalPriceCustom = item.originalPriceCustom
        val goldCustom = item.goldCustom
        // The line is hidden only when both values are present and equal. Otherwise it shows the
        // original price.
        if (originalPriceCustom != null && goldCustom != null && goldCustom == originalPriceCustom) {
            holder.setVisible(R.id.tv_tips_2, false)
        } else {
            holder.setVisible(R.id.tv_tips_2, true)
            holder.setText(
                R.id.tv_tips_2,
                context.getString(R.string.origin_price) + item.originalPriceCustom + context.getString(
                    R.string.points
                )
            )
        }
        val tips2TV = holder.getView<TextView>(R.id.tv_tips_2)
        // Assigning the flags replaces every existing paint flag, anti-aliasing included, which is
        // why the next line turns it back on.
        tips2TV.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tips2TV.paint.isAntiAlias = true
        holder.getView<View>(R.id.tv_get).setOnClickListener {
            // The comparison is strict. With userGold 100 and gold 100, the else branch opens the
            // dialog with false and 0 instead of true and 2.
            if (userGold > item.gold) {
                if (context is Activity) {
                    val title: TextView = holder.getView(R.id.tv_title)
                    XPopup.Builder(context).asCustom(
                        JifenDialog(
                            context as Activity, title.text.toString(),
                            context.getString(R.string.spend_points, ("" + item .gold)),
                            item, true, 2
                        )
                    ).show()
                }
            } else {
                if (context is Activity) {
                    val title: TextView = holder.getView(R.id.tv_title)
                    XPopup.Builder(context).asCustom(
                        JifenDialog(
                            context as Activity, title.text.toString(),
                            context.getString(R.string.spend_points, ("" + item .gold)),
                            item, false, 0
                        )
                    ).show()
                }
            }
        }

        holder.getView<View>(R.id.tv_subscribe).setOnClickListener {
            // When billing is not available, the click does nothing.
            if (context is Activity && GradientSpan.getInstance().isAvailable) {
                // The id is written into HomeActivity's shared field before the purchase starts.
                HomeActivity.cardClassId = item.cardClassId.toString() + ""
                GradientSpan.getInstance()
                    .launchPurchase(context as Activity, item.paymentPlatformProductCode)
            }
        }

        // Colours and backgrounds are reset on every bind because rows are reused. The subscribed
        // override below must run after these defaults.
        holder.setTextColor(R.id.tv_title, Color.parseColor("#fffff5e5"))
        holder.setTextColor(R.id.tv_tips_1, Color.parseColor("#ffffd58e"))
        holder.setTextColor(R.id.tv_tips_2, Color.parseColor("#ffb4a18d"))
        holder.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber)
        holder.setBackgroundResource(R.id.tv_get, R.drawable.bg_btn_subscriber)
        holder.setTextColor(R.id.tv_subscribe, Color.parseColor("#ff492412"))
        holder.setTextColor(R.id.tv_get, Color.parseColor("#ff492412"))
        holder.setBackgroundResource(R.id.rl_container, R.drawable.bg_subscribe)
        if (item.subscriptionStatus == 1) {
            holder.setTextColor(R.id.tv_subscribe, Color.parseColor("#d4c9b9"))
            holder.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber2)
        }
    }

    companion object {
        /**
         * Colours every match of regex in target, widening each span by the offsets. For example,
         * a match at 5..10 with offsets 1 and 2 colours 4..12. The offsets must keep the span
         * inside the text.
         */
        fun highlight(
            context: Context?,
            target: String?,
            regex: String?,
            highlightColor: String?,
            leftOffset: Int,
            rigthOffset: Int
        ): SpannableString {
            val spannable = SpannableString(target)
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(target)
            while (matcher.find()) {
                spannable.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(highlightColor)
                    ),
                    matcher.start() - leftOffset,
                    matcher.end() + rigthOffset,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannable
        }
    }
}
