/*
 * Centered popup that shows two new-task tip lines and closes from either its confirm layout or
 * its close icon. onCreate finds the views, then attaches the listeners, then sets the text; the
 * later steps depend on this order because they dereference the fields initView fills. open builds
 * the popup with XPopup defaults and shows it on the given activity. show returns null when that
 * activity is missing, destroyed or finishing.
 */
package com.jalvilia.page.task.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.jalvilia.util.ClickThrottle;
import com.pointsculture.fundrama.R;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class TaskNewTaskTipsDialog extends CenterPopupView {
    public Activity activity;
    public TextView tipsText;
    public LinearLayout confirmLayout;
    public ImageView closeIcon;
    public TaskNewTaskTipsDialog(Activity context) {
        super(context);
        this.activity = context;
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        initData();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public void initView(){
        confirmLayout = findViewById(R.id.ll_do_it);
        closeIcon = findViewById(R.id.iv_dlg_close);
        tipsText = findViewById(R.id.tv_mute_tip);

    }

    public void initListener(){
        confirmLayout.setOnClickListener(v -> onConfirmClick(v));
        closeIcon.setOnClickListener(v -> onCloseClick(v));
    }

    public void initData(){
        // Joins new_task_tip_one and new_task_tip_two with a newline so each tip sits on its own
        // line.
        tipsText.setText(activity.getString(R.string.new_task_tip_one)+"\n"+activity.getString(R.string.new_task_tip_two));
    }


    private void onConfirmClick(View v){
        // Confirm is throttled by view id and ignores a tap when ClickThrottle.checkClick returns
        // true; the close icon dismisses at once, with no throttling.
        if(ClickThrottle.checkClick(v.getId()))return;
        dismiss();
    }

    private void onCloseClick(View v){
        dismiss();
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

    public static void open(Activity activity) {
        // Default builder options apply here, unlike JoinReadDialog and SigninSuccessRewardDialog,
        // which disable back press and outside touch.
        new XPopup.Builder(activity)
                .asCustom(new TaskNewTaskTipsDialog(activity))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_new_task_tips_layout;
    }
}
