/*
 * Position popup showing a rewarded-rule error tip. When it closes, it opens the H5 page linked to
 * the app_h5_error_Instructions_page menu item, if that item exists, and then sets ReadActivity's
 * show-guide flag.
 */
package com.jalvilia.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.PositionPopupView;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.page.read.ReadActivity;
import com.jalvilia.util.MyPageMenuUtil;
import com.pointsculture.fundrama.R;

public class ErrorRewardedRuleTipDialog extends PositionPopupView {

    public ErrorRewardedRuleTipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getPopupWidth() {
        return super.getPopupWidth();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_error_rewarded_rule_tip_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();

        // With no menu entry there is no link to open, so the popup just closes and the guide flag
        // is left alone.
        if (MyPageMenuUtil.findMenuItem("app_h5_error_Instructions_page") == null) return;
        getContext().startActivity(H5Activity.Companion.getIntent(getContext(), MyPageMenuUtil.getMenuLinkUrl("app_h5_error_Instructions_page")));
        // Set only after the H5 page has been started, and only on that path.
        ReadActivity.Companion.setShowGuide(true);
    }
}
