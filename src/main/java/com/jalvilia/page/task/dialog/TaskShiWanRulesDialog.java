/*
 * Shows a centered popup that renders a rules document, passed in as an HTML string, in a WebView,
 * with a close icon to dismiss it. It is built directly from an activity and the HTML, and show()
 * refuses to display when that activity is null or ending. onCreate binds the WebView and icon,
 * attaches the close listener, loads the HTML, and then dismisses when no HTML was supplied.
 */
package com.jalvilia.page.task.dialog;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.pointsculture.fundrama.R;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

public class TaskShiWanRulesDialog extends CenterPopupView {

    public Activity activity;
    public String rulesHtml;

    public ImageView closeIcon;
    public WebView webView;

    public TaskShiWanRulesDialog(Activity activity,String html){
        super(activity);
        // Checked in show() so the popup is never attached to an ending activity.
        this.activity = activity;
        this.rulesHtml = html;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_shiwan_rules_layou;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initListener();
        // Runs after initView because it uses webView; the null check for the HTML only happens
        // after this load.
        initData();
        if(rulesHtml == null){
            dismiss();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when the activity is null, destroyed or finishing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return null;
        }
        return super.show();
    }

    @Override
    public PopupAnimator getPopupAnimator() {
        // Scale-and-fade from the centre over 100 ms.
        return new ScaleAlphaAnimator(getPopupContentView(), 100, PopupAnimation.ScaleAlphaFromCenter);
    }

    /* 点击事件*/
    private void onCloseClick(View view){
        dismiss();
    }


    /**
     * 初始界面
     * */
    public void initView(){
        webView = findViewById(R.id.v_webview);
        closeIcon = findViewById(R.id.iv_close_dialog);
    }

    /**
     * 布局网络数据参数
     * */
    public void initData(){
        // Loads the string as text/html in UTF-8, passing null for both the base URL and the
        // history URL.
        webView.loadDataWithBaseURL(null, rulesHtml,
                "text/html", "utf-8", null);
    }

    /**
     * 初始化事件监听
     * */
    public void initListener(){
        closeIcon.setOnClickListener(view -> {
            onCloseClick(view);
        });
    }
}
