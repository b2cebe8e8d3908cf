/*
 * Shows the chapter unlock panel for a reader whose points balance covers the chapter: it fills
 * the balance and price labels, themes itself for day or night, and routes taps to buying, a
 * paid-points dialog or the VIP page. initView inflates the layout and caches the child views.
 * setChapterParams stores the read mode and chapter value, and setData reads the mode when it
 * picks texts and visible rows, so setChapterParams should be called first. The click handlers
 * read those same fields at tap time and write them into ReadActivity's companion state before
 * acting, which is how the reader screen learns which chapter the tap concerned.
 */
package com.jalvilia.page.read.view;

import readevent.ReadEventParams;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.redeemVip.RedeemVipActivity;
import com.jalvilia.util.ClickThrottle;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.PaidPointsDialog;
import com.belsavan.easyad.R;

import com.lxj.xpopup.XPopup;

import eventbus.EventTracker;

/**
 * 余额充足 view
 */
public class BalanceAdequateView extends LinearLayout {


    /**
     * readMode selects the panel variant: 1 shows the subscribe text and hides the auto-pay row,
     * while 2 and 3 show the read row and make buy taps post a reward event. pointChapterGold is
     * copied into ReadActivity on every tap.
     */
    private int readMode,pointChapterGold;



    private FrameLayout bottomBgLayout;
    private LinearLayout showTaskDialogLayout;
    private LinearLayout subscribeLayout, readLayout,balanceLayout;
    private TextView readText;
    private ImageView rightIcon;

    /**
     * Labels filled by setData and recoloured by setBalanceBg; actTimeText holds the
     * struck-through original price.
     */
    private TextView actTimeText, myBalanceText, requiredPointsText, thankText, pointTipText, noTipText, invitationText;

    private LinearLayout contentLayout;

    private LinearLayout agreeAutoPayLayout;// 同意自动支付
    private CheckBox agreePayCheckBox; // 同意支付 复选框.
    private CheckBox agreeCheckBox; // 同意复选框.

    /**
     * Every constructor inflates only outside edit mode, so in the layout editor preview the panel
     * stays empty and all view fields stay null.
     */
    public BalanceAdequateView(Context context) {
        super(context);
        if (!isInEditMode()) {
            initView();
        }
    }

