/*
 * Centered XPopup dialog that inflates the ad-not-available layout, scales and fades in from the
 * center, and closes when its OK view is tapped. show() refuses to display it unless the host
 * activity is still alive.
 */
package com.jalvilia.page.read.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.pointsculture.fundrama.R;

public class AdNotAvailableDialog2 extends CenterPopupView {

    public Activity activity;

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        TextView okView = findViewById(R.id.tv_ok);
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public BasePopupView show() {
        // Returns null without showing when the host is null, destroyed or finishing, so callers
        // must allow for a null result.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }

        return super.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_ad_not_available_novel_layout;
    }

    /**
     * Protected, so only classes in this package or subclasses can create it; the activity kept
     * here is the one show() checks.
     */
    protected AdNotAvailableDialog2(Activity context) {
        super(context);
        this.activity = context;
    }
}
