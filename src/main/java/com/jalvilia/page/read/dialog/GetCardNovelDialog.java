/*
 * Centered dialog announcing a newly issued card. It shows a gradient title and a message naming
 * the card, and sends the user to the word-collect task page from either the send button or the
 * cover. onCreate binds views and wires listeners, then dismisses at once if no card item was
 * given. While it is open the global XPopup shadow color is replaced, and onDismiss sets another
 * value, so the change affects every popup shown in between.
 */
package com.jalvilia.page.read.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.page.read.entity.IssueCardItem;
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity;
import com.pointsculture.fundrama.R;

import span.GradientSpan;

import com.lxj.xpopup.XPopup;

/**
 * 获得卡牌弹窗，可跳转到集字任务页
 */
public class GetCardNovelDialog extends CenterPopupView {
    public TextView titleView;
    public TextView activityView;
    public TextView originalInfoView;
    public TextView sendView;
    public ImageView closeView;
    public RelativeLayout coverLayout;
    public Activity activity;
    /**
     * Source of the card title. It may be null, in which case the dialog dismisses itself during
     * onCreate.
     */
    public IssueCardItem cardItem;

    public GetCardNovelDialog(@NonNull Activity context, IssueCardItem cardItem) {
        super(context);
        this.activity = context;
        this.cardItem = cardItem;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_novel_get_card;
    }


    public void initView(){
        titleView = findViewById(R.id.tv_title);
        activityView = findViewById(R.id.tv_activity);
        originalInfoView = findViewById(R.id.tv_original_info);
        sendView = findViewById(R.id.tv_send);
        closeView = findViewById(R.id.iv_close);
        coverLayout = findViewById(R.id.rl_cover);
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate() so the shadow color is in place as the popup builds. This is
        // a static XPopup setting shared by all popups until onDismiss resets it.
        XPopup.setShadowBgColor(Color.parseColor("#E6000000"));
        super.onCreate();
        initView();
        initListener();
        initData();
        if (cardItem == null) {
            dismiss();
            return;
        }

        GradientSpan span = new GradientSpan(0xFFFFC07A, 0xFFFFEBBB);
        SpannableStringBuilder builder = new SpannableStringBuilder(activity.getString(R.string.congrats_get_card));
        builder.setSpan(span, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setText(builder);
        // Fills the card title into the formatted string, then replaces every '#' with a space, so
        // a title like A#B shows as A B.
        activityView.setText(activity.getString(R.string.check_out_my_card, cardItem.cardTitle).replaceAll("#"," "));
    }

    public void initData(){

    }

    public void initListener(){
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Send and cover taps behave the same: open the task page with the host activity,
                // then dismiss.
                WordCollectTaskActivity.Companion.open(activity);
                dismiss();
            }
        });

        coverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WordCollectTaskActivity.Companion.open(activity);
                dismiss();
            }
        });
    }


    @Override
    public void onShow() {
        super.onShow();

    }

    @Override
    public void onDismiss() {
        // Resets the shared shadow color before the base dismissal runs.
        XPopup.setShadowBgColor(Color.parseColor("#9F000000"));
        super.onDismiss();
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing if the host activity is gone or finishing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }


    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }
}
