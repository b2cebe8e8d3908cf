/*
 * Centered popup asking whether to carry on with a rewarded ad, and passing the user's choice to a
 * RrwardAdContinueBack callback. onCreate finds the views, attaches the listeners, then fills the
 * text from contentText and openLabel, so both fields must be set before the popup is created. The
 * do-it layout and the exit text each go through a click throttle, notify the callback if one is
 * set, and then dismiss.
 */
package com.jalvilia.page.task.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.page.task.net.RrwardAdContinueBack;
import com.jalvilia.util.ClickThrottle;
import com.pointsculture.fundrama.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

/**
 * Asks whether to continue with a rewarded ad. The constructor takes the activity;
 * contentText, openLabel and callback must be set before show.
 */
public class RewardAdContinueDialog extends CenterPopupView {
    public Activity activity;
    public TextView tipText;
    public LinearLayout doItLayout;
    public TextView openText;
    public TextView exitText;
    public String contentText;
    public String openLabel;

    public RrwardAdContinueBack callback;

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    /**
     * openAD runs before dismiss, so the callback fires while the popup is still attached. When
     * ClickThrottle.checkClick returns true for this view id, the click is dropped entirely: no
     * callback and no dismiss.
     */
    public final void onOpenAdClick(View v) {
        if(ClickThrottle.checkClick(v.getId()))return;
        if (callback != null)
            callback.openAD();
        dismiss();
    }

    /**
     * Same order as onOpenAdClick, but calls exit; a null callback still closes the popup.
     */
    public final void onExitClick(View v) {
        if(ClickThrottle.checkClick(v.getId()))return;
        if (callback != null)
            callback.exit();
        dismiss();
    }


    public void initView() {
        doItLayout = findViewById(R.id.ll_do_it);
        tipText = findViewById(R.id.tv_mute_tip);
        openText = findViewById(R.id.tv_open);
        exitText = findViewById(R.id.tv_exit);
    }


    public void initData() {
        // contentText is wrapped in a colored font tag and put into earn_rewards_countinue, so
        // Html.fromHtml colors only that part. openLabel goes into earn_rewards_countinue_do_it as
        // plain text, with no markup.
        String contentTextT = "<font color='#E61937' >" + contentText + "</font>";
        tipText.setText(Html.fromHtml(activity.getString(R.string.earn_rewards_countinue,contentTextT)));
        openText.setText(activity.getString(R.string.earn_rewards_countinue_do_it,openLabel));
    }

    public void initListener() {
        // Only the do-it layout and the exit text take clicks; openText only displays the label.
        doItLayout.setOnClickListener(v -> onOpenAdClick(v));
        exitText.setOnClickListener(v -> onExitClick(v));
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
    }

    @Override
    public BasePopupView show() {
        // Nothing is shown, and null is returned, when activity is null, destroyed or finishing.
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
        return R.layout.dialog_reward_ad_continue_layout;
    }

    /**
     * The constructor is protected, so only this package or a subclass can create the dialog, and
     * the creator must then assign the public fields.
     */
    protected RewardAdContinueDialog(Activity context) {
        super(context);
        this.activity = context;
    }
}
