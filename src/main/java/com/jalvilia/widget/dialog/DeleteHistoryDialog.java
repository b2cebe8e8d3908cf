/*
 * Centred confirmation popup whose cancel, delete and title texts are set in code, the title from
 * the delete_search_confirm string. Cancel dismisses and calls callback.dismiss(). Delete
 * dismisses and calls callback.nothing(). The dismiss override only delegates to the parent.
 */
package com.jalvilia.widget.dialog;

import callback.DialogCallback;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.pointsculture.fundrama.R;

public class DeleteHistoryDialog extends CenterPopupView implements View.OnClickListener {

    public TextView titleText;
    public TextView okText;
    public TextView cancelText;

    /**
     * Called after every button press, so it must be set.
     */
    public DialogCallback callback;

    public DeleteHistoryDialog(@NonNull Context context ,DialogCallback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_his;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelText = findViewById(R.id.cancel_tv);
        okText = findViewById(R.id.ok_tv);
        titleText = findViewById(R.id.dialog_title_tv);

        // The cancel label is read from another package's R class, not the app's own.
        cancelText.setText(getResources().getString(com.tapjoy.sdk.R.string.cancel));
        okText.setText(R.string.delete);
        titleText.setText(R.string.delete_search_confirm);

        cancelText.setOnClickListener(this);
        okText.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed first, then the matching callback method runs. Other view ids do
        // nothing.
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
