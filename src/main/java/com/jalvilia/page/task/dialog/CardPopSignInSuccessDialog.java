/*
 * Centered popup that shows a card's name and date after sign-in and sends the user to
 * WordCollectTaskActivity when they tap the send text or the cover. The constructor stores the
 * host activity and the sign-in response. onCreate binds the views, then attaches the listeners,
 * then fills the text; initView must run first because initListener dereferences the fields it
 * fills. show refuses to display, and returns null, when the activity is missing, destroyed or
 * finishing. onCreate closes the popup itself when the response or its card map is null.
 */
package com.jalvilia.page.task.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity;
import com.pointsculture.fundrama.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class CardPopSignInSuccessDialog extends CenterPopupView {
    public ImageView closeIcon;
    public TextView originalInfoText;
    public TextView sendText;
    public Activity activity;
    public SignInSuccessfullyResponse signInResponse;
    public RelativeLayout coverLayout;


    @Override
    public PopupAnimator getPopupAnimator() {
        // Scales and fades in from the center over 100 ms, the same animation the other task
        // dialogs here use.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }


    public void initListener() {
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the word-collect page on the stored activity, not on the popup's own
                // context, and then closes the popup.
                WordCollectTaskActivity.Companion.open(getHostActivity());
                dismiss();
            }
        });

        coverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WordCollectTaskActivity.Companion.open(getHostActivity());
                dismiss();
            }
        });
    }

    private Activity getHostActivity() {
        return this.activity;
    }

    public void initView() {
        originalInfoText = findViewById(R.id.tv_original_info);
        sendText = findViewById(R.id.tv_send);

        closeIcon = findViewById(R.id.iv_close);
        coverLayout = findViewById(R.id.rl_cover);
    }


    public void initData() {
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

        // Listeners are already attached at this point, so the popup can be dismissed cleanly; in
        // this case no text is set.
        if (signInResponse == null || signInResponse.getCardMap() == null) {
            dismiss();
            return;
        }
        // Each empty or null part becomes an empty string, so a card named A with no date shows
        // "A" and then a blank second line.
        originalInfoText.setText((TextUtils.isEmpty(signInResponse.getCardMap().cardName)?"":signInResponse.getCardMap().cardName)+"\n"+(TextUtils.isEmpty(signInResponse.getCardMap().cardDate)?"":signInResponse.getCardMap().cardDate));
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


    public CardPopSignInSuccessDialog(Activity context, SignInSuccessfullyResponse response) {
        super(context);
        this.activity = context;
        signInResponse = response;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_card_pop_sign_success;
    }
}
