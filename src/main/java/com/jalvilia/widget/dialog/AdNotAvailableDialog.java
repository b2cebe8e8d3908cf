/*
 * A centered popup with a single OK button that closes it, while the layout carries the message.
 * It scales and fades in from the center over 100 ms, and show() returns null without showing when
 * the Activity is null, destroyed or finishing, so callers must handle a null return.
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

public class AdNotAvailableDialog extends CenterPopupView {
    public Activity activity;

    public AdNotAvailableDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_not_available_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Looked up in onCreate, after the layout from getImplLayoutId has been inflated into the
        // popup.
        TextView tvOk = findViewById(R.id.tv_ok);
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        return (activity != null && (!activity.isDestroyed()) && (!activity.isFinishing())) ? super.show() : null;
    }
}
