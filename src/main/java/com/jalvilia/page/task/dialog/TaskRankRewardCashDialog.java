/*
 * Shows a centered popup that describes a ranking cash reward from a TaskGiftBox, with no chat
 * type name in its message. showDialog builds the popup through XPopup, and show() skips display
 * when the activity is null or ending. onCreate binds the views and attaches the listeners before
 * filling the cash, points and period texts; with a null gift box it dismisses instead. The action
 * area passes the gift box to the OpenBack callback and closes the popup, and the close icon just
 * dismisses it.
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

public class TaskRankRewardCashDialog extends CenterPopupView {

    /**
     * Used both to guard show() against an ending activity and to resolve string resources.
     */
    public Activity activity;
    public OpenBack openCallback;
    public TaskCenterBoxListResponse.TaskGiftBox giftBox;

    public ImageView closeIcon;
    public TextView muteTip, cashNum, rankGold;
    public LinearLayout doItLayout;

    public TaskRankRewardCashDialog(Activity activity,TaskCenterBoxListResponse.TaskGiftBox giftBox, OpenBack openCallback) {
        super(activity);
        this.activity = activity;
        this.giftBox = giftBox;
        this.openCallback = openCallback;
    }

    public static void showDialog(Activity activity,TaskCenterBoxListResponse.TaskGiftBox giftBox,OpenBack openCallback) {
        // Whatever show() returns is ignored here, including the null it returns when the activity
        // is ending.
        new XPopup.Builder(activity).asCustom(new TaskRankRewardCashDialog(activity, giftBox,openCallback)).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_rank_reward_cash_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // This order matters: the listeners and the data binding use fields that only initView
        // assigns.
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
        // Declines to show, returning null, when the activity is missing, destroyed or finishing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scale-and-alpha animation from the centre lasting 100 ms.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    /**
     * 点击事件
     */
    private void onDoItClick(View view) {
        // Proceeds only when ClickThrottle.checkClick returns false for this view's id. With a
        // null callback or gift box, nothing happens and the popup stays open.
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
        // Red font tags around the period and the order number let Html.fromHtml highlight those
        // parts of the message.
        String t1 = "<font color='#E61937' >" + giftBox.localBeginTime + "~" + giftBox.localEndTime + "</font>";
        String t2 = "<font color='#E61937' >" + giftBox.orderNo + "</font>";


        // rank_gold_no_demeter is formatted with just two arguments, the coloured period and the
        // coloured order number.
        muteTip.setText(Html.fromHtml(activity.getString(R.string.rank_gold_no_demeter, t1, t2)));

        // Unit and amount are joined with no separator; for example, "$" and 3 give "$3".
        cashNum.setText(giftBox.monetaryUnit + giftBox.rewardAmount);

        // Shows an approximate points value: a rewardGold of 300 becomes "≈300" plus the points
        // string.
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
