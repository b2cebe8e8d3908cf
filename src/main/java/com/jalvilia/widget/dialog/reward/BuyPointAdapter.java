/*
 * Binds each BuyPoint offer to a row of a purchase list, showing a title built from days and time
 * unit, a price line, a struck-through original price, and Get and Subscribe buttons. A
 * subscribable offer shows the store price from its billing product details, falling back to the
 * server amount, with the free-trial part highlighted; any other offer shows a points cost. When
 * the context is an Activity, Get opens a JifenDialog whose mode depends on whether userGold
 * exceeds the offer's gold, and Subscribe starts a billing subscription once billing is ready.
 * Colors and backgrounds follow the day or night reading theme.
 */
package com.jalvilia.widget.dialog.reward;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.page.home.HomeActivity;
import com.jalvilia.page.pay.PayUtil;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.read.dialog.JifenDialog;
import com.pointsculture.fundrama.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.lxj.xpopup.XPopup;

import billing.GradientSpan;

public class BuyPointAdapter extends BaseQuickAdapter<BuyPointResponse.BuyPoint, BaseViewHolder> {


    public Context context;
    /**
     * Set by the constructor and compared with each offer's gold when Get is clicked.
     */
    public long userGold;
    public BuyPointAdapter(Context context, List<BuyPointResponse.BuyPoint> data, long userGold) {
        super(R.layout.item_buy_point_view, data);

        this.context = context;

        this.userGold = userGold;

    }

    /**
     * Colors every match of searchStr in targetStr, widening each span hIndex characters to the
     * left and hindex2 to the right. searchStr is compiled as a regular expression, so parentheses
     * group rather than match: a search of "(abc)" colors only "abc". An unreadable color string
     * or a widened span outside the text throws.
     */
    public static SpannableString highlightText(Context context, String targetStr, String searchStr, String color, int hIndex, int hindex2) {
        SpannableString spannableString = new SpannableString(targetStr);
        Pattern pattern = Pattern.compile(searchStr);
        Matcher matcher = pattern.matcher(targetStr);
        while (matcher.find()) {
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor(color)),
                    matcher.start() - hIndex,
                    matcher.end() + hindex2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return spannableString;
    }

    @Override

