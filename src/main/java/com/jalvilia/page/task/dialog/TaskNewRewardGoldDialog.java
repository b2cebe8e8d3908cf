/*
 * Brief centered popup, with no shadow background, that flashes a gold reward as "+amount" and
 * closes itself two seconds after it is created. open builds it and shows it through XPopup. show
 * returns null, without displaying anything, when the activity is missing, destroyed or finishing.
 */
package com.jalvilia.page.task.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.pointsculture.fundrama.R;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class TaskNewRewardGoldDialog extends CenterPopupView {
    public Activity activity;

    public String goldText;

    public TaskNewRewardGoldDialog(Activity context, String goldText) {
        super(context);
        this.activity = context;
        this.goldText = goldText;

    }


    public static void open(Activity activity, String goldText) {
        new XPopup.Builder(activity)
                .hasShadowBg(false)
                .asCustom(new TaskNewRewardGoldDialog(activity, goldText))
                .show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_gold = findViewById(R.id.tv_gold);
        // A goldText of 20 is displayed as +20.
        tv_gold.setText("+" + goldText);

        // Schedules the dismissal 2000 ms after creation, so no button or tap is needed to close
        // the popup.
        delayDismiss(2000);
    }

    @Override
    public BasePopupView show() {
        if (activity == null) {
            return null;
        } else if (activity.isDestroyed()) {
            return null;
        } else if (activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_new_task_reward_gold_layout;
    }
}