    public BalanceAdequateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            initView();
        }
    }



    public BalanceAdequateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            initView();
        }
    }

    /**
     * Applies day or night colours and drawables to the cached views. In both branches the panel
     * background and content colour come from ReadSettingUtil, while the rest comes from fixed
     * resources per branch. Day hides the bottom background layer and night shows it.
     */
    private void setBalanceBg(boolean isDay) {
        // An exception at any step leaves the remaining views unstyled and is not reported.
        try {
            if (isDay) {
                balanceLayout.setBackgroundResource(ReadSettingUtil.INSTANCE.getBalanceViewBgDrawable());
                contentLayout.setBackgroundColor(ReadSettingUtil.INSTANCE.bgBalanceViewColorId());
                bottomBgLayout.setVisibility(View.GONE);
                thankText.setTextColor(getResources().getColor(R.color.black_333333));
                pointTipText.setTextColor(getResources().getColor(R.color.color_019118));
                readText.setTextColor(getResources().getColor(R.color.color_019118));
                agreePayCheckBox.setBackground(getResources().getDrawable(R.drawable.checkbox_selector));
                agreeCheckBox.setBackground(getResources().getDrawable(R.drawable.checkbox_selector));
                noTipText.setTextColor(getResources().getColor(R.color.color_gray_999999));
                invitationText.setTextColor(getResources().getColor(R.color.color_white_ffffff));
                subscribeLayout.setBackgroundResource(R.drawable.shape_green_copy_value_bg);
                actTimeText.setTextColor(getResources().getColor(R.color.color_ea4b48));
                Drawable drawableIntegral = getResources().getDrawable(com.pointsculture.fundrama.R.drawable.icon_integral);
                drawableIntegral.setBounds(0, 0, drawableIntegral.getMinimumWidth(), drawableIntegral.getMinimumHeight());
                rightIcon.setImageResource(com.pointsculture.fundrama.R.drawable.random_more);
            } else {
                balanceLayout.setBackgroundResource(ReadSettingUtil.INSTANCE.getBalanceViewBgDrawable());
                contentLayout.setBackgroundColor(ReadSettingUtil.INSTANCE.bgBalanceViewColorId());
                bottomBgLayout.setVisibility(View.VISIBLE);
                thankText.setTextColor(getResources().getColor(R.color.color999999));
                pointTipText.setTextColor(Color.parseColor("#03AB6D"));
                readText.setTextColor(Color.parseColor("#03AB6D"));
                noTipText.setTextColor(getResources().getColor(R.color.gray_444444));
                actTimeText.setTextColor(getResources().getColor(R.color.color_b02e2f));
                Drawable drawableIntegral = getResources().getDrawable(com.pointsculture.fundrama.R.drawable.icon_integral_h);
                drawableIntegral.setBounds(0, 0, drawableIntegral.getMinimumWidth(), drawableIntegral.getMinimumHeight());
                agreePayCheckBox.setBackground(getResources().getDrawable(R.drawable.checkbox_selector_h));
                agreeCheckBox.setBackground(getResources().getDrawable(R.drawable.checkbox_selector_h));
                invitationText.setTextColor(getResources().getColor(R.color.color_E3E3E3));
                subscribeLayout.setBackgroundResource(R.drawable.shape_green_copy_value_bg_h);
                rightIcon.setImageResource(com.pointsculture.fundrama.R.drawable.random_more_night);
            }
        } catch (Exception e) {
        }
    }

    private void initView() {
        // Inflating with this as root attaches the layout's children directly to the panel, and
        // the lookups below must follow so that the fields point at those children.
        View view = LayoutInflater.from(getContext()).inflate(com.pointsculture.fundrama.R.layout.layout_balance_adequate, this);
        readLayout = view.findViewById(R.id.ll_read);
        rightIcon=view.findViewById(com.pointsculture.fundrama.R.id.iv_right);
        readText=view.findViewById(com.pointsculture.fundrama.R.id.tv_read);
        subscribeLayout = view.findViewById(com.pointsculture.fundrama.R.id.ll_subscri);
        agreeAutoPayLayout = view.findViewById(com.pointsculture.fundrama.R.id.ll_agree_auto_pay);
        showTaskDialogLayout = view.findViewById(com.pointsculture.fundrama.R.id.ll_show_task_dialog);
        agreePayCheckBox = view.findViewById(com.pointsculture.fundrama.R.id.cb_agree_pay);
        agreeCheckBox = view.findViewById(com.pointsculture.fundrama.R.id.cb_agree);
        pointTipText = view.findViewById(com.pointsculture.fundrama.R.id.tv_point_tip);
        actTimeText = view.findViewById(com.pointsculture.fundrama.R.id.tvacttime);
        myBalanceText = view.findViewById(com.pointsculture.fundrama.R.id.tv_my_balance);
        requiredPointsText = view.findViewById(com.pointsculture.fundrama.R.id.tv_required_points);
        thankText = view.findViewById(com.pointsculture.fundrama.R.id.tv_thank);
        contentLayout = view.findViewById(com.pointsculture.fundrama.R.id.ll_balance_adequate_content);
        noTipText = view.findViewById(com.pointsculture.fundrama.R.id.tvnotip);
        bottomBgLayout = view.findViewById(com.pointsculture.fundrama.R.id.fl_bottom_bg);
        invitationText = view.findViewById(com.pointsculture.fundrama.R.id.tv_invitation);
        balanceLayout=view.findViewById(com.pointsculture.fundrama.R.id.ll_balance_adequate);
    }

    /**
     * Tapping the auto-pay row toggles agreeCheckBox only; agreePayCheckBox is left as it is.
     */
    private void toggleAgreeCheckBox(View v) {
        agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
    }



    /**
     *   设置章节信息。
     * @param readMode 类型.
     * @param pointChapterGold 点击购买时记录的章节值.
     */
    public void setChapterParams(int readMode, int pointChapterGold)
    {
        // Values are only stored. Views change at the next setData call, while the click handlers
        // read these fields when tapped.
        this.readMode=readMode;
        this.pointChapterGold=pointChapterGold;
    }


    /**
     * Opens the paid-points dialog only when the panel's context is an Activity; otherwise the tap
     * does nothing. The dialog receives the chapter price and the current balance as strings.
     */
    private void showPaidPointsDialog(final ChapterBean resp,View v) {
        if(getContext() instanceof Activity) {
            // The dialog's OK pays the chapter recorded here.
            ReadActivity.Companion.setClickBuyPointChapter(pointChapterGold);
            Activity activity = (Activity) getContext();
            new XPopup.Builder(getContext())
                    .asCustom(new PaidPointsDialog(activity, "" + resp.getGold(), "" + resp.balanceGoldCustom, "", 12))
                    .show();
        }


    }

    /**
     * 点击购买章节。
     */
    private void onBuyChapterClick(View v) {
        // Every buy tap records the chapter value and resets the click page to 0. Only modes 2 and
        // 3 also post a REWARD event on the rewardevent channel, so in mode 1 the tap only records
        // this state.
        ReadActivity.Companion.setClickBuyPointChapter(pointChapterGold);
        ReadActivity.Companion.setClickPage(0);
        if (readMode == 2 || readMode == 3) {
            EventTracker.get("rewardevent").post(new ReadEventParams(ReadEventParams.REWARD));
        }
    }


    /**
     * Fills the panel from the chapter response, and a null response leaves the panel unchanged.
     * Labels and listeners are set again on each call, so a later call replaces the earlier
     * handlers, which capture resp.
     */
    public void setData(ChapterBean resp) {

        if (resp != null) {
            int gold = resp.getGold();
            // An exception at any step ends the setup there, and the remaining labels and
            // listeners are not set.
            try {
                myBalanceText.setText(getContext().getString(com.pointsculture.fundrama.R.string.balance_points, resp.balanceGoldCustom+""));
                requiredPointsText.setText(getContext().getString(com.pointsculture.fundrama.R.string.need_points_read_chapter, resp.getGold()+""));
                // When the current price differs from the old one, the old price is written with a
                // strike-through. For example, gold 30 and oldGold 50 put a struck-out 50 into the
                // label. In both branches the label stays hidden.
                if (gold != resp.getOldGold()) {
                    actTimeText.setVisibility(GONE);
                    actTimeText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    actTimeText.setText(getContext().getString(com.pointsculture.fundrama.R.string.points_originally_consumed, resp.getOldGold()+""));
                } else {
                    actTimeText.setVisibility(GONE);
                }
                // Mode 1 switches the invitation to the subscribe string and hides the auto-pay
                // row. Every other mode shows the ad-video unlock text with the chapter count.
                if(1 == readMode)
                {
                    invitationText.setText(com.pointsculture.fundrama.R.string.subscribechapter);
                    agreeAutoPayLayout.setVisibility(GONE);
                } else {
                    invitationText.setText(getContext().getString(com.pointsculture.fundrama.R.string.watch_ad_video_lock_chapter,resp.chaptersNum+""));
                }
                pointTipText.setText(getContext().getString(com.pointsculture.fundrama.R.string.spend_points, gold+""));
                subscribeLayout.setOnClickListener(this::onBuyChapterClick);
                showTaskDialogLayout.setOnClickListener(v->this.showPaidPointsDialog(resp,v));

                agreeAutoPayLayout.setOnClickListener(this::toggleAgreeCheckBox);
                // Colours follow ReadSettingUtil's day setting at the time of this call; after a
                // theme switch, setData has to run again.
                setBalanceBg(ReadSettingUtil.INSTANCE.isDay());
                // Only modes 2 and 3 make the read row visible. Other modes keep the visibility
                // the layout gave it, while its click handler is set in every mode.
                if(readMode == 2)
                {
                    readLayout.setVisibility(VISIBLE);
                }else if(readMode == 3)
                {
                    readLayout.setVisibility(VISIBLE);
                }
                readLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Chapter state is written before the throttle check, so a tap that the
                        // throttle drops still updates ReadActivity.
                        ReadActivity.Companion.setClickBuyPointChapter(pointChapterGold);
                        ReadActivity.Companion.setClickPage(0);
                        // When ClickThrottle.checkClick returns true for this view id, the tap
                        // stops here. The VIP page opens only for a logged-in user, and for a
                        // logged-out user the tap does nothing more.
                        if (ClickThrottle.checkClick(view.getId())) {
                            return;
                        }
                        if (LoginUtil.INSTANCE.isLogin(getContext())) {
                            RedeemVipActivity.Companion.open(getContext());
                        }


                    }
                });
            } catch (Exception e) {

            }
        }
    }


    /**
     * Hides the auto-pay row. The null check covers edit mode, where inflation and the lookups are
     * skipped.
     */
    public void hideAgreeAutoPayLayout(boolean isShow) {
        if (agreeAutoPayLayout != null) {
            agreeAutoPayLayout.setVisibility(GONE);
        }
    }


}