    public void convert(BaseViewHolder helper, BuyPointResponse.BuyPoint item) {

        // Any timeUnit other than "day" is treated as months, with a separate string when days is
        // exactly 1.
        if ("day".equals(item.timeUnit)) {

            helper.setText(R.id.tv_title, context.getString(R.string.free_days, item.days + ""));

        } else {

            if (item.days == 1) {

                helper.setText(R.id.tv_title, context.getString(R.string.free_months2, item.days + ""));

            } else {

                helper.setText(R.id.tv_title, context.getString(R.string.free_months, item.days + ""));
            }
        }

        if (item.allowSubscribe == 1) {

           String totalString;

            String subString = "";

            // With no trial days, the suffix is left out of the price line.
            if (item.additionalDays == 0) {
                //不给赠送

            } else {
                //赠送时间
                subString = "(" + context.getString(R.string.free_trial, item.additionalDays + "") + ")";
            }

            //显示订阅花费
            ProductDetails productDetails = GradientSpan.getInstance().getProductDetails(item.paymentPlatformProductCode);
            String price = "";
            if (productDetails != null) {

                price = PayUtil.INSTANCE.getFormattedPrice(productDetails);

            }

            // Built as spend, a space, the price, the trial suffix, "/", goldCustom and points;
            // for example, with no trial and goldCustom 500 this gives "<spend>
            // <price>/500<points>".
            totalString = context.getString(R.string.spend) + " " + (TextUtils.isEmpty(price) ? item.paymentPlatformAmount : price) + subString + "/" + item.goldCustom + context.getString(R.string.points);

            helper.setText(R.id.tv_tips_1, highlightText(context, totalString, "(" + context.getString(R.string.free_trial, item.additionalDays + "") + ")", "#FF992C", 0, 0));
            // setGone false shows the subscribe button, only for subscribable offers.
            helper.setGone(R.id.tv_subscribe, false);

        } else {//显示硬币花费
            helper.setText(R.id.tv_tips_1, context.getString(R.string.spend_points, item.goldCustom + ""));
            helper.setGone(R.id.tv_subscribe, true);

        }

        // The label is set for every row, even rows whose button is hidden.
        if(item.subscriptionStatus == 1) {
            helper.setText(R.id.tv_subscribe, R.string.subscribed);
        }else {
            helper.setText(R.id.tv_subscribe, R.string.subscribe);
        }

        helper.setText(R.id.tv_tips_2, context.getString(R.string.origin_price) + item.originalPriceCustom + context.getString(R.string.points));
        TextView textView = (TextView) helper.getView(R.id.tv_tips_2);

        // setFlags replaces every paint flag with strike-through only, which is why anti-aliasing
        // is switched back on next.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);//抗锯齿

        helper.getView(R.id.tv_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A balance equal to item.gold takes the else branch, opening the dialog with
                // false and 0 instead of true and 2.
                if(userGold > item.gold) {
                    if(context instanceof Activity) {

                        TextView tv_title =  (TextView) helper.getView(R.id.tv_title);

                        // The title is read back from the bound row, so the dialog shows the same
                        // days label.
                        new XPopup.Builder(context).asCustom(new JifenDialog((Activity)context, tv_title.getText().toString(), context.getString(R.string.spend_points, item.gold + ""), item, true, 2)).show();
                    }
                }else{
                    if(context instanceof Activity) {

                        TextView tv_title =  (TextView) helper.getView(R.id.tv_title);

                        new XPopup.Builder(context).asCustom(new JifenDialog((Activity)context, tv_title.getText().toString(), context.getString(R.string.spend_points, item.gold + ""), item, false ,0)).show();
                    }
                }
            }
        });

        helper.getView(R.id.tv_subscribe).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(context instanceof Activity) {

                    // Taps made before billing is ready do nothing.
                    if(!GradientSpan.getInstance().isReady()) return;

                    //设置card class Id
                   HomeActivity. Companion.setCardClassId(item.cardClassId + "");

                    GradientSpan.getInstance().subscribe((Activity)context, item.paymentPlatformProductCode);

                }
            }
        });

        // Each bind sets every color and background in either theme, so a recycled row does not
        // keep another row's look.
        if (ReadSettingUtil.INSTANCE.isDay()) {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#fffff5e5"));
            helper.setTextColor(R.id.tv_tips_1, Color.parseColor("#ffffd58e"));
            helper.setTextColor(R.id.tv_tips_2, Color.parseColor("#ffb4a18d"));

            helper.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber);
            helper.setBackgroundResource(R.id.tv_get, R.drawable.bg_btn2_subscriber);

            helper.setTextColor(R.id.tv_subscribe, Color.parseColor("#ff492412"));
            helper.setTextColor(R.id.tv_get, Color.parseColor("#ffffda9b"));

            helper.setBackgroundResource(R.id.rl_container, R.drawable.bg_subscribe);
            // A subscribed row overrides the subscribe button's color and background set just
            // above; other rows keep the base style.
            if(item.subscriptionStatus == 1) {
                helper.setTextColor(R.id.tv_subscribe, Color.parseColor("#d4c9b9"));
                helper.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber2);
            }
        } else {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#B4AB9C"));
            helper.setTextColor(R.id.tv_tips_1, Color.parseColor("#D4AD87"));
            helper.setTextColor(R.id.tv_tips_2, Color.parseColor("#6D655F"));

            helper.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber_night);
            helper.setBackgroundResource(R.id.tv_get, R.drawable.bg_btn2_subscriber_night);

            helper.setTextColor(R.id.tv_subscribe, Color.parseColor("#492412"));
            helper.setTextColor(R.id.tv_get, Color.parseColor("#C19D79"));
            helper.setBackgroundResource(R.id.rl_container, R.drawable.bg_subscribe_night);
            if(item.subscriptionStatus == 1) {
                helper.setTextColor(R.id.tv_subscribe, Color.parseColor("#514a40"));
                helper.setBackgroundResource(R.id.tv_subscribe, R.drawable.bg_btn_subscriber_night2);
            }
        }

    }
}
