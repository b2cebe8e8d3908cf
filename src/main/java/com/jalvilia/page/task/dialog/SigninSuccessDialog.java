/*
 * Centered popup reporting a successful sign-in with a gold amount and optional tips, and
 * announcing the end of sign-in when it is closed through OK. onCreate reads goldText and tipsText
 * at creation time and formats the tips through TaskInfoFormatter only when they are non-empty.
 * show returns null, without displaying anything, when the activity is missing, destroyed or
 * finishing.
 */
package com.jalvilia.page.task.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.util.ClickThrottle;
import com.pointsculture.fundrama.R;

import formatter.TaskInfoFormatter;

import eventbus.EventTracker;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

/**
 * The constructor takes the activity; goldText and tipsText must be set before show.
 */
public class SigninSuccessDialog extends CenterPopupView {
    public Activity activity;

    public String goldText;
    public String tipsText;

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView tv_ok = findViewById(R.id.tv_ok);
        TextView tv_sign_gold = findViewById(R.id.tv_sign_gold);
        TextView tv_tips = findViewById(R.id.tv_tips);

        tv_sign_gold.setText(goldText);
        // With empty or null tips, tv_tips keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(tipsText))
            tv_tips.setText(new TaskInfoFormatter().format(tipsText));

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickThrottle.checkClick(v.getId()))return;
                // Posts null to the TaskCenterSignInEnd channel and then dismisses. Only the OK
                // path posts this event, and a throttled tap posts nothing.
                EventTracker.get(LiveDataConst.TaskCenterSignInEnd.name()).post(null);
                dismiss();
            }
        });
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
        return R.layout.dialog_signin_success_layout;
    }

    protected SigninSuccessDialog(Activity context) {
        super(context);
        this.activity = context;
    }
}
