/*
 * Centered dialog for spending points on a card. It either confirms an exchange or reports that
 * the user's points are too low. onCreate reads the stored texts, price record and two flags to
 * choose the icon, title and button text, and to decide what OK does. OK either sends a
 * card-purchase request and dismisses, or dismisses and opens the points page. highlightText
 * colors regex matches in the price and tips lines.
 */
package com.jalvilia.page.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.busEvent.PayEvent;
import com.jalvilia.net.J2KCallBackWithT;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.util.ActivityNavigator;
import com.pointsculture.fundrama.R;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import eventbus.EventTracker;

//点券兑换 / 点券不足弹窗
public class JifenDialog extends CenterPopupView {
    public String days;
    public String subtitle;
    /**
     * Price record read unchecked in onCreate for its gold amount and card class id, so it must
     * not be null.
     */
    public BuyPointResponse.BuyPoint buyPoint;
    /**
     * True for the exchange confirmation, false for the not-enough-points prompt.
     */
    public boolean exchangeMode = false;

    /**
     * When 1, the tips and OK views are hidden whatever exchangeMode chose.
     */
    public int displayMode = 0;


    @Override
    public int getMaxWidth() {
        return -1;
    }

    public Activity activity;

    public JifenDialog(Activity context, String days, String subtitle, BuyPointResponse.BuyPoint buyPoint, boolean exchangeMode, int displayMode) {
        super(context);
        this.activity = context;
        this.days = days;
        this.subtitle = subtitle;
        this.buyPoint = buyPoint;
        this.exchangeMode = exchangeMode;
        this.displayMode = displayMode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_jifen;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView cardView = findViewById(R.id.iv_card);
        TextView tipsView = findViewById(R.id.tv_tips);
        TextView dayView = findViewById(R.id.tv_days);
        TextView jifenView = findViewById(R.id.tv_jifen);
        TextView okView = findViewById(R.id.tv_ok);
        TextView titleView = findViewById(R.id.tv_title);
        View closeView = findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RelativeLayout containerView = findViewById(R.id.rl_container);
        dayView.setText(days);
        // Builds the price line from the gold amount and highlights the substring made of that
        // amount plus the points label, matched as a regex.
        jifenView.setText(highlightText(activity, activity.getString(R.string.spend_points, buyPoint.goldCustom + ""), buyPoint.goldCustom + activity.getString(R.string.points), "#00C47D", 0, 0));


        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exchangeMode) {
                    // The card class id is sent as a string. The dialog dismisses right away
                    // rather than waiting for the reply.
                    BuyCardClassInfoRequest request = new BuyCardClassInfoRequest(buyPoint.cardClassId + "");
                    JavaToKotlinNet.INSTANCE.byCardClassInfoRequest(request, new J2KCallBackWithT<String>() {
                        @Override
                        public void backT(String data) {
                            // A null reply posts nothing; any other reply posts a PayEvent on the
                            // Refresh_Pay channel.
                            if (data == null)
                                return;
                            EventTracker.get("Refresh_Pay").post(new PayEvent(1, false, "", 0.0));
                        }
                    });
                    dismiss();
                } else {
                    dismiss();
                    ActivityNavigator.openPointsPage(activity);
                }
            }
        });

        if (exchangeMode) {
            cardView.setImageResource(R.drawable.ic_card);
            okView.setText(R.string.comfirm_ex);
            tipsView.setVisibility(GONE);
            titleView.setText(R.string.point_ex);
        } else {
            cardView.setImageResource(R.drawable.ic_card_yellow);
            okView.setText(R.string.get_jifen);
            tipsView.setVisibility(VISIBLE);
            tipsView.setText(highlightText(activity, activity.getString(R.string.you_have_not_enough_points), activity.getString(R.string.you_have_not_enough_points2), "#00C47D", 0, 0));
            titleView.setText(R.string.points_not_enough);
        }

        // Checked after the mode branch so it overrides the VISIBLE set for the not-enough case.
        if (displayMode == 1) {
            tipsView.setVisibility(GONE);
            okView.setVisibility(View.GONE);
        }
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing if there is no activity or it is destroyed or finishing.
        if (activity == null) {
            return null;
        }
        if(Objects.nonNull(activity)){
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
        }

        return super.show();
    }

    /**
     * Colors every match of regex in originalText with the parsed color, widening each span by
     * before characters on the left and after on the right. For example, text abc50def with regex
     * 50 matches 3 to 5, and with before and after of 1 the span covers 2 to 6, that is c50d. The
     * regex is compiled as a pattern, so special characters in it act as regex syntax. The context
     * is not read.
     */
    public static SpannableString highlightText(Context context, String originalText, String regex, String color, int before, int after) {
        SpannableString spannableString = new SpannableString(originalText);
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(originalText);

        while (matcher.find()) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(color));
            spannableString.setSpan(colorSpan, matcher.start() - before, matcher.end() + after, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }
}
