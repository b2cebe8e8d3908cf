/*
 * Shows a centered popup that describes a ranking points reward from a TaskGiftBox, with the chat
 * type name in the message. It is opened through showDialog and XPopup, and show() returns null
 * without displaying when the activity is null, destroyed or finishing. onCreate binds views and
 * listeners first, then fills the message and a points figure, or dismisses when the gift box is
 * null. The action area sends the gift box to the OpenBack callback and closes the popup, and the
 * close icon only dismisses it.
 */
package com.jalvilia.page.task.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.page.task.net.OpenBack;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.jalvilia.util.ClickThrottle;
import com.pointsculture.fundrama.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.XPopup;
import formatter.TaskInfoFormatter;

public class TaskRankRewardGoldDemeterDialog extends CenterPopupView {

    /**
     * Needed for the activity state check in show() and for strings and resources in initData.
     */
    public Activity activity;
    public OpenBack openCallback;
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;

    public ImageView closeIcon;
    public TextView muteTip, cashNum;
    public LinearLayout doItLayout;

    public TaskRankRewardGoldDemeterDialog(Activity activity, TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack callback) {
        super(activity);
        this.activity = activity;
        this.giftBox = giftBox;
        this.openCallback = callback;
    }

    public static void showDialog(Activity activity, TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack callback) {
        // The result of show() is not checked, so a skipped display goes unnoticed here.
        new XPopup.Builder(activity).asCustom(new TaskRankRewardGoldDemeterDialog(activity, giftBox, callback)).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_gold_demete_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // initView has to come before initListener and initData, which both read the view fields
        // it sets.
        initView();
        initListener();
        if (giftBox != null) {
            initData();
        } else {
            dismiss();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public BasePopupView show() {
        // Returns null without attaching the popup when the activity is null, destroyed or
        // finishing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scale-and-fade from the centre, 100 ms long.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    /**
     * 点击事件
     */
    private void onDoItClick(View view) {
        // Continues only when ClickThrottle.checkClick returns false for this view id. A missing
        // callback or gift box makes the tap do nothing, and the popup stays open.
        if(!ClickThrottle.checkClick(view.getId())) {
            if (openCallback != null && giftBox != null) {
                openCallback.open(giftBox);
                dismiss();
            }
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    /**
     * 初始界面
     */
    public void initView() {
        doItLayout = findViewById(R.id.ll_do_it);
        closeIcon = findViewById(R.id.iv_dlg_close);
        muteTip = findViewById(R.id.tv_mute_tip);
        cashNum = findViewById(R.id.tv_cash_num);
    }

    /**
     * 布局网络数据参数
     */
    public void initData() {
        // The period and the order number get red font tags for Html.fromHtml to render in colour.
        String t1 = "<font color='#E61937' >" + giftBox.localBeginTime + "~" + giftBox.localEndTime + "</font>";
        String t2 = "<font color='#E61937' >" + giftBox.orderNo + "</font>";


        // Three format arguments: the coloured period, the coloured order number and chatTypeName.
        muteTip.setText(Html.fromHtml(activity.getString(R.string.rank_gold_demeter, t1, t2, giftBox.chatTypeName)));
        TaskInfoFormatter taskInfoFormatter = new TaskInfoFormatter();


        // Pixel size of a 20dp dimension from the com.belsavan.easyad resources, so it varies with
        // density. At density 3 this is 60.
        int size = activity.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_20);
        String t5 = activity.getString(R.string.points);
        // Builds markup with rewardGoldStr, then a space, then the points label inside a font tag
        // whose size is the pixel value above. At size 60, a "1,000" string gives "1,000 <font
        // size='60px'>" followed by the label and "</font>".
        String goldStr = giftBox.rewardGoldStr + " " + "<font size='" + size + "px'>" + t5 + "</font>";
        // TaskInfoFormatter.parseHtml turns that markup into the text set on the view.
        cashNum.setText(taskInfoFormatter.parseHtml(goldStr));
    }

    /**
     * 初始化事件监听
     */
    public void initListener() {
        doItLayout.setOnClickListener(view -> {
            onDoItClick(view);
        });

        closeIcon.setOnClickListener(view -> {
            onCloseClick(view);
        });
    }
}
