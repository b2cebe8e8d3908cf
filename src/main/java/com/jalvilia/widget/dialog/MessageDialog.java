/*
 * Wraps a StyledDialog around an inflated message layout for an Activity and exposes its title,
 * message text and two buttons. The constructor inflates the layout and then calls initDialog,
 * which adds the view at full width and installs a dismiss listener that clears the showing flag.
 * show2 and dismiss2 keep showing in step with the dialog and swallow exceptions, while
 * setContentView2 swaps the whole content for the caller's view.
 */
package com.jalvilia.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.pointsculture.fundrama.R;

public class MessageDialog {
    
    public StyledDialog dialog;
    public Button cancelButton;
    public Button okButton;
    public String title;
    public boolean cancelable = false;
    public TextView titleView;
    public Activity activity;
    /**
     * Set by show2 and cleared by dismiss2, the dismiss listener, initDialog and setContentView2;
     * dismiss2 only calls dismiss while this is true.
     */
    public boolean showing;
    public View contentView;

    private void setShowing(boolean showing) {
        this.showing = showing;
    }
    
    public MessageDialog(Activity activity) {
        this.activity = activity;

        this.contentView = LayoutInflater.from(activity).inflate( R.layout.uicomp_message_dialog, null);
        initDialog();
    }

    /**
     * Looks up the button once and caches it; the first lookup after setContentView2 searches the
     * replacement view instead.
     */
    public Button getCancelButton() {
        if(cancelButton == null) {
            cancelButton = (Button)this.contentView.findViewById(R.id.button_meesagedialog_cancel);
        }
        return cancelButton;
    }

    public void show2() {
        try {
            // Showing for a destroyed or finishing activity is skipped, and showing keeps its old
            // value.
            if(activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            getDialog().show();
            showing = true;
        }catch (Exception e) {

        }

    }

    public void dismiss2() {
        try{
            if(showing) {
                getDialog().dismiss();
            }
            showing = false;
        }catch (Exception e) {

        }

    }

    /**
     * Finds the message TextView, not the title, and caches it in titleView.
     */
    public TextView getMessageView() {
        if(titleView == null) {
            titleView = (TextView)this.contentView.findViewById(R.id.textView_messagedialog_message);
        }
        return titleView;
    }

    public Dialog getDialog() {
        return this.dialog;
    }

    public void setCancelable2(boolean flag) {
        getDialog().setCancelable(flag);
    }

    public void setTitle(String title) {
        this.title = title;
        TextView mTitle = (TextView)this.contentView.findViewById(R.id.textView_messagedialog_title);
        mTitle.setText(title);

        // A null or empty title hides the title view; any other text makes it visible.
        if(TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        }else {
            mTitle.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs from the constructor and reads activity and contentView, so both must be assigned
     * before this call; being final, subclasses cannot override it.
     */
    public final void initDialog() {

        this.dialog = new StyledDialog(activity, com.belsavan.easyad.R.style.uicomp_message_dialog);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.horizontalWeight = 1.0f;
        dialog.addContentView(this.contentView, params);
        // Clears showing on every dismissal, including those that do not go through dismiss2.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setShowing(false);
            }
        });
        showing = false;
    }

    public Button getOkButton() {
        if(okButton == null) {
            okButton = (Button)this.contentView.findViewById(R.id.button_meesagedialog_ok);
        }
        return okButton;
    }

    public void setContentView2(View contentView) {

        // Edits the window's current attributes and passes them to setContentView, so the new view
        // fills the window in both width and height.
        WindowManager.LayoutParams lps = dialog.getWindow().getAttributes();
        lps.width = WindowManager.LayoutParams.MATCH_PARENT;
        lps.height = WindowManager.LayoutParams.MATCH_PARENT;
        lps.horizontalWeight = 1.0f;


        getDialog().getWindow().getAttributes().horizontalWeight = 1.0f;
        getDialog().setContentView(contentView,lps);
        // Later button and message lookups search this view.
        this.contentView = contentView;
        showing = false;
    }
}
