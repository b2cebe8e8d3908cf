/*
 * Centred popup showing the now_free_of_ad message, filled with the count given at construction
 * and closed by its OK button. It scales and fades in from the centre over 100 ms. show() declines
 * to display when the host activity is null, destroyed or finishing.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.pointsculture.fundrama.R;

public class FreeADSuccessDialog extends CenterPopupView {

    public Activity activity;
    /**
     * Stored as text because it only fills the format argument of now_free_of_ad. For example, 3
     * becomes "3".
     */
    public String adCount;

    public FreeADSuccessDialog(@NonNull Activity context, int adCount) {
        super(context);
        activity = context;
        this.adCount = adCount + "";
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // 100 is the animation duration in milliseconds passed to XPopup's ScaleAlphaAnimator.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView tvOk = findViewById(R.id.tv_ok);
        TextView tvRewardGold = findViewById(R.id.tv_reward_gold);
        tvRewardGold.setText(activity.getString(R.string.now_free_of_ad, adCount));

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_free_ad_success_layout;
    }

    @Override
    public BasePopupView show() {
        // Returns null rather than showing over a destroyed or finishing activity, so callers must
        // handle a null return.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }
}
