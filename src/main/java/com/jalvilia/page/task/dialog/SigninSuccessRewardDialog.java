/*
 * Centered popup telling the user how many chips sign-in earned and offering to open the chip's
 * page in H5Activity. open builds it with back press and outside touch disabled and passes the
 * caller's SimpleCallback to XPopup for lifecycle events. onCreate builds the tip from two string
 * resources placed around the quantity and styles the quantity and the suffix. It wires OK to open
 * the chip URL and the close icon to a plain dismiss. chip must be non-null before the popup is
 * created, because both the text and the URL come from it.
 */
package com.jalvilia.page.task.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.ClickThrottle;
import com.pointsculture.fundrama.R;

import com.lxj.xpopup.interfaces.SimpleCallback;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class SigninSuccessRewardDialog extends CenterPopupView {
    public Activity activity;
    public SignInSuccessfullyResponse.ChipBean chip;

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    public static void open(Activity activity, SimpleCallback callback, SignInSuccessfullyResponse.ChipBean chip) {

        new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(callback)
                .asCustom(new SigninSuccessRewardDialog(activity, chip))
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView iv_close = findViewById(R.id.iv_dlg_close);
        TextView tv_ok = findViewById(R.id.tv_ok);
        TextView tv_tips = findViewById(R.id.tv_tips);

        String prefix = activity.getString(R.string.get_reward_chips1);
        // Spaces pad the quantity so it stands apart from the text around it; a quantity of 3
        // gives " 3 ", three characters to span.
        String content = " " + chip.quantity + " ";
        SpannableString contend = new SpannableString(content);
        SpannableString suffix = new SpannableString(activity.getString(R.string.get_reward_chips2));

        // The quantity gets a 24dp size, the shared color and bold, each over its full length. The
        // suffix gets only the color, and the prefix stays unstyled.
        contend.setSpan(new AbsoluteSizeSpan(24, true), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contend.setSpan(new ForegroundColorSpan(Color.parseColor("#F7AE1A")), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contend.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span's end is the resource string's length, which equals the suffix's length because
        // both come from the same resource.
        suffix.setSpan(new ForegroundColorSpan(Color.parseColor("#F7AE1A")), 0, activity.getString(R.string.get_reward_chips2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(prefix);
        ssb.append(contend);
        ssb.append(suffix);

        tv_tips.setText(ssb);

        tv_ok.setOnClickListener(v -> onOkClick(v));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void onOkClick(View v) {
        // Uses the default throttle check rather than one keyed by view id; a true result ignores
        // the tap.
        if (ClickThrottle.checkDefaultClick()) {
            return;
        }

        // Starts H5Activity with the chip URL and the label Internal_jump before dismissing, so
        // the new page launches while the popup is still attached.
        activity.startActivity(H5Activity.Companion.getIntent(activity,chip.url,"Internal_jump"));
        dismiss();
    }

    public SigninSuccessRewardDialog(Activity context, SignInSuccessfullyResponse.ChipBean chip) {
        super(context);
        this.activity = context;
        this.chip = chip;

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
        return R.layout.dialog_signin_success_reward_layout;
    }
}
