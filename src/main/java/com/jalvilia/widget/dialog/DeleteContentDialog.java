/*
 * Centred confirmation popup, at most dp_300 wide, whose title is the message passed in. Cancel
 * dismisses and then calls callback.dismiss(). OK dismisses and then calls callback.nothing(), so
 * the caller's callback decides what each choice does.
 */
package com.jalvilia.widget.dialog;

import callback.DialogCallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.fundrama.R;

public class DeleteContentDialog extends CenterPopupView implements View.OnClickListener {

    public TextView titleText;
    public TextView okText;
    public TextView cancelText;

    /**
     * Must be non-null, because both buttons call it after dismissing.
     */
    public DialogCallback callback;
    public String message;

    public DeleteContentDialog(@NonNull Context context,String message,DialogCallback callback) {
        super(context);
        this.message = message;
        this.callback = callback;
    }

    @Override
    public int getMaxWidth() {
        return getResources().getDimensionPixelSize(R.dimen.dp_300);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_content_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleText = findViewById(R.id.dialog_title_tv);
        cancelText = findViewById(R.id.cancel_tv);
        okText = findViewById(R.id.ok_tv);

        titleText.setText(message);

        cancelText.setOnClickListener(this);
        okText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons close the popup before the callback runs. Clicks from any other view id are
        // ignored.
        int id = v.getId();
        if(id == R.id.cancel_tv) {
            dismiss();
            callback.dismiss();
        }else if(id == R.id.ok_tv) {
            dismiss();
            callback.nothing();
        }
    }
}
