/*
 * Centered reading-reward dialog with three actions. The close icon and the continue-reading text
 * both just dismiss, while the reading-reward text opens an H5 page and then dismisses. All three
 * views use this class as their click handler, bound in onCreate.
 */
package com.jalvilia.page.read.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.MyPageMenuUtil;
import com.pointsculture.fundrama.R;

public class HighRewardDialog extends CenterPopupView implements View.OnClickListener {

    public ImageView closeView;

    public TextView continueView;

    public TextView rewardView;
    public Context context;
    public HighRewardDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_high_reward;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close and continue fall through to the same dismissal.
            case R.id.iv_close:
            case R.id.tv_continue_reading:
                dismiss();
                break;
            case R.id.tv_reading_reward:
                // The page URL comes from the menu link stored under this key. The context passed
                // to the constructor starts the H5Activity.
                context.startActivity(H5Activity.Companion.getIntent(context, MyPageMenuUtil.getMenuLinkUrl("app_h5_error_Instructions_page")));
                dismiss();
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeView = findViewById(R.id.iv_close);
        continueView = findViewById(R.id.tv_continue_reading);
        rewardView = findViewById(R.id.tv_reading_reward);
        closeView.setOnClickListener(this);
        continueView.setOnClickListener(this);
        rewardView.setOnClickListener(this);
    }
}
