/*
 * Centered confirm/cancel dialog about getting VIP. Cancel just dismisses. OK dismisses and then
 * either runs the supplied OkListener or, lacking one, finishes the host activity. onCreate looks
 * up both views and binds them to this single click handler.
 */
package com.jalvilia.page.read.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.fundrama.R;

public class GetVip2Dialog extends CenterPopupView implements View.OnClickListener {

    public Activity activity;
    public OkListener callback;

    /**
     * Leaves activity and callback null, so OK only dismisses the dialog.
     */
    public GetVip2Dialog(@NonNull Context context) {
        super(context);
    }

    public TextView okView;
    public TextView cancelView;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_get_vip2;
    }


    @Override
    public void onClick(View v) {
        // Dispatches on view id; any view other than the two buttons is ignored.
        switch (v.getId()) {

            case R.id.cancel_tv:
                dismiss();
                break;

            // Dismisses first. With no callback the host activity, if given, is finished; otherwise the
            // callback decides what happens.
            case R.id.ok_tv:
                dismiss();
                if (callback == null) {
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    callback.ok();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelView = findViewById(R.id.cancel_tv);
        okView = findViewById(R.id.ok_tv);
        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);

    }

    /**
     * Keeps the activity to finish on OK when callback is null.
     */
    public GetVip2Dialog(Activity context, OkListener callback) {
        super(context);
        this.activity = context;
        this.callback = callback;
    }

    /**
     * Called after the dialog has been dismissed when OK is tapped.
     */
    public interface OkListener {
        void ok();
    }
}
