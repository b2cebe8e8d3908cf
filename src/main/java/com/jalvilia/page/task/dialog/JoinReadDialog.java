/*
 * Centered popup confirming that the user joined a reading challenge, showing the reset time and
 * two approximate reward totals from QueryReadChallengeDetailResp. open builds it through XPopup
 * with back press and outside touches disabled, so the OK button is the only way the shown code
 * gives to close it. Every dismiss posts an empty string to the REFRESHREAD_EARN_POINT event
 * channel, so listeners can refresh after the popup closes.
 */
package com.jalvilia.page.task.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp;
import com.pointsculture.fundrama.R;

import com.lxj.xpopup.XPopup;

import eventbus.EventTracker;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class JoinReadDialog extends CenterPopupView {

    public Activity activity;
    public QueryReadChallengeDetailResp readDetail;

    public JoinReadDialog(Activity context, QueryReadChallengeDetailResp readDetail) {
        super(context);
        this.activity = context;
        this.readDetail = readDetail;
    }

    public static void open(Activity activity, QueryReadChallengeDetailResp readDetail) {
        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new JoinReadDialog(activity, readDetail))
                .show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The post comes after super.dismiss, so it fires on every path that dismisses the popup,
        // the OK button included.
        EventTracker.get(LiveDataConst.REFRESHREAD_EARN_POINT.name()).post("");
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        TextView tv_hours = findViewById(R.id.tv_hours);
        TextView tv_daily_point = findViewById(R.id.tv_daily_point);
        TextView tv_daily_chall = findViewById(R.id.tv_daily_chall);
        TextView tv_ok = findViewById(R.id.tv_ok);

        String resetHours = readDetail.resetTime;
        // Wraps the reset time in bold, colored HTML before it is put into the Valid_for_24_hours
        // string, and Html.fromHtml then renders that markup. readDetail must be non-null by the
        // time onCreate runs.
        String startTextT = "<b><font color='#FF493E' >" + resetHours + "</font></b>";
        tv_hours.setText(Html.fromHtml(activity.getString(R.string.Valid_for_24_hours, startTextT)));

        // A reward of 50 is shown as ≈50; the same prefix is used for the challenge total.
        tv_daily_point.setText("≈" + readDetail.richangReadTotalReward);
        tv_daily_chall.setText("≈" + readDetail.challengeReadTotalReward);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        return R.layout.dialog_join_read;
    }
}
