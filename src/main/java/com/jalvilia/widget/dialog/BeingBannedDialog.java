/*
 * A centered dialog telling the user they are muted, built from a mute type and a remaining
 * duration in seconds. Type "1" shows a temporary-mute message with the duration rounded up to
 * whole days, hours or minutes and highlighted in the text, and type "2" shows a permanent-mute
 * message. The open button starts H5Activity with a link looked up by a menu key and then closes,
 * and the close icon just closes. show() is skipped when the host Activity is gone.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.MyPageMenuUtil;
import com.jalvilia.util.TextLinkHelper;
import com.pointsculture.fundrama.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

/**
 * dialog_being_banned_layout.xml 被禁言弹窗
 */
public class BeingBannedDialog extends CenterPopupView {
    public Activity activity;
    public String muteType;
    /**
     * Remaining mute time in seconds, read only when muteType is "1".
     */
    public long muteSeconds;

    public BeingBannedDialog(Activity activity, String muteType, long muteSeconds) {
        super(activity);
        this.activity = activity;
        this.muteType = muteType;
        this.muteSeconds = muteSeconds;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_being_banned_layout;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        TextView tvOpen = findViewById(R.id.tv_open);
        TextView tvMuteTip = findViewById(R.id.tv_mute_tip);
        ImageView ivDlgClose = findViewById(R.id.iv_dlg_close);
        // muteType must be non-null or equals throws, and values other than "1" and "2" leave the
        // tip text as the layout defines it. The thresholds use strict greater-than, so exactly
        // 86400 s falls to hours as (86400 + 3599) / 3600 = 24, and 3601 s rounds up to 2 hours.
        if (muteType.equals("1")) {
            // 临时禁言，根据时长展示tips
            String muteTime;
            // Each unit rounds up by ceiling division. Arithmetic runs before
            // concatenation because the numeric terms come first. Examples: 90000 s gives 2
            // days, 7200 s gives 2 hours, and exactly 3600 s falls to minutes as 60.
            if (muteSeconds > 24 * 60 * 60) {
                // 天
                muteTime = (muteSeconds + 24 * 60 * 60 - 1) / (24 * 60 * 60) + AppUtils.INSTANCE.getString(activity, R.string.day_end);
            } else if (muteSeconds > 60 * 60) {
                // 小时
                muteTime = (muteSeconds + 60 * 60 - 1) / (60 * 60) + AppUtils.INSTANCE.getString(activity, R.string.hour);
            } else if (muteSeconds > 60) {
                // 分钟
                muteTime = (muteSeconds + 60 - 1) / (60) + AppUtils.INSTANCE.getString(activity, R.string.minute);
            } else {
                // 60 seconds or less, including zero or negative values, shows 1 minute.
                muteTime = 1 + AppUtils.INSTANCE.getString(activity, R.string.minute);
            }

            String tips = activity.getString(R.string.temporarily_mute, muteTime);
            // muteTime is passed on its own so the helper can highlight that substring within the
            // formatted message.
            TextLinkHelper.highlightText(getContext(), tvMuteTip, tips, muteTime);
        } else if (muteType.equals("2")) {
            // 永久禁言
            tvMuteTip.setText(R.string.permanent_mute);
        }

        tvOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is started before dismiss, using the URL that getMenuLinkUrl returns
                // for this key.
                activity.startActivity(H5Activity.Companion.getIntent(activity, MyPageMenuUtil.getMenuLinkUrl("app_h5_article_comment_forbidden")));
                dismiss();
            }
        });

        ivDlgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }

        });
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the Activity is null, destroyed or finishing, so
        // callers cannot count on a non-null popup.
        return (activity != null && (!activity.isDestroyed()) && (!activity.isFinishing())) ? super.show() : null;
    }
}
