/*
 * A centered popup that reports a reward amount and has an OK button that closes it. The message
 * is chosen once in onCreate from one of two string resources, each formatted with rewardAmount as
 * its argument. It scales and fades in over 100 ms, and show() is skipped when the host Activity
 * cannot show windows.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.pointsculture.fundrama.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class AdViewRewardSuccessDialog extends CenterPopupView {
    public Activity activity;
    public String rewardAmount;
    public boolean isTips;
    /**
     * activity is also used to load the message strings, so it must be non-null by the time
     * onCreate runs.
     */
    public AdViewRewardSuccessDialog(Activity activity, String rewardAmount,boolean isTips) {
        super(activity);
        this.activity = activity;
        this.rewardAmount=rewardAmount;
        this.isTips=isTips;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_viewing_rewards_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }



    @Override
    public void onCreate() {
        super.onCreate();

        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvRewardGold = findViewById(R.id.tv_reward_gold);
        // isTips picks the tips wording and false picks the success wording; in both cases
        // rewardAmount is inserted as the format argument exactly as passed.
        if (isTips){
            tvRewardGold.setText(activity.getString(R.string.view_reward_tips, rewardAmount));
        } else {
            tvRewardGold.setText(activity.getString(R.string.view_reward_success, rewardAmount));
        }
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the Activity is null, destroyed or finishing.
        return (activity != null && (!activity.isDestroyed()) && (!activity.isFinishing())) ? super.show() : null;
    }
}
