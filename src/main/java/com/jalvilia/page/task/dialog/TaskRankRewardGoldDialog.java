/*
 * Shows a centered popup that describes a ranking points reward from a TaskGiftBox, with no chat
 * type name in its message. showDialog creates it through XPopup, and the overridden show() does
 * nothing when the activity is null, destroyed or finishing. onCreate sets up views and listeners,
 * then either fills the period message and points text or dismisses when the gift box is null. A
 * tap on the action area gives the gift box to the OpenBack callback and closes the popup; the
 * close icon only closes it.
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

public class TaskRankRewardGoldDialog extends CenterPopupView {

    /**
     * Held so show() can check the activity's state and initData can read its resources.
     */
    public Activity activity;
    public OpenBack openCallback;
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;

    public ImageView closeIcon;
    public TextView muteTip, cashNum;
    public LinearLayout doItLayout;

    public TaskRankRewardGoldDialog(Activity activity,TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack openCallback) {
        super(activity);
        this.activity = activity;
        this.giftBox = giftBox;
        this.openCallback = openCallback;
    }

    public static void showDialog(Activity activity,TaskCenterBoxListResponse.TaskGiftBox giftBox,OpenBack openCallback) {
        // The value from show() is discarded, so a caller gets no signal when display was skipped.
        new XPopup.Builder(activity).asCustom(new TaskRankRewardGoldDialog(activity, giftBox,openCallback)).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_gold_no_demete_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The order is required, since initListener and initData use the view fields that initView
        // fills.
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
        // Returns null and shows nothing when the activity is null, destroyed or finishing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Centre scale-and-alpha animation with a 100 ms duration.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    /**
     * 点击事件
     */
    private void onDoItClick(View view) {
        // Runs only if ClickThrottle.checkClick returns false for this view id. Without both a
        // callback and a gift box, the tap does nothing and the popup stays open.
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
        // Red font tags mark the period and the order number so Html.fromHtml shows them in
        // colour.
        String t1 = "<font color='#E61937' >" + giftBox.localBeginTime + "~" + giftBox.localEndTime + "</font>";
        String t2 = "<font color='#E61937' >" + giftBox.orderNo + "</font>";


        // rank_gold_no_demeter gets only two arguments, the coloured period and the coloured order
        // number.
        muteTip.setText(Html.fromHtml(activity.getString(R.string.rank_gold_no_demeter, t1, t2)));
        TaskInfoFormatter taskInfoFormatter = new TaskInfoFormatter();



        // A 20dp dimension from the com.belsavan.easyad resources, converted to pixels. For example,
        // it is 60 at density 3.
        int size = activity.getResources().getDimensionPixelOffset(com.belsavan.easyad.R.dimen.dp_20);
        String t5 = activity.getString(R.string.points);
        // Joins rewardGoldStr, a space and the points label wrapped in a font tag sized in pixels.
        // With size 60 and "800", the markup starts "800 <font size='60px'>".
        String goldStr = giftBox.rewardGoldStr+" "+"<font size='" + size + "px'>" + t5+ "</font>";
        // The markup goes through TaskInfoFormatter.parseHtml before it is set as the view's text.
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
