/*
 * Shows a centered popup that describes a ranking cash reward from a TaskGiftBox, with a chat type
 * name in its message. showDialog wraps a new instance in an XPopup builder, and the overridden
 * show() refuses to display when the activity is gone. onCreate then binds the views, wires the
 * two click listeners and fills the texts, or dismisses at once when no gift box was given.
 * Tapping the action area hands the gift box to the OpenBack callback and closes the popup;
 * tapping the close icon only closes it.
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

public class TaskRankRewardCashDemeterDialog extends CenterPopupView {

    /**
     * Kept for the lifecycle check in show() and for loading string resources in initData.
     */
    public Activity activity;
    public OpenBack openCallback;
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;

    public ImageView closeIcon;
    public TextView muteTip, cashNum, rankGold;
    public LinearLayout doItLayout;

    public TaskRankRewardCashDemeterDialog(Activity activity, TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack callback) {
        super(activity);
        this.activity = activity;
        this.giftBox = giftBox;
        this.openCallback = callback;
    }

    public static void showDialog(Activity activity, TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack callback) {
        // The value returned by show() is dropped, so a caller cannot tell whether the popup was
        // skipped because the activity was ending.
        new XPopup.Builder(activity).asCustom(new TaskRankRewardCashDemeterDialog(activity, giftBox, callback)).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_cash_demete_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // initView must run first, because initListener and initData both dereference the view
        // fields it assigns.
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
        // Returns null instead of showing when the activity is null, destroyed or finishing, so no
        // popup is attached to a window that is going away.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scales and fades in from the centre over 100 ms.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    /**
     * 点击事件
     */
    private void onDoItClick(View view) {
        // Acts only when ClickThrottle.checkClick returns false for this view id. Both a callback
        // and a gift box are also needed; otherwise the tap leaves the popup open.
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
        rankGold = findViewById(R.id.tv_rank_gold);
    }

    /**
     * 布局网络数据参数
     */
    public void initData() {
        // The date range and the order number are each wrapped in a red font tag, so Html.fromHtml
        // colours them inside the formatted message.
        String t1 = "<font color='#E61937' >" + giftBox.localBeginTime + "~" + giftBox.localEndTime + "</font>";
        String t2 = "<font color='#E61937' >" + giftBox.orderNo + "</font>";


        // rank_gold_demeter takes three arguments here: the coloured range, the coloured order
        // number and the gift box's chatTypeName.
        muteTip.setText(Html.fromHtml(activity.getString(R.string.rank_gold_demeter, t1, t2, giftBox.chatTypeName)));

        // Plain string concatenation: a monetaryUnit of "¥" and a rewardAmount of 10 display as
        // "¥10".
        cashNum.setText(giftBox.monetaryUnit + giftBox.rewardAmount);

        // Prefixes "≈" and appends the points label, so a rewardGold of 500 shows as "≈500"
        // followed by that label.
        rankGold.setText("≈" + giftBox.rewardGold + activity.getString(R.string.points));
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
